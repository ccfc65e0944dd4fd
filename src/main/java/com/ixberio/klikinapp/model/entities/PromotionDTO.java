/*
 * Holds one promotion: texts, type and subtype, redemption counters kept as doubles, a validity
 * period, photos, the owning commerce and franchise, an active flag, points, a QR code flag,
 * cashback, and the order-related values at the end. Apart from a few convenience accessors, every
 * method is a plain getter or setter with no validation. Two pairs of methods share a single
 * field, so writing through one name changes what the other returns.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.List;

public class PromotionDTO {

    private String id;
    private String conditions;
    private String description;
    private String type;
    private String subtype;
    private String title;
    /**
     * The redemption limits and the usage count are stored as double, so any fractional value that
     * is set is kept.
     */
    private double maxRedeemsPerUser;
    private PeriodDTO period;
    private double totalUsages;
    private double maxRedeems;
    private String commerceId;
    private List<ImagesDTO> photos;
    private String franchiseId;
    private FranchiseDTO franchise;
    private boolean active;
    /**
     * Backs both getPoints/setPoints and getKliks/setKliks; for example, setKliks(5) makes
     * getPoints() return 5.
     */
    private int points;
    private boolean hasQrCode;
    private int cashback;

    /**
     * The order fields below are read only through their own accessors; an unset int reads as 0
     * and an unset orderDiscount reads as null.
     */
    private int minOrderGiftAmount;
    private int orderFirstDiscount;
    private PromotionOrderDiscountDTO orderDiscount;
    /**
     * Boxed so that an absent value stays null rather than false; getAvailableForOrdering folds
     * null into false.
     */
    private Boolean availableForOrdering;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }

    public String getCommerceId() {
        return commerceId;
    }

    public void setCommerceId(String commerceId) {
        this.commerceId = commerceId;
    }

    /**
     * Alias of getPoints that reads the same points field.
     */
    public int getKliks() {
        return points;
    }

    /**
     * Alias of setPoints that overwrites the value getPoints returns.
     */
    public void setKliks(int points) {
        this.points = points;
    }

    public double getTotalUsages() {
        return totalUsages;
    }

    public void setTotalUsages(double totalUsages) {
        this.totalUsages = totalUsages;
    }

    public PeriodDTO getPeriod() {
        return period;
    }

    public void setPeriod(PeriodDTO period) {
        this.period = period;
    }

    public double getMaxRedeems() {
        return maxRedeems;
    }

    public void setMaxRedeems(double maxRedeems) {
        this.maxRedeems = maxRedeems;
    }

    public double getMaxRedeemsPerUser() {
        return maxRedeemsPerUser;
    }

    public void setMaxRedeemsPerUser(double maxRedeemsPerUser) {
        this.maxRedeemsPerUser = maxRedeemsPerUser;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ImagesDTO> getPhotos() {
        return photos;
    }

    /**
     * Returns the first photo in list order, or null when the list is null or empty, so callers
     * must null-check the result rather than the list.
     */
    public ImagesDTO getFirstPhoto() {
        if (getPhotos() == null || getPhotos().isEmpty()) {
            return null;
        }
        return getPhotos().get(0);
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setPhotos(List<ImagesDTO> photos) {
        this.photos = photos;
    }

    public String getFranchiseId() {
        return franchiseId;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }
    public FranchiseDTO getFranchise() {
        return franchise;
    }

    public void setFranchise(FranchiseDTO franchise) {
        this.franchise = franchise;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * Reads the same field as isHasQrCode.
     */
    public boolean hasQrCode() {
        return hasQrCode;
    }

    public void setHasQrCode(boolean hasQrCode) {
        this.hasQrCode = hasQrCode;
    }

    public int getCashback() {
        return cashback;
    }

    public void setCashback(int cashback) {
        this.cashback = cashback;
    }

    /**
     * Second reader of hasQrCode under the is-prefixed name; it returns exactly what hasQrCode()
     * returns.
     */
    public boolean isHasQrCode() {
        return hasQrCode;
    }

    public int getMinOrderGiftAmount() {
        return minOrderGiftAmount;
    }

    public void setMinOrderGiftAmount(int minOrderGiftAmount) {
        this.minOrderGiftAmount = minOrderGiftAmount;
    }

    public int getOrderFirstDiscount() {
        return orderFirstDiscount;
    }

    public void setOrderFirstDiscount(int orderFirstDiscount) {
        this.orderFirstDiscount = orderFirstDiscount;
    }

    public PromotionOrderDiscountDTO getOrderDiscount() {
        return orderDiscount;
    }

    public void setOrderDiscount(PromotionOrderDiscountDTO orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    /**
     * Null and false both give false, and only a true value gives true. The null check comes
     * first, so an unset field never reaches unboxing, which would throw.
     */
    public boolean getAvailableForOrdering() {
        return availableForOrdering != null && availableForOrdering;
    }

    public void setAvailableForOrdering(Boolean availableForOrdering) {
        this.availableForOrdering = availableForOrdering;
    }
}
