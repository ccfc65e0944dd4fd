/*
 * Builds OrderCategoryDetailsPresenter instances by pulling the products-by-category use case from
 * the provider it holds.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.orders.GetProductsByCategoryUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCategoryDetailsPresenter_Factory implements Factory<OrderCategoryDetailsPresenter> {
  private final Provider<GetProductsByCategoryUsecase> getProductsByCategoryUsecaseProvider;

  public OrderCategoryDetailsPresenter_Factory(
      Provider<GetProductsByCategoryUsecase> getProductsByCategoryUsecaseProvider) {
    this.getProductsByCategoryUsecaseProvider = getProductsByCategoryUsecaseProvider;
  }

  @Override
  public OrderCategoryDetailsPresenter get() {
    // Asks the provider on every call, so each caller gets its own presenter.
    return new OrderCategoryDetailsPresenter(getProductsByCategoryUsecaseProvider.get());
  }

  public static OrderCategoryDetailsPresenter_Factory create(
      Provider<GetProductsByCategoryUsecase> getProductsByCategoryUsecaseProvider) {
    return new OrderCategoryDetailsPresenter_Factory(getProductsByCategoryUsecaseProvider);
  }

  /**
   * Builds a presenter directly from a ready-made use case, skipping the provider.
   */
  public static OrderCategoryDetailsPresenter newOrderCategoryDetailsPresenter(
      GetProductsByCategoryUsecase getProductsByCategoryUsecase) {
    return new OrderCategoryDetailsPresenter(getProductsByCategoryUsecase);
  }
}
