/*
 * Stand-in for the app's backend server, which cannot be had here: the points ("kliks") ledger.
 * Balances are never stored: they are the sum of a customer's transactions in a commerce's franchise.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.Date;
import java.util.Objects;

final class Points {

    private final Store store;

    Points(Store store) {
        this.store = store;
    }

    String franchiseOf(String commerceId) {
        return Json.str(store.byId("commerces", commerceId), "franchiseId");
    }

    long balance(String customerId, String commerceId) {
        String franchiseId = franchiseOf(commerceId);
        return store.where("pointsTransactions", "customerId", customerId).stream()
                .filter(row -> Objects.equals(Json.str(row, "franchiseId"), franchiseId))
                .mapToLong(row -> Json.num(row, "points")).sum();
    }

    /** Records a transaction; ref names what it stems from, e.g. "orderId", and refId its id. */
    JsonObject add(String customerId, String commerceId, long points, String event, String ref, String refId) {
        JsonObject row = Json.object("customerId", customerId, "commerceId", commerceId,
                "franchiseId", franchiseOf(commerceId), "points", points, "event", event);
        if (ref != null) row.addProperty(ref, refId);
        Json.setDate(row, "date", new Date());
        return store.insert("pointsTransactions", row);
    }

    /** The points earned (positive transactions) through one order, payment, booking, ... */
    long earnedBy(String ref, String refId) {
        return store.where("pointsTransactions", ref, refId).stream()
                .mapToLong(row -> Json.num(row, "points")).filter(points -> points > 0).sum();
    }

    JsonObject config(String commerceId) {
        return store.find("pointsConfigs", "commerceId", commerceId);
    }

    /** Points earned by spending an amount (in cents): currencyToPoints per currency unit, capped by earningPointsLimit. */
    long forAmount(String commerceId, long amountCents) {
        JsonObject config = config(commerceId);
        long points = amountCents * Json.num(config, "currencyToPoints") / 100;
        long limit = Json.num(config, "earningPointsLimit");
        return limit > 0 ? Math.min(points, limit) : points;
    }

    /** Fails with 412 when the customer cannot spend that many points at the commerce. */
    void checkCanSpend(String customerId, String commerceId, long points) {
        if (points > 0 && balance(customerId, commerceId) < points) {
            throw new Router.HttpError(412, "NOT_ENOUGH_POINTS", "The balance is lower than " + points);
        }
    }
}
