/*
 * Expands a commerce's weekly order slots into the half-hour times a customer can choose, and
 * answers related checks about the current time against slot ranges. getValidSlotTimes keeps slots
 * whose weekday matches the date and whose ranges have not all ended. parseSlotToTimeValues then
 * lists times from each range's start to its end in 30-minute steps, as H:mm text with an unpadded
 * hour. When the chosen date is today in the commerce time zone, times before now plus the minimum
 * advance are removed. A range whose end is earlier than its start is read as crossing midnight.
 */
package com.ixberio.klikinapp.utils;

import android.content.Context;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.ixberio.klikinapp.model.constants.Day;
import com.ixberio.klikinapp.model.entities.AdvanceDTO;
import com.ixberio.klikinapp.model.entities.OrderSlotsDTO;
import com.ixberio.klikinapp.model.entities.SlotDTO;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;
import com.ixberio.klikinapp.model.entities.TimeRangeDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.LocalDateTime;

public class SlotsUtils {

  /**
   * Minutes between listed times; the expansion code also uses this value as the minute label of
   * the half-hour mark.
   */
  private static final int STEP_MINUTES_SIZE = 30;

  /**
   * Filtering runs before expansion, so a slot is dropped whole when isValidDay or isValidHour
   * rejects it; mode is only copied into each resulting value.
   */
  public static List<SlotTimeValueDTO> getValidSlotTimes(List<SlotDTO> slots, Date date, AdvanceDTO advance, String commerceTimeZoneId, String mode) {
    return parseSlotToTimeValues(
        Stream.of(slots).filter(slot ->
            isValidDay(date, slot.getDaysOfWeek()) && isValidHour(date, slot.getTimeRanges(), commerceTimeZoneId)
        ).collect(Collectors.toList()), date, advance, mode, commerceTimeZoneId);
  }

