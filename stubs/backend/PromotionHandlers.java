/*
 * Stand-in for the app's backend server, which cannot be had here: PromotionsApi (/promotions/...
 * and /orders/discounts). Promotions and rewards live in "promotions" (PromotionDTO, with period.start
 * and, for n x m ones, nxm {n, m, productIds} on the server side), discount codes in "discountCodes"
 * (CodeDiscountDTO with commerceId, start, end, maxRedeemsPerUser, active); coupons, usages and
 * discount code usages are stored in "coupons", "promotionUsages" and "discountCodeUsages".
 */
package backend;

import com.google.gson.JsonObject;
import com.ixberio.klikinapp.model.entities.CodeDiscountDTO;
import com.ixberio.klikinapp.model.entities.CountDTO;
import com.ixberio.klikinapp.model.entities.CouponDTO;
import com.ixberio.klikinapp.model.entities.CouponRequestDTO;
import com.ixberio.klikinapp.model.entities.DiscountCodeVerifyRequestDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderPromotionDiscountsDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.entities.PromotionRequestDTO;
import com.ixberio.klikinapp.model.entities.QrCodeDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import backend.Router.HttpError;
import backend.Router.Reply;
import backend.Router.Request;

final class PromotionHandlers {

    private final Store store;
    private final Points points;

    PromotionHandlers(Store store, Points points) {
        this.store = store;
        this.points = points;
    }

    void register(Router router) {
        router.auth("GET /promotions", this::byCommerce);
        router.auth("GET /promotions/order", this::orderPromotions);
        router.auth("GET /promotions/{id}", request -> Json.reply(view(store, existing(request.path("id"))), PromotionDTO.class));
        router.auth("POST /promotions/usage", this::redeem);
        router.auth("GET /promotions/{id}/qrcode", this::qrCode);
        router.auth("POST /promotions/coupon", this::createCoupon);
        router.auth("GET /promotions/coupon", this::coupons);
        router.auth("GET /promotions/checkin", this::checkinPromotion);
        router.auth("POST /promotions/coupon/{code}/redeem", this::redeemCoupon);
        router.auth("GET /promotions/query/anydiscountcodes", this::discountCodesCount);
        router.auth("POST /promotions/discountcodes/verify", this::verifyDiscountCode);
        router.auth("POST /orders/discounts", this::orderDiscounts);
    }

    /** The active promotions and rewards of a commerce that have not ended, with their usage counts. */
    static List<JsonObject> live(Store store, String commerceId) {
        Date now = new Date();
        return store.where("promotions", "commerceId", commerceId).stream()
                .filter(promotion -> Json.bool(promotion, "active"))
                .filter(promotion -> {
                    Date end = Json.date(Json.obj(promotion, "period"), "end");
                    return end == null || !end.before(now);
                })
                .map(promotion -> view(store, promotion))
                .collect(Collectors.toList());
    }

    private static JsonObject view(Store store, JsonObject promotion) {
        JsonObject view = Json.copy(promotion);
        view.addProperty("totalUsages", store.where("promotionUsages", "promotionId", Json.str(promotion, "id")).size());
        return view;
    }

    /**
     * Fails unless the customer can redeem the promotion now: its period and limits (412 with the body
     * {"error": {"ixberio": {"code": BEFORE_START | AFTER_END | MAX_TOTAL_LIMIT | MAX_USER_LIMIT}}})
     * and, for a reward, the points it costs.
     */
    static void check(Store store, Points points, JsonObject promotion, String customerId) {
        Date now = new Date();
        JsonObject period = Json.obj(promotion, "period");
        Date start = Json.date(period, "start");
        Date end = Json.date(period, "end");
        List<JsonObject> usages = store.where("promotionUsages", "promotionId", Json.str(promotion, "id"));
        long byCustomer = usages.stream().filter(row -> customerId.equals(Json.str(row, "customerId"))).count();
        if (start != null && now.before(start)) throw limit("BEFORE_START");
        if (end != null && now.after(end)) throw limit("AFTER_END");
        if (Json.num(promotion, "maxRedeems") > 0 && usages.size() >= Json.num(promotion, "maxRedeems")) throw limit("MAX_TOTAL_LIMIT");
        if (Json.num(promotion, "maxRedeemsPerUser") > 0 && byCustomer >= Json.num(promotion, "maxRedeemsPerUser")) throw limit("MAX_USER_LIMIT");
        if ("REWARD".equals(Json.str(promotion, "type"))) points.checkCanSpend(customerId, Json.str(promotion, "commerceId"), Json.num(promotion, "points"));
    }

