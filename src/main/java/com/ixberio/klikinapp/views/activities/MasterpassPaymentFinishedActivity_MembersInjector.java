/*
 * Fills MasterpassPaymentFinishedActivity's injected fields: the credentials preference declared
 * on BaseActivity, set through BaseActivity's injector, and the screen's presenter. Both come from
 * their providers each time injectMembers runs.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.MasterpassPaymentFinishedPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MasterpassPaymentFinishedActivity_MembersInjector implements MembersInjector<MasterpassPaymentFinishedActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<MasterpassPaymentFinishedPresenter> mPresenterProvider;

  public MasterpassPaymentFinishedActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<MasterpassPaymentFinishedPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MasterpassPaymentFinishedActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<MasterpassPaymentFinishedPresenter> mPresenterProvider) {
    return new MasterpassPaymentFinishedActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MasterpassPaymentFinishedActivity instance) {
    // The base-class field is set first through BaseActivity_MembersInjector, so base and subclass
    // fields follow the same injection rules.
    BaseActivity_MembersInjector.injectMCredentialsPreference(
        instance, mCredentialsPreferenceProvider.get());
    // The presenter comes from its provider on each call, so the provider's scope decides whether
    // a new instance is made per activity.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MasterpassPaymentFinishedActivity instance,
      MasterpassPaymentFinishedPresenter mPresenter) {
    // Writes the field directly, so mPresenter must stay non-private and in the same package as
    // this injector.
    instance.mPresenter = mPresenter;
  }
}
