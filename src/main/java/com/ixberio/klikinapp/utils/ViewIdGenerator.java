package com.ixberio.klikinapp.utils;

import android.view.View;

/**
 * Ids for views created in code, which must not clash with the ids of the layouts.
 */
public abstract class ViewIdGenerator {

  public static int generateViewId() {
    return View.generateViewId();
  }
}
