/*
 * Stand-in for the app's backend server, which cannot be had here: OrdersApi (/orders/...). The
 * catalogue lives in "categories" (ProductCategoryDTO) and "products" (ProductDTO, with the server-side
 * field deliveryModes), the configs in "orderConfigs"; created orders in "orders".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixberio.klikinapp.model.entities.CatalogueCategoryDTO;
import com.ixberio.klikinapp.model.entities.DeliveryAreaDTO;
import com.ixberio.klikinapp.model.entities.OrderAreaInfoDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderSlotsDTO;
import com.ixberio.klikinapp.model.entities.OrdersAvailabilityDTO;
import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;
import com.ixberio.klikinapp.model.entities.ProductDTO;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import backend.Router.HttpError;
import backend.Router.Reply;
import backend.Router.Request;

final class OrderHandlers {

    /** Days looked ahead for the next slots when today has none left. */
    private static final int LOOK_AHEAD_DAYS = 7;

    private final Store store;
    private final Points points;

    OrderHandlers(Store store, Points points) {
        this.store = store;
        this.points = points;
    }

    void register(Router router) {
        router.auth("GET /orders/config/{id}", request -> Json.reply(config(request.path("id")), OrderConfigDTO.class));
        router.auth("GET /orders", request -> Json.replyList(ofCustomer(store, request.query("customerId")), OrderDTO.class));
        router.auth("GET /orders/{id}", this::get);
        router.auth("POST /orders", this::create);
        router.auth("GET /orders/catalogue/product", this::products);
        router.open("GET /orders/public/menu", this::menu);
        router.auth("GET /orders/slots", this::slots);
        router.auth("GET /orders/catalogue/category", this::categories);
        router.auth("POST /orders/deliveryarea", this::deliveryArea);
        router.auth("GET /orders/available", this::availability);
    }

    static List<JsonObject> ofCustomer(Store store, String customerId) {
        return store.where("orders", "customerId", customerId).stream()
                .sorted(Comparator.comparing((JsonObject row) -> Json.date(row, "created")).reversed())
                .collect(Collectors.toList());
    }

    private Reply get(Request request) {
        JsonObject order = store.byId("orders", request.path("id"));
        if (order == null) throw new HttpError(404, "ORDER_NOT_FOUND", "No order " + request.path("id"));
        return Json.reply(order, OrderDTO.class);
    }

    /**
     * Checks the order against the commerce's config, slots, catalogue, points balance, discount code
     * and promotions, then stores it: PENDING_PAYMENT when it is to be paid in the app, else CONFIRMED.
     */
    private Reply create(Request request) {
        JsonObject order = request.body(OrderDTO.class);
        order.remove("id");
        String commerceId = Json.str(order, "commerceId");
        // The app sends no customerId: the order is the signed-in customer's.
        if (Json.str(order, "customerId") == null) {
            order.addProperty("customerId", Json.str(store.byId("accounts", request.userId), "customerId"));
        }
        String customerId = Json.str(order, "customerId");
        String mode = Json.str(order, "delivery");
        JsonObject commerce = store.byId("commerces", commerceId);
        if (commerce == null) throw new HttpError(404, "COMMERCE_NOT_FOUND", "No commerce " + commerceId);
        if (store.byId("customers", customerId) == null) throw new HttpError(400, "CUSTOMER_NOT_FOUND", "No customer " + customerId);
        JsonObject config = config(commerceId);
        checkAvailable(config, mode);
        ZoneId zone = Slots.zone(config);
        Date pickupTime = Json.date(order, "pickupTime");
        ZonedDateTime when = (pickupTime == null ? new Date() : pickupTime).toInstant().atZone(zone);
        if (when.isBefore(ZonedDateTime.now(zone).minusMinutes(5)) || !Slots.inside(Json.objects(config, "slots"), when, mode)) {
            throw slotError();
        }
        List<JsonObject> lines = summaryLines(commerceId, Json.objects(order, "products"));

        long rewardPoints = 0;
        List<JsonObject> promotions = new ArrayList<>();
        for (String promotionId : Json.strings(order, "promotionIds")) {
            JsonObject promotion = store.byId("promotions", promotionId);
            if (promotion == null || !commerceId.equals(Json.str(promotion, "commerceId"))) {
                throw new HttpError(400, "PROMOTION_NOT_FOUND", "No promotion " + promotionId + " at the commerce");
            }
            PromotionHandlers.check(store, points, promotion, customerId);
            promotions.add(promotion);
            if ("REWARD".equals(Json.str(promotion, "type"))) rewardPoints += Json.num(promotion, "points");
        }
        long kliks = Json.num(order, "kliks");
        points.checkCanSpend(customerId, commerceId, kliks + rewardPoints);
        JsonObject discountCode = null;
        if (Json.str(order, "discountCodeId") != null) {
            discountCode = store.byId("discountCodes", Json.str(order, "discountCodeId"));
            PromotionHandlers.checkDiscountCode(store, discountCode, customerId, commerceId);
        }

        long amount = Json.num(order, "amount");
        boolean payInApp = ("APP".equals(Json.str(order, "paymentMethod")) || "MASTERPASS".equals(Json.str(order, "paymentMethod"))) && amount > 0;
        order.addProperty("status", payInApp ? "PENDING_PAYMENT" : "CONFIRMED");
        order.addProperty("franchiseId", Json.str(commerce, "franchiseId"));
        order.addProperty("currency", Json.str(config, "currency"));
        order.addProperty("reference", String.format(Locale.ROOT, "%04d", store.where("orders", "commerceId", commerceId).size() + 1));
        if (!order.has("source")) order.addProperty("source", "APP");
        if (!order.has("commerce")) {
            order.add("commerce", Json.object("id", commerceId, "name", Json.str(commerce, "name"),
                    "address", Json.obj(commerce, "address"), "location", Json.obj(commerce, "location")));
        }
        if ("DELIVERY".equals(mode)) {
            order.addProperty("deliveryTime", Json.num(config, "deliveryTime"));
            if (!order.has("deliveryDuration")) order.add("deliveryDuration", Json.obj(config, "deliveryDuration"));
        }
        Json.setDate(order, "created", new Date());
        order.add("summary", summary(order, config, lines, kliks));
        store.insert("orders", order);
        String orderId = Json.str(order, "id");

        for (JsonObject promotion : promotions) {
            PromotionHandlers.use(store, points, promotion, customerId, "orderId", orderId);
        }
        if (kliks > 0) points.add(customerId, commerceId, -kliks, "ORDER_POINTS_DISCOUNT", "orderId", orderId);
        if (discountCode != null) {
            store.insert("discountCodeUsages", Json.object("discountCodeId", Json.str(discountCode, "id"),
                    "customerId", customerId, "orderId", orderId));
        }
        long earned = points.forAmount(commerceId, amount);
        order.addProperty("kliksEarned", earned);
        if (!payInApp && earned > 0) points.add(customerId, commerceId, earned, "ORDER", "orderId", orderId);
        return Json.reply(order, OrderDTO.class);
    }

    /** The active products of a category that are sold for the order type. */
    private Reply products(Request request) {
        String mode = request.query("delivery");
        return Json.replyList(store.where("products", "categoryId", request.query("categoryId")).stream()
                .filter(product -> Json.bool(product, "active") && sells(product, mode))
                .collect(Collectors.toList()), ProductDTO.class);
    }

    /**
     * The catalogue of a commerce as a menu: each category with its active products. The catalogue
     * screen names the order type as the config's fields do: delivery, takeAway, onSite.
     */
    private Reply menu(Request request) {
        String asked = request.query("delivery");
        String mode = "delivery".equals(asked) ? "DELIVERY" : "takeAway".equals(asked) ? "TAKE_AWAY" : "onSite".equals(asked) ? "ON_SITE" : asked;
        List<JsonObject> menu = new ArrayList<>();
        for (JsonObject category : activeCategories(request.query("commerceId"), mode)) {
            JsonArray products = new JsonArray();
            store.where("products", "categoryId", Json.str(category, "id")).stream()
                    .filter(product -> Json.bool(product, "active") && sells(product, mode))
                    .forEach(products::add);
            menu.add(Json.object("id", Json.str(category, "id"), "name", Json.str(category, "name"), "products", products));
        }
        return Json.replyList(menu, CatalogueCategoryDTO.class);
    }

    private Reply categories(Request request) {
        return Json.replyList(activeCategories(request.query("commerceId"), request.query("delivery")), ProductCategoryDTO.class);
    }

    /** Today's remaining slot times of the order type, or those of the next day that has any. */
    private Reply slots(Request request) {
        JsonObject config = config(request.query("commerceId"));
        String mode = request.query("delivery");
        List<JsonObject> slots = new ArrayList<>();
        boolean open = Json.bool(config, "active") && modeEnabled(config, mode);
        if (open) {
            ZonedDateTime now = ZonedDateTime.now(Slots.zone(config));
            for (int day = 0; day <= LOOK_AHEAD_DAYS && slots.isEmpty(); day++) {
                slots = Slots.times(config, Json.objects(config, "slots"), now.toLocalDate().plusDays(day), now, mode);
            }
        }
        return Json.reply(Json.object("available", open && !slots.isEmpty(), "slots", slots), OrderSlotsDTO.class);
    }

    /** 412 with causes [{code: SLOT_ERROR}] when no slot time is left today for the order type. */
    private Reply availability(Request request) {
        JsonObject config = config(request.query("commerceId"));
        String mode = request.query("delivery");
        checkAvailable(config, mode);
        ZonedDateTime now = ZonedDateTime.now(Slots.zone(config));
        if (Slots.times(config, Json.objects(config, "slots"), now.toLocalDate(), now, mode).isEmpty()) {
            JsonObject error = HttpError.body("ORDERS_NOT_AVAILABLE", "No slot left today for " + mode);
            JsonArray causes = new JsonArray();
            causes.add(Json.object("code", "SLOT_ERROR"));
            error.add("causes", causes);
            throw new HttpError(412, error);
        }
        return Json.reply(Json.object("available", true), OrdersAvailabilityDTO.class);
    }

    /**
     * The delivery area of the config that covers the address: by zip code for ZIP areas, else the
     * nearest area whose circle (server-side fields latitude, longitude, radius in m) holds the point;
     * null when none does.
     */
    private Reply deliveryArea(Request request) {
        JsonObject info = request.body(OrderAreaInfoDTO.class);
        JsonObject config = config(Json.str(info, "commerceId"));
        JsonObject address = Json.obj(info, "address");
        String zip = Json.str(address, "zip");
        JsonObject found = null;
        double best = Double.MAX_VALUE;
        for (JsonObject area : Json.objects(config, "deliveryAreas")) {
            if ("ZIP".equals(Json.str(config, "deliveryAreaType"))) {
                if (zip != null && zip.equals(Json.str(area, "code"))) found = area;
            } else if (info.has("lat") && info.has("lng") && area.has("latitude")) {
                double distance = metres(Json.GSON.fromJson(info.get("lat"), double.class), Json.GSON.fromJson(info.get("lng"), double.class),
                        area.get("latitude").getAsDouble(), area.get("longitude").getAsDouble());
                if (distance <= Json.num(area, "radius") && distance < best) {
                    best = distance;
                    found = area;
                }
            }
        }
        return Json.reply(found, DeliveryAreaDTO.class);
    }

    private JsonObject config(String commerceId) {
        JsonObject config = store.find("orderConfigs", "commerceId", commerceId);
        if (config == null) throw new HttpError(404, "ORDER_CONFIG_NOT_FOUND", "No order config for " + commerceId);
        return config;
    }

    private static boolean modeEnabled(JsonObject config, String mode) {
        return mode != null && Json.bool(config, mode.equals("DELIVERY") ? "delivery" : mode.equals("TAKE_AWAY") ? "takeAway" : "onSite");
    }

    /** 412 with causes [{code: ORDER_TYPE_DISABLED}] when the config is off or lacks the order type. */
    private static void checkAvailable(JsonObject config, String mode) {
        if (!Json.bool(config, "active") || !modeEnabled(config, mode)) {
            JsonObject error = HttpError.body("ORDERS_NOT_AVAILABLE", "Orders of type " + mode + " are off");
            JsonArray causes = new JsonArray();
            causes.add(Json.object("code", "ORDER_TYPE_DISABLED"));
            error.add("causes", causes);
            throw new HttpError(412, error);
        }
    }

    /** The error CartPromotionsPresenter reads: ErrorDTO with causes ["SLOT_ERROR"]. */
    private static HttpError slotError() {
        JsonObject error = HttpError.body("SLOT_ERROR", "The time is outside the order slots");
        JsonArray causes = new JsonArray();
        causes.add("SLOT_ERROR");
        error.add("causes", causes);
        return new HttpError(412, error);
    }

    private List<JsonObject> activeCategories(String commerceId, String mode) {
        return store.where("categories", "commerceId", commerceId).stream()
                .filter(category -> Json.bool(category, "active"))
                .filter(category -> store.where("products", "categoryId", Json.str(category, "id")).stream()
                        .anyMatch(product -> Json.bool(product, "active") && sells(product, mode)))
                .collect(Collectors.toList());
    }

    /** Products without deliveryModes are sold for every order type. */
    private static boolean sells(JsonObject product, String mode) {
        List<String> modes = Json.strings(product, "deliveryModes");
        return mode == null || modes.isEmpty() || modes.contains(mode);
    }

    /**
     * One summary line per ordered product, priced from the catalogue: the product plus its chosen
     * extras (ingredient ids) and options; 400 for anything the commerce does not sell.
     */
    private List<JsonObject> summaryLines(String commerceId, List<JsonObject> requested) {
        if (requested.isEmpty()) throw new HttpError(400, "EMPTY_ORDER", "The order has no products");
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : requested) {
            JsonObject product = store.byId("products", Json.str(line, "id"));
            if (product == null || !commerceId.equals(Json.str(product, "commerceId")) || !Json.bool(product, "active")) {
                throw new HttpError(400, "PRODUCT_NOT_FOUND", "The commerce does not sell " + Json.str(line, "id"));
            }
            List<JsonObject> extras = new ArrayList<>();
            for (JsonObject extra : Json.objects(product, "extras")) extras.addAll(Json.objects(extra, "ingredients"));
            List<JsonObject> options = new ArrayList<>();
            for (JsonObject group : Json.objects(product, "optionGroups")) options.addAll(Json.objects(group, "options"));
            long total = Json.num(product, "price");
            JsonArray extraItems = new JsonArray();
            for (String id : Json.strings(line, "extras")) total += item(extras, id, extraItems);
            JsonArray optionItems = new JsonArray();
            for (String id : Json.strings(line, "options")) total += item(options, id, optionItems);
            lines.add(Json.object("name", Json.str(product, "name"), "summaryTotalPrice", price(total),
                    "_summaryTotalPrice", total / 100.0, "extras", extraItems, "options", optionItems));
        }
        return lines;
    }

    private static long item(List<JsonObject> choices, String id, JsonArray items) {
        JsonObject choice = choices.stream().filter(row -> id.equals(Json.str(row, "id"))).findFirst()
                .orElseThrow(() -> new HttpError(400, "PRODUCT_ITEM_NOT_FOUND", "No extra or option " + id));
        long price = Json.num(choice, "price");
        items.add(Json.object("name", Json.str(choice, "name"), "price", price(price), "_price", price / 100.0));
        return price;
    }

    /** OrderSummaryDTO: prices formatted, and the bags price also as "_bagsPrice" in currency units. */
    private JsonObject summary(JsonObject order, JsonObject config, List<JsonObject> lines, long kliks) {
        long products = Math.round(lines.stream().mapToDouble(line -> line.get("_summaryTotalPrice").getAsDouble() * 100).sum());
        long delivery = Json.num(order, "deliveryPrice");
        long bags = bagsPrice(config, Json.str(order, "delivery"), products);
        long pointsPrice = kliks * Json.num(points.config(Json.str(order, "commerceId")), "pointsToCurrency") / 100;
        long total = Json.num(order, "amount");
        long discount = Math.max(0, products + delivery + bags - pointsPrice - total);
        return Json.object("orderPrice", price(products), "deliveryPrice", price(delivery),
                "bagsPrice", price(bags), "_bagsPrice", bags / 100.0, "pointsPrice", price(pointsPrice),
                "discountPrice", price(discount), "subtotalPrice", price(products - discount),
                "totalOrderPrice", price(total), "totalPrice", price(total), "finalPrice", price(total),
                "products", lines);
    }

    /** As the app counts them: one bag per amountPerBag cents of products, at the bag price. */
    private static long bagsPrice(JsonObject config, String mode, long productsPrice) {
        JsonObject bags = Json.obj(Json.obj(config, "bags"), "DELIVERY".equals(mode) ? "delivery" : "TAKE_AWAY".equals(mode) ? "takeAway" : "onSite");
        if (!Json.bool(bags, "active") || Json.num(bags, "amountPerBag") <= 0) return 0;
        return (long) Math.ceil(productsPrice / (double) Json.num(bags, "amountPerBag")) * Json.num(bags, "price");
    }

    /** An amount in cents as the summary shows it, e.g. "12.50". */
    private static String price(long cents) {
        return String.format(Locale.ROOT, "%.2f", cents / 100.0);
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
