/*
 * Two image strings: large can be read and written, while medium can only be written.
 */
package com.ixberio.klikinapp.model.entities;

public class ThumbnailsDTO {

    private String large;
    private String medium;

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }
}
