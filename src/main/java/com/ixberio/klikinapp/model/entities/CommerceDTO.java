/*
 * Describes a commerce as a data holder: identity and descriptive texts, address, contact and
 * social info, images, features, points, promotions and rewards, plus nested settings for orders,
 * bookings, payments, points and general config. Coordinates live in a nested location object that
 * the setters create on first write and the getters read as 0 when it is absent. The white-label
 * group list is created lazily, so membership checks never meet a null list. A static helper sorts
 * a list of commerces in place by their optional distance, nearest first.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommerceDTO {

    private String id;
    private String name;
    private String description;
    private String shortDescription;
    private String category;
    private String subcategory;
    private String openingHours;
    private String averagePrice;
    private boolean active;
    private boolean favorite;
    private LocationDTO location;
    private AddressDTO address;
    private ContactInfoDTO contact;
    private SocialInfoDTO social;
    private ImagesDTO logo;
    private List<ImagesDTO> photos;
    private List<String> features;
    private int points;
    private int minLegalAge;
    private List<PromotionDTO> promotions;
    private List<PromotionDTO> rewards;
    private List<String> whiteLabelGroupId;
    private Config config;
    private OrderConfigDTO ordersConfig;
    private BookingConfigDTO bookingsConfig;
    private PaymentConfigDTO paymentsConfig;
    private PointsConfigDTO pointsConfig;
    /**
     * Null when no distance is known; sortByDistance puts such commerces after all those with a
     * distance.
     */
    private Integer distance;
    /**
     * Marked transient, so Java serialization skips it; it has a setter but no getter here.
     */
    private transient int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(String openingHours) {
        this.openingHours = openingHours;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public AddressDTO getAddress() {
        return address;
    }

    public void setAddress(AddressDTO address) {
        this.address = address;
    }

    public ContactInfoDTO getContact() {
        return contact;
    }

    public void setContact(ContactInfoDTO contact) {
        this.contact = contact;
    }

    public SocialInfoDTO getSocial() {
        return social;
    }

    public void setSocial(SocialInfoDTO social) {
        this.social = social;
    }

    public ImagesDTO getLogo() {
        return logo;
    }

    public void setLogo(ImagesDTO logo) {
        this.logo = logo;
    }

    public List<ImagesDTO> getPhotos() {
        return photos;
    }

    public void setPhotos(List<ImagesDTO> photos) {
        this.photos = photos;
    }

    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public int getPoints() {
        return points;
    }

    public int getMinLegalAge() {
        return minLegalAge;
    }

    public List<PromotionDTO> getPromotions() {
        return promotions;
    }

    public List<PromotionDTO> getRewards() {
        return rewards;
    }

    /**
     * The ids of the white-label groups the commerce belongs to (empty when none is given).
     */
    public List<String> getWhiteLabelGroupId() {
        // Replacing null with a stored empty list means every later call returns the same list
        // object, so items a caller adds to it become this commerce's groups.
        if (whiteLabelGroupId == null) {
            whiteLabelGroupId = new ArrayList<>();
        }
        return whiteLabelGroupId;
    }

    public Config getConfig() {
        return config;
    }

    public OrderConfigDTO getOrdersConfig() {
        return ordersConfig;
    }

    public BookingConfigDTO getBookingsConfig() {
        return bookingsConfig;
    }

    public PaymentConfigDTO getPaymentsConfig() {
        return paymentsConfig;
    }

    public PointsConfigDTO getPointsConfig() {
        return pointsConfig;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Package-private, so code outside this package reads coordinates through getLatitude and
     * getLongitude instead.
     */
    LocationDTO getLocation() {
        return location;
    }

    public double getLatitude() {
        // A missing location reads as 0, which cannot be told apart from a real coordinate of 0.
        return location != null ? location.getLatitude() : 0;
    }

    public void setLatitude(double latitude) {
        // Creates the location on first write, so latitude and longitude end up on the same object
        // whichever setter runs first.
        if (location == null) {
            location = new LocationDTO();
        }
        location.setLatitude(latitude);
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }

    public void setLongitude(double longitude) {
        if (location == null) {
            location = new LocationDTO();
        }
        location.setLongitude(longitude);
    }

    public boolean isValidWhiteLabelGroupId(String whiteLabelGroupId) {
        // Goes through the getter, so a missing list gives false instead of a
        // NullPointerException; matching uses String equality through contains.
        return getWhiteLabelGroupId().contains(whiteLabelGroupId);
    }

    /**
     * Sorts the list in place by distance, nearest first; commerces without a distance (and null
     * entries) go last.
     *
     * @return the same list
     */
    public static List<CommerceDTO> sortByDistance(List<CommerceDTO> commerces) {
        // Sorts in place, so the list must be modifiable. Collections.sort is stable, so commerces
        // with equal or missing distances keep their input order. Example: distances 300, null,
        // 120 come out as 120, 300, null.
        Collections.sort(commerces, (first, second) -> {
            Integer firstDistance = first != null ? first.distance : null;
            Integer secondDistance = second != null ? second.distance : null;
            if (firstDistance == null) {
                // A null sorts after any number, and two nulls compare equal.
                return secondDistance == null ? 0 : 1;
            }
            // Integer.compare avoids the overflow that subtracting two distances could give.
            return secondDistance == null ? -1 : Integer.compare(firstDistance, secondDistance);
        });
        return commerces;
    }

    /**
     * The general settings of the commerce.
     */
    public static class Config {

        /**
         * Neither field has a setter, so both stay null unless they are assigned by other means.
         */
        private String currency;
        private String timezone;

        public String getCurrency() {
            return currency;
        }

        public String getTimezone() {
            return timezone;
        }
    }
}
