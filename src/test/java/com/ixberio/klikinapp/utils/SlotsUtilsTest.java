/*
 * Exercises SlotsUtils on slot lists written as compact JSON and read with Gson, in the
 * Europe/Madrid zone. The tests cover whether a moment falls in a slot of its weekday, which times
 * a range crossing midnight offers, and which of today's ranges the no-slot message lists for an
 * order type. Weekday names come from the current date, so the slots fall on today or tomorrow
 * whenever the tests run.
 */
package com.ixberio.klikinapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.model.entities.SlotDTO;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class SlotsUtilsTest {

    private static final String ZONE = "Europe/Madrid";
    private static final String[] DAYS = {"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes DAYS. On
     * a Saturday, day(1) gives (7 - 1 + 1) % 7 = 0, "SUN". The sum must not go negative, so offset
     * must not be below 0.
     */
    private static String day(int offset) {
        return DAYS[(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1 + offset) % 7];
    }

    /**
     * Single quotes become double quotes so the JSON can sit in Java strings without escapes,
     * which means no value can hold an apostrophe.
     */
    private static List<SlotDTO> slots(String json) {
        return new Gson().fromJson(json.replace('\'', '"'), new TypeToken<List<SlotDTO>>() {}.getType());
    }

    /** The order buttons open only inside a slot of the day's day of the week; a range may end on the next day. */
    @Test
    public void aTimeIsInsideOnlyASlotOfItsDay() {
        Date wednesday = new GregorianCalendar(2026, Calendar.JANUARY, 7, 12, 0).getTime();
        // A range whose start and end are both 00:00 is expected to cover the whole day, so noon
        // on the Wednesday is inside.
        String allDay = "'timeRanges': [{'start': '00:00', 'end': '00:00'}]";
        assertTrue(SlotsUtils.isInsideSlot(wednesday, slots("[{'daysOfWeek': ['WED'], " + allDay + "}]"), ZONE));
        assertFalse(SlotsUtils.isInsideSlot(wednesday, slots("[{'daysOfWeek': ['THU'], " + allDay + "}]"), ZONE));
    }

    /** A range that starts after half past eleven at night offers its times from midnight on. */
    @Test
    public void aRangeStartingLateAtNightOffersItsTimesFromMidnight() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // The slot is put on tomorrow's weekday to match the date passed in.
        List<SlotTimeValueDTO> times = SlotsUtils.getValidSlotTimes(slots("[{'daysOfWeek': ['" + day(1) + "'], "
                + "'timeRanges': [{'start': '23:45', 'end': '01:00'}]}]"), tomorrow.getTime(), null, ZONE, "");
        // A start of 23:45 yields no time before midnight; from there the times step by half an
        // hour up to and including the 01:00 end.
        assertEquals(Arrays.asList("0:00", "0:30", "1:00"), times.stream().map(SlotTimeValueDTO::getTime).toList());
    }

    /** The "no slot left" message lists today's ranges of the asked order type alone. */
    @Test
    public void availableHoursListTodaysRangesOfTheOrderType() {
        List<SlotDTO> slots = slots("["
                + "{'daysOfWeek': ['" + day(0) + "'], 'deliveryModes': ['TAKE_AWAY'], 'timeRanges': [{'start': '13:00', 'end': '16:00'}, {'start': '20:00', 'end': '23:30'}]},"
                + "{'daysOfWeek': ['" + day(0) + "'], 'deliveryModes': ['DELIVERY'], 'timeRanges': [{'start': '12:00', 'end': '14:00'}]},"
                + "{'daysOfWeek': ['" + day(1) + "'], 'deliveryModes': ['TAKE_AWAY'], 'timeRanges': [{'start': '09:00', 'end': '10:00'}]}]");
        // Each of today's TAKE_AWAY ranges ends in ",<br>", the last one too; today's DELIVERY
        // range and tomorrow's TAKE_AWAY range are left out.
        assertEquals("13:00 - 16:00,<br>20:00 - 23:30,<br>", SlotsUtils.getAvailabeHours(slots, "TAKE_AWAY"));
    }
}
