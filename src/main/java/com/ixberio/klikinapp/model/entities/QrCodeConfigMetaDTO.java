/*
 * Read-only description of a QR code configuration: its id, its type and a table number, the last
 * held as a string.
 */
package com.ixberio.klikinapp.model.entities;

public class QrCodeConfigMetaDTO {

    private String id;
    private String type;
    private String tableNumber;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTableNumber() {
        return tableNumber;
    }
}
