/*
 * Dagger factory for SetPaymentCardAliasUsecase, backed by a provider of the payment cards
 * repository. get() asks the provider for a repository on every call and returns a new use case.
 * create() wraps a provider in a factory, and newSetPaymentCardAliasUsecase() builds one from a
 * repository instance supplied directly.
 */
package com.ixberio.klikinapp.domain.cards;

import com.ixberio.klikinapp.model.repository.PaymentCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPaymentCardAliasUsecase_Factory implements Factory<SetPaymentCardAliasUsecase> {
  private final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public SetPaymentCardAliasUsecase_Factory(Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
  }

  @Override
  public SetPaymentCardAliasUsecase get() {
    return new SetPaymentCardAliasUsecase(paymentCardsRepositoryProvider.get());
  }

  public static SetPaymentCardAliasUsecase_Factory create(Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    return new SetPaymentCardAliasUsecase_Factory(paymentCardsRepositoryProvider);
  }

  public static SetPaymentCardAliasUsecase newSetPaymentCardAliasUsecase(PaymentCardsRepository paymentCardsRepository) {
    return new SetPaymentCardAliasUsecase(paymentCardsRepository);
  }
}
