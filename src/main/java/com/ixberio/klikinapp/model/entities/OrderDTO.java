/*
 * Holds one order as a plain mutable object. It carries identifiers, the linked commerce,
 * franchise and customer, the product list, amounts, delivery options, applied discounts and
 * promotions, and a nested price summary. Most members just read or replace a field, and a few
 * derive values. The promotion id list is created on first use by whichever of its accessors or
 * adders runs first, so getPromotionIds never returns null. The date getters turn created and
 * pickupTime into display text, getSubtotal adds amount and kliks, and getBagsPrice reads through
 * to the summary, returning null while no summary is set.
 */
package com.ixberio.klikinapp.model.entities;

import android.content.Context;
import android.text.format.DateFormat;

import com.ixberio.klikinapp.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class OrderDTO {

    private String id;
    private String commerceId;
    private String customerId;
    private String franchiseId;
    /**
     * Creation instant, which getCreatedString formats in the device's default time zone.
     */
    private Date   created;
    private String observations;
    private List<ProductRequestDTO> products;
    private long   amount;
    private long   kliks;
    /**
     * Boxed so an absent value can stay null; getKliksEarned reports null as 0.
     */
    private Long   kliksEarned;
    private String currency;
    private CommerceRequestDTO commerce;
    private FranchiseDTO       franchise;
    private CustomerRequestDTO customer;
    /**
     * Pickup instant, which the two getPickupTimeString overloads render either in the device zone
     * or in a given zone.
     */
    private Date               pickupTime;
    private String             delivery;
    private String             status;
    private String             reference;
    private String             paymentMethod;
    private String             tableNumber;
    private long               deliveryPrice;
    private long               deliveryTime;
    private DurationDTO        deliveryDuration;
    private long dailyDiscount;
    private long minAmountDiscount;
    private List<String> promotionIds;
    private String discountCodeId;
    private DeliveryAreaDTO deliveryArea;
    private String selectedZip;
    /**
     * Nested price breakdown; getBagsPrice depends on it and returns null while it is unset.
     */
    private OrderSummaryDTO summary;
    private String source;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommerceId() {
        return commerceId;
    }

    public void setCommerceId(String commerceId) {
        this.commerceId = commerceId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getFranchiseId() {
        return franchiseId;
    }

    public void setFranchiseId(String franchiseId) {
        this.franchiseId = franchiseId;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public String getObservations() {
        return observations;
    }

    public void setObservations(String observations) {
        this.observations = observations;
    }

    public List<ProductRequestDTO> getProducts() {
        return products;
    }

    public void setProducts(List<ProductRequestDTO> products) {
        this.products = products;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getKliks() {
        return kliks;
    }

    public void setKliks(long kliks) {
        this.kliks = kliks;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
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

    public Date getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(Date pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public long getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(long deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public long getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * Overloaded by setDeliveryTime(long) further down; an int argument selects this overload and
     * is widened into the long field.
     */
    public void setDeliveryTime(int deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public DurationDTO getDeliveryDuration() {
        return deliveryDuration;
    }

    public void setDeliveryDuration(DurationDTO deliveryDuration) {
        this.deliveryDuration = deliveryDuration;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public long getDailyDiscount() {
        return dailyDiscount;
    }

    public void setDailyDiscount(long dailyDiscount) {
        this.dailyDiscount = dailyDiscount;
    }

    public long getMinAmountDiscount() {
        return minAmountDiscount;
    }

    public void setMinAmountDiscount(long minAmountDiscount) {
        this.minAmountDiscount = minAmountDiscount;
    }

    public List<String> getPromotionIds() {
        // Creates and stores an empty list on the first read, so callers can add to the result.
        // The returned list is the live field, so changes made through it change this order.
        if (promotionIds == null) {
            promotionIds = new ArrayList<>();
        }
        return promotionIds;
    }

    public void setPromotionIds(final List<String> promotionIds) {
        this.promotionIds = promotionIds;
    }

    /**
     * Appends without checking for duplicates, so the same id can be held twice; the list is
     * created here in the same way as in getPromotionIds.
     */
    public void addPromotionId(final String promotionId) {
        if (promotionIds == null) {
            promotionIds = new ArrayList<>();
        }
        promotionIds.add(promotionId);
    }

    /**
     * Appends every element of the given list in order, with no duplicate check; a null argument
     * makes addAll throw NullPointerException.
     */
    public void addPromotionIds(final List<String> promotionIds) {
        if (this.promotionIds == null) {
            this.promotionIds = new ArrayList<>();
        }
        this.promotionIds.addAll(promotionIds);
    }

    /**
     * Does nothing while the list has never been created; otherwise it removes only the first
     * matching occurrence, so an id that was added twice is still held once.
     */
    public void removePromotionId(final String promotionId) {
        if (promotionIds != null) {
            promotionIds.remove(promotionId);
        }
    }

    /**
     * Unlike removePromotionId, removeAll drops every occurrence of each id in the argument; for
     * example [a, b, a] minus [a] leaves [b].
     */
    public void removePromotionIds(final List<String> promotionIds) {
        if (this.promotionIds != null) {
            this.promotionIds.removeAll(promotionIds);
        }
    }

    public String getDiscountCodeId() {
        return discountCodeId;
    }

    public void setDiscountCodeId(String discountCodeId) {
        this.discountCodeId = discountCodeId;
    }

    /**
     * Formats created as day-month-year with 24-hour time in the device's default time zone, and
     * returns an empty string, not null, when no creation date is set.
     */
    public String getCreatedString() {
        if (created != null) {
            return DateFormat.format("dd-MM-yyyy - HH:mm 'h", created).toString();
        } else {
            return "";
        }
    }

    /**
     * Uses the same pattern as getCreatedString, applied to pickupTime in the device's default
     * time zone.
     */
    public String getPickupTimeString() {
        if (pickupTime != null) {
            return DateFormat.format("dd-MM-yyyy - HH:mm 'h", pickupTime).toString();
        } else {
            return "";
        }
    }

    /**
     * Renders pickupTime in the commerce's zone rather than the device's, and marks it through a
     * string resource when the two zones differ.
     */
    public String getPickupTimeString(final String commerceTimeZone, final Context context) {
        if (pickupTime != null) {
            // TimeZone.getTimeZone returns GMT for an id it does not recognise, so an unknown zone
            // yields GMT time instead of an error.
            final Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone(commerceTimeZone));
            calendar.setTime(pickupTime);
            final String pickUpTimeString = DateFormat.format("dd-MM-yyyy - HH:mm 'h", calendar).toString();

            // With a null context the bare time is returned even when the zones differ. Otherwise
            // the formatted time is passed as the format argument of the local_time resource; for
            // example, a commerce in Europe/Madrid viewed on a device set to America/New_York gets
            // the wrapped text.
            if (context != null && !TimeZone.getDefault().equals(TimeZone.getTimeZone(commerceTimeZone))) {
                return context.getString(R.string.local_time, pickUpTimeString);
            } else {
                return pickUpTimeString;
            }
        } else {
            return "";
        }
    }

    public DeliveryAreaDTO getDeliveryArea() {
        return deliveryArea;
    }

    public void setDeliveryArea(DeliveryAreaDTO deliveryArea) {
        this.deliveryArea = deliveryArea;
    }

    public String getSelectedZip() {
        return selectedZip;
    }

    public void setSelectedZip(String selectedZip) {
        this.selectedZip = selectedZip;
    }

    /**
     * Adds amount and kliks in float arithmetic, because getAmount returns float; for example,
     * amount 1200 and kliks 300 give 1500.0.
     */
    public float getSubtotal() {
        return getAmount() + getKliks();
    }

    /**
     * Long overload of setDeliveryTime; both overloads write the same field.
     */
    public void setDeliveryTime(long deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public OrderSummaryDTO getSummary() {
        return summary;
    }

    public void setSummary(OrderSummaryDTO summary) {
        this.summary = summary;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Delegates to OrderSummaryDTO.getBagsAmount, which scales the summary's decimal bags price by
     * 100. The result is null only when no summary is set, and 0 when the summary has no bags
     * value.
     */
    public Integer getBagsPrice() {
        return summary != null ? summary.getBagsAmount() : null;
    }

    public long getKliksEarned() {
        // Unboxes the nullable field and maps null to 0, so callers always get a number.
        return kliksEarned != null ? kliksEarned : 0L;
    }

    public void setKliksEarned(Long kliksEarned) {
        this.kliksEarned = kliksEarned;
    }
}
