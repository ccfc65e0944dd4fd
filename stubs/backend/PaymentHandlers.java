/*
 * Stand-in for the app's backend server, which cannot be had here: PaymentsApi and PaymentCardsApi
 * (/payments/...). Configs live in "paymentConfigs"; payments in "payments", cards in "paymentCards".
 * There is no payment gateway: a payment to be paid on the gateway page stays PENDING, with the
 * gateway's finish URL (the one PaymentWebViewPresenter waits for) as its page, until it is verified.
 */
package backend;

import com.google.gson.JsonObject;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.model.entities.PaymentConfigDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PaymentPlatformDTO;
import com.ixberio.klikinapp.model.rest.model.PaymentCardRequest;
import com.ixberio.klikinapp.model.rest.model.PaymentCardResponse;

import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import backend.Router.HttpError;
import backend.Router.Reply;
import backend.Router.Request;

final class PaymentHandlers {

    /** Where the gateway ends a payment; PaymentWebViewPresenter verifies the payment on reaching it. */
    private static final String GATEWAY_FINISH_URL = "https://www.shopapp.example/finishPaymentMobile";

    private final Store store;
    private final Points points;

    PaymentHandlers(Store store, Points points) {
        this.store = store;
        this.points = points;
    }

    void register(Router router) {
        router.auth("GET /payments", this::find);
        router.auth("POST /payments", this::create);
        router.auth("GET /payments/{id}/hppurl", this::platformUrl);
        router.auth("GET /payments/config/{id}", this::config);
        router.auth("PUT /payments/{id}/verify", this::verify);
        router.auth("PUT /payments/{id}/{status}", this::updateStatus);
        router.auth("POST /payments/cards", this::createCard);
        router.auth("GET /payments/cards", request -> Json.replyList(cardsOf(request.query("customerId")), PaymentCardDTO.class));
        router.auth("PUT /payments/cards/{id}", this::updateCard);
        router.auth("DELETE /payments/cards/{id}", this::deleteCard);
    }

    static List<JsonObject> ofCustomer(Store store, String customerId) {
        return store.where("payments", "customerId", customerId).stream()
                .sorted(Comparator.comparing((JsonObject row) -> Json.date(row, "date")).reversed())
                .collect(Collectors.toList());
    }

    /** By customer (and status, when given) a list; by order the latest payment of the order. */
    private Reply find(Request request) {
        String orderId = request.query("orderId");
        if (orderId != null) {
            JsonObject payment = store.where("payments", "orderId", orderId).stream()
                    .max(Comparator.comparing((JsonObject row) -> Json.date(row, "date"))).orElse(null);
            if (payment == null) throw new HttpError(404, "PAYMENT_NOT_FOUND", "No payment for order " + orderId);
            return Json.reply(payment, PaymentDTO.class);
        }
        String status = request.query("status");
        return Json.replyList(ofCustomer(store, request.query("customerId")).stream()
                .filter(payment -> status == null || status.equals(Json.str(payment, "status")))
                .collect(Collectors.toList()), PaymentDTO.class);
    }

