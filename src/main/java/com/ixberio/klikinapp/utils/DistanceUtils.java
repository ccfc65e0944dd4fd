/*
 * Turns a distance in meters into display text. Values of 1000 or more become kilometers, so 1500
 * gives 1.5. Smaller values use the meters plural resource, and a null argument gives an empty
 * string.
 */
package com.ixberio.klikinapp.utils;

import android.content.res.Resources;

import com.ixberio.klikinapp.R;

public class DistanceUtils {
  public static String parseDistance(Resources res, Integer distance) {
    if (res == null || distance == null) return "";
    if (distance >= 1000) {
      return res.getString(R.string.details_distance_in_km, (float) distance / 1000);
    } else {
      return res.getQuantityString(R.plurals.details_distance_in_meters, distance, distance);
    }
  }
}
