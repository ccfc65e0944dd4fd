/*
 * Write-only pair of a QR code value and a customer id, filled through setters.
 */
package com.ixberio.klikinapp.model.entities;

public class QrCodeConfigRequestDTO {

    private String qrCode;
    private String customerId;

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