    /**
     * Stores a payment of a commerce that takes payments, for a pending order of the customer or on its
     * own (then its points discount is spent here). It is PAID at once when nothing is left to pay or
     * when it is charged to one of the customer's cards; else PENDING, to be paid on the gateway page.
     */
    private Reply create(Request request) {
        JsonObject payment = request.body(PaymentDTO.class);
        payment.remove("id");
        String commerceId = Json.str(payment, "commerceId");
        String customerId = Json.str(payment, "customerId");
        JsonObject config = store.find("paymentConfigs", "commerceId", commerceId);
        if (config == null || !Json.bool(config, "active")) throw new HttpError(412, "PAYMENTS_NOT_AVAILABLE", "The commerce takes no payments");
        if (store.byId("customers", customerId) == null) throw new HttpError(400, "CUSTOMER_NOT_FOUND", "No customer " + customerId);
        String orderId = Json.str(payment, "orderId");
        if (orderId != null) {
            JsonObject order = store.byId("orders", orderId);
            if (order == null || !customerId.equals(Json.str(order, "customerId")) || !"PENDING_PAYMENT".equals(Json.str(order, "status"))) {
                throw new HttpError(412, "ORDER_NOT_PAYABLE", "No order " + orderId + " awaits a payment of the customer");
            }
        } else {
            points.checkCanSpend(customerId, commerceId, Json.num(payment, "kliks"));
        }
        String cardId = Json.str(payment, "cardId");
        JsonObject card = store.byId("paymentCards", cardId);
        if (cardId != null && (card == null || !customerId.equals(Json.str(card, "customerId")))) {
            throw new HttpError(400, "CARD_NOT_FOUND", "No card " + cardId + " of the customer");
        }
        JsonObject commerce = store.byId("commerces", commerceId);
        payment.addProperty("status", "PENDING");
        payment.addProperty("franchiseId", Json.str(commerce, "franchiseId"));
        if (Json.str(payment, "currency") == null) payment.addProperty("currency", Json.str(config, "currency"));
        if (Json.date(payment, "date") == null) Json.setDate(payment, "date", new Date());
        store.insert("payments", payment);
        String paymentId = Json.str(payment, "id");
        if (orderId == null && Json.num(payment, "kliks") > 0) {
            points.add(customerId, commerceId, -Json.num(payment, "kliks"), "PAYMENT_POINTS_DISCOUNT", "paymentId", paymentId);
        }
        if (Json.num(payment, "amount") <= 0 || card != null) {
            settle(payment, "PAID");
        } else {
            String url = GATEWAY_FINISH_URL + "?paymentId=" + paymentId + "&result=OK";
            payment.addProperty("hppUrl", url);
            payment.addProperty("webViewUrl", url);
        }
        return Json.reply(payment, PaymentDTO.class);
    }

    private Reply platformUrl(Request request) {
        return Json.reply(Json.object("url", Json.str(existing(request.path("id")), "hppUrl")), PaymentPlatformDTO.class);
    }

    private Reply config(Request request) {
        JsonObject config = store.find("paymentConfigs", "commerceId", request.path("id"));
        if (config == null) throw new HttpError(404, "PAYMENT_CONFIG_NOT_FOUND", "No payment config for " + request.path("id"));
        return Json.reply(config, PaymentConfigDTO.class);
    }

    /** The gateway's answer (the finish URL's query): "result=KO" refuses the payment, anything else pays it. */
    private Reply verify(Request request) {
        JsonObject payment = existing(request.path("id"));
        if (request.queryMap().isEmpty()) throw new HttpError(400, "MISSING_GATEWAY_PARAMS", "No gateway parameters");
        if ("PENDING".equals(Json.str(payment, "status"))) {
            settle(payment, "KO".equalsIgnoreCase(request.query("result")) ? "REFUSED" : "PAID");
        }
        return Json.reply(payment, PaymentDTO.class);
    }

    private Reply updateStatus(Request request) {
        JsonObject payment = existing(request.path("id"));
        String status = request.path("status").toUpperCase(Locale.ROOT);
        if (!status.equals("PAID") && !status.equals("REFUSED")) throw new HttpError(400, "INVALID_STATUS", "A payment becomes PAID or REFUSED");
        if (!"PENDING".equals(Json.str(payment, "status"))) throw new HttpError(412, "PAYMENT_NOT_PENDING", "The payment is " + Json.str(payment, "status"));
        settle(payment, status);
        return Reply.text("OK");
    }

