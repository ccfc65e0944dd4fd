/*
 * Dagger members injector that fills ReminderActivity's injected fields from two providers.
 * injectMembers first sets the credentials preference that BaseActivity declares, through
 * BaseActivity_MembersInjector, and then sets the presenter through injectMPresenter. Each
 * provider's get() is called once per injection, so whether a fresh instance is built depends on
 * how the binding is scoped.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.ReminderPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderActivity_MembersInjector
        implements MembersInjector<ReminderActivity> {
    private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;
    private final Provider<ReminderPresenter> mPresenterProvider;

    public ReminderActivity_MembersInjector(
            Provider<CredentialsPreference> mCredentialsPreferenceProvider,
            Provider<ReminderPresenter> mPresenterProvider) {
        this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static MembersInjector<ReminderActivity> create(
            Provider<CredentialsPreference> mCredentialsPreferenceProvider,
            Provider<ReminderPresenter> mPresenterProvider) {
        return new ReminderActivity_MembersInjector(
                mCredentialsPreferenceProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(ReminderActivity instance) {
        BaseActivity_MembersInjector.injectMCredentialsPreference(
                instance, mCredentialsPreferenceProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the field directly, which is why mPresenter in ReminderActivity cannot be private.
     */
    public static void injectMPresenter(
            ReminderActivity instance, ReminderPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