    /** Redeems the promotion (see check): a reward costs its points, another promotion gives them; the usage is stored. */
    static JsonObject use(Store store, Points points, JsonObject promotion, String customerId, String ref, String refId) {
        check(store, points, promotion, customerId);
        String promotionId = Json.str(promotion, "id");
        String commerceId = Json.str(promotion, "commerceId");
        long promotionPoints = Json.num(promotion, "points");
        if (promotionPoints != 0) {
            boolean reward = "REWARD".equals(Json.str(promotion, "type"));
            points.add(customerId, commerceId, reward ? -promotionPoints : Math.abs(promotionPoints), reward ? "REWARD" : "PROMOTION", ref, refId)
                    .addProperty("promotionId", promotionId);
        }
        JsonObject usage = Json.object("promotionId", promotionId, "customerId", customerId, "commerceId", commerceId);
        if (ref != null) usage.addProperty(ref, refId);
        Json.setDate(usage, "date", new Date());
        return store.insert("promotionUsages", usage);
    }

    private static HttpError limit(String code) {
        return new HttpError(412, Json.object("error", Json.object("ixberio", Json.object("code", code))));
    }

    /** The commerce's promotions and rewards, but for the ones that only apply to orders. */
    private Reply byCommerce(Request request) {
        return Json.replyList(live(store, request.query("commerceId")).stream()
                .filter(promotion -> !isOrderPromotion(promotion))
                .collect(Collectors.toList()), PromotionDTO.class);
    }

    /** The commerce's order promotions the customer can still use; first-order ones only before a first order. */
    private Reply orderPromotions(Request request) {
        String commerceId = request.query("commerceId");
        String customerId = request.query("customerId");
        boolean hasOrdered = store.where("orders", "customerId", customerId).stream().anyMatch(order -> commerceId.equals(Json.str(order, "commerceId")));
        return Json.replyList(live(store, commerceId).stream()
                .filter(PromotionHandlers::isOrderPromotion)
                .filter(promotion -> !hasOrdered || !"PROMOTION_ORDER_FIRST".equals(Json.str(promotion, "subtype")))
                .filter(promotion -> Json.num(promotion, "maxRedeemsPerUser") <= 0 || usagesOf(promotion, customerId) < Json.num(promotion, "maxRedeemsPerUser"))
                .collect(Collectors.toList()), PromotionDTO.class);
    }

    private Reply redeem(Request request) {
        JsonObject params = request.body(PromotionRequestDTO.class);
        JsonObject promotion = existing(Json.str(params, "promotionId"));
        String customerId = Json.str(params, "customerId");
        if (store.byId("customers", customerId) == null) throw new HttpError(400, "CUSTOMER_NOT_FOUND", "No customer " + customerId);
        use(store, points, promotion, customerId, null, null);
        return Json.reply(view(store, promotion), PromotionDTO.class);
    }

    /** The code the commerce scans to redeem the promotion for the caller's customer. */
    private Reply qrCode(Request request) {
        JsonObject promotion = existing(request.path("id"));
        JsonObject customer = store.byId("customers", Json.str(store.byId("accounts", request.userId), "customerId"));
        if (customer == null) throw new HttpError(400, "CUSTOMER_NOT_FOUND", "The caller has no customer profile");
        return Json.reply(Json.object("qrCode", "PROMOTION:" + Json.str(promotion, "id") + ":" + Json.str(customer, "code")), QrCodeDTO.class);
    }

