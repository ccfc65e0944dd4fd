/*
 * Dagger factory for SimpleCommerceDetailsPresenter. It holds one provider for the commerce use
 * case and one for the order config use case. get() asks both providers, commerce first, on every
 * call and passes the results to the constructor. create() wraps the two providers, and
 * newSimpleCommerceDetailsPresenter builds a presenter straight from ready instances.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.commerces.GetCommerceUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrderConfigUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleCommerceDetailsPresenter_Factory implements Factory<SimpleCommerceDetailsPresenter> {

  private final Provider<GetCommerceUsecase> getCommerceUsecaseProvider;
  private final Provider<GetOrderConfigUsecase> getOrderConfigUsecaseProvider;

  public SimpleCommerceDetailsPresenter_Factory(
      Provider<GetCommerceUsecase> getCommerceUsecaseProvider,
      Provider<GetOrderConfigUsecase> getOrderConfigUsecaseProvider) {
    this.getCommerceUsecaseProvider = getCommerceUsecaseProvider;
    this.getOrderConfigUsecaseProvider = getOrderConfigUsecaseProvider;
  }

  @Override
  public SimpleCommerceDetailsPresenter get() {
    // Both providers are resolved again for each presenter built.
    return new SimpleCommerceDetailsPresenter(getCommerceUsecaseProvider.get(), getOrderConfigUsecaseProvider.get());
  }

  public static SimpleCommerceDetailsPresenter_Factory create(
      Provider<GetCommerceUsecase> getCommerceUsecaseProvider,
      Provider<GetOrderConfigUsecase> getOrderConfigUsecaseProvider) {
    return new SimpleCommerceDetailsPresenter_Factory(getCommerceUsecaseProvider, getOrderConfigUsecaseProvider);
  }

  public static SimpleCommerceDetailsPresenter newSimpleCommerceDetailsPresenter(
      GetCommerceUsecase getCommerceUsecase, GetOrderConfigUsecase getOrderConfigUsecase) {
    return new SimpleCommerceDetailsPresenter(getCommerceUsecase, getOrderConfigUsecase);
  }
}
