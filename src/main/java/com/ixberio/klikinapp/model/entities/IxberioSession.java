/*
 * Process-wide session held as a lazily created singleton. It caches the id, token, customer,
 * email, push token and commerce in memory and writes each one through to a CredentialsPreference
 * backed by the private "IXBERIO_PREFERENCES" SharedPreferences file. Each getter reads
 * preferences only while its cached field is null, so a null field triggers a fresh read on every
 * get. showPaymentCards lives only in memory and starts as false in each new instance.
 * IxberioApplication.getContext() must already return a usable context when getInstance first
 * builds the session.
 */
package com.ixberio.klikinapp.model.entities;

import android.content.Context;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.utils.CredentialsPreference;

public class IxberioSession {

    private static IxberioSession instance;
    private CredentialsPreference mCredentialsPreference;
    private String id;
    private String token;
    private CustomerDTO customer;
    private String email;
    private String pushToken;
    private CommerceDTO commerce;

    private boolean showPaymentCards;

    private IxberioSession() {
         mCredentialsPreference = new CredentialsPreference(IxberioApplication.getContext().getSharedPreferences("IXBERIO_PREFERENCES", Context.MODE_PRIVATE));
    }

    public static IxberioSession getInstance() {
        if (instance == null) {
            instance = new IxberioSession();
        }
        return instance;
    }

    /**
     * The session counts as authenticated when the token is non-null and non-empty, whether
     * getToken took it from memory or from preferences.
     */
    public boolean isAuthenticated() {
        String token = getToken();
        return token != null && (!token.isEmpty());
    }

    public String getId() {
        if (id == null)
            id = mCredentialsPreference.getId();
        return id;
    }

    public void setId(String id) {
        this.id = id;
        mCredentialsPreference.setId(id);
    }

    public String getToken() {
        if (token == null)
            token = mCredentialsPreference.getToken();
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        mCredentialsPreference.setToken(token);
    }

    /**
     * Never returns null. When neither memory nor preferences hold a customer, an empty
     * CustomerDTO is created and cached in memory only, without being written to preferences.
     */
    public CustomerDTO getCustomer() {
        if (customer == null)
            customer = mCredentialsPreference.getCustomer();
        if (customer == null)
            customer = new CustomerDTO();
        return customer;
    }

    public void setCustomer(CustomerDTO customer) {
        this.customer = customer;
        mCredentialsPreference.setCustomer(customer);
    }

    /**
     * Replaces the singleton. Passing null makes the next getInstance build a fresh session, which
     * rereads every value from preferences and resets showPaymentCards to false.
     */
    public static void setInstance(IxberioSession instance) {
        IxberioSession.instance = instance;
    }

    public String getEmail() {
        if (email == null)
            email = mCredentialsPreference.getEmail();
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        mCredentialsPreference.setEmail(email);
    }

    /**
     * The device id is not cached here, so every call goes to the preferences helper.
     */
    public String getDeviceId() {
        return mCredentialsPreference.getDeviceId();
    }

    public String getPushToken() {
        if (pushToken == null)
            pushToken = mCredentialsPreference.getPushToken();
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
        mCredentialsPreference.setPushToken(pushToken);
    }

    public CommerceDTO getCommerce() {
        if (commerce == null)
            commerce = mCredentialsPreference.getCommerce();
        return commerce;
    }

    public void setCommerce(CommerceDTO commerce) {
        this.commerce = commerce;
        mCredentialsPreference.setCommerce(commerce);
    }

    public boolean getShowPaymentCards() {
        return showPaymentCards;
    }

    public void setShowPaymentCards(boolean showPaymentCards) {
        this.showPaymentCards = showPaymentCards;
    }
}
