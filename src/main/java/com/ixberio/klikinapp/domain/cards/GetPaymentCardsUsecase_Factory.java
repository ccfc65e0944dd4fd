/*
 * Dagger factory for GetPaymentCardsUsecase, built around a provider of the payment cards
 * repository. Each get() call pulls a repository from the provider and returns a new use case.
 * create() wraps a provider in a factory, and newGetPaymentCardsUsecase() constructs the use case
 * from a repository that has already been resolved.
 */
package com.ixberio.klikinapp.domain.cards;

import com.ixberio.klikinapp.model.repository.PaymentCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentCardsUsecase_Factory implements Factory<GetPaymentCardsUsecase> {
  private final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public GetPaymentCardsUsecase_Factory(Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
  }

  @Override
  public GetPaymentCardsUsecase get() {
    return new GetPaymentCardsUsecase(paymentCardsRepositoryProvider.get());
  }

  public static GetPaymentCardsUsecase_Factory create(Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    return new GetPaymentCardsUsecase_Factory(paymentCardsRepositoryProvider);
  }

  public static GetPaymentCardsUsecase newGetPaymentCardsUsecase(PaymentCardsRepository paymentCardsRepository) {
    return new GetPaymentCardsUsecase(paymentCardsRepository);
  }
}
