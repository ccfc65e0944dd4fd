/*
 * Fills the two injected fields of a CartCheckoutActivity from providers: the credentials
 * preference declared in BaseActivity and the presenter. Each injectMembers call asks each
 * provider for a new get(), so whether the activity shares its presenter depends on how that
 * provider is scoped.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.CartCheckoutPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartCheckoutActivity_MembersInjector implements MembersInjector<CartCheckoutActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<CartCheckoutPresenter> mPresenterProvider;

  public CartCheckoutActivity_MembersInjector(Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<CartCheckoutPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CartCheckoutActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<CartCheckoutPresenter> mPresenterProvider) {
    return new CartCheckoutActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CartCheckoutActivity instance) {
    // The base class field is set first through BaseActivity_MembersInjector, then this class's
    // own mPresenter.
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because mPresenter is not private and this class
   * shares its package.
   */
  public static void injectMPresenter(CartCheckoutActivity instance, CartCheckoutPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
