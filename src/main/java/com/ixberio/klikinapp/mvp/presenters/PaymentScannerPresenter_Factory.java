/*
 * Builds PaymentScannerPresenter instances for dependency injection. get() pulls a
 * GetCommerceUsecase from the held Provider on each call. create() wraps a given Provider in a new
 * factory. newPaymentScannerPresenter() builds a presenter from a use case that is already
 * resolved.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.commerces.GetCommerceUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentScannerPresenter_Factory implements Factory<PaymentScannerPresenter> {
  private final Provider<GetCommerceUsecase> getCommerceUsecaseProvider;

  public PaymentScannerPresenter_Factory(Provider<GetCommerceUsecase> getCommerceUsecaseProvider) {
    this.getCommerceUsecaseProvider = getCommerceUsecaseProvider;
  }

  @Override
  public PaymentScannerPresenter get() {
    // The provider is asked on every get() call, so whether presenters share one use case depends
    // on how that provider is scoped.
    return new PaymentScannerPresenter(getCommerceUsecaseProvider.get());
  }

  public static PaymentScannerPresenter_Factory create(
      Provider<GetCommerceUsecase> getCommerceUsecaseProvider) {
    return new PaymentScannerPresenter_Factory(getCommerceUsecaseProvider);
  }

  public static PaymentScannerPresenter newPaymentScannerPresenter(
      GetCommerceUsecase getCommerceUsecase) {
    return new PaymentScannerPresenter(getCommerceUsecase);
  }
}
