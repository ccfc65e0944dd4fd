/*
 * Dagger factory that builds ProductsByCategoryListPresenter by pulling a
 * GetProductsByCategoryUsecase from its Provider. The instance get() also offers a static create()
 * to wrap a provider and a static constructor helper that takes the use case directly.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.orders.GetProductsByCategoryUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsByCategoryListPresenter_Factory implements Factory<ProductsByCategoryListPresenter> {
  private final Provider<GetProductsByCategoryUsecase> usecaseProvider;

  public ProductsByCategoryListPresenter_Factory(
      Provider<GetProductsByCategoryUsecase> usecaseProvider) {
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public ProductsByCategoryListPresenter get() {
    // The provider is asked again on every call, so each call gets a new presenter with whatever
    // use case the provider hands back then.
    return new ProductsByCategoryListPresenter(usecaseProvider.get());
  }

  public static ProductsByCategoryListPresenter_Factory create(
      Provider<GetProductsByCategoryUsecase> usecaseProvider) {
    return new ProductsByCategoryListPresenter_Factory(usecaseProvider);
  }

  public static ProductsByCategoryListPresenter newProductsByCategoryListPresenter(
      GetProductsByCategoryUsecase usecase) {
    return new ProductsByCategoryListPresenter(usecase);
  }
}
