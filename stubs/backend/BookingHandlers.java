/*
 * Stand-in for the app's backend server, which cannot be had here: BookingsApi (/booking/...).
 * Configs live in "bookingConfigs", beauty services in "services" (ServiceDTO, with the server-side
 * fields commerceId and active), their professionals in "resources" (ResourceDTO, with serviceIds and
 * active); created bookings in "bookings".
 */
package backend;

import com.google.gson.JsonObject;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.ResourceDTO;
import com.ixberio.klikinapp.model.entities.ServiceDTO;

import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import backend.Router.HttpError;
import backend.Router.Reply;
import backend.Router.Request;

final class BookingHandlers {

    private final Store store;
    private final Points points;

    BookingHandlers(Store store, Points points) {
        this.store = store;
        this.points = points;
    }

    void register(Router router) {
        router.auth("GET /booking/config/{commerceId}", request -> Json.reply(config(request.path("commerceId")), BookingConfigDTO.class));
        router.auth("GET /booking", request -> Json.replyList(ofCustomer(store, request.query("customerId")), BookingDTO.class));
        router.auth("GET /booking/beauty/service", this::services);
        router.auth("GET /booking/beauty/resource", this::resources);
        router.auth("POST /booking", request -> create(request, false));
        router.auth("POST /booking/external", request -> create(request, true));
        router.auth("POST /booking/{id}/CUSTOMER_CANCELLED", this::cancel);
    }

    static List<JsonObject> ofCustomer(Store store, String customerId) {
        return store.where("bookings", "customerId", customerId).stream()
                .sorted(Comparator.comparing((JsonObject row) -> Json.date(row, "date")).reversed())
                .collect(Collectors.toList());
    }

    private Reply services(Request request) {
        boolean onlyActive = !"false".equals(request.query("active"));
        return Json.replyList(store.where("services", "commerceId", request.query("commerceId")).stream()
                .filter(service -> !onlyActive || Json.bool(service, "active"))
                .collect(Collectors.toList()), ServiceDTO.class);
    }

    private Reply resources(Request request) {
        boolean onlyActive = !"false".equals(request.query("active"));
        String serviceId = request.query("serviceId");
        return Json.replyList(store.all("resources").stream()
                .filter(resource -> Json.strings(resource, "serviceIds").contains(serviceId))
                .filter(resource -> !onlyActive || Json.bool(resource, "active"))
                .collect(Collectors.toList()), ResourceDTO.class);
    }

    /**
     * Checks the booking against the commerce's config (active, pax, advance, exception days, and the
     * slots of the config or, for a treatment, of the chosen professional) and stores it: AUTO_CONFIRMED
     * when the config auto-confirms up to that many people, else PENDING; it earns pointsPerBooking.
     * External bookings (for the commerces of "externalCommerces") are only recorded. A table booking
     * is stored with an empty treatment, as the app's bookings list reads one on every booking.
     */
    private Reply create(Request request, boolean external) {
        JsonObject booking = request.body(BookingDTO.class);
        booking.remove("id");
        String commerceId = Json.str(booking, "commerceId");
        String customerId = Json.str(booking, "customerId");
        JsonObject commerce = store.byId(external ? "externalCommerces" : "commerces", commerceId);
        if (commerce == null) throw new HttpError(404, "COMMERCE_NOT_FOUND", "No commerce " + commerceId);
        if (store.byId("customers", customerId) == null) throw new HttpError(400, "CUSTOMER_NOT_FOUND", "No customer " + customerId);
        Date date = Json.date(booking, "date");
        if (date == null) throw new HttpError(400, "MISSING_DATE", "The booking has no date");
        JsonObject config = store.find("bookingConfigs", "commerceId", commerceId);
        if (!external) check(config, booking, date);
        if (!booking.has("treatment")) booking.add("treatment", new JsonObject());

        long pax = Json.num(booking, "pax");
        JsonObject autoConfirm = Json.obj(config, "autoConfirm");
        boolean confirmed = external || Json.bool(autoConfirm, "enabled") && pax <= Json.num(autoConfirm, "paxThreshold");
        booking.addProperty("status", confirmed ? "AUTO_CONFIRMED" : "PENDING");
        booking.addProperty("franchiseId", Json.str(commerce, "franchiseId"));
        if (!booking.has("commerce")) {
            booking.add("commerce", Json.object("id", commerceId, "name", Json.str(commerce, "name"),
                    "address", Json.obj(commerce, "address"), "location", Json.obj(commerce, "location")));
        }
        store.insert("bookings", booking);
        long earned = Json.num(config, "pointsPerBooking");
        if (!external && earned > 0) points.add(customerId, commerceId, earned, "BOOKING", "bookingId", Json.str(booking, "id"));
        return Json.reply(booking, BookingDTO.class);
    }

