/*
 * Stand-in for the app's backend server, which cannot be had here: opening slots of the order and
 * booking configs (SlotDTO: name, daysOfWeek "MON".."SUN", timeRanges "HH:mm"-"HH:mm", deliveryModes),
 * read in the commerce's time zone, in steps of 30 minutes as the app lists them.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class Slots {

    private static final int STEP_MINUTES = 30;
    static final DateTimeFormatter SLOT_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");

    private Slots() {
    }

    static ZoneId zone(JsonObject config) {
        String timezone = Json.str(config, "timezone");
        return ZoneId.of(timezone == null ? "Europe/Madrid" : timezone);
    }

    /** Slots without deliveryModes serve every mode; a null mode takes every slot. */
    static boolean serves(JsonObject slot, String mode) {
        List<String> modes = Json.strings(slot, "deliveryModes");
        return mode == null || modes.isEmpty() || modes.contains(mode);
    }

    static boolean isExceptionDay(JsonObject config, LocalDate day) {
        ZoneId zone = zone(config);
        JsonElement days = config.get("exceptionDays");
        for (JsonElement element : days != null && days.isJsonArray() ? days.getAsJsonArray() : new JsonArray()) {
            Date date = Json.GSON.fromJson(element, Date.class);
            if (date.toInstant().atZone(zone).toLocalDate().equals(day)) return true;
        }
        return false;
    }

    /** Whether the moment falls inside a time range of a slot of its day (ranges may cross midnight). */
    static boolean inside(List<JsonObject> slots, ZonedDateTime time, String mode) {
        LocalTime clock = time.toLocalTime();
        for (JsonObject slot : slots) {
            if (!serves(slot, mode) || !Json.strings(slot, "daysOfWeek").contains(day(time.getDayOfWeek()))) continue;
            for (JsonObject range : Json.objects(slot, "timeRanges")) {
                LocalTime start = LocalTime.parse(Json.str(range, "start"));
                LocalTime end = LocalTime.parse(Json.str(range, "end"));
                boolean in = end.isBefore(start) ? !clock.isBefore(start) || !clock.isAfter(end)
                        : !clock.isBefore(start) && !clock.isAfter(end);
                if (in) return true;
            }
        }
        return false;
    }

    /**
     * The slots of one day as the app lists them: each slot that serves the mode with its times
     * ("yyyy-MM-dd'T'HH:mm", local to the commerce) that are not before the given moment.
     */
    static List<JsonObject> times(JsonObject config, List<JsonObject> slots, LocalDate day, ZonedDateTime notBefore, String mode) {
        List<JsonObject> result = new ArrayList<>();
        if (isExceptionDay(config, day)) return result;
        for (JsonObject slot : slots) {
            if (!serves(slot, mode) || !Json.strings(slot, "daysOfWeek").contains(day(day.getDayOfWeek()))) continue;
            List<String> times = new ArrayList<>();
            for (JsonObject range : Json.objects(slot, "timeRanges")) {
                LocalTime start = LocalTime.parse(Json.str(range, "start"));
                LocalTime end = LocalTime.parse(Json.str(range, "end"));
                ZonedDateTime time = day.atTime(start).atZone(notBefore.getZone());
                ZonedDateTime last = (end.isBefore(start) ? day.plusDays(1) : day).atTime(end).atZone(notBefore.getZone());
                for (; !time.isAfter(last); time = time.plusMinutes(STEP_MINUTES)) {
                    if (!time.isBefore(notBefore)) times.add(SLOT_TIME.format(time));
                }
            }
            if (!times.isEmpty()) {
                JsonObject copy = Json.copy(slot);
                copy.add("times", Json.GSON.toJsonTree(times));
                result.add(copy);
            }
        }
        return result;
    }

    private static String day(DayOfWeek day) {
        return day.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toUpperCase(Locale.ROOT);
    }
}
