/*
 * Dagger factory that builds CreatePaymentCardUsecase from a provider of the payment cards
 * repository. get() asks the provider for a repository on every call and returns a new use case
 * each time. create() wraps a provider in a factory, and newCreatePaymentCardUsecase() builds a
 * use case directly from an already resolved repository.
 */
package com.ixberio.klikinapp.domain.cards;

import com.ixberio.klikinapp.model.repository.PaymentCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePaymentCardUsecase_Factory implements Factory<CreatePaymentCardUsecase> {
  private final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public CreatePaymentCardUsecase_Factory(Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
  }

  @Override
  public CreatePaymentCardUsecase get() {
    return new CreatePaymentCardUsecase(paymentCardsRepositoryProvider.get());
  }

  public static CreatePaymentCardUsecase_Factory create(Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    return new CreatePaymentCardUsecase_Factory(paymentCardsRepositoryProvider);
  }

  public static CreatePaymentCardUsecase newCreatePaymentCardUsecase(PaymentCardsRepository paymentCardsRepository) {
    return new CreatePaymentCardUsecase(paymentCardsRepository);
  }
}
