/*
 * Dagger factory that creates GetPaymentUsecase instances on demand from a PaymentsRepository
 * provider.
 */
package com.ixberio.klikinapp.domain.payments;

import com.ixberio.klikinapp.model.repository.PaymentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentUsecase_Factory implements Factory<GetPaymentUsecase> {
  /**
   * Stored untouched at construction and dereferenced only inside get().
   */
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public GetPaymentUsecase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {  
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public GetPaymentUsecase get() {  
    // Each call builds a separate usecase; the factory itself keeps no instance.
    return new GetPaymentUsecase(paymentsRepositoryProvider.get());
  }

  public static GetPaymentUsecase_Factory create(Provider<PaymentsRepository> paymentsRepositoryProvider) {  
    // Only stores the provider; nothing is built until get() is called.
    return new GetPaymentUsecase_Factory(paymentsRepositoryProvider);
  }

  /** Proxies {@link GetPaymentUsecase#GetPaymentUsecase(PaymentsRepository)}. */
  public static GetPaymentUsecase newGetPaymentUsecase(PaymentsRepository paymentsRepository) {  
    return new GetPaymentUsecase(paymentsRepository);
  }
}
