/*
 * Stand-in for the app's backend server, which cannot be had here: JSON helpers. Records are kept as
 * JSON objects and always pass through the app's own DTO classes on the way in and out, so the names
 * on the wire are the ones the app reads and writes.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Json {

    /** Dates go out as ISO 8601 in UTC; they come in as whatever the app's Gson writes. */
    static final Gson GSON = new GsonBuilder().registerTypeAdapter(Date.class, new DateAdapter()).disableHtmlEscaping().create();

    private Json() {
    }

    /** A body read through a DTO class: only its fields, with the types it declares. */
    static JsonObject in(String body, Class<?> dto) {
        Object value = body == null || body.isEmpty() ? null : GSON.fromJson(body, dto);
        return value == null ? new JsonObject() : GSON.toJsonTree(value).getAsJsonObject();
    }

    static <T> T as(JsonElement record, Class<T> dto) {
        return record == null ? null : GSON.fromJson(record, dto);
    }

    static <T> List<T> asList(List<JsonObject> records, Class<T> dto) {
        List<T> list = new ArrayList<>();
        for (JsonObject record : records) list.add(as(record, dto));
        return list;
    }

    /** A 200 reply with the record as the DTO class writes it ("null" for none). */
    static Router.Reply reply(JsonElement record, Class<?> dto) {
        return new Router.Reply(200, GSON.toJson(as(record, dto)));
    }

    static Router.Reply replyList(List<JsonObject> records, Class<?> dto) {
        return new Router.Reply(200, GSON.toJson(asList(records, dto), TypeToken.getParameterized(List.class, dto).getType()));
    }

    static JsonObject copy(JsonObject record) {
        return record.deepCopy();
    }

    static JsonObject object(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            object.add((String) namesAndValues[i], GSON.toJsonTree(namesAndValues[i + 1]));
        }
        return object;
    }

    static String str(JsonObject record, String name) {
        JsonElement value = record == null ? null : record.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static long num(JsonObject record, String name) {
        JsonElement value = record == null ? null : record.get(name);
        return value == null || value.isJsonNull() ? 0 : Math.round(value.getAsDouble());
    }

    static boolean bool(JsonObject record, String name) {
        JsonElement value = record == null ? null : record.get(name);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    static JsonObject obj(JsonObject record, String name) {
        JsonElement value = record == null ? null : record.get(name);
        return value == null || !value.isJsonObject() ? null : value.getAsJsonObject();
    }

    static List<JsonObject> objects(JsonObject record, String name) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement value = record == null ? null : record.get(name);
        if (value != null && value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) list.add(item.getAsJsonObject());
        }
        return list;
    }

    static List<String> strings(JsonObject record, String name) {
        List<String> list = new ArrayList<>();
        JsonElement value = record == null ? null : record.get(name);
        if (value != null && value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) list.add(item.getAsString());
        }
        return list;
    }

    static Date date(JsonObject record, String name) {
        JsonElement value = record == null ? null : record.get(name);
        return value == null || value.isJsonNull() ? null : GSON.fromJson(value, Date.class);
    }

    static void setDate(JsonObject record, String name, Date date) {
        record.add(name, date == null ? JsonNull.INSTANCE : GSON.toJsonTree(date, Date.class));
    }

    private static final class DateAdapter extends TypeAdapter<Date> {
        private final TypeAdapter<Date> appFormats = new Gson().getAdapter(Date.class);

        @Override
        public void write(JsonWriter out, Date date) throws IOException {
            if (date == null) out.nullValue();
            else out.value(ISO8601Utils.format(date, true));
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NUMBER) return new Date(in.nextLong());
            if (in.peek() == JsonToken.STRING) {
                String text = in.nextString();
                try {
                    return ISO8601Utils.parse(text, new ParsePosition(0));
                } catch (ParseException e) {
                    return appFormats.fromJson(GSON.toJson(text));
                }
            }
            return appFormats.read(in);
        }
    }
}
