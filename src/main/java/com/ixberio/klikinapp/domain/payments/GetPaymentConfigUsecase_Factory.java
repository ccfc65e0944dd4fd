/*
 * Dagger factory producing GetPaymentConfigUsecase objects, either through get() from a stored
 * repository provider or directly from a repository instance.
 */
package com.ixberio.klikinapp.domain.payments;

import com.ixberio.klikinapp.model.repository.PaymentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentConfigUsecase_Factory implements Factory<GetPaymentConfigUsecase> {
  /**
   * Held for the factory's lifetime and asked for a repository on each get().
   */
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public GetPaymentConfigUsecase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {  
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public GetPaymentConfigUsecase get() {  
    // A fresh usecase per call, so callers must not expect the same instance twice.
    return new GetPaymentConfigUsecase(paymentsRepositoryProvider.get());
  }

  public static GetPaymentConfigUsecase_Factory create(Provider<PaymentsRepository> paymentsRepositoryProvider) {  
    return new GetPaymentConfigUsecase_Factory(paymentsRepositoryProvider);
  }

  /** Proxies {@link GetPaymentConfigUsecase#GetPaymentConfigUsecase(PaymentsRepository)}. */
  public static GetPaymentConfigUsecase newGetPaymentConfigUsecase(PaymentsRepository paymentsRepository) {  
    return new GetPaymentConfigUsecase(paymentsRepository);
  }
}
