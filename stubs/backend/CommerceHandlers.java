/*
 * Stand-in for the app's backend server, which cannot be had here: CommercesApi (/commerces/...),
 * WhiteLabelApi, ThirdPartiesApi and QrCodeApi. Commerces live in "commerces" (with the server-side
 * fields franchiseId, v1Key and externalIds {gateway: id}); external ones in "externalCommerces".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.ExternalCommerceDTO;
import com.ixberio.klikinapp.model.entities.FranchisePublicInfoDTO;
import com.ixberio.klikinapp.model.entities.QrCodeConfigDTO;
import com.ixberio.klikinapp.model.entities.QrCodeConfigRequestDTO;
import com.ixberio.klikinapp.model.entities.WhiteLabelGroupConfigDTO;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import backend.Router.HttpError;
import backend.Router.Reply;
import backend.Router.Request;

final class CommerceHandlers {

    private final Store store;
    private final Points points;

    CommerceHandlers(Store store, Points points) {
        this.store = store;
        this.points = points;
    }

    void register(Router router) {
        router.auth("GET /commerces", this::search);
        router.auth("GET /commerces/{id}", this::get);
        router.auth("GET /commerces/{customerId}/latest", this::latest);
        router.auth("GET /commerces/external", this::searchExternal);
        router.auth("GET /commerces/external/{id}", this::getExternal);
        router.open("GET /commerces/public/whitelabelgroup/{id}", this::franchisePublicInfo);
        router.open("GET /commerces/whitelabel", this::whiteLabelGroupConfig);
        router.auth("GET /thirdparties/external-commerce", this::externalCommerceId);
        router.auth("POST /qrcodes/check", this::checkQrCode);
    }

    /**
     * The commerces of a white-label group, of an old v1 key, near a point (lat, lng, distance in m),
     * matching a text, and/or of some categories ("fields"); nearest first when a point is given.
     */
    private Reply search(Request request) {
        List<JsonObject> found = filter(store.all("commerces"), request);
        String groupId = request.query("whiteLabelGroupId");
        String v1Key = request.query("v1Key");
        String text = request.query("text");
        found = found.stream()
                .filter(row -> groupId == null || Json.strings(row, "whiteLabelGroupId").contains(groupId))
                .filter(row -> v1Key == null || v1Key.equals(Json.str(row, "v1Key")))
                .filter(row -> text == null || matches(row, text))
                .collect(Collectors.toList());
        boolean configs = "true".equals(request.query("configs"));
        return Json.replyList(views(found, request, request.query("customerId"), configs), CommerceDTO.class);
    }

    private Reply get(Request request) {
        JsonObject commerce = existing("commerces", request.path("id"));
        return Json.reply(view(commerce, request.query("customerId"), "true".equals(request.query("configs"))), CommerceDTO.class);
    }

    /** The commerces where the customer last ordered, paid, booked or earned points, latest first. */
    private Reply latest(Request request) {
        String customerId = request.path("customerId");
        Map<String, Date> lastUse = new LinkedHashMap<>();
        String[][] sources = {{"orders", "created"}, {"payments", "date"}, {"bookings", "date"}, {"pointsTransactions", "date"}};
        for (String[] source : sources) {
            for (JsonObject row : store.where(source[0], "customerId", customerId)) {
                Date date = Json.date(row, source[1]);
                lastUse.merge(Json.str(row, "commerceId"), date == null ? new Date(0) : date, (a, b) -> a.after(b) ? a : b);
            }
        }
        int size = request.query("size") == null ? Integer.MAX_VALUE : Integer.parseInt(request.query("size"));
        List<JsonObject> commerces = lastUse.entrySet().stream()
                .sorted(Map.Entry.<String, Date>comparingByValue().reversed())
                .map(entry -> store.byId("commerces", entry.getKey()))
                .filter(commerce -> commerce != null)
                .limit(size)
                .map(commerce -> view(commerce, customerId, false))
                .collect(Collectors.toList());
        return Json.replyList(commerces, CommerceDTO.class);
    }

    private Reply searchExternal(Request request) {
        return Json.replyList(views(filter(store.all("externalCommerces"), request), request, null, false), CommerceDTO.class);
    }

    private Reply getExternal(Request request) {
        return Json.reply(existing("externalCommerces", request.path("id")), CommerceDTO.class);
    }

    private Reply franchisePublicInfo(Request request) {
        JsonObject info = store.single("franchisePublicInfo");
        if (info == null || !request.path("id").equals(Json.str(info, "whiteLabelGroupId"))) {
            throw new HttpError(404, "FRANCHISE_NOT_FOUND", "No franchise for white-label group " + request.path("id"));
        }
        return Json.reply(info, FranchisePublicInfoDTO.class);
    }

    private Reply whiteLabelGroupConfig(Request request) {
        JsonObject config = store.single("whiteLabelGroupConfig");
        String groupId = request.query("whiteLabelGroupId");
        if (config == null || groupId == null || !groupId.equals(Json.str(config, "whiteLabelGroupId"))) {
            throw new HttpError(404, "WHITE_LABEL_GROUP_NOT_FOUND", "No white-label group " + groupId);
        }
        return Json.reply(config, WhiteLabelGroupConfigDTO.class);
    }

    /** The id the commerce has at an external gateway (e.g. "cover" for bookings). */
    private Reply externalCommerceId(Request request) {
        JsonObject commerce = existing("commerces", request.query("commerceId"));
        String externalId = Json.str(Json.obj(commerce, "externalIds"), String.valueOf(request.query("gateway")));
        if (externalId == null) {
            throw new HttpError(404, "EXTERNAL_COMMERCE_NOT_FOUND", "No " + request.query("gateway") + " id for " + request.query("commerceId"));
        }
        return Json.reply(Json.object("externalCommerceId", externalId), ExternalCommerceDTO.class);
    }

    /**
     * What a scanned QR code is for ("qrCodes": {code, commerceId, amount, payments, points, meta,
     * registerPromotion}); 404 when unknown, 412 when a one-time points code was used already.
     */
    private Reply checkQrCode(Request request) {
        JsonObject params = request.body(QrCodeConfigRequestDTO.class);
        JsonObject qr = store.find("qrCodes", "code", Json.str(params, "qrCode"));
        if (qr == null) throw new HttpError(404, "QR_NOT_FOUND", "Unknown QR code");
        if (Json.str(qr, "usedBy") != null) throw new HttpError(412, "QR_ALREADY_USED", "The QR code was used already");
        JsonObject config = Json.copy(qr);
        config.add("commerce", view(existing("commerces", Json.str(qr, "commerceId")), Json.str(params, "customerId"), true));
        return Json.reply(config, QrCodeConfigDTO.class);
    }

    /** A commerce as the app gets it: with the customer's points and favourite mark, and its configs. */
    JsonObject view(JsonObject commerce, String customerId, boolean configs) {
        JsonObject view = Json.copy(commerce);
        String id = Json.str(commerce, "id");
        List<JsonObject> promotions = PromotionHandlers.live(store, id);
        view.add("promotions", array(promotions.stream().filter(p -> !"REWARD".equals(Json.str(p, "type")) && !PromotionHandlers.isOrderPromotion(p)).collect(Collectors.toList())));
        view.add("rewards", array(promotions.stream().filter(p -> "REWARD".equals(Json.str(p, "type"))).collect(Collectors.toList())));
        if (customerId != null) {
            view.addProperty("points", points.balance(customerId, id));
            view.addProperty("favorite", store.where("favorites", "customerId", customerId).stream()
                    .anyMatch(row -> id.equals(Json.str(row, "commerceId"))));
        }
        if (configs) {
            view.add("paymentsConfig", store.find("paymentConfigs", "commerceId", id));
            view.add("ordersConfig", store.find("orderConfigs", "commerceId", id));
            view.add("bookingsConfig", store.find("bookingConfigs", "commerceId", id));
            view.add("pointsConfig", points.config(id));
        }
        return view;
    }

    private List<JsonObject> views(List<JsonObject> commerces, Request request, String customerId, boolean configs) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject commerce : commerces) {
            JsonObject view = view(commerce, customerId, configs);
            if (request.query("lat") != null && request.query("lng") != null) {
                view.addProperty("distance", distance(commerce, Double.parseDouble(request.query("lat")), Double.parseDouble(request.query("lng"))));
            }
            views.add(view);
        }
        views.sort(Comparator.comparingLong(view -> view.has("distance") ? Json.num(view, "distance") : Long.MAX_VALUE));
        int size = request.query("size") == null ? views.size() : Math.min(views.size(), Integer.parseInt(request.query("size")));
        return views.subList(0, size);
    }

    /**
     * Keeps the commerces within "distance" metres of lat/lng and of the categories (upper-case
     * values) in "fields"; the app's searches also send there the names of the fields they read.
     */
    private static List<JsonObject> filter(List<JsonObject> commerces, Request request) {
        List<String> categories = request.queryAll("fields").stream().filter(field -> field.matches("[A-Z_]+")).collect(Collectors.toList());
        String lat = request.query("lat");
        String lng = request.query("lng");
        String maxDistance = request.query("distance");
        return commerces.stream()
                .filter(row -> categories.isEmpty() || categories.contains(Json.str(row, "category")))
                .filter(row -> maxDistance == null || lat == null || lng == null
                        || distance(row, Double.parseDouble(lat), Double.parseDouble(lng)) <= Long.parseLong(maxDistance))
                .collect(Collectors.toList());
    }

    private static boolean matches(JsonObject commerce, String text) {
        String needle = text.toLowerCase(Locale.ROOT);
        for (String field : new String[]{"name", "description", "shortDescription", "category", "subcategory"}) {
            String value = Json.str(commerce, field);
            if (value != null && value.toLowerCase(Locale.ROOT).contains(needle)) return true;
        }
        String city = Json.str(Json.obj(commerce, "address"), "city");
        return city != null && city.toLowerCase(Locale.ROOT).contains(needle);
    }

    /** Metres from the point to the commerce's GeoJSON location ([longitude, latitude]). */
    private static long distance(JsonObject commerce, double lat, double lng) {
        JsonArray coordinates = Json.obj(commerce, "location").getAsJsonArray("coordinates");
        double lat2 = Math.toRadians(coordinates.get(1).getAsDouble());
        double lat1 = Math.toRadians(lat);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(coordinates.get(0).getAsDouble() - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private JsonObject existing(String table, String id) {
        JsonObject row = store.byId(table, id);
        if (row == null) throw new HttpError(404, "COMMERCE_NOT_FOUND", "No commerce " + id);
        return row;
    }
}
