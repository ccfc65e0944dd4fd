package com.ixberio.klikinapp.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.ixberio.klikinapp.R;

/**
 * The window backgrounds of the app, drawn from its colours: the main one for the entry screens and
 * a light, soft one for the success screens.
 */
public class IxberioBackground {

  private static IxberioBackground instance;

  private IxberioBackground() {
  }

  public static IxberioBackground getInstance() {
    if (instance == null) {
      instance = new IxberioBackground();
    }
    return instance;
  }

  public Drawable getMainBackground(Context context) {
    return verticalGradient(context, R.color.colorPrimary, R.color.colorPrimaryDark);
  }

  public Drawable getLightBlurBackground(Context context) {
    return verticalGradient(context, R.color.colorPrimaryLight, R.color.white);
  }

  // A new drawable on each call: a drawable must not be shared by two windows.
  private Drawable verticalGradient(Context context, int topColorRes, int bottomColorRes) {
    return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
        ContextCompat.getColor(context, topColorRes),
        ContextCompat.getColor(context, bottomColorRes)});
  }
}
