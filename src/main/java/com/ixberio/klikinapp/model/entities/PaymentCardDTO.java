/*
 * Holds a saved payment card's id, brand, alias, number, expiry and favorite flag. It also maps a
 * brand name to its icon resource through a static lookup, which needs no card instance.
 */
package com.ixberio.klikinapp.model.entities;

import com.ixberio.klikinapp.R;

public class PaymentCardDTO {

    private String id;
    private String brand;
    private String alias;
    private String number;
    private String expiry;
    private boolean favorite;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * The icon of a card brand ("VISA", "MASTERCARD", "AMERICAN_EXPRESS"); a generic card for any
     * other brand or none.
     */
    public static int getBrandDrawable(String brand) {
        // Null is checked first because switching on a null String throws a NullPointerException.
        if (brand == null) {
            return R.drawable.ic_payment_card_generic;
        }
        // Matching is exact and case-sensitive, so "visa" or "Visa" fall through to the generic
        // icon, as does any brand not listed.
        switch (brand) {
            case "VISA":
                return R.drawable.ic_payment_card_visa;
            case "MASTERCARD":
                return R.drawable.ic_payment_card_mastercard;
            case "AMERICAN_EXPRESS":
                return R.drawable.ic_payment_card_amex;
            // Catches unknown and empty brand names alike, so every input gets a drawable id.
            default:
                return R.drawable.ic_payment_card_generic;
        }
    }
}
