/*
 * Dagger factory for MyAccountPresenter that holds one provider per constructor argument. get()
 * takes a fresh value from each of the four providers and builds a new presenter on every call.
 * The arguments go in the constructor's order: the removal, get-preference and set-preference use
 * cases, then the credentials store. create wraps given providers in a new factory, and
 * newMyAccountPresenter calls the constructor with ready instances, bypassing the providers.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.notifications.GetEmailPreferencesUsecase;
import com.ixberio.klikinapp.domain.notifications.SetEmailPreferencesUsecase;
import com.ixberio.klikinapp.domain.security.RemoveAccountUsecase;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountPresenter_Factory
        implements Factory<MyAccountPresenter> {
    private final Provider<RemoveAccountUsecase> removeAccountUsecaseProvider;
    private final Provider<GetEmailPreferencesUsecase> getEmailPreferencesUsecaseProvider;
    private final Provider<SetEmailPreferencesUsecase> setEmailPreferencesUsecaseProvider;
    private final Provider<CredentialsPreference> credentialsPreferenceProvider;

    /**
     * The providers are only stored here; nothing is resolved until get() is called, so building
     * the factory creates no use case or preference store.
     */
    public MyAccountPresenter_Factory(
            Provider<RemoveAccountUsecase> removeAccountUsecaseProvider,
            Provider<GetEmailPreferencesUsecase> getEmailPreferencesUsecaseProvider,
            Provider<SetEmailPreferencesUsecase> setEmailPreferencesUsecaseProvider,
            Provider<CredentialsPreference> credentialsPreferenceProvider) {
        this.removeAccountUsecaseProvider = removeAccountUsecaseProvider;
        this.getEmailPreferencesUsecaseProvider = getEmailPreferencesUsecaseProvider;
        this.setEmailPreferencesUsecaseProvider = setEmailPreferencesUsecaseProvider;
        this.credentialsPreferenceProvider = credentialsPreferenceProvider;
    }

    @Override
    public MyAccountPresenter get() {
        // Each provider is queried on every call, so whether presenters share a use case or
        // credentials store depends on each provider's binding. A change to the constructor's
        // parameters has to be matched here, in create's callers, and in newMyAccountPresenter.
        return new MyAccountPresenter(
                removeAccountUsecaseProvider.get(),
                getEmailPreferencesUsecaseProvider.get(),
                setEmailPreferencesUsecaseProvider.get(),
                credentialsPreferenceProvider.get());
    }

    /**
     * Static entry point for obtaining the factory; it caches nothing and returns a new factory on
     * each call.
     */
    public static MyAccountPresenter_Factory create(
            Provider<RemoveAccountUsecase> removeAccountUsecaseProvider,
            Provider<GetEmailPreferencesUsecase> getEmailPreferencesUsecaseProvider,
            Provider<SetEmailPreferencesUsecase> setEmailPreferencesUsecaseProvider,
            Provider<CredentialsPreference> credentialsPreferenceProvider) {
        return new MyAccountPresenter_Factory(
                removeAccountUsecaseProvider,
                getEmailPreferencesUsecaseProvider,
                setEmailPreferencesUsecaseProvider,
                credentialsPreferenceProvider);
    }

    /**
     * Proxies {@link MyAccountPresenter#MyAccountPresenter(RemoveAccountUsecase, GetEmailPreferencesUsecase, SetEmailPreferencesUsecase, CredentialsPreference)}.
     */
    public static MyAccountPresenter newMyAccountPresenter(
            RemoveAccountUsecase removeAccountUsecase,
            GetEmailPreferencesUsecase getEmailPreferencesUsecase,
            SetEmailPreferencesUsecase setEmailPreferencesUsecase,
            CredentialsPreference credentialsPreference) {
        return new MyAccountPresenter(
                removeAccountUsecase,
                getEmailPreferencesUsecase,
                setEmailPreferencesUsecase,
                credentialsPreference);
    }
}
