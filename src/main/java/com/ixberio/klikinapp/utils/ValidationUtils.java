package com.ixberio.klikinapp.utils;

import android.util.Patterns;

public abstract class ValidationUtils {

  // Digits only, with an optional leading '+', as PhoneTextWatcher leaves them.
  private static final String PHONE_PATTERN = "\\+?[0-9]{9,15}";
  private static final String ZIP_PATTERN = "[0-9]{5}";

  /** Whether the text is null or has nothing but whitespace. */
  public static boolean isEmpty(String text) {
    return text == null || text.trim().isEmpty();
  }

  public static boolean isValidEmail(String email) {
    return !isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
  }

  public static boolean isValidName(String name) {
    return !isEmpty(name);
  }

  public static boolean isValidPhone(String phone) {
    return phone != null && phone.trim().matches(PHONE_PATTERN);
  }

  public static boolean isValidZip(String zip) {
    return zip != null && zip.trim().matches(ZIP_PATTERN);
  }
}
