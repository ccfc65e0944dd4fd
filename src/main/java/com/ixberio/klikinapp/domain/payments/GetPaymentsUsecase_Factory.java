/*
 * Dagger factory for GetPaymentsUsecase that defers repository lookup until an instance is
 * requested.
 */
package com.ixberio.klikinapp.domain.payments;

import com.ixberio.klikinapp.model.repository.PaymentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentsUsecase_Factory implements Factory<GetPaymentsUsecase> {
  /**
   * Queried anew on every get(), never at construction.
   */
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public GetPaymentsUsecase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {  
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public GetPaymentsUsecase get() {  
    // No caching: two get() calls yield two distinct usecases.
    return new GetPaymentsUsecase(paymentsRepositoryProvider.get());
  }

  public static GetPaymentsUsecase_Factory create(Provider<PaymentsRepository> paymentsRepositoryProvider) {  
    // Static shorthand for the constructor; the provider is kept, not invoked.
    return new GetPaymentsUsecase_Factory(paymentsRepositoryProvider);
  }

  /** Proxies {@link GetPaymentsUsecase#GetPaymentsUsecase(PaymentsRepository)}. */
  public static GetPaymentsUsecase newGetPaymentsUsecase(PaymentsRepository paymentsRepository) {  
    return new GetPaymentsUsecase(paymentsRepository);
  }
}
