/*
 * Holds auto-confirmation settings: whether auto-confirmation is enabled, a party-size threshold
 * and a ttl value. The primitive fields read false and 0 until set.
 */
package com.ixberio.klikinapp.model.entities;

public class AutoConfirmDTO {

    private boolean enabled;
    private int paxThreshold;
    private double ttl;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getPaxThreshold() {
        return paxThreshold;
    }

    public void setPaxThreshold(int paxThreshold) {
        this.paxThreshold = paxThreshold;
    }

    public double getTtl() {
        return ttl;
    }

    public void setTtl(double ttl) {
        this.ttl = ttl;
    }
}
