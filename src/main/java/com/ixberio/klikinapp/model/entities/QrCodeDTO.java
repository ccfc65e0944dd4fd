/*
 * Wraps a single QR code string with a getter and setter, and no checks.
 */
package com.ixberio.klikinapp.model.entities;

public class QrCodeDTO {

    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
