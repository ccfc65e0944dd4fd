/*
 * Fills FavoriteCommercesActivity's injected fields from providers, setting the credentials
 * preference declared in BaseActivity first and then the presenter.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.FavoriteCommercesPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteCommercesActivity_MembersInjector implements MembersInjector<FavoriteCommercesActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<FavoriteCommercesPresenter> mPresenterProvider;

  public FavoriteCommercesActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<FavoriteCommercesPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavoriteCommercesActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<FavoriteCommercesPresenter> mPresenterProvider) {
    return new FavoriteCommercesActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FavoriteCommercesActivity instance) {
    // get() is called on each injection, so the provider's scope decides whether a new instance or
    // a shared one is set.
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so other injectors can set the field directly without a provider.
   */
  public static void injectMPresenter(FavoriteCommercesActivity instance, FavoriteCommercesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
