/*
 * Builds OrderCategoriesPresenter instances by pulling the product categories use case from the
 * provider it holds.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.orders.GetProductCategoriesUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCategoriesPresenter_Factory implements Factory<OrderCategoriesPresenter> {
  private final Provider<GetProductCategoriesUsecase> getProductCategoriesUsecaseProvider;

  public OrderCategoriesPresenter_Factory(
      Provider<GetProductCategoriesUsecase> getProductCategoriesUsecaseProvider) {
    this.getProductCategoriesUsecaseProvider = getProductCategoriesUsecaseProvider;
  }

  @Override
  public OrderCategoriesPresenter get() {
    // Asks the provider each time and returns a fresh presenter per call.
    return new OrderCategoriesPresenter(getProductCategoriesUsecaseProvider.get());
  }

  public static OrderCategoriesPresenter_Factory create(
      Provider<GetProductCategoriesUsecase> getProductCategoriesUsecaseProvider) {
    return new OrderCategoriesPresenter_Factory(getProductCategoriesUsecaseProvider);
  }

  /**
   * Builds a presenter directly from a ready-made use case, without a provider.
   */
  public static OrderCategoriesPresenter newOrderCategoriesPresenter(
      GetProductCategoriesUsecase getProductCategoriesUsecase) {
    return new OrderCategoriesPresenter(getProductCategoriesUsecase);
  }
}
