/*
 * Carries one booking: the customer, commerce and franchise ids, the booked date, the party size,
 * notes, status, discount, conditions, and nested commerce, franchise, customer and treatment
 * objects. Besides its getters and setters, it formats the date for display. getDateString gives
 * the day. The two getTimeString variants give the time either in the device zone or in a named
 * zone, and the named-zone variant marks the result as local time when that zone differs from the
 * device's.
 */
package com.ixberio.klikinapp.model.entities;

import android.content.Context;
import android.text.format.DateFormat;

import com.ixberio.klikinapp.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class BookingDTO {
    private String id;
    private String customerId;
    private String commerceId;
    private String franchiseId;
    private Date date;
    private int pax;
    private String observations;
    private CommerceRequestDTO commerce;
    private FranchiseDTO franchise;
    private CustomerRequestDTO customer;
    private String status;
    private TreatmentDTO treatment;
    /**
     * Initialized to "APP" for each new instance, and the class has no getter or setter for it.
     */
    private String source = "APP";
    private int discount;
    private String conditions;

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

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getPax() {
        return pax;
    }

    public void setPax(int pax) {
        this.pax = pax;
    }

    public String getObservations() {
        return observations;
    }

    public void setObservations(String observations) {
        this.observations = observations;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public TreatmentDTO getTreatment() {
        return treatment;
    }

    public void setTreatment(TreatmentDTO treatment) {
        this.treatment = treatment;
    }

    public String getDateString() {
        // Formats in the device's default timezone. A null date yields an empty string, not null.
        return date != null ? DateFormat.format("dd/MM/yyyy", date).toString() : "";
    }

    public String getTimeString() {
        if (date != null) {
            String hour = DateFormat.format("HH:mm 'h.'", date).toString();
            // If the formatter left the pattern letter unexpanded, the text starts with a literal
            // 'H' and the method retries with the 12-hour "hh" pattern. For 21:05 the normal
            // result is "21:05 h." and the fallback gives "09:05 h.".
            if (hour.charAt(0) == 'H') {
                hour = DateFormat.format("hh:mm 'h.'", date).toString();
            }
            return hour;
        }
        return "";
    }

    public String getTimeString(String timezone, Context context) {
        if (date != null) {
            // The calendar carries the target zone, so the time is formatted in that zone rather
            // than the device's. An unknown id makes TimeZone.getTimeZone return GMT.
            Calendar cal = new GregorianCalendar(TimeZone.getTimeZone(timezone));
            cal.setTime(date);
            String hour = DateFormat.format("HH:mm 'h.'", cal).toString();
            // Same fallback as the device-zone variant, applied to the zoned calendar.
            if (hour.charAt(0) == 'H') {
                hour = DateFormat.format("hh:mm 'h.'", cal).toString();
            }

            // The local-time wrapper is added only when a context is given and the named zone
            // differs from the device default. A null context returns the bare time.
            if(context != null && !TimeZone.getDefault().equals(TimeZone.getTimeZone(timezone))) {
                // local_time is a format string that takes the formatted time as its argument.
                hour = context.getString(R.string.local_time, hour);
            }

            return hour;
        }
        return "";
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) { this.discount = discount; }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }
}
