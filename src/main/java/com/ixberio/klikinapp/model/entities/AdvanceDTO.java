/*
 * Pairs a minimum and a maximum DurationDTO; BookingConfigDTO holds one of these as its advance
 * setting.
 */
package com.ixberio.klikinapp.model.entities;

public class AdvanceDTO {
    private DurationDTO min;
    private DurationDTO max;

    public DurationDTO getMin() {
        return min;
    }

    public void setMin(DurationDTO min) {
        this.min = min;
    }

    public DurationDTO getMax() {
        return max;
    }

    public void setMax(DurationDTO max) {
        this.max = max;
    }
}
