/*
 * Stand-in for the app's backend server, which cannot be had here: the in-memory state. Every array
 * of the seed file becomes a table of JSON records (commerces, products, accounts, orders, ...), every
 * object a single record (whiteLabelGroupConfig, franchisePublicInfo); sessions map tokens to users.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

final class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonObject> singles = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private long sequence;

    Store(Path seedFile) throws IOException {
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : entry.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
                tables.put(entry.getKey(), rows);
            } else if (entry.getValue().isJsonObject()) {
                singles.put(entry.getKey(), entry.getValue().getAsJsonObject());
            }
        }
    }

    JsonObject single(String name) {
        return singles.get(name);
    }

    List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, name -> new ArrayList<>());
    }

    List<JsonObject> where(String table, String field, String value) {
        return all(table).stream().filter(row -> Objects.equals(Json.str(row, field), value)).collect(Collectors.toList());
    }

    JsonObject find(String table, String field, String value) {
        return value == null ? null : all(table).stream().filter(row -> value.equals(Json.str(row, field))).findFirst().orElse(null);
    }

    JsonObject byId(String table, String id) {
        return find(table, "id", id);
    }

    /** Stores the record, giving it a new id when it has none. */
    JsonObject insert(String table, JsonObject record) {
        if (Json.str(record, "id") == null) record.addProperty("id", newId());
        all(table).add(record);
        return record;
    }

    void remove(String table, JsonObject record) {
        all(table).remove(record);
    }

    /** A new id in the backend's style: 24 hex digits, growing with time. */
    String newId() {
        return String.format("%08x%016x", System.currentTimeMillis() / 1000, ++sequence);
    }

    /** A short random code in capitals, e.g. a customer or coupon code. */
    String newCode() {
        return UUID.randomUUID().toString().substring(0, 8).toUpperCase(Locale.ROOT);
    }

    String openSession(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, userId);
        return token;
    }

    /** The user of a live session token, or null. */
    String userOfToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    void closeSession(String token) {
        sessions.remove(token);
    }

    void closeSessionsOf(String userId) {
        sessions.values().removeIf(userId::equals);
    }
}