    /** A coupon of a live promotion; 409 when the customer holds one or used the promotion up. */
    private Reply createCoupon(Request request) {
        JsonObject params = request.body(CouponRequestDTO.class);
        String customerId = Json.str(params, "customerId");
        JsonObject promotion = existing(Json.str(params, "promotionId"));
        if (store.byId("customers", customerId) == null) throw new HttpError(400, "CUSTOMER_NOT_FOUND", "No customer " + customerId);
        boolean holds = store.where("coupons", "customerId", customerId).stream()
                .anyMatch(coupon -> Json.str(promotion, "id").equals(Json.str(coupon, "promotionId")) && !Json.bool(coupon, "redeemed"));
        if (holds || Json.num(promotion, "maxRedeemsPerUser") > 0 && usagesOf(promotion, customerId) >= Json.num(promotion, "maxRedeemsPerUser")) {
            throw new HttpError(409, "ALREADY_REDEEMED", "The customer has this promotion already");
        }
        JsonObject commerce = store.byId("commerces", Json.str(promotion, "commerceId"));
        JsonObject coupon = Json.object("code", store.newCode(), "promotionId", Json.str(promotion, "id"),
                "customerId", customerId, "promotion", view(store, promotion), "period", Json.obj(promotion, "period"),
                "commerce", Json.object("id", Json.str(commerce, "id"), "name", Json.str(commerce, "name"),
                        "address", Json.obj(commerce, "address"), "location", Json.obj(commerce, "location")),
                "redeemed", false);
        return Json.reply(store.insert("coupons", coupon), CouponDTO.class);
    }

    /** The customer's coupons not redeemed nor expired. */
    private Reply coupons(Request request) {
        Date now = new Date();
        return Json.replyList(store.where("coupons", "customerId", request.query("customerId")).stream()
                .filter(coupon -> !Json.bool(coupon, "redeemed"))
                .filter(coupon -> {
                    Date end = Json.date(Json.obj(coupon, "period"), "end");
                    return end == null || !end.before(now);
                })
                .collect(Collectors.toList()), CouponDTO.class);
    }

    private Reply checkinPromotion(Request request) {
        JsonObject promotion = live(store, request.query("commerceId")).stream()
                .filter(row -> "PROMOTION_CHECKIN".equals(Json.str(row, "subtype")))
                .findFirst().orElseThrow(() -> new HttpError(404, "PROMOTION_NOT_FOUND", "The commerce has no check-in promotion"));
        return Json.reply(promotion, PromotionDTO.class);
    }

    private Reply redeemCoupon(Request request) {
        JsonObject coupon = store.find("coupons", "code", request.path("code"));
        String customerId = Json.str(store.byId("accounts", request.userId), "customerId");
        if (coupon == null || !Json.str(coupon, "customerId").equals(customerId)) throw new HttpError(404, "COUPON_NOT_FOUND", "No coupon " + request.path("code"));
        if (Json.bool(coupon, "redeemed")) throw new HttpError(409, "ALREADY_REDEEMED", "The coupon was redeemed");
        use(store, points, existing(Json.str(coupon, "promotionId")), customerId, "couponCode", Json.str(coupon, "code"));
        coupon.addProperty("redeemed", true);
        return Json.reply(coupon, CouponDTO.class);
    }

    private Reply discountCodesCount(Request request) {
        long count = store.where("discountCodes", "commerceId", request.query("commerceId")).stream()
                .filter(code -> Json.bool(code, "active")).count();
        return Json.reply(Json.object("count", count), CountDTO.class);
    }

    private Reply verifyDiscountCode(Request request) {
        JsonObject params = request.body(DiscountCodeVerifyRequestDTO.class);
        String code = Json.str(params, "code");
        String commerceId = Json.str(params, "commerceId");
        JsonObject discountCode = store.where("discountCodes", "commerceId", commerceId).stream()
                .filter(row -> code != null && code.equalsIgnoreCase(Json.str(row, "code")))
                .findFirst().orElse(null);
        // The app's checkout sends no customerId: the code is checked for the signed-in customer.
        String customerId = Json.str(params, "customerId") != null ? Json.str(params, "customerId")
                : Json.str(store.byId("accounts", request.userId), "customerId");
        checkDiscountCode(store, discountCode, customerId, commerceId);
        return Json.reply(discountCode, CodeDiscountDTO.class);
    }