    private void check(JsonObject config, JsonObject booking, Date date) {
        if (config == null || !Json.bool(config, "active")) throw new HttpError(412, "BOOKINGS_NOT_AVAILABLE", "The commerce takes no bookings");
        long pax = Json.num(booking, "pax");
        if (pax < 1 || pax > Json.num(config, "maxPax")) throw new HttpError(412, "INVALID_PAX", "Bookings take 1 to " + Json.num(config, "maxPax") + " people");
        ZonedDateTime when = date.toInstant().atZone(Slots.zone(config));
        ZonedDateTime now = ZonedDateTime.now(when.getZone());
        JsonObject advance = Json.obj(config, "advance");
        if (when.isBefore(now) || when.isAfter(plus(now, Json.obj(advance, "max")))) {
            throw new HttpError(412, "OUT_OF_ADVANCE", "The date is out of the booking period");
        }
        JsonObject treatment = Json.obj(booking, "treatment");
        List<JsonObject> slots = treatment == null ? Json.objects(config, "slots") : Json.objects(resource(treatment), "slots");
        if (Slots.isExceptionDay(config, when.toLocalDate()) || !Slots.inside(slots, when, null)) {
            throw new HttpError(412, "SLOT_ERROR", "The time is outside the booking slots");
        }
    }

    /** The stored professional of a treatment: ResourceDTO has no id, so by service id and name. */
    private JsonObject resource(JsonObject treatment) {
        String serviceId = Json.str(Json.obj(treatment, "service"), "id");
        String name = Json.str(Json.obj(treatment, "resource"), "name");
        return store.all("resources").stream()
                .filter(row -> Json.strings(row, "serviceIds").contains(serviceId) && Json.bool(row, "active"))
                .filter(row -> name != null && name.equals(Json.str(row, "name")))
                .findFirst().orElseThrow(() -> new HttpError(400, "RESOURCE_NOT_FOUND", "No professional " + name + " for service " + serviceId));
    }

    /** The moment plus a DurationDTO ({qty, unit}: MINUTES, HOURS, DAYS, WEEKS, MONTHS, YEARS); a year when absent. */
    private static ZonedDateTime plus(ZonedDateTime time, JsonObject duration) {
        if (duration == null) return time.plusYears(1);
        String unit = String.valueOf(Json.str(duration, "unit")).toUpperCase(Locale.ROOT);
        return time.plus(Json.num(duration, "qty"), ChronoUnit.valueOf(unit.endsWith("S") ? unit : unit + "S"));
    }

    /** Cancels a booking of the caller's customer; the points it earned are taken back. */
    private Reply cancel(Request request) {
        JsonObject booking = store.byId("bookings", request.path("id"));
        if (booking == null) throw new HttpError(404, "BOOKING_NOT_FOUND", "No booking " + request.path("id"));
        String customerId = Json.str(store.byId("accounts", request.userId), "customerId");
        if (!Json.str(booking, "customerId").equals(customerId)) throw new HttpError(403, "FORBIDDEN", "Not a booking of the caller");
        String status = Json.str(booking, "status");
        if (!"PENDING".equals(status) && !"AUTO_CONFIRMED".equals(status) && !"MANUAL_CONFIRMED".equals(status)) {
            throw new HttpError(412, "BOOKING_NOT_CANCELLABLE", "The booking is " + status);
        }
        booking.addProperty("status", "CUSTOMER_CANCELLED");
        long earned = points.earnedBy("bookingId", request.path("id"));
        if (earned > 0) points.add(Json.str(booking, "customerId"), Json.str(booking, "commerceId"), -earned, "BOOKING_CANCELLED", "bookingId", request.path("id"));
        return Reply.text("OK");
    }

    private JsonObject config(String commerceId) {
        JsonObject config = store.find("bookingConfigs", "commerceId", commerceId);
        if (config == null) throw new HttpError(404, "BOOKING_CONFIG_NOT_FOUND", "No booking config for " + commerceId);
        return config;
    }
}
