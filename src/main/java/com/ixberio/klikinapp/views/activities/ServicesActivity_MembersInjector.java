/*
 * Fills ServicesActivity's injected fields from two providers: the credentials preference for
 * BaseActivity, then the presenter. The providers are asked again each time injectMembers runs, so
 * their scope decides whether the instances are shared.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.ServicesPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServicesActivity_MembersInjector implements MembersInjector<ServicesActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<ServicesPresenter> mPresenterProvider;

  public ServicesActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<ServicesPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServicesActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<ServicesPresenter> mPresenterProvider) {
    return new ServicesActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ServicesActivity instance) {
    // The base-class field is set through BaseActivity's injector before the presenter is set.
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static and package-visible, so callers can set the field directly; the field cannot be
   * private.
   */
  public static void injectMPresenter(ServicesActivity instance, ServicesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
