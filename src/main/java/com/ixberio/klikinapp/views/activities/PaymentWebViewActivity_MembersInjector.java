/*
 * Fills the two injected fields of a PaymentWebViewActivity with Dagger: the credentials
 * preference declared in BaseActivity and the screen's own PaymentWebViewPresenter. Each
 * injectMembers call takes one fresh get() from each provider, base class field first.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.PaymentWebViewPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentWebViewActivity_MembersInjector implements MembersInjector<PaymentWebViewActivity> {
    private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;
    private final Provider<PaymentWebViewPresenter> mPresenterProvider;
    
    public PaymentWebViewActivity_MembersInjector(
    Provider<CredentialsPreference> mCredentialsPreferenceProvider, 
    
    Provider<PaymentWebViewPresenter> mPresenterProvider) {
        this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
        this.mPresenterProvider = mPresenterProvider;
    }
    
    /**
     * Static factory that just wraps the two providers in a new injector.
     */
    public static MembersInjector<PaymentWebViewActivity> create(
    Provider<CredentialsPreference> mCredentialsPreferenceProvider, 
    Provider<PaymentWebViewPresenter> mPresenterProvider) {
        return new PaymentWebViewActivity_MembersInjector(mCredentialsPreferenceProvider, 
        mPresenterProvider);
    }

    @Override
    public void injectMembers(PaymentWebViewActivity instance) {
        // The base-class field is set through BaseActivity_MembersInjector, so both injectors have
        // to agree on that field's name and type.
        BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the field directly, so mPresenter on the activity cannot be private.
     */
    public static void injectMPresenter(
            PaymentWebViewActivity instance, PaymentWebViewPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    
}
