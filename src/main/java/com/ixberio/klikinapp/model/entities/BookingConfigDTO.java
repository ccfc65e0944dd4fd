/*
 * Holds a commerce's booking configuration: a party-size limit, bookable slots, an advance window,
 * a booking duration, an exception day list, auto-confirmation settings, points per booking, an
 * active flag, a timezone id and conditions text. It is a plain data holder with getters and
 * setters and no logic of its own. The nested AdvanceDTO, DurationDTO, SlotDTO, FranchiseDTO and
 * AutoConfirmDTO carry the sub-settings.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.Date;
import java.util.List;

public class BookingConfigDTO {
    private String commerceId;
    private String franchiseId;
    /**
     * Primitive int and boolean fields read 0 and false when never set, so an unset maxPax looks
     * the same as a limit of zero.
     */
    private int maxPax;
    private List<SlotDTO> slots;
    private AdvanceDTO advance;
    private DurationDTO duration;
    private FranchiseDTO franchise;
    /**
     * Each Date is an instant rather than a calendar day, so matching one against a day needs a
     * timezone such as the timezone field.
     */
    private List<Date> exceptionDays;
    private AutoConfirmDTO autoConfirm;
    private int pointsPerBooking;
    private boolean active;
    /**
     * A timezone id string. BookingDTO.getTimeString accepts an id like this to format a booking
     * time in that zone.
     */
    private String timezone;
    private String conditions;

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

    public int getMaxPax() {
        return maxPax;
    }

    public void setMaxPax(int maxPax) {
        this.maxPax = maxPax;
    }

    /**
     * Returns the stored list itself, so a caller who changes it also changes this configuration.
     */
    public List<Date> getExceptionDays() {
        return exceptionDays;
    }

    public void setExceptionDays(List<Date> exceptionDays) {
        this.exceptionDays = exceptionDays;
    }

    public List<SlotDTO> getSlots() {
        return slots;
    }

    public void setSlots(List<SlotDTO> slots) {
        this.slots = slots;
    }

    public AdvanceDTO getAdvance() {
        return advance;
    }

    public void setAdvance(AdvanceDTO advance) {
        this.advance = advance;
    }

    public DurationDTO getDuration() {
        return duration;
    }

    public void setDuration(DurationDTO duration) {
        this.duration = duration;
    }

    public FranchiseDTO getFranchise() {
        return franchise;
    }

    public void setFranchise(FranchiseDTO franchise) {
        this.franchise = franchise;
    }

    public AutoConfirmDTO getAutoConfirm() {
        return autoConfirm;
    }

    public void setAutoConfirm(AutoConfirmDTO autoConfirm) {
        this.autoConfirm = autoConfirm;
    }

    public int getPointsPerBooking() {
        return pointsPerBooking;
    }

    public void setPointsPerBooking(int pointsPerBooking) {
        this.pointsPerBooking = pointsPerBooking;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getConditions() {
        return conditions;
    }

    public void setConditions(String conditions) {
        this.conditions = conditions;
    }
}
