/*
 * Dagger factory that builds CreatePaymentUsecase instances from a PaymentsRepository provider.
 */
package com.ixberio.klikinapp.domain.payments;

import com.ixberio.klikinapp.model.repository.PaymentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePaymentUsecase_Factory implements Factory<CreatePaymentUsecase> {
  /**
   * Queried on each get() call, so whether usecases share a repository depends on what this
   * provider returns.
   */
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public CreatePaymentUsecase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {  
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public CreatePaymentUsecase get() {  
    return new CreatePaymentUsecase(paymentsRepositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it; the repository is first requested when get() runs.
   */
  public static CreatePaymentUsecase_Factory create(Provider<PaymentsRepository> paymentsRepositoryProvider) {  
    return new CreatePaymentUsecase_Factory(paymentsRepositoryProvider);
  }

  /** Proxies {@link CreatePaymentUsecase#CreatePaymentUsecase(PaymentsRepository)}. */
  public static CreatePaymentUsecase newCreatePaymentUsecase(PaymentsRepository paymentsRepository) {  
    return new CreatePaymentUsecase(paymentsRepository);
  }
}
