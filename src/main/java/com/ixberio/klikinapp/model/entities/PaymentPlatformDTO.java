/*
 * Wraps a single URL, set through its setter and never read here.
 */
package com.ixberio.klikinapp.model.entities;

public class PaymentPlatformDTO {

    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
