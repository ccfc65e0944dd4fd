/*
 * Stand-in for the app's backend server, which cannot be had here: SecurityApi (/security/...).
 * Accounts live in the table "accounts" ({id, email, password, customerId, facebookId, resetToken,
 * lastLoginFranchiseName}), their customer profiles in "customers", data-protection consents
 * (LopdInfoDTO) in "lopd".
 */
package backend;

import com.google.gson.JsonObject;
import com.ixberio.klikinapp.model.entities.EmailRegistrationDTO;
import com.ixberio.klikinapp.model.entities.FacebookRegistrationDTO;
import com.ixberio.klikinapp.model.entities.LopdInfoDTO;
import com.ixberio.klikinapp.model.entities.RemoveAccountRequestDTO;
import com.ixberio.klikinapp.model.entities.SecurityDTO;
import com.ixberio.klikinapp.model.entities.SecurityRequestParamsDTO;

import java.util.Collections;

import backend.Router.HttpError;
import backend.Router.Reply;
import backend.Router.Request;

final class SecurityHandlers {

    private final Store store;

    SecurityHandlers(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.open("POST /security/login", this::login);
        router.open("POST /security/user/emailsignup", request -> registerByEmail(request, false));
        router.open("POST /security/user/customer/emailsignup", request -> registerByEmail(request, true));
        router.open("POST /security/user/facebooksignup", request -> registerByFacebook(request, false));
        router.open("POST /security/user/customer/facebooksignup", request -> registerByFacebook(request, true));
        router.open("POST /security/password/forgot", this::forgotPassword);
        router.open("POST /security/password/reset/{token}", this::resetPassword);
        router.open("GET /security/lopd", this::lopd);
        router.auth("POST /security/refreshtoken", this::refreshToken);
        router.auth("POST /security/logout", this::logout);
        router.auth("POST /security/user/{userId}/deletecustomeraccount", this::removeAccount);
    }

    /** Wrong e-mail or password: 400, which LoginPresenter shows as its login error. */
    private Reply login(Request request) {
        JsonObject params = request.body(SecurityRequestParamsDTO.class);
        JsonObject account = account(Json.str(params, "username"));
        String password = Json.str(params, "password");
        if (account == null || password == null || !password.equals(Json.str(account, "password"))) {
            throw new HttpError(400, "INVALID_CREDENTIALS", "Wrong e-mail or password");
        }
        return session(account, false);
    }

    /** The "customer" variant also creates the customer profile; the old one leaves that to POST /customers. */
    private Reply registerByEmail(Request request, boolean withCustomer) {
        JsonObject params = request.body(EmailRegistrationDTO.class);
        String email = Json.str(params, "username");
        if (email == null || Json.str(params, "password") == null) {
            throw new HttpError(400, "MISSING_FIELDS", "username and password are required");
        }
        JsonObject existing = account(email);
        if (existing != null) {
            JsonObject error = HttpError.body("EMAIL_ALREADY_REGISTERED", "The e-mail has an account");
            String franchise = Json.str(existing, "lastLoginFranchiseName");
            error.addProperty("lastLoginFranchiseName", franchise == null ? "" : franchise);
            throw new HttpError(412, error);
        }
        JsonObject account = newAccount(email, withCustomer, Json.str(params, "mailPreferences"));
        account.addProperty("password", Json.str(params, "password"));
        return session(account, true);
    }

    /** Logs in the account of the e-mail, or creates it (newUser true). */
    private Reply registerByFacebook(Request request, boolean withCustomer) {
        JsonObject params = request.body(FacebookRegistrationDTO.class);
        String email = Json.str(params, "email");
        if (email == null || Json.str(params, "facebookId") == null || Json.str(params, "facebookToken") == null) {
            throw new HttpError(400, "MISSING_FIELDS", "email, facebookId and facebookToken are required");
        }
        JsonObject account = account(email);
        boolean newUser = account == null;
        if (newUser) account = newAccount(email, withCustomer, null);
        account.addProperty("facebookId", Json.str(params, "facebookId"));
        return session(account, newUser);
    }

