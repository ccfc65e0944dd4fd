/*
 * Dagger members injector that fills ProductDetailsActivity's injected fields from two providers:
 * the credentials preference declared on BaseActivity and the presenter declared on the activity
 * itself.
 */
package com.ixberio.klikinapp.views.activities;

import com.ixberio.klikinapp.mvp.presenters.ProductDetailsPresenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
  private final Provider<CredentialsPreference> mCredentialsPreferenceProvider;

  private final Provider<ProductDetailsPresenter> mPresenterProvider;

  public ProductDetailsActivity_MembersInjector(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<ProductDetailsPresenter> mPresenterProvider) {
    this.mCredentialsPreferenceProvider = mCredentialsPreferenceProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductDetailsActivity> create(
      Provider<CredentialsPreference> mCredentialsPreferenceProvider,
      Provider<ProductDetailsPresenter> mPresenterProvider) {
    return new ProductDetailsActivity_MembersInjector(mCredentialsPreferenceProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    // The base-class field is injected first through BaseActivity's injector, then the subclass
    // field. Each provider's get runs once per injection, so whether instances are shared depends
    // on the provider.
    BaseActivity_MembersInjector.injectMCredentialsPreference(instance, mCredentialsPreferenceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so the field can be set directly; it writes the package-private field, which is why
   * mPresenter cannot be private.
   */
  public static void injectMPresenter(ProductDetailsActivity instance,
      ProductDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
