/*
 * Stand-in for the app's backend server, which cannot be had here: PointsApi (/points/...). Configs
 * live in "pointsConfigs", the ledger in "pointsTransactions", favourite commerces in "favorites" and
 * franchise memberships in "franchiseCustomers".
 */
package backend;

import com.google.gson.JsonObject;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.FavoriteRequestDTO;
import com.ixberio.klikinapp.model.entities.PointsConfigDTO;
import com.ixberio.klikinapp.model.entities.PointsTransactionDTO;
import com.ixberio.klikinapp.model.entities.WhiteLabelLoginTransactionDTO;
import com.ixberio.klikinapp.model.entities.WhitelabelCustomerDTO;

import java.util.Date;
import java.util.Objects;

import backend.Router.HttpError;
import backend.Router.Reply;
import backend.Router.Request;

final class PointsHandlers {

    private final Store store;
    private final Points points;

    PointsHandlers(Store store, Points points) {
        this.store = store;
        this.points = points;
    }

    void register(Router router) {
        router.auth("GET /points/config", this::config);
        router.auth("GET /points/balance", this::balance);
        router.auth("POST /points/qrcode", this::earnByQrCode);
        router.auth("GET /points", this::earned);
        router.auth("POST /points/favorites/add", this::addFavorite);
        router.auth("POST /points/favorites/remove", this::removeFavorite);
        router.auth("POST /points/whitelabel", this::joinFranchise);
        router.auth("POST /points/whiteLabel", this::whiteLabelLogin);
    }

    private Reply config(Request request) {
        JsonObject config = points.config(request.query("commerceId"));
        if (config == null) throw new HttpError(404, "POINTS_CONFIG_NOT_FOUND", "No points config for " + request.query("commerceId"));
        return Json.reply(config, PointsConfigDTO.class);
    }

    /** The balance of the customer in the commerce's franchise, dated by its last transaction. */
    private Reply balance(Request request) {
        String commerceId = request.query("commerceId");
        String customerId = request.query("customerId");
        if (store.byId("commerces", commerceId) == null) throw new HttpError(404, "COMMERCE_NOT_FOUND", "No commerce " + commerceId);
        JsonObject balance = Json.object("id", customerId + "-" + points.franchiseOf(commerceId), "commerceId", commerceId,
                "customerId", customerId, "points", points.balance(customerId, commerceId));
        String franchiseId = points.franchiseOf(commerceId);
        store.where("pointsTransactions", "customerId", customerId).stream()
                .filter(row -> Objects.equals(franchiseId, Json.str(row, "franchiseId")))
                .map(row -> Json.date(row, "date")).filter(Objects::nonNull).max(Date::compareTo)
                .ifPresent(date -> Json.setDate(balance, "updated", date));
        return Json.reply(balance, BalanceDTO.class);
    }

    /**
     * Points for a ticket's QR code: its amount at the commerce's rate. A code earns once (412 after),
     * and only at its commerce on a code that gives points.
     */
    private Reply earnByQrCode(Request request) {
        JsonObject params = request.body(PointsTransactionDTO.class);
        JsonObject qr = store.find("qrCodes", "code", Json.str(params, "qrCode"));
        String commerceId = Json.str(params, "commerceId");
        String customerId = Json.str(params, "customerId");
        if (qr == null) throw new HttpError(404, "QR_NOT_FOUND", "Unknown QR code");
        if (store.byId("customers", customerId) == null) throw new HttpError(400, "CUSTOMER_NOT_FOUND", "No customer " + customerId);
        if (!Json.bool(qr, "points") || !Objects.equals(commerceId, Json.str(qr, "commerceId")) || Json.str(qr, "usedBy") != null) {
            throw new HttpError(412, "QR_NOT_VALID_FOR_POINTS", "The QR code gives no points here (any more)");
        }
        qr.addProperty("usedBy", customerId);
        JsonObject row = points.add(customerId, commerceId, points.forAmount(commerceId, Json.num(qr, "amount")), "QR_CODE", "qrCode", Json.str(qr, "code"));
        return Json.reply(row, PointsTransactionDTO.class);
    }

    /** The points a payment or a booking earned, as a balance. */
    private Reply earned(Request request) {
        String ref = request.query("paymentId") != null ? "paymentId" : "bookingId";
        String table = ref.equals("paymentId") ? "payments" : "bookings";
        JsonObject source = store.byId(table, request.query(ref));
        if (source == null) throw new HttpError(404, "NOT_FOUND", "No " + table + " " + request.query(ref));
        return Json.reply(Json.object("id", Json.str(source, "id"), "commerceId", Json.str(source, "commerceId"),
                "customerId", Json.str(source, "customerId"), "points", points.earnedBy(ref, request.query(ref))), BalanceDTO.class);
    }

    private Reply addFavorite(Request request) {
        JsonObject favorite = request.body(FavoriteRequestDTO.class);
        if (store.byId("commerces", Json.str(favorite, "commerceId")) == null) {
            throw new HttpError(404, "COMMERCE_NOT_FOUND", "No commerce " + Json.str(favorite, "commerceId"));
        }
        if (favorite(favorite) == null) store.insert("favorites", Json.copy(favorite));
        return Json.reply(favorite, FavoriteRequestDTO.class);
    }

    private Reply removeFavorite(Request request) {
        store.remove("favorites", favorite(request.body(FavoriteRequestDTO.class)));
        return Reply.none();
    }

    /** Makes the customer a member of the app's franchise (once). */
    private Reply joinFranchise(Request request) {
        String customerId = Json.str(request.body(WhitelabelCustomerDTO.class), "customerId");
        if (store.byId("customers", customerId) == null) throw new HttpError(400, "CUSTOMER_NOT_FOUND", "No customer " + customerId);
        String franchiseId = Json.str(store.single("whiteLabelGroupConfig"), "franchiseId");
        boolean member = store.where("franchiseCustomers", "customerId", customerId).stream()
                .anyMatch(row -> Objects.equals(franchiseId, Json.str(row, "franchiseId")));
        if (!member) store.insert("franchiseCustomers", Json.object("customerId", customerId, "franchiseId", franchiseId));
        return Reply.none();
    }

    /** Records a white-label event (e.g. WHITE_LABEL_LOGIN) with its points in the franchise's ledger. */
    private Reply whiteLabelLogin(Request request) {
        JsonObject event = request.body(WhiteLabelLoginTransactionDTO.class);
        String customerId = Json.str(event, "customerId");
        if (store.byId("customers", customerId) == null) throw new HttpError(400, "CUSTOMER_NOT_FOUND", "No customer " + customerId);
        JsonObject row = Json.object("customerId", customerId, "commerceId", Json.str(event, "commerceId"),
                "franchiseId", Json.str(store.single("whiteLabelGroupConfig"), "franchiseId"),
                "points", Json.num(event, "points"), "event", Json.str(event, "event"));
        Json.setDate(row, "date", new Date());
        store.insert("pointsTransactions", row);
        return Reply.none();
    }

    private JsonObject favorite(JsonObject request) {
        return store.where("favorites", "customerId", Json.str(request, "customerId")).stream()
                .filter(row -> Objects.equals(Json.str(request, "commerceId"), Json.str(row, "commerceId")))
                .findFirst().orElse(null);
    }
}
