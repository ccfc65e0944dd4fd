/*
 * Fills the two injected fields of a PaymentTypeActivity with Dagger: the credentials preference
 * declared in BaseActivity and the screen's own PaymentTypePresenter. Each injectMembers call
 * takes one fresh get() from each provider, base class field first.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.PaymentTypePresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentTypeActivity_MembersInjector implements MembersInjector<PaymentTypeActivity> {
    private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;
    private final Provider<PaymentTypePresenter> mPresenterProvider;
    
    public PaymentTypeActivity_MembersInjector(
    Provider<CredentialsPreference> mCredentialsPreferenceProvider, 
    
    Provider<PaymentTypePresenter> mPresenterProvider) {
        this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
        this.mPresenterProvider = mPresenterProvider;
    }
    
    /**
     * Static factory that just wraps the two providers in a new injector.
     */
    public static MembersInjector<PaymentTypeActivity> create(
    Provider<CredentialsPreference> mCredentialsPreferenceProvider, 
    Provider<PaymentTypePresenter> mPresenterProvider) {
        return new PaymentTypeActivity_MembersInjector(mCredentialsPreferenceProvider, 
        mPresenterProvider);
    }

    @Override
    public void injectMembers(PaymentTypeActivity instance) {
        // The base-class field is set through BaseActivity_MembersInjector, so both injectors have
        // to agree on that field's name and type.
        BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the field directly, so mPresenter on the activity cannot be private.
     */
    public static void injectMPresenter(
            PaymentTypeActivity instance, PaymentTypePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    
}
