/*
 * Supplies MyPaymentsPresenter to Dagger. get() resolves the payments use case from its provider
 * on each call and builds a new presenter, create wraps a provider, and newMyPaymentsPresenter
 * builds a presenter from a use case the caller already has.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.payments.GetPaymentsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPaymentsPresenter_Factory implements Factory<MyPaymentsPresenter> {
  private final Provider<GetPaymentsUsecase> getPaymentsUsecaseProvider;

  public MyPaymentsPresenter_Factory(Provider<GetPaymentsUsecase> getPaymentsUsecaseProvider) {
    this.getPaymentsUsecaseProvider = getPaymentsUsecaseProvider;
  }

  @Override
  public MyPaymentsPresenter get() {
    return new MyPaymentsPresenter(getPaymentsUsecaseProvider.get());
  }

  public static MyPaymentsPresenter_Factory create(
      Provider<GetPaymentsUsecase> getPaymentsUsecaseProvider) {
    return new MyPaymentsPresenter_Factory(getPaymentsUsecaseProvider);
  }

  public static MyPaymentsPresenter newMyPaymentsPresenter(
      GetPaymentsUsecase getPaymentsUsecase) {
    return new MyPaymentsPresenter(getPaymentsUsecase);
  }
}