    /**
     * Fails with the ErrorDTO codes CartCheckoutPresenter knows: DISCOUNT_CODE_NOT_FOUND (404),
     * DISCOUNT_CODE_START_OUT_OF_RANGE, DISCOUNT_CODE_END_OUT_OF_RANGE, DISCOUNT_CODE_MAX_REDEEMS_PER_USER (412).
     */
    static void checkDiscountCode(Store store, JsonObject discountCode, String customerId, String commerceId) {
        if (discountCode == null || !Json.bool(discountCode, "active") || !commerceId.equals(Json.str(discountCode, "commerceId"))) {
            throw new HttpError(404, "DISCOUNT_CODE_NOT_FOUND", "Unknown discount code");
        }
        Date now = new Date();
        Date start = Json.date(discountCode, "start");
        Date end = Json.date(discountCode, "end");
        if (start != null && now.before(start)) throw new HttpError(412, "DISCOUNT_CODE_START_OUT_OF_RANGE", "The code is not valid yet");
        if (end != null && now.after(end)) throw new HttpError(412, "DISCOUNT_CODE_END_OUT_OF_RANGE", "The code has expired");
        long used = store.where("discountCodeUsages", "discountCodeId", Json.str(discountCode, "id")).stream()
                .filter(row -> customerId != null && customerId.equals(Json.str(row, "customerId"))).count();
        if (Json.num(discountCode, "maxRedeemsPerUser") > 0 && used >= Json.num(discountCode, "maxRedeemsPerUser")) {
            throw new HttpError(412, "DISCOUNT_CODE_MAX_REDEEMS_PER_USER", "The customer used the code up");
        }
    }

    /**
     * The n x m promotions of the commerce that apply to the order's products: of every n units of
     * their products, the n - m cheapest are free. 404 when none applies.
     */
    private Reply orderDiscounts(Request request) {
        JsonObject order = request.body(OrderDTO.class);
        long total = 0;
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (JsonObject promotion : live(store, Json.str(order, "commerceId"))) {
            JsonObject nxm = Json.obj(promotion, "nxm");
            if (!"PROMOTION_ORDER_N_X_M".equals(Json.str(promotion, "subtype")) || nxm == null) continue;
            List<String> productIds = Json.strings(nxm, "productIds");
            List<Long> prices = new ArrayList<>();
            for (JsonObject line : Json.objects(order, "products")) {
                JsonObject product = store.byId("products", Json.str(line, "id"));
                if (product != null && productIds.contains(Json.str(product, "id"))) prices.add(Json.num(product, "price"));
            }
            long n = Json.num(nxm, "n");
            long free = n > 0 ? prices.size() / n * (n - Json.num(nxm, "m")) : 0;
            if (free <= 0) continue;
            prices.sort(null);
            total += prices.stream().limit(free).mapToLong(Long::longValue).sum();
            ids.add(Json.str(promotion, "id"));
            names.add(Json.str(promotion, "title"));
        }
        if (ids.isEmpty()) throw new HttpError(404, "NO_PROMOTION_DISCOUNTS", "No n x m promotion applies to the order");
        return Json.reply(Json.object("totalDiscountAmount", total, "displayName", String.join(", ", names), "promotionsIds", ids),
                OrderPromotionDiscountsDTO.class);
    }

    static boolean isOrderPromotion(JsonObject promotion) {
        String subtype = Json.str(promotion, "subtype");
        return subtype != null && subtype.startsWith("PROMOTION_ORDER_");
    }

    private long usagesOf(JsonObject promotion, String customerId) {
        return store.where("promotionUsages", "promotionId", Json.str(promotion, "id")).stream()
                .filter(row -> customerId != null && customerId.equals(Json.str(row, "customerId"))).count();
    }

    private JsonObject existing(String id) {
        JsonObject promotion = store.byId("promotions", id);
        if (promotion == null) throw new HttpError(404, "PROMOTION_NOT_FOUND", "No promotion " + id);
        return promotion;
    }
}