  /**
   * For each range, builds a first label and then appends diffMinutes more, each half an hour
   * after the one before. For 22:00 to 01:00 the end hour becomes 25 and diffMinutes is 3 * 60 /
   * 30 = 6, so the labels are 22:00, 22:30, 23:00, 23:30, 0:00, 0:30, 1:00.
   */
  private static List<SlotTimeValueDTO> parseSlotToTimeValues(List<SlotDTO> slots, Date selectedDate, AdvanceDTO advance, String mode, String commerceTimeZoneId) {
    List<SlotTimeValueDTO> slotTimes = new ArrayList<>();
    if (slots != null && slots.size() != 0) {
      for (SlotDTO slot : slots) {
        SlotTimeValueDTO value;
        for (TimeRangeDTO range : slot.getTimeRanges()) {
          // Start and end must be colon-separated hour and minute text; a missing colon or a
          // non-number throws, and nothing on this path catches it.
          int iniHour = Integer.valueOf(range.getStart().split(":")[0]);
          int iniMinute = Integer.valueOf(range.getStart().split(":")[1]);
          int finHour = Integer.valueOf(range.getEnd().split(":")[0]);
          int finMinute = Integer.valueOf(range.getEnd().split(":")[1]);

          // If hour is lower or same hour but minute lower
          if (finHour < iniHour || (finHour == iniHour && finMinute < iniMinute)) {

            // Add a day since the difference is as if the crossed midnight
            finHour += 24;
          }

          // todo depending on the day, calculate real hours to add
          int diffMinutes = Math.abs(((finHour - iniHour) * 60 / STEP_MINUTES_SIZE) +  Math.round((finMinute - iniMinute) / STEP_MINUTES_SIZE));

          // Snaps the start to a half-hour mark. A minute from 1 to 30 becomes :30 of the same
          // hour. A later minute moves to the next hour's :00 and removes one step, and past 23:30
          // the start wraps to 0:00. For example, 09:45 gives a first label of 10:00.
          String lastMinutes = "00";
          if (iniMinute == 0) {
            // Current work parsing to half-hour schedules
          } else {
            if (iniMinute > 0 && iniMinute <= STEP_MINUTES_SIZE) {
              lastMinutes = "" + STEP_MINUTES_SIZE;
            } else if (iniMinute > STEP_MINUTES_SIZE && iniHour < 23) {
              iniHour += 1;
              diffMinutes -= 1;
            } else {
              iniHour = 0;
              diffMinutes -= 1;
            }
          }

          value = new SlotTimeValueDTO(iniHour + ":" + lastMinutes, slot.getName(), slot.getDiscount(), slot.getConditions(), mode);
          slotTimes.add(value);

          // Each new label is derived from the last entry in slotTimes, so the loop relies on this
          // range's latest label being at the end of the list.
          for (int i = 1; i <= diffMinutes; i++) {
            int lastHourOfSlot = Integer.valueOf(slotTimes.get(slotTimes.size() - 1).getTime().split(":")[0]);

            // A label ending in 00 is followed by :30 of the same hour; any other label rolls to
            // the next hour's :00, wrapping 24 to 0.
            if (Integer.valueOf(slotTimes.get(slotTimes.size() - 1).getTime().split(":")[1]) == 0) {
              value = new SlotTimeValueDTO(lastHourOfSlot + ":" + STEP_MINUTES_SIZE, slot.getName(), slot.getDiscount(), slot.getConditions(), mode);

            } else {
              if (++lastHourOfSlot == 24) {
                lastHourOfSlot = 0;
              }

              value = new SlotTimeValueDTO(lastHourOfSlot + ":00", slot.getName(), slot.getDiscount(), slot.getConditions(), mode);
            }
            slotTimes.add(value);
          }
        }
      }
    } else {
      // A null or empty slot list skips the today filter and returns a new empty list.
      return new ArrayList<>(); // If slots null return empty list
    }
    if (selectedDate == null) selectedDate = new Date();
    // now holds today's day of year in the commerce zone. Setting the selected date on the same
    // calendar gives its day of year in that zone, so the filter runs only for today's date there.
    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone(commerceTimeZoneId));
    int now = cal.get(Calendar.DAY_OF_YEAR);
    cal.setTime(selectedDate);
    if (now == cal.get(Calendar.DAY_OF_YEAR)) {
      // Filter
      Calendar inflateCalendar = Calendar.getInstance(TimeZone.getTimeZone(commerceTimeZoneId));
      if (advance!=null) {
        try {
          // Only a minimum advance in hours or minutes moves the cutoff; any other unit, a missing
          // minimum or any exception leaves the cutoff at the current time.
          if (advance.getMin().getParsedUnit() == Calendar.HOUR_OF_DAY || advance.getMin().getParsedUnit() == Calendar.MINUTE) {
            inflateCalendar.add(advance.getMin().getParsedUnit(), advance.getMin().getQty());
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      int hourOfSelection = inflateCalendar.get(Calendar.HOUR_OF_DAY);
      int minuteOfSelection = inflateCalendar.get(Calendar.MINUTE);
      // Keeps times at or after the cutoff. With the current time 10:10 and a 30-minute advance,
      // the cutoff is 10:40, so 10:30 is dropped and 11:00 is kept.
      slotTimes = Stream.of(slotTimes).filter(slotTime -> {
        String hour = slotTime.getTime();
        int currentSlotHour = Integer.valueOf(hour.split(":")[0]);
        int currentSlotMinutes = Integer.valueOf(hour.split(":")[1]);
        return currentSlotHour > hourOfSelection || (currentSlotHour == hourOfSelection && currentSlotMinutes >= minuteOfSelection);
      }).collect(Collectors.toList());
    }
    return slotTimes;
  }

  /**
   * Returns the same instant as the given date after passing it through a default-zone Calendar.
   */
  public static Date correctDate(Date date) {
    // Check now
    Calendar now = Calendar.getInstance();
    now.setTime(date);
    int hour = now.get(Calendar.HOUR_OF_DAY);

    return now.getTime();
  }

  /**
   * Older, string-only form of the expansion. It works in the device's default time zone, returns
   * bare H:mm labels and uses filterTimes for today's date.
   */
  @Deprecated
  public static List<String> convertToTimeLabels(List<SlotDTO> slots, Date selectedDate, AdvanceDTO advance) {
    List<String> slotTimes = new ArrayList<>();
    if (slots == null) return new ArrayList<>();
    for (SlotDTO slot : slots) {
      for (TimeRangeDTO range : slot.getTimeRanges()) {
        int iniHour = Integer.valueOf(range.getStart().split(":")[0]);
        int iniMinute = Integer.valueOf(range.getStart().split(":")[1]);
        int finHour = Integer.valueOf(range.getEnd().split(":")[0]);
        int finMinute = Integer.valueOf(range.getEnd().split(":")[1]);

        // If hour is lower or same hour but minute lower
        if (finHour < iniHour || (finHour == iniHour && finMinute < iniMinute)) {

          // Add a day since the difference is as if the crossed midnight
          finHour += 24;
        }

        // todo depending on the day, calculate real hours to add
        int diffMinutes = Math.abs(((finHour - iniHour) * 60 / STEP_MINUTES_SIZE) +  Math.round((finMinute - iniMinute) / STEP_MINUTES_SIZE));

        String lastMinutes = "00";
        if (iniMinute == 0) {
          // Current work parsing to half-hour schedules
        } else {
          if (iniMinute > 0 && iniMinute <= STEP_MINUTES_SIZE) {
            lastMinutes = "" + STEP_MINUTES_SIZE;
          } else if (iniMinute > STEP_MINUTES_SIZE && iniHour < 23) {
            iniHour += 1;
            diffMinutes -= 1;
          } else {
            lastMinutes = "";
          }
        }
        slotTimes.add(iniHour + ":" + lastMinutes);

        for (int i = 1; i <= diffMinutes; i++) {
          int lastHourOfSlot = Integer.valueOf(slotTimes.get(slotTimes.size() - 1).split(":")[0]);
          if (Integer.valueOf(slotTimes.get(slotTimes.size() - 1).split(":")[1]) == 0) {
            slotTimes.add(lastHourOfSlot + ":" + STEP_MINUTES_SIZE);
          } else {
            if (++lastHourOfSlot == 24) lastHourOfSlot = 0;
            slotTimes.add(lastHourOfSlot + ":00");
          }
        }
      }
    }
    if (selectedDate == null) selectedDate = new Date();
    Calendar cal = Calendar.getInstance();
    int now = cal.get(Calendar.DAY_OF_YEAR);
    cal.setTime(selectedDate);
    if (now == cal.get(Calendar.DAY_OF_YEAR)) {
      // Filter
      slotTimes = filterTimes(slotTimes, advance);
    }
    return slotTimes;
  }

  @Deprecated
  private static List<String> filterTimes(List<String> slotTimes, AdvanceDTO advance) {
    List<String> filter = new ArrayList<>();
    // The cutoff is the device's current time plus an hour or minute minimum advance, and errors
    // while reading the advance are ignored. Unlike the newer filter, a time equal to the cutoff
    // is not kept.
    Calendar now = Calendar.getInstance();
    if(advance != null) {
      try {
        if (advance.getMin().getParsedUnit() == Calendar.HOUR_OF_DAY || advance.getMin().getParsedUnit() == Calendar.MINUTE) {
          now.add(advance.getMin().getParsedUnit(), advance.getMin().getQty());
        }
      } catch (Exception e) {
      }
    }
    int hour = now.get(Calendar.HOUR_OF_DAY);
    int minute = now.get(Calendar.MINUTE);
    // Times are skipped until the first one after now; every later one is kept
    boolean isBeforeFirstValidTime = true;
    for (String line : slotTimes) {
      int start_hour_line = Integer.valueOf(line.split(":")[0]);
      int start_minute_line = Integer.valueOf(line.split(":")[1]);
      if (start_hour_line > hour || (start_hour_line == hour && start_minute_line > minute) || !isBeforeFirstValidTime) {
        filter.add(line);
        isBeforeFirstValidTime = false;
      }
    }
    return filter;
  }

  /**
   * Finds the date's weekday in the default zone and returns true as soon as one day string's Day
   * value equals Calendar.DAY_OF_WEEK; an empty list gives false.
   */
  private static boolean isValidDay(Date date, List<String> daysOfWeek) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    int day = cal.get(Calendar.DAY_OF_WEEK);
    boolean isValidDay = false;
    for (String dayString : daysOfWeek) {
      Day slotDay = new Day(dayString);
      if (slotDay.getDayValue() == day) {
        isValidDay = true;
        break;
      }
    }
    return isValidDay;
  }

  /**
   * A date after the current instant passes outright. Otherwise the slot passes when the current
   * time has not yet gone past some range's end today in the commerce zone; an end hour not after
   * the start hour puts that end on the next day. For 20:00 to 02:00 checked at 23:00, the end is
   * tomorrow at 02:00, so it passes. A parse error yields false.
   */
  private static boolean isValidHour(Date date, List<TimeRangeDTO> timeRanges, String commerceTimeZoneId) {
    if (date.getTime() > new Date().getTime()) {
      return true;
    }
    boolean validDay = false;
    long currentTime = Calendar.getInstance(TimeZone.getTimeZone(commerceTimeZoneId)).getTimeInMillis();
    Calendar currentTimeCalendar = new GregorianCalendar(TimeZone.getTimeZone(commerceTimeZoneId));
    currentTimeCalendar.setTimeInMillis(currentTime);
    try {
      for (TimeRangeDTO offset : timeRanges) {
        int finishHour = Integer.valueOf(offset.getEnd().split(":")[0]);
        int finishMinute = Integer.valueOf(offset.getEnd().split(":")[1]);
        int startHour = Integer.valueOf(offset.getStart().split(":")[0]);

        Calendar finishTimeCalendar = new GregorianCalendar(TimeZone.getTimeZone(commerceTimeZoneId));
        finishTimeCalendar.set(Calendar.HOUR_OF_DAY, finishHour);
        finishTimeCalendar.set(Calendar.MINUTE, finishMinute);
        finishTimeCalendar.set(Calendar.SECOND, 0);
        if (finishHour <= startHour) {
          finishTimeCalendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        if (currentTimeCalendar.getTimeInMillis() <= finishTimeCalendar.getTimeInMillis()){
          validDay = true;
          break;
        }
      }
    } catch (Exception e) {
    }

    return validDay;
  }

  /**
   * As in isValidHour, a future date returns true at once. Otherwise it checks whether the current
   * instant lies between a range's start and end today in the commerce zone, for slots whose days
   * include the date's weekday.
   */
  public static boolean isInsideSlot(Date date, List<SlotDTO> slots, String commerceTimeZoneId) {
    if (date.getTime() > new Date().getTime()) {
      return true;
    }
    boolean isInsideSlot = false;
    long currentTime = Calendar.getInstance().getTimeInMillis();
    Calendar currentTimeCalendar = new GregorianCalendar(TimeZone.getTimeZone(commerceTimeZoneId));
    currentTimeCalendar.setTimeInMillis(currentTime);
    try {
      for (SlotDTO slot : slots) {
        if (isValidDay(date, slot.getDaysOfWeek())) {
          for (TimeRangeDTO offset : slot.getTimeRanges()) {
            int finishHour = Integer.valueOf(offset.getEnd().split(":")[0]);
            int finishMinute = Integer.valueOf(offset.getEnd().split(":")[1]);
            int startHour = Integer.valueOf(offset.getStart().split(":")[0]);
            int startMinute = Integer.valueOf(offset.getStart().split(":")[1]);

            Calendar finishTimeCalendar = new GregorianCalendar(TimeZone.getTimeZone(commerceTimeZoneId));
            finishTimeCalendar.set(Calendar.HOUR_OF_DAY, finishHour);
            finishTimeCalendar.set(Calendar.MINUTE, finishMinute);
            finishTimeCalendar.set(Calendar.SECOND, 0);
            if (finishHour <= startHour) {
              finishTimeCalendar.add(Calendar.DAY_OF_YEAR, 1);
            }

            Calendar startTimeCalendar = new GregorianCalendar(TimeZone.getTimeZone(commerceTimeZoneId));
            startTimeCalendar.set(Calendar.HOUR_OF_DAY, startHour);
            startTimeCalendar.set(Calendar.MINUTE, startMinute);
            startTimeCalendar.set(Calendar.SECOND, 0);
            // For an overnight range, both ends move back a day while the current time is before
            // today's start. So 22:00 to 02:00 checked at 01:00 becomes yesterday 22:00 to today
            // 02:00, and it matches.
            if (finishHour < startHour && currentTimeCalendar.getTimeInMillis() < startTimeCalendar.getTimeInMillis()) {
              startTimeCalendar.add(Calendar.DAY_OF_YEAR, -1);
              finishTimeCalendar.add(Calendar.DAY_OF_YEAR, -1);
            }

            if (currentTimeCalendar.getTimeInMillis() <= finishTimeCalendar.getTimeInMillis() && currentTimeCalendar.getTimeInMillis() >= startTimeCalendar.getTimeInMillis()) {
              isInsideSlot = true;
              break;
            }
          }
        }
      }
    } catch (Exception e) {
    }
    return isInsideSlot;
  }

  /**
   * Lists today's ranges for slots that include both today's day and the given delivery mode. Each
   * range is written as start - end followed by a comma and a br tag, and the result is an empty
   * string when nothing matches.
   */
  public static String getAvailabeHours(List<SlotDTO> slots, String deliveryMode) {
    // Date.toString always begins with a three-letter English day name, so this yields values such
    // as MON to compare with the slot's day strings.
    String day = new Date().toString().substring(0,3).toUpperCase();
    String result = "";

    for (SlotDTO slot : slots) {
      if (slot.getDaysOfWeek().contains(day) && slot.getDeliveryModes().contains(deliveryMode))
        for (TimeRangeDTO range : slot.getTimeRanges()) {
          result += range.getStart() + " - " + range.getEnd() + ",<br>";
        }
    }
    return result;
  }

  /**
   * Converts the first value returned by SlotTimeValueDTO.getFromOrderSlots to a Date, or returns
   * null when that list is null or empty.
   */
  public static Date getFirstAvailableSlotDate(Context context, OrderSlotsDTO slotsDTO, String timeZoneId) {
    List<SlotTimeValueDTO> allSlots = SlotTimeValueDTO.getFromOrderSlots(slotsDTO);
    if (allSlots != null && allSlots.size() > 0) {
      return slotTimeToDate(context, allSlots.get(0), TimeZone.getTimeZone(timeZoneId));
    }
    return null;
  }

  /**
   * A time containing T is read as a full date-time by DateUtils.timeSlotToDate; otherwise its
   * hour and minute are set on today's date in the default zone. The wall-clock fields are then
   * read in the given zone, so 10:30 becomes 10:30 in that zone rather than on the device's clock.
   */
  public static Date slotTimeToDate(Context context, SlotTimeValueDTO slotTimeValue, TimeZone timeZone) {
    Calendar cal = Calendar.getInstance();
    if(slotTimeValue.getTime().contains("T")) {
      cal.setTime(new DateUtils(context).timeSlotToDate(slotTimeValue.getTime()));
    } else {
      int hour = Integer.parseInt(slotTimeValue.getTime().split(":")[0]);
      int minute = Integer.parseInt(slotTimeValue.getTime().split(":")[1]);
      cal.set(Calendar.HOUR_OF_DAY, hour);
      cal.set(Calendar.MINUTE, minute);
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MILLISECOND, 0);
    }
    LocalDateTime date = LocalDateTime.fromCalendarFields(cal);
    return date.toDate(timeZone);
  }

}