    private Reply forgotPassword(Request request) {
        JsonObject account = account(Json.str(request.body(SecurityRequestParamsDTO.class), "email"));
        if (account == null) throw new HttpError(404, "USER_NOT_FOUND", "No account has that e-mail");
        account.addProperty("resetToken", store.newId());
        return Json.reply(new JsonObject(), SecurityDTO.class);
    }

    private Reply resetPassword(Request request) {
        JsonObject account = store.find("accounts", "resetToken", request.path("token"));
        if (account == null) throw new HttpError(404, "TOKEN_NOT_FOUND", "Unknown or used reset token");
        JsonObject params = request.body(SecurityRequestParamsDTO.class);
        String password = Json.str(params, "newPassword") != null ? Json.str(params, "newPassword") : Json.str(params, "password");
        if (password == null) throw new HttpError(400, "MISSING_FIELDS", "newPassword is required");
        account.addProperty("password", password);
        account.remove("resetToken");
        store.closeSessionsOf(Json.str(account, "id"));
        return Reply.text("OK");
    }

    /** The data-protection consents of the e-mail's customer (empty when it has none). */
    private Reply lopd(Request request) {
        JsonObject account = account(request.query("email"));
        String customerId = Json.str(account, "customerId");
        return Json.replyList(customerId == null ? Collections.emptyList() : store.where("lopd", "customerId", customerId), LopdInfoDTO.class);
    }

    private Reply refreshToken(Request request) {
        return session(store.byId("accounts", request.userId), false);
    }

    private Reply logout(Request request) {
        store.closeSession(request.token);
        return Reply.text("OK");
    }

    /** Deletes the account, its customer profile and its sessions. */
    private Reply removeAccount(Request request) {
        if (!request.userId.equals(request.path("userId"))) {
            throw new HttpError(403, "FORBIDDEN", "An account can only remove itself");
        }
        JsonObject account = store.byId("accounts", request.userId);
        String customerId = Json.str(request.body(RemoveAccountRequestDTO.class), "customerId");
        if (customerId != null && !customerId.equals(Json.str(account, "customerId"))) {
            throw new HttpError(400, "CUSTOMER_MISMATCH", "The customer is not the account's");
        }
        store.remove("customers", store.byId("customers", Json.str(account, "customerId")));
        store.remove("accounts", account);
        store.closeSessionsOf(request.userId);
        return Reply.text("OK");
    }

    private JsonObject account(String email) {
        if (email == null) return null;
        return store.all("accounts").stream().filter(row -> email.equalsIgnoreCase(Json.str(row, "email"))).findFirst().orElse(null);
    }

    private JsonObject newAccount(String email, boolean withCustomer, String mailPreferences) {
        JsonObject account = store.insert("accounts", Json.object("email", email));
        if (withCustomer) {
            JsonObject customer = CustomerHandlers.create(store, Json.object("userId", Json.str(account, "id"), "email", email));
            account.addProperty("customerId", Json.str(customer, "id"));
            store.insert("emailPreferences", Json.object("customerId", Json.str(customer, "id"),
                    "mailPreferences", mailPreferences == null ? "ALL_EMAILS" : mailPreferences));
            JsonObject franchise = store.single("franchisePublicInfo");
            if (Json.bool(franchise, "doubleLopd")) {
                // Signing up in the app accepts the franchise's terms too (the sign-up screens ask for both)
                store.insert("lopd", Json.object("customerId", Json.str(customer, "id"), "contractId", Json.str(franchise, "contractId"),
                        "franchiseId", Json.str(store.single("whiteLabelGroupConfig"), "franchiseId"), "whiteLabel", true));
            }
        }
        return account;
    }

    private Reply session(JsonObject account, boolean newUser) {
        JsonObject security = Json.object("id", Json.str(account, "id"), "customerId", Json.str(account, "customerId"),
                "token", store.openSession(Json.str(account, "id")), "newUser", newUser);
        return Json.reply(security, SecurityDTO.class);
    }
}
