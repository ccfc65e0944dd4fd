/*
 * Carries a commerce's payment settings: whether payments are active, whether QR and
 * payment-request flows are offered, the currency and locale, the percentage limit for paying with
 * kliks, tip acceptance and card management. Each member only stores or returns its field, with no
 * checks.
 */
package com.ixberio.klikinapp.model.entities;

public class PaymentConfigDTO {

    private String commerceId;
    /**
     * Primitive booleans default to false, so any flag that is never set reads as false.
     */
    private boolean active;
    private boolean qr;
    private boolean paymentRequest;
    private String  currency;
    /**
     * Defaults to 0 when never set; no range is checked, so any value is kept as given.
     */
    private long maxPercentWithKliks;
    private boolean acceptTip;
    private String locale;
    private boolean hasCardManagement;

    public String getCommerceId() {
        return commerceId;
    }

    public void setCommerceId(String commerceId) {
        this.commerceId = commerceId;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isQr() {
        return qr;
    }

    public void setQr(boolean qr) {
        this.qr = qr;
    }

    public boolean isPaymentRequest() {
        return paymentRequest;
    }

    public void setPaymentRequest(boolean paymentRequest) {
        this.paymentRequest = paymentRequest;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public long getMaxPercentWithKliks() {
        return maxPercentWithKliks;
    }

    public void setMaxPercentWithKliks(long maxPercentWithKliks) {
        this.maxPercentWithKliks = maxPercentWithKliks;
    }

    public boolean isAcceptTip() {
        return acceptTip;
    }

    public void setAcceptTip(boolean acceptTip) {
        this.acceptTip = acceptTip;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Uses a get prefix rather than is, unlike the other boolean accessors in this class.
     */
    public boolean getHasCardManagement() {
        return hasCardManagement;
    }

    public void setHasCardManagement(boolean hasCardManagement) {
        this.hasCardManagement = hasCardManagement;
    }
}
