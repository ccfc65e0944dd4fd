/*
 * Dagger factory that produces UpdatePaymentUsecase objects, resolving the PaymentsRepository from
 * its provider each time one is built.
 */
package com.ixberio.klikinapp.domain.payments;

import com.ixberio.klikinapp.model.repository.PaymentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePaymentUsecase_Factory implements Factory<UpdatePaymentUsecase> {
  /**
   * The factory's only state, fixed at construction.
   */
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public UpdatePaymentUsecase_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider) {  
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public UpdatePaymentUsecase get() {  
    // Creates a new usecase per call, so each get() may see a different repository if the provider
    // returns one.
    return new UpdatePaymentUsecase(paymentsRepositoryProvider.get());
  }

  public static UpdatePaymentUsecase_Factory create(Provider<PaymentsRepository> paymentsRepositoryProvider) {  
    // Builds nothing yet; the provider is kept for later get() calls.
    return new UpdatePaymentUsecase_Factory(paymentsRepositoryProvider);
  }

  /** Proxies {@link UpdatePaymentUsecase#UpdatePaymentUsecase(PaymentsRepository)}. */
  public static UpdatePaymentUsecase newUpdatePaymentUsecase(PaymentsRepository paymentsRepository) {  
    return new UpdatePaymentUsecase(paymentsRepository);
  }
}
