/*
 * Formats dates with patterns taken from the injected activity context's string resources, and
 * converts slot date-time strings to and from Date values.
 */
package com.ixberio.klikinapp.utils;

import android.content.Context;
import android.text.format.DateFormat;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.Activity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class DateUtils {

  private Context mContext;

  @Inject
  public DateUtils(@Activity Context context) {
    mContext = context;
  }

  public String getFormattedDate(Date date) {
    return DateFormat.format(mContext.getString(R.string.format_date), date).toString();
  }

  public String getFormattedDateTime(Date date) {
    return DateFormat.format(mContext.getString(R.string.format_date_time), date).toString();
  }

  /**
   * Parses text in yyyy-MM-dd'T'HH:mm form in the device's default time zone. On a parse failure
   * the error is printed and the current time is returned, so callers never receive null.
   */
  public Date timeSlotToDate(String dateTime) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
    try {
      return format.parse(dateTime);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return new Date();
  }

  public String dateSlotToTimeString(Date date) {
    SimpleDateFormat format = new SimpleDateFormat("EEEE dd MMMM, HH:mm");
    return format.format(date);
  }
}
