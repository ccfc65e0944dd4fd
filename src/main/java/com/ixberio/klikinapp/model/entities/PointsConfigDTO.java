/*
 * Carries a points configuration as plain mutable state: two string ids, three numeric values of
 * differing types, a currency string and a nested check-in policy. Each setter stores its argument
 * unchanged and each getter returns it, with no validation or conversion, so a zero or negative
 * value passes through as given. Fields that are never set stay at 0, 0.0 or null, and callers
 * cannot tell these apart from an explicit zero or null.
 */
package com.ixberio.klikinapp.model.entities;

public class PointsConfigDTO {

    private String commerceId;
    private String franchiseId;
    private double earningPointsLimit;
    private int currencyToPoints;
    private long pointsToCurrency;
    private String currency;
    private CheckinPolicyDTO checkinPolicy;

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

    public double getEarningPointsLimit() {
        return earningPointsLimit;
    }

    public void setEarningPointsLimit(double earningPointsLimit) {
        this.earningPointsLimit = earningPointsLimit;
    }

    public int getCurrencyToPoints() {
        return currencyToPoints;
    }

    public void setCurrencyToPoints(int currencyToPoints) {
        this.currencyToPoints = currencyToPoints;
    }

    public long getPointsToCurrency() {
        return pointsToCurrency;
    }

    public void setPointsToCurrency(long pointsToCurrency) {
        this.pointsToCurrency = pointsToCurrency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public CheckinPolicyDTO getCheckinPolicy() {
        return checkinPolicy;
    }

    public void setCheckinPolicy(CheckinPolicyDTO checkinPolicy) {
        this.checkinPolicy = checkinPolicy;
    }

}
