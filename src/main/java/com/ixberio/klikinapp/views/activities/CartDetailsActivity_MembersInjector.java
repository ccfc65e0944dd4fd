/*
 * Dagger injector that fills the two injected fields of a CartDetailsActivity. injectMembers takes
 * one value from each provider and writes them in a fixed order: the credentials preference goes
 * through the BaseActivity injector, then the presenter goes through injectMPresenter. The create
 * factory and the constructor take the same two providers in the same order.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.CartDetailsPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartDetailsActivity_MembersInjector implements MembersInjector<CartDetailsActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<CartDetailsPresenter> mPresenterProvider;

  public CartDetailsActivity_MembersInjector(Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<CartDetailsPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CartDetailsActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<CartDetailsPresenter> mPresenterProvider) {
    return new CartDetailsActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CartDetailsActivity instance) {
    // The inherited BaseActivity field is set before the activity's own field. Each injection asks
    // both providers again, so the Dagger scope of each binding decides whether the same instances
    // come back.
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This assigns the field directly, so mPresenter must not be private in CartDetailsActivity, or
   * this line stops compiling.
   */
  public static void injectMPresenter(CartDetailsActivity instance, CartDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
