/*
 * Stores and reads the signed-in customer's session values (token, id, email, device id, push
 * token), the customer and commerce objects as Gson JSON, and a tutorial flag, all in one injected
 * SharedPreferences. Each setter writes one key and calls apply(), so later getters see the value
 * at once while the disk write runs in the background. String getters return the empty default
 * when a key is absent. The JSON getters return a fresh object when the stored text cannot be
 * parsed.
 */
package com.ixberio.klikinapp.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;

import java.util.UUID;

import javax.inject.Inject;

/**
 * Manage simple credentials methods using simple shared preferences.
 */
public class CredentialsPreference {

    private static final String KEY_PUSH_TOKEN = "push";
    private static final String KEY_DEVICE_ID = "device";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_ID = "userId";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_CUSTOMER = "customer";
    private static final String KEY_COMMERCE = "commerce";
    private static final String KEY_TUTORIAL_SHOWN = "tutorialShown";

    /**
     * Returned by the string getters when their key has never been written; getDeviceId tests for
     * it to decide whether to create an id.
     */
    private static final String DEFAULT_VALUE = "";

    private final SharedPreferences preferences;

    @Inject
    public CredentialsPreference(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Gets the current customer token.
     *
     * @return the token
     **/
    public String getToken() {
        return preferences.getString(KEY_TOKEN, DEFAULT_VALUE);
    }

    /**
     * Sets the current custmer token.
     *
     * @param token the token to set
     **/
    public void setToken(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * Gets the current customer id.
     *
     * @return the id
     **/
    public String getId() {
        return preferences.getString(KEY_ID, DEFAULT_VALUE);
    }

    /**
     * Sets the current customer id.
     *
     * @param id the id to set
     **/
    public void setId(String id) {
        preferences.edit().putString(KEY_ID, id).apply();
    }

    /**
     * Parses the stored JSON; when nothing has been stored, the empty default reaches Gson, which
     * yields null. If parsing throws, a new CustomerDTO is returned that carries only the id saved
     * under the separate id key.
     */
    public CustomerDTO getCustomer() {
        try {
            return new Gson().fromJson(preferences.getString(KEY_CUSTOMER, DEFAULT_VALUE), CustomerDTO.class);
        } catch (Exception e) {
            e.printStackTrace();
            CustomerDTO customerDTO = new CustomerDTO();
            customerDTO.setUserId(getId());
            return customerDTO;
        }
    }

    public void setCustomer(CustomerDTO customerDTO) {
        String json = new Gson().toJson(customerDTO);
        preferences.edit().putString(KEY_CUSTOMER, json).apply();
    }

    public String getEmail() {
        return preferences.getString(KEY_EMAIL, DEFAULT_VALUE);
    }

    public void setEmail(String email) {
        preferences.edit().putString(KEY_EMAIL, email).apply();
    }

    public void setDeviceId(String deviceId) {
        preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }

    /**
     * The first call with no stored id creates a random UUID and saves it, so later calls return
     * that same value until setDeviceId replaces it.
     */
    public String getDeviceId() {
        String deviceId = preferences.getString(KEY_DEVICE_ID, DEFAULT_VALUE);
        if (deviceId.equals("")) {
            deviceId = UUID.randomUUID().toString();
            setDeviceId(deviceId);
        }
        return deviceId;
    }

    public String getPushToken() {
        return preferences.getString(KEY_PUSH_TOKEN, DEFAULT_VALUE);
    }

    public void setPushToken(String token) {
        preferences.edit().putString(KEY_PUSH_TOKEN, token).apply();
    }

    public CommerceDTO getCommerce() {
        CommerceDTO commerce;
        try {
            commerce = new Gson().fromJson(preferences.getString(KEY_COMMERCE, DEFAULT_VALUE), CommerceDTO.class);
        } catch (Exception e) {
            e.printStackTrace();
            commerce = new CommerceDTO();
        }
        return commerce;
    }

    /**
     * Removing the old entry first means that passing null clears the stored commerce; the removal
     * and the new value are committed together by a single apply().
     */
    public void setCommerce(CommerceDTO commerce) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(KEY_COMMERCE);
        if (commerce != null) {
            String json = new Gson().toJson(commerce);
            editor.putString(KEY_COMMERCE, json);
        }
        editor.apply();
    }

    public boolean isTutorialShown() {
        return preferences.getBoolean(KEY_TUTORIAL_SHOWN, false);
    }

    /**
     * Only ever stores true; this class has no method that sets the flag back to false.
     */
    public void setTutorialShown() {
        preferences.edit().putBoolean(KEY_TUTORIAL_SHOWN, true).apply();
    }

}
