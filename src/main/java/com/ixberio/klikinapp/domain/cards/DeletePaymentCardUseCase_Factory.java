/*
 * Dagger factory for DeletePaymentCardUseCase that holds a provider of the payment cards
 * repository. get() resolves that provider on every call and constructs a new use case each time.
 * create() wraps a provider in a factory, and newDeletePaymentCardUseCase() builds the use case
 * from a repository the caller already has.
 */
package com.ixberio.klikinapp.domain.cards;

import com.ixberio.klikinapp.model.repository.PaymentCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePaymentCardUseCase_Factory implements Factory<DeletePaymentCardUseCase> {
  private final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public DeletePaymentCardUseCase_Factory(Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
  }

  @Override
  public DeletePaymentCardUseCase get() {
    return new DeletePaymentCardUseCase(paymentCardsRepositoryProvider.get());
  }

  public static DeletePaymentCardUseCase_Factory create(Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    return new DeletePaymentCardUseCase_Factory(paymentCardsRepositoryProvider);
  }

  public static DeletePaymentCardUseCase newDeletePaymentCardUseCase(PaymentCardsRepository paymentCardsRepository) {
    return new DeletePaymentCardUseCase(paymentCardsRepository);
  }
}
