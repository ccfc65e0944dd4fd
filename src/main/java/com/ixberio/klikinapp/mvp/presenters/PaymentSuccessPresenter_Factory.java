/*
 * Supplies PaymentSuccessPresenter instances for dependency injection. get() resolves a
 * GetBalanceUseCase from the held Provider each time it runs. create() wraps a given Provider in a
 * new factory. newPaymentSuccessPresenter() constructs a presenter from a use case that is already
 * resolved, without any provider.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.points.GetBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSuccessPresenter_Factory implements Factory<PaymentSuccessPresenter> {
  private final Provider<GetBalanceUseCase> getBalanceUseCaseProvider;

  public PaymentSuccessPresenter_Factory(Provider<GetBalanceUseCase> getBalanceUseCaseProvider) {
    this.getBalanceUseCaseProvider = getBalanceUseCaseProvider;
  }

  @Override
  public PaymentSuccessPresenter get() {
    return new PaymentSuccessPresenter(getBalanceUseCaseProvider.get());
  }

  public static PaymentSuccessPresenter_Factory create(
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider) {
    return new PaymentSuccessPresenter_Factory(getBalanceUseCaseProvider);
  }

  public static PaymentSuccessPresenter newPaymentSuccessPresenter(
      GetBalanceUseCase getBalanceUseCase) {
    return new PaymentSuccessPresenter(getBalanceUseCase);
  }
}