    /** Paid: the order is PAID and the amount earns points. Refused: the order is REFUSED_PAYMENT and spent points come back. */
    private void settle(JsonObject payment, String status) {
        payment.addProperty("status", status);
        String customerId = Json.str(payment, "customerId");
        String commerceId = Json.str(payment, "commerceId");
        String paymentId = Json.str(payment, "id");
        JsonObject order = store.byId("orders", Json.str(payment, "orderId"));
        if (status.equals("PAID")) {
            long earned = points.forAmount(commerceId, Json.num(payment, "amount") - Json.num(payment, "tip"));
            payment.addProperty("kliksEarned", earned);
            if (order != null) {
                order.addProperty("status", "PAID");
                order.addProperty("kliksEarned", earned);
            }
            if (earned > 0) {
                JsonObject row = points.add(customerId, commerceId, earned, "PAYMENT", "paymentId", paymentId);
                if (order != null) row.addProperty("orderId", Json.str(order, "id"));
            }
        } else {
            if (order != null) order.addProperty("status", "REFUSED_PAYMENT");
            long spent = -store.all("pointsTransactions").stream()
                    .filter(row -> paymentId.equals(Json.str(row, "paymentId")) || order != null && Json.str(order, "id").equals(Json.str(row, "orderId")))
                    .mapToLong(row -> Json.num(row, "points")).filter(points -> points < 0).sum();
            if (spent > 0) points.add(customerId, commerceId, spent, "PAYMENT_REFUSED", "paymentId", paymentId);
        }
    }

    /**
     * Adds a card. With no gateway to type the card on, the card is registered at once (as a VISA
     * ending in 4242, the first one favourite) and the gateway page given back is the ok URL.
     */
    private Reply createCard(Request request) {
        JsonObject params = request.body(PaymentCardRequest.Create.class);
        String customerId = Json.str(params, "customerId");
        if (store.byId("customers", customerId) == null) throw new HttpError(400, "CUSTOMER_NOT_FOUND", "No customer " + customerId);
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.YEAR, 3);
        JsonObject card = store.insert("paymentCards", Json.object("customerId", customerId, "brand", "VISA", "number", "4242",
                "expiry", String.format(Locale.ROOT, "%02d/%02d", expiry.get(Calendar.MONTH) + 1, expiry.get(Calendar.YEAR) % 100),
                "favorite", cardsOf(customerId).isEmpty()));
        return Json.reply(Json.object("_id", Json.str(card, "id"), "webViewUrl", Json.str(params, "okUrl")), PaymentCardResponse.Create.class);
    }

    /** Sets the alias; favourite true makes it the customer's only favourite card. */
    private Reply updateCard(Request request) {
        JsonObject params = request.body(PaymentCardRequest.Update.class);
        JsonObject card = card(request.path("id"), Json.str(params, "customerId"));
        if (Json.str(params, "alias") != null) card.addProperty("alias", Json.str(params, "alias"));
        if (Json.bool(params, "favorite")) {
            cardsOf(Json.str(card, "customerId")).forEach(other -> other.addProperty("favorite", false));
            card.addProperty("favorite", true);
        }
        return Json.reply(card, PaymentCardDTO.class);
    }

    private Reply deleteCard(Request request) {
        JsonObject card = card(request.path("id"), request.query("customerId"));
        store.remove("paymentCards", card);
        List<JsonObject> left = cardsOf(Json.str(card, "customerId"));
        if (Json.bool(card, "favorite") && !left.isEmpty()) left.get(0).addProperty("favorite", true);
        return Reply.none();
    }

    private List<JsonObject> cardsOf(String customerId) {
        return store.where("paymentCards", "customerId", customerId);
    }

    private JsonObject card(String id, String customerId) {
        JsonObject card = store.byId("paymentCards", id);
        if (card == null || !Json.str(card, "customerId").equals(customerId)) throw new HttpError(404, "CARD_NOT_FOUND", "No card " + id + " of the customer");
        return card;
    }

    private JsonObject existing(String id) {
        JsonObject payment = store.byId("payments", id);
        if (payment == null) throw new HttpError(404, "PAYMENT_NOT_FOUND", "No payment " + id);
        return payment;
    }
}
