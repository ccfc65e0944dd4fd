/*
 * Write-only pair of a hardware id and a push token, filled through setters. There are no getters.
 */
package com.ixberio.klikinapp.model.entities;

public class DeviceDTO {

    private String hwid;
    private String pushToken;

    public void setHwid(String hwid) {
        this.hwid = hwid;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
