/*
 * Sets a HowToGetKliksActivity's two injected fields: the credentials preference through the base
 * activity's static injector, then the presenter through this class's own static method. Each call
 * to injectMembers takes a value from each provider at that moment.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.HowToGetKliksPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowToGetKliksActivity_MembersInjector implements MembersInjector<HowToGetKliksActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<HowToGetKliksPresenter> mPresenterProvider;

  public HowToGetKliksActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<HowToGetKliksPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HowToGetKliksActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<HowToGetKliksPresenter> mPresenterProvider) {
    return new HowToGetKliksActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HowToGetKliksActivity instance) {
    // The base class field is set first, then the presenter declared in the subclass.
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A direct field write, so mPresenter must stay visible to this package.
   */
  public static void injectMPresenter(HowToGetKliksActivity instance, HowToGetKliksPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
