/*
 * Records a points movement for a customer at a commerce, tied to a QR code. Only the points can
 * be read back; the ids and code are write-only.
 */
package com.ixberio.klikinapp.model.entities;

public class PointsTransactionDTO {

    private String id;
    private String commerceId;
    private String customerId;
    private String qrCode;
    /**
     * A primitive int, so it is 0 rather than null when not set.
     */
    private int points;

    public void setId(String id) {
        this.id = id;
    }

    public void setCommerceId(String commerceId) {
        this.commerceId = commerceId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
