/*
 * Order-taking configuration for a commerce, deserialized by Gson with several fields renamed
 * through SerializedName. Delivery areas are matched by code according to deliveryAreaType: "ZIP"
 * allows "*" wildcard prefixes, and "AREA" needs an exact code. A matched area's price and minimum
 * amounts replace the config-wide defaults only when non-zero. Payment methods are looked up per
 * delivery type by translating order constants such as "TAKE_AWAY" into map keys such as
 * "takeAway", with the flat allowedPaymentMethods list as fallback. The bag and daily-discount
 * settings are nested DTOs exposed unchanged.
 */
package com.ixberio.klikinapp.model.entities;

import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class OrderConfigDTO {

    /**
     * These are the keys of the paymentMethods map. getDeliveryType converts the upper-case order
     * delivery constants into them.
     */
    private static final String DELIVERY_TYPE_DELIVERY = "delivery";
    private static final String DELIVERY_TYPE_TAKE_AWAY = "takeAway";
    private static final String DELIVERY_TYPE_ON_SITE = "onSite";

    private boolean active;
    private String commerceId;
    private String franchiseId;
    /**
     * The JSON keys "delivery", "takeAway" and "onSite" are booleans at this level. They are
     * separate from the same-named BagConfigDTO fields inside "bags".
     */
    @SerializedName("delivery")
    private boolean deliveryEnabled;
    @SerializedName("takeAway")
    private boolean takeAwayEnabled;
    @SerializedName("onSite")
    private boolean onSiteEnabled;
    private long deliveryPrice;
    private float deliveryTime;
    private String deliveryAreaType;
    private List<DeliveryAreaDTO> deliveryAreas;
    private List<String> zipCodes;
    private List<Date> exceptionDays;
    /**
     * Boxed, so an absent JSON value stays null. shouldAskDeliveryTime and
     * shouldAskForTakeAwayTime read null as false.
     */
    private Boolean askForDeliveryTime;
    private Boolean askForTakeAwayTime;
    private FranchiseDTO franchise;
    private List<SlotDTO> slots;
    private String currency;
    private boolean tableNumberAvailable;
    private String timezone;
    private int minAmountDelivery;
    private DurationDTO deliveryDuration;
    private List<String> allowedPaymentMethods;
    private Map<String, List<String>> paymentMethods;
    private DailyDiscountsDTO dailyDiscounts;
    private int max;
    @SerializedName("minAmountDiscount")
    private OrderMinAmountDiscountDTO mMinAmountDiscount;
    /**
     * The JSON key "bags" fills this field, which OrderBagConfigDTO's static helpers read to find
     * the bag settings for an order.
     */
    @SerializedName("bags")
    private OrderBagConfigDTO bagConfig;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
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

    public boolean isDeliveryEnabled() {
        return deliveryEnabled;
    }

    public void setDeliveryEnabled(boolean deliveryEnabled) {
        this.deliveryEnabled = deliveryEnabled;
    }

    public boolean shouldAskDeliveryTime () {
        return askForDeliveryTime != null && askForDeliveryTime;
    }

    public boolean shouldAskForTakeAwayTime () {
        return askForTakeAwayTime != null && askForTakeAwayTime;
    }

    public boolean isTakeAwayEnabled() {
        return takeAwayEnabled;
    }

    public void setTakeAwayEnabled(boolean takeAwayEnabled) {
        this.takeAwayEnabled = takeAwayEnabled;
    }

    public boolean isOnSiteEnabled() {
        return onSiteEnabled;
    }

    public void setOnSiteEnabled(boolean onSiteEnabled) {
        this.onSiteEnabled = onSiteEnabled;
    }

    public long getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(long deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public float getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(float deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryAreaType() {
        return deliveryAreaType;
    }

    public void setDeliveryAreaType(String deliveryAreaType) {
        this.deliveryAreaType = deliveryAreaType;
    }

    public List<DeliveryAreaDTO> getDeliveryAreas() {
        return deliveryAreas;
    }

    public void setDeliveryAreas(List<DeliveryAreaDTO> deliveryAreas) {
        this.deliveryAreas = deliveryAreas;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public List<String> getZipCodes() {
        return zipCodes;
    }

    public void setZipCodes(List<String> zipCodes) {
        this.zipCodes = zipCodes;
    }

    public List<Date> getExceptionDays() {
        return exceptionDays;
    }

    public void setExceptionDays(List<Date> exceptionDays) {
        this.exceptionDays = exceptionDays;
    }

    public FranchiseDTO getFranchise() {
        return franchise;
    }

    public void setFranchise(FranchiseDTO franchise) {
        this.franchise = franchise;
    }

    public List<SlotDTO> getSlots() {
        return slots;
    }

    public void setSlots(List<SlotDTO> slots) {
        this.slots = slots;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public boolean isTableNumberAvailable() {
        return tableNumberAvailable;
    }

    public void setTableNumberAvailable(boolean tableNumberAvailable) {
        this.tableNumberAvailable = tableNumberAvailable;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public int getMinAmountDelivery() {
        return minAmountDelivery;
    }

    public void setMinAmountDelivery(int minAmountDelivery) {
        this.minAmountDelivery = minAmountDelivery;
    }

    public DurationDTO getDeliveryDuration() {
        return deliveryDuration;
    }

    public void setDeliveryDuration(DurationDTO deliveryDuration) {
        this.deliveryDuration = deliveryDuration;
    }

    public List<String> getAllowedPaymentMethods() {
        return allowedPaymentMethods;
    }

    public void setAllowedPaymentMethods(List<String> allowedPaymentMethods) {
        this.allowedPaymentMethods = allowedPaymentMethods;
    }

    public Map<String, List<String>> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(Map<String, List<String>> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    /**
     * First the type is mapped (for example "TAKE_AWAY" becomes "takeAway"), and that map entry is
     * used if present and non-empty. Otherwise the method falls back to the flat
     * allowedPaymentMethods list, which may itself be null. For example, with paymentMethods
     * {"delivery": []} and allowedPaymentMethods ["APP","CASH"], "DELIVERY" returns
     * ["APP","CASH"]. A type that is not one of the three constants is used as the map key
     * unchanged.
     */
    public List<String> getAllowedPaymentMethods(String deliveryType) {
        List<String> allowedPaymentMethods = null;
        if (this.paymentMethods != null && this.paymentMethods.containsKey(getDeliveryType(deliveryType))) {
            allowedPaymentMethods = this.paymentMethods.get(getDeliveryType(deliveryType));
        }
        if (allowedPaymentMethods == null || allowedPaymentMethods.isEmpty()) {
            allowedPaymentMethods = this.allowedPaymentMethods;
        }
        return allowedPaymentMethods;
    }

    /**
     * Checks only the flat list and ignores the per-type paymentMethods map. It throws
     * NullPointerException when allowedPaymentMethods is null.
     */
    public boolean isAppPaymentAvailable() {
        return allowedPaymentMethods.contains("APP");
    }

    /**
     * Null-checked variant that resolves per delivery type. The lookup runs twice, but it reads
     * state without changing it, so both calls return the same list.
     */
    public boolean isAppPaymentAvailable(String deliveryType) {
        return getAllowedPaymentMethods(deliveryType) != null && getAllowedPaymentMethods(deliveryType).contains("APP");
    }

    public DailyDiscountsDTO getDailyDiscounts() {
        return dailyDiscounts;
    }

    public void setDailyDiscounts(DailyDiscountsDTO dailyDiscounts) {
        this.dailyDiscounts = dailyDiscounts;
    }

    /**
     * Returns an empty list, never null, unless the type is "ZIP" and areas exist. Codes are
     * copied as stored, including wildcard entries such as "28*".
     */
    public List<String> getDeliveryAreaZips() {
        List<String> zips = new ArrayList<>();

        if (!"ZIP".equals(getDeliveryAreaType()) || getDeliveryAreas() == null)
            return zips;

        Stream.of(getDeliveryAreas()).forEach(a -> zips.add(a.getCode()));

        return zips;
    }

    public DeliveryAreaDTO getDeliveryArea(String code) {
        DeliveryAreaDTO deliveryArea = null;
        // Returns null when the code, the area type or the area list is missing, or when the list
        // is empty.
        if (code == null || this.deliveryAreaType == null || this.deliveryAreas == null || this.deliveryAreas.isEmpty())
            return deliveryArea;

        switch (this.deliveryAreaType) {
            case "ZIP":
                // An exact case-insensitive match returns at once, even when it comes after a
                // wildcard match. For example, with areas "28*" and "280*" and input "28015",
                // "280*" (3 characters before "*") replaces "28*" (2 characters). When two
                // wildcards have equal prefix lengths, the first one in the list is kept. The
                // length check keeps substring from running past a short input code.
                for (DeliveryAreaDTO da : this.deliveryAreas) {
                    if (code.equalsIgnoreCase(da.getCode())) {
                        return da;
                    } else {
                        // "*" acts as a wildcard: keep the area with the longest matching prefix
                        int endIndex = da.getCode().indexOf("*");
                        if (endIndex != -1 && code.length() >= endIndex && da.getCode().substring(0, endIndex).equalsIgnoreCase(code.substring(0, endIndex))) {
                            if (deliveryArea == null || deliveryArea.getCode().indexOf("*") < endIndex)
                                deliveryArea = da;
                        }
                    }
                }
                break;
            case "AREA":
                // "AREA" matching is exact and case-sensitive, and the first matching area wins.
                // Any type other than "ZIP" or "AREA" leaves the result null.
                deliveryArea = Stream.of(this.deliveryAreas).filter(d -> d.getCode().equals(code)).findFirst().orElse(null);
                break;
        }

        return deliveryArea;
    }

    /**
     * The area price wins only when non-zero. An area price of 0 therefore means "use
     * deliveryPrice", not free delivery.
     */
    public long getDeliveryPrice(DeliveryAreaDTO deliveryArea) {
        return (deliveryArea != null && deliveryArea.getPrice() != 0) ? deliveryArea.getPrice() : getDeliveryPrice();
    }

    /**
     * The free-delivery threshold overrides the price. For example, with an area price of 300 and
     * a threshold of 2000, a cart of 2500 pays 0 and a cart of 1500 pays 300. Without an area, or
     * with a threshold of 0, the price always applies.
     */
    public long getDeliveryPrice(DeliveryAreaDTO deliveryArea, long cartAmount) {
        long price = getDeliveryPrice(deliveryArea);
        Integer freeDelivery = getFreeDeliveryMinAmount(deliveryArea);
        return (freeDelivery != null && cartAmount >= freeDelivery) ? 0L : price;
    }

    /**
     * Follows the same rule as the price: an area minimum of 0 falls back to the config-wide
     * minAmountDelivery.
     */
    public int getMinAmountDelivery(DeliveryAreaDTO deliveryArea) {
        return (deliveryArea != null && deliveryArea.getMinAmount() != 0) ? deliveryArea.getMinAmount() : getMinAmountDelivery();
    }

    /**
     * Returns null rather than 0 when the area is missing or its threshold is not positive, so
     * callers can tell that no threshold exists.
     */
    public Integer getFreeDeliveryMinAmount(DeliveryAreaDTO deliveryArea) {
        return (deliveryArea != null && deliveryArea.getMinAmountFreeDelivery() > 0) ? deliveryArea.getMinAmountFreeDelivery() : null;
    }

    /**
     * Applies the same threshold test as getDeliveryPrice(area, cartAmount). Here the cart amount
     * is a float, and it is compared against the unboxed threshold.
     */
    public boolean hasFreeDelivery(DeliveryAreaDTO deliveryArea, float cartAmount) {
        Integer freeDelivery = getFreeDeliveryMinAmount(deliveryArea);
        return freeDelivery != null && (cartAmount >= freeDelivery);
    }

    /**
     * Only "DELIVERY", "ON_SITE" and "TAKE_AWAY" are translated. Null and any other string are
     * returned as given.
     */
    private String getDeliveryType(String deliveryType) {
        if (deliveryType != null) {
            switch(deliveryType) {
                case "DELIVERY":
                    deliveryType = DELIVERY_TYPE_DELIVERY;
                    break;
                case "ON_SITE":
                    deliveryType = DELIVERY_TYPE_ON_SITE;
                    break;
                case "TAKE_AWAY":
                    deliveryType = DELIVERY_TYPE_TAKE_AWAY;
                    break;
            }
        }
        return deliveryType;
    }

    public OrderMinAmountDiscountDTO getMinAmountDiscount() {
        return mMinAmountDiscount;
    }

    public void setMinAmountDiscount(OrderMinAmountDiscountDTO mMinAmountDiscount) {
        this.mMinAmountDiscount = mMinAmountDiscount;
    }

    public OrderBagConfigDTO getBagConfig() {
        return bagConfig;
    }

    public void setBagConfig(OrderBagConfigDTO bagConfig) {
        this.bagConfig = bagConfig;
    }
}
