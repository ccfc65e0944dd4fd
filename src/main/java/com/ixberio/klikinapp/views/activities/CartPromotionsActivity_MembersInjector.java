/*
 * Fills the injectable fields of a CartPromotionsActivity from two providers: the credentials
 * preference, which is set through the base activity's injector, and the activity's own presenter.
 * injectMembers asks each provider for its value at the moment of injection, so whether an
 * activity gets a shared or a new instance depends on how each provider is scoped.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.CartPromotionsPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartPromotionsActivity_MembersInjector implements MembersInjector<CartPromotionsActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<CartPromotionsPresenter> mPresenterProvider;

  public CartPromotionsActivity_MembersInjector(Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<CartPromotionsPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CartPromotionsActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<CartPromotionsPresenter> mPresenterProvider) {
    return new CartPromotionsActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CartPromotionsActivity instance) {
    // The base activity's field is filled through its own injector's static method, and the field
    // of this subclass follows.
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay visible to this package and must not be
   * private.
   */
  public static void injectMPresenter(CartPromotionsActivity instance, CartPromotionsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
