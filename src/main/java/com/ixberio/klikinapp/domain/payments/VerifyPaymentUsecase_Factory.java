/*
 * Dagger factory for VerifyPaymentUsecase: each get() fetches a repository from the stored
 * provider and wraps it in a new usecase.
 */
package com.ixberio.klikinapp.domain.payments;

import com.ixberio.klikinapp.model.repository.PaymentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPaymentUsecase_Factory implements Factory<VerifyPaymentUsecase> {
  /**
   * Kept for the factory's lifetime and read only in get().
   */
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public VerifyPaymentUsecase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {  
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public VerifyPaymentUsecase get() {  
    // No instance is reused between calls.
    return new VerifyPaymentUsecase(paymentsRepositoryProvider.get());
  }

  public static VerifyPaymentUsecase_Factory create(Provider<PaymentsRepository> paymentsRepositoryProvider) {  
    // Static shorthand for the constructor, storing the provider without invoking it.
    return new VerifyPaymentUsecase_Factory(paymentsRepositoryProvider);
  }

  /** Proxies {@link VerifyPaymentUsecase#VerifyPaymentUsecase(PaymentsRepository)}. */
  public static VerifyPaymentUsecase newVerifyPaymentUsecase(PaymentsRepository paymentsRepository) {  
    return new VerifyPaymentUsecase(paymentsRepository);
  }
}
