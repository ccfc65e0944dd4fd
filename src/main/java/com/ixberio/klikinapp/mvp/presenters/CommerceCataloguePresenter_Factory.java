/*
 * Builds CommerceCataloguePresenter instances through Dagger's Factory interface. get() asks the
 * single provider for a menu use case on each call and passes it to the constructor. create wraps
 * a provider in a new factory, and newCommerceCataloguePresenter calls the constructor directly
 * with a use case already in hand.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.orders.GetMenuByCommerceUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommerceCataloguePresenter_Factory
    implements Factory<CommerceCataloguePresenter> {
  private final Provider<GetMenuByCommerceUsecase> getMenuByCommerceUsecaseProvider;

  public CommerceCataloguePresenter_Factory(
      Provider<GetMenuByCommerceUsecase> getMenuByCommerceUsecaseProvider) {
    this.getMenuByCommerceUsecaseProvider = getMenuByCommerceUsecaseProvider;
  }

  @Override
  public CommerceCataloguePresenter get() {
    // Returns a new presenter on every call rather than caching one.
    return new CommerceCataloguePresenter(getMenuByCommerceUsecaseProvider.get());
  }

  /**
   * Static equivalent of the constructor for code that holds only the provider.
   */
  public static CommerceCataloguePresenter_Factory create(
      Provider<GetMenuByCommerceUsecase> getMenuByCommerceUsecaseProvider) {
    return new CommerceCataloguePresenter_Factory(getMenuByCommerceUsecaseProvider);
  }

  /**
   * Proxies {@link CommerceCataloguePresenter#CommerceCataloguePresenter(GetMenuByCommerceUsecase)}.
   */
  public static CommerceCataloguePresenter newCommerceCataloguePresenter(
      GetMenuByCommerceUsecase getMenuByCommerceUsecase) {
    return new CommerceCataloguePresenter(getMenuByCommerceUsecase);
  }
}
