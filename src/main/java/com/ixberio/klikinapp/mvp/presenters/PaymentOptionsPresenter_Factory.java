/*
 * Builds PaymentOptionsPresenter instances for Dagger from a Context Provider and four use-case
 * Providers. create() only stores the Providers. Each get() resolves all five and passes them to
 * the presenter's injected constructor in the order context, balance, create payment, points
 * config, payment config. newPaymentOptionsPresenter does the same construction from values that
 * are already resolved.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.domain.payments.CreatePaymentUsecase;
import com.ixberio.klikinapp.domain.payments.GetPaymentConfigUsecase;
import com.ixberio.klikinapp.domain.points.GetBalanceUseCase;
import com.ixberio.klikinapp.domain.points.GetPointsConfigUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentOptionsPresenter_Factory implements Factory<PaymentOptionsPresenter> {
  /**
   * Supplies the Context the presenter later passes in when it builds the currency label for the
   * tip layout.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetBalanceUseCase> getBalanceUseCaseProvider;

  private final Provider<CreatePaymentUsecase> createPaymentUsecaseProvider;

  private final Provider<GetPointsConfigUsecase> getPointsConfigUsecaseProvider;

  private final Provider<GetPaymentConfigUsecase> getPaymentConfigUsecaseProvider;

  public PaymentOptionsPresenter_Factory(Provider<Context> contextProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<CreatePaymentUsecase> createPaymentUsecaseProvider,
      Provider<GetPointsConfigUsecase> getPointsConfigUsecaseProvider,
      Provider<GetPaymentConfigUsecase> getPaymentConfigUsecaseProvider) {
    this.contextProvider = contextProvider;
    this.getBalanceUseCaseProvider = getBalanceUseCaseProvider;
    this.createPaymentUsecaseProvider = createPaymentUsecaseProvider;
    this.getPointsConfigUsecaseProvider = getPointsConfigUsecaseProvider;
    this.getPaymentConfigUsecaseProvider = getPaymentConfigUsecaseProvider;
  }

  /**
   * Resolves every Provider on each call, so each call yields a new presenter. The use cases it
   * receives may still be shared if their Providers are scoped.
   */
  @Override
  public PaymentOptionsPresenter get() {
    return new PaymentOptionsPresenter(contextProvider.get(), getBalanceUseCaseProvider.get(),
        createPaymentUsecaseProvider.get(), getPointsConfigUsecaseProvider.get(),
        getPaymentConfigUsecaseProvider.get());
  }

  /**
   * Wraps the Providers without resolving any of them; resolution waits until get() is called.
   */
  public static PaymentOptionsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider,
      Provider<CreatePaymentUsecase> createPaymentUsecaseProvider,
      Provider<GetPointsConfigUsecase> getPointsConfigUsecaseProvider,
      Provider<GetPaymentConfigUsecase> getPaymentConfigUsecaseProvider) {
    return new PaymentOptionsPresenter_Factory(contextProvider, getBalanceUseCaseProvider,
        createPaymentUsecaseProvider, getPointsConfigUsecaseProvider,
        getPaymentConfigUsecaseProvider);
  }

  /**
   * Bypasses the Providers and calls the constructor with the given instances, in the same
   * argument order as get().
   */
  public static PaymentOptionsPresenter newPaymentOptionsPresenter(Context context,
      GetBalanceUseCase getBalanceUseCase, CreatePaymentUsecase createPaymentUsecase,
      GetPointsConfigUsecase getPointsConfigUsecase,
      GetPaymentConfigUsecase getPaymentConfigUsecase) {
    return new PaymentOptionsPresenter(context, getBalanceUseCase, createPaymentUsecase,
        getPointsConfigUsecase, getPaymentConfigUsecase);
  }
}
