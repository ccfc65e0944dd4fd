/*
 * Sends debug messages to the Android log under one shared tag.
 */
package com.ixberio.klikinapp.utils;

import android.util.Log;

public abstract class LogUtils {

  private static final String TAG = "Ixberio";

  public static void d(String message) {
    Log.d(TAG, message);
  }
}
