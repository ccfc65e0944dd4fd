/*
 * Names the cover bookings gateway by its string key, "cover".
 */
package com.ixberio.klikinapp.model.constants;

public class Getaways {

    public static final String COVER_BOOKINGS_GATEWAY = "cover";
}
