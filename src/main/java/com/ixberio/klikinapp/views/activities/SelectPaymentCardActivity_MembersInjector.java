/*
 * Dagger members injector for SelectPaymentCardActivity. injectMembers first sets the credentials
 * preference inherited from BaseActivity through BaseActivity_MembersInjector, then sets the
 * presenter field. Each provider is asked for one instance per call, so the binding's scope
 * decides whether instances are shared.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.SelectPaymentCardPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPaymentCardActivity_MembersInjector
        implements MembersInjector<SelectPaymentCardActivity> {
    private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;
    private final Provider<SelectPaymentCardPresenter> presenterProvider;

    public SelectPaymentCardActivity_MembersInjector(
            Provider<CredentialsPreference> mCredentialsPreferenceProvider,
            Provider<SelectPaymentCardPresenter> presenterProvider) {
        this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static MembersInjector<SelectPaymentCardActivity> create(
            Provider<CredentialsPreference> mCredentialsPreferenceProvider,
            Provider<SelectPaymentCardPresenter> presenterProvider) {
        return new SelectPaymentCardActivity_MembersInjector(
                mCredentialsPreferenceProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SelectPaymentCardActivity instance) {
        BaseActivity_MembersInjector.injectMCredentialsPreference(
                instance, mCredentialsPreferenceProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the protected presenter field directly, so that field cannot be made private.
     */
    public static void injectPresenter(
            SelectPaymentCardActivity instance, SelectPaymentCardPresenter presenter) {
        instance.presenter = presenter;
    }
}
