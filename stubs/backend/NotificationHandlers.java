/*
 * Stand-in for the app's backend server, which cannot be had here: NotificationsApi (/notifications/...).
 * Messages live in "messages", surveys in "surveys" (SurveyDTO with customerId and status PENDING,
 * ANSWERED or SKIPPED); devices, e-mail preferences and survey answers are stored in "devices",
 * "emailPreferences" and "surveyAnswers".
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.model.entities.DeviceDTO;
import com.ixberio.klikinapp.model.entities.MessageDTO;
import com.ixberio.klikinapp.model.entities.NotificationsPreferencesDTO;
import com.ixberio.klikinapp.model.entities.SurveyDTO;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.stream.Collectors;

import backend.Router.HttpError;
import backend.Router.Reply;
import backend.Router.Request;

final class NotificationHandlers {

    private final Store store;
    private final Points points;

    NotificationHandlers(Store store, Points points) {
        this.store = store;
        this.points = points;
    }

    void register(Router router) {
        router.auth("POST /notifications/device", this::registerDevice);
        router.auth("POST /notifications/device/unregister", this::unregisterDevice);
        router.auth("GET /notifications/messages", this::messages);
        router.auth("PUT /notifications/messages/{id}/read", this::readMessage);
        router.auth("GET /notifications/preferences/{id}", this::emailPreferences);
        router.auth("PUT /notifications/preferences/{id}", this::setEmailPreferences);
        router.auth("GET /notifications/survey", this::survey);
        router.auth("POST /notifications/survey/{id}/submit", this::submitSurvey);
        router.auth("POST /notifications/survey/{id}/skip", this::skipSurvey);
    }

    /** Registers the device (by hwid) for the push notifications of the caller's customer. */
    private Reply registerDevice(Request request) {
        JsonObject device = request.body(DeviceDTO.class);
        if (Json.str(device, "hwid") == null) throw new HttpError(400, "MISSING_FIELDS", "hwid is required");
        store.remove("devices", store.find("devices", "hwid", Json.str(device, "hwid")));
        JsonObject row = Json.copy(device);
        row.addProperty("customerId", customerOf(request));
        store.insert("devices", row);
        return Json.reply(device, DeviceDTO.class);
    }

    private Reply unregisterDevice(Request request) {
        JsonObject device = request.body(DeviceDTO.class);
        store.remove("devices", store.find("devices", "hwid", Json.str(device, "hwid")));
        return Json.reply(device, DeviceDTO.class);
    }

    private Reply messages(Request request) {
        return Json.replyList(store.where("messages", "customerId", request.query("customerId")).stream()
                .sorted(Comparator.comparing((JsonObject row) -> Json.date(row, "date")).reversed())
                .collect(Collectors.toList()), MessageDTO.class);
    }

    private Reply readMessage(Request request) {
        JsonObject message = store.byId("messages", request.path("id"));
        if (message == null || !Json.str(message, "customerId").equals(customerOf(request))) {
            throw new HttpError(404, "MESSAGE_NOT_FOUND", "No message " + request.path("id"));
        }
        if (Json.date(message, "read") == null) Json.setDate(message, "read", new Date());
        return Reply.text("OK");
    }

    /** The customer's e-mail preference (ALL_EMAILS until set). */
    private Reply emailPreferences(Request request) {
        String customerId = existingCustomer(request.path("id"));
        JsonObject preferences = store.find("emailPreferences", "customerId", customerId);
        return Json.reply(preferences != null ? preferences : Json.object("mailPreferences", "ALL_EMAILS"), NotificationsPreferencesDTO.class);
    }

    /** Body: {"mailPreferences": ALL_EMAILS | ONLY_TRANSACTIONS | NO_EMAILS} (a map with one entry). */
    private Reply setEmailPreferences(Request request) {
        String customerId = existingCustomer(request.path("id"));
        Map<String, String> body = Json.GSON.fromJson(request.body, new TypeToken<Map<String, String>>() { }.getType());
        String value = body == null ? null : body.containsKey("mailPreferences") ? body.get("mailPreferences")
                : body.size() == 1 ? body.values().iterator().next() : null;
        if (!Arrays.asList("ALL_EMAILS", "ONLY_TRANSACTIONS", "NO_EMAILS").contains(value)) {
            throw new HttpError(400, "INVALID_PREFERENCE", "Unknown e-mail preference " + value);
        }
        JsonObject preferences = store.find("emailPreferences", "customerId", customerId);
        if (preferences == null) preferences = store.insert("emailPreferences", Json.object("customerId", customerId));
        preferences.addProperty("mailPreferences", value);
        return Reply.text("OK");
    }

    /** The customer's pending survey, or null when there is none. */
    private Reply survey(Request request) {
        return Json.reply(store.where("surveys", "customerId", request.query("customerId")).stream()
                .filter(survey -> "PENDING".equals(Json.str(survey, "status")))
                .findFirst().orElse(null), SurveyDTO.class);
    }

    /** Stores the answer; the survey's points go to the customer at its commerce. */
    private Reply submitSurvey(Request request) {
        JsonObject survey = pendingSurvey(request);
        JsonObject answer = request.body(SurveyDTO.class);
        JsonObject row = Json.object("surveyId", Json.str(survey, "id"), "customerId", Json.str(survey, "customerId"),
                "score", Json.num(answer, "score"), "comments", Json.str(answer, "comments"));
        Json.setDate(row, "date", new Date());
        store.insert("surveyAnswers", row);
        survey.addProperty("status", "ANSWERED");
        long surveyPoints = Json.num(survey, "points");
        if (surveyPoints > 0) {
            points.add(Json.str(survey, "customerId"), Json.str(Json.obj(survey, "commerce"), "id"), surveyPoints, "SURVEY", "surveyId", Json.str(survey, "id"));
        }
        return Reply.text("OK");
    }

    private Reply skipSurvey(Request request) {
        pendingSurvey(request).addProperty("status", "SKIPPED");
        return Reply.text("OK");
    }

    private JsonObject pendingSurvey(Request request) {
        JsonObject survey = store.byId("surveys", request.path("id"));
        if (survey == null || !Json.str(survey, "customerId").equals(customerOf(request))) {
            throw new HttpError(404, "SURVEY_NOT_FOUND", "No survey " + request.path("id"));
        }
        if (!"PENDING".equals(Json.str(survey, "status"))) throw new HttpError(412, "SURVEY_CLOSED", "The survey is " + Json.str(survey, "status"));
        return survey;
    }

    private String customerOf(Request request) {
        return Json.str(store.byId("accounts", request.userId), "customerId");
    }

    private String existingCustomer(String customerId) {
        if (store.byId("customers", customerId) == null) throw new HttpError(404, "CUSTOMER_NOT_FOUND", "No customer " + customerId);
        return customerId;
    }
}
