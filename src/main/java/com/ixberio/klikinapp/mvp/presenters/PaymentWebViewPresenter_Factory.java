/*
 * Supplies PaymentWebViewPresenter instances for dependency injection. get() resolves a
 * VerifyPaymentUsecase from the held Provider on each call. create() wraps a given Provider in a
 * new factory. newPaymentWebViewPresenter() builds a presenter straight from a use case that is
 * already resolved.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.payments.VerifyPaymentUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentWebViewPresenter_Factory implements Factory<PaymentWebViewPresenter> {
  private final Provider<VerifyPaymentUsecase> verifyPaymentUsecaseProvider;

  public PaymentWebViewPresenter_Factory(
      Provider<VerifyPaymentUsecase> verifyPaymentUsecaseProvider) {
    this.verifyPaymentUsecaseProvider = verifyPaymentUsecaseProvider;
  }

  @Override
  public PaymentWebViewPresenter get() {
    // A new presenter is built on each call, so presenters never share view or subscription state.
    return new PaymentWebViewPresenter(verifyPaymentUsecaseProvider.get());
  }

  public static PaymentWebViewPresenter_Factory create(
      Provider<VerifyPaymentUsecase> verifyPaymentUsecaseProvider) {
    return new PaymentWebViewPresenter_Factory(verifyPaymentUsecaseProvider);
  }

  public static PaymentWebViewPresenter newPaymentWebViewPresenter(
      VerifyPaymentUsecase verifyPaymentUsecase) {
    return new PaymentWebViewPresenter(verifyPaymentUsecase);
  }
}
