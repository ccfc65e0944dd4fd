/*
 * Describes one payment. It records who paid which commerce or franchise, the amount, tip and
 * kliks spent or earned, percentage values, status, date and currency. It also holds references to
 * a ticket, order or payment request, and the URLs, QR code, method and card used to complete the
 * payment. Apart from getStringDate, which formats the date for display, every member just reads
 * or replaces its field with no validation.
 */
package com.ixberio.klikinapp.model.entities;

import android.text.format.DateFormat;

import java.util.Date;

public class PaymentDTO {

    private String    id;
    private String    customerId;
    private String    commerceId;
    private String    franchiseId;
    /**
     * Primitive long fields start at 0, so an amount, tip or kliks value that is never set reads
     * as 0, not null.
     */
    private long      amount;
    private long      tip;
    private long      kliks;
    /**
     * Primitive here, unlike the nullable Long in OrderDTO, so no null mapping is needed.
     */
    private long      kliksEarned;
    private double    percent;
    private double payForShares;
    private String status;
    /**
     * Payment instant, which getStringDate formats as day/month/year.
     */
    private Date   date;
    private String currency;
    private String ticketReference;
    /**
     * Links the payment to an order by id only; no OrderDTO is held here.
     */
    private String orderId;
    private String paymentRequestId;
    /**
     * Nested objects are held by reference and returned as they are by their getters.
     */
    private CommerceRequestDTO  commerce;
    private FranchiseDTO        franchise;
    private CustomerRequestDTO  customer;
    private String              hppUrl;
    private String              webViewUrl;
    private String qrCode;
    private String okUrl;
    private String koUrl;
    private String method;
    private String cardId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCommerceId() {
        return commerceId;
    }

    public void setCommerceId(String commerceId) {
        this.commerceId = commerceId;
    }

    public String getFranchiseId() {
        return franchiseId;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getTip() {
        return tip;
    }

    public void setTip(long tip) {
        this.tip = tip;
    }

    public long getKliks() {
        return kliks;
    }

    public void setKliks(long kliks) {
        this.kliks = kliks;
    }

    public long getKliksEarned() {
        return kliksEarned;
    }

    public void setKliksEarned(long kliksEarned) {
        this.kliksEarned = kliksEarned;
    }

    public double getPercent() {
        return percent;
    }

    /**
     * Takes a float and widens it into the double field, so the float's rounding carries over; for
     * example, 0.1f is stored as 0.10000000149011612.
     */
    public void setPercent(float percent) {
        this.percent = percent;
    }

    public double getPayForShares() {
        return payForShares;
    }

    public void setPayForShares(double payForShares) {
        this.payForShares = payForShares;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTicketReference() {
        return ticketReference;
    }

    public void setTicketReference(String ticketReference) {
        this.ticketReference = ticketReference;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaymentRequestId() {
        return paymentRequestId;
    }

    public void setPaymentRequestId(String paymentRequestId) {
        this.paymentRequestId = paymentRequestId;
    }

    public CommerceRequestDTO getCommerce() {
        return commerce;
    }

    public void setCommerce(CommerceRequestDTO commerce) {
        this.commerce = commerce;
    }

    public FranchiseDTO getFranchise() {
        return franchise;
    }

    public void setFranchise(FranchiseDTO franchise) {
        this.franchise = franchise;
    }

    public CustomerRequestDTO getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerRequestDTO customer) {
        this.customer = customer;
    }

    public String getHppUrl() {
        return hppUrl;
    }

    public void setHppUrl(String hppUrl) {
        this.hppUrl = hppUrl;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public void setWebViewUrl(String webViewUrl) {
        this.webViewUrl = webViewUrl;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * Formats the date as dd/MM/yyyy in the device's default time zone, so the same instant can
     * show a different day on devices in different zones. Returns an empty string, not null, when
     * no date is set.
     */
    public String getStringDate() {
        if (date != null) {
            return DateFormat.format("dd/MM/yyyy", date).toString();
        } else {
            return "";
        }
    }

    public String getOkUrl() {
        return okUrl;
    }

    public void setOkUrl(String okUrl) {
        this.okUrl = okUrl;
    }

    public String getKoUrl() {
        return koUrl;
    }

    public void setKoUrl(String koUrl) {
        this.koUrl = koUrl;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

}
