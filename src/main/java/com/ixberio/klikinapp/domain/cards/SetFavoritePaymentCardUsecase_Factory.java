/*
 * Dagger factory for SetFavoritePaymentCardUsecase, keeping a provider of the payment cards
 * repository. get() resolves the provider on each call and returns a freshly constructed use case,
 * so instances are not shared through this factory. create() wraps a provider, and
 * newSetFavoritePaymentCardUsecase() builds a use case from an existing repository.
 */
package com.ixberio.klikinapp.domain.cards;

import com.ixberio.klikinapp.model.repository.PaymentCardsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFavoritePaymentCardUsecase_Factory implements Factory<SetFavoritePaymentCardUsecase> {
  private final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public SetFavoritePaymentCardUsecase_Factory(Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
  }

  @Override
  public SetFavoritePaymentCardUsecase get() {
    return new SetFavoritePaymentCardUsecase(paymentCardsRepositoryProvider.get());
  }

  public static SetFavoritePaymentCardUsecase_Factory create(Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    return new SetFavoritePaymentCardUsecase_Factory(paymentCardsRepositoryProvider);
  }

  public static SetFavoritePaymentCardUsecase newSetFavoritePaymentCardUsecase(PaymentCardsRepository paymentCardsRepository) {
    return new SetFavoritePaymentCardUsecase(paymentCardsRepository);
  }
}
