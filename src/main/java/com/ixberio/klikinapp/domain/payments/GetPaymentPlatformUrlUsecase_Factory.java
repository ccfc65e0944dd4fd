/*
 * Dagger factory for GetPaymentPlatformUrlUsecase: get() pulls a repository from the stored
 * provider and builds a new usecase, while the static helpers wrap a provider or bypass it.
 */
package com.ixberio.klikinapp.domain.payments;

import com.ixberio.klikinapp.model.repository.PaymentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentPlatformUrlUsecase_Factory implements Factory<GetPaymentPlatformUrlUsecase> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public GetPaymentPlatformUrlUsecase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {  
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public GetPaymentPlatformUrlUsecase get() {  
    // The provider is consulted once per call, so each usecase receives whatever repository it
    // supplies at that moment.
    return new GetPaymentPlatformUrlUsecase(paymentsRepositoryProvider.get());
  }

  public static GetPaymentPlatformUrlUsecase_Factory create(Provider<PaymentsRepository> paymentsRepositoryProvider) {  
    // No repository is requested here.
    return new GetPaymentPlatformUrlUsecase_Factory(paymentsRepositoryProvider);
  }

  /** Proxies {@link GetPaymentPlatformUrlUsecase#GetPaymentPlatformUrlUsecase(PaymentsRepository)}. */
  public static GetPaymentPlatformUrlUsecase newGetPaymentPlatformUrlUsecase(PaymentsRepository paymentsRepository) {  
    return new GetPaymentPlatformUrlUsecase(paymentsRepository);
  }
}
