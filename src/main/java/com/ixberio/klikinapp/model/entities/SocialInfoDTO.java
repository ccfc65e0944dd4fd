/*
 * Holds social network entries for Facebook, Twitter, Instagram and TripAdvisor as plain strings.
 * Only the first two have setters, so Instagram and TripAdvisor can be filled only by field-level
 * deserialization such as Gson's.
 */
package com.ixberio.klikinapp.model.entities;

public class SocialInfoDTO {

    private String facebook;
    private String twitter;
    private String instagram;
    private String tripadvisor;

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getTripadvisor() {
        return tripadvisor;
    }
}
