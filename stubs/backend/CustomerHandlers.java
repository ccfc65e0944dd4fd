/*
 * Stand-in for the app's backend server, which cannot be had here: CustomersApi (/customers/...).
 * Customer profiles live in the table "customers"; an account points at its profile by customerId.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixberio.klikinapp.model.entities.CustomerDTO;

import java.util.Map;

import backend.Router.HttpError;
import backend.Router.Reply;
import backend.Router.Request;

final class CustomerHandlers {

    private final Store store;

    CustomerHandlers(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.auth("GET /customers/{id}", this::get);
        router.auth("PUT /customers/{id}", this::update);
        router.auth("POST /customers/{id}/photo", this::update);
        router.auth("GET /customers", this::getByUser);
        router.auth("POST /customers", this::create);
    }

    /** Stores a new profile with a fresh customer code (the one the commerce scans). */
    static JsonObject create(Store store, JsonObject fields) {
        JsonObject customer = Json.copy(fields);
        customer.remove("id");
        customer.addProperty("code", store.newCode());
        return store.insert("customers", customer);
    }

    private Reply get(Request request) {
        return Json.reply(existing(request.path("id")), CustomerDTO.class);
    }

    /** Replaces the fields the app sends; id, userId and code stay the server's. */
    private Reply update(Request request) {
        JsonObject customer = existing(request.path("id"));
        for (Map.Entry<String, JsonElement> field : request.body(CustomerDTO.class).entrySet()) {
            if (!field.getKey().equals("id") && !field.getKey().equals("userId") && !field.getKey().equals("code")) {
                customer.add(field.getKey(), field.getValue());
            }
        }
        return Json.reply(customer, CustomerDTO.class);
    }

    /** The profile of a user, or null when the user has none yet. */
    private Reply getByUser(Request request) {
        return Json.reply(store.find("customers", "userId", request.query("userId")), CustomerDTO.class);
    }

    /** Creates the profile of the calling user (409 when it has one already). */
    private Reply create(Request request) {
        JsonObject account = store.byId("accounts", request.userId);
        if (Json.str(account, "customerId") != null && store.byId("customers", Json.str(account, "customerId")) != null) {
            throw new HttpError(409, "CUSTOMER_EXISTS", "The user has a customer profile already");
        }
        JsonObject fields = request.body(CustomerDTO.class);
        fields.addProperty("userId", request.userId);
        if (Json.str(fields, "email") == null) fields.addProperty("email", Json.str(account, "email"));
        JsonObject customer = create(store, fields);
        account.addProperty("customerId", Json.str(customer, "id"));
        return Json.reply(customer, CustomerDTO.class);
    }

    private JsonObject existing(String id) {
        JsonObject customer = store.byId("customers", id);
        if (customer == null) throw new HttpError(404, "CUSTOMER_NOT_FOUND", "No customer " + id);
        return customer;
    }
}
