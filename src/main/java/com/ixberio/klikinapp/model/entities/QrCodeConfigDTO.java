/*
 * Describes a QR code configuration: an integer amount, boolean flags for payments, points and
 * promotion registration, plus the linked commerce and a meta object. All values are stored and
 * returned unchanged. Primitives read as 0 or false when never set, and commerce and meta read as
 * null, so callers need to null-check the two object references.
 */
package com.ixberio.klikinapp.model.entities;

public class QrCodeConfigDTO {

    private int amount;
    private boolean payments;
    private boolean points;
    private CommerceDTO commerce;
    private QrCodeConfigMetaDTO meta;
    private boolean registerPromotion;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isPayments() {
        return payments;
    }

    public void setPayments(boolean payments) {
        this.payments = payments;
    }

    public boolean isPoints() {
        return points;
    }

    public void setPoints(boolean points) {
        this.points = points;
    }

    public QrCodeConfigMetaDTO getMeta() {
        return meta;
    }

    public void setMeta(QrCodeConfigMetaDTO meta) {
        this.meta = meta;
    }

    public CommerceDTO getCommerce() {
        return commerce;
    }

    public void setCommerce(CommerceDTO commerce) {
        this.commerce = commerce;
    }

    public boolean isRegisterPromotion() {
        return registerPromotion;
    }

    public void setRegisterPromotion(boolean registerPromotion) {
        this.registerPromotion = registerPromotion;
    }
}
