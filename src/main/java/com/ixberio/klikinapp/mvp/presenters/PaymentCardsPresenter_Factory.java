/*
 * Builds PaymentCardsPresenter instances for Dagger from five use-case Providers that the factory
 * holds. create() only stores the Providers. Each get() call asks every Provider for an instance
 * and passes them to the presenter constructor in a fixed order, so whether those use cases are
 * new or shared depends on how each Provider is bound. newPaymentCardsPresenter skips the
 * Providers and builds a presenter from use cases that are already resolved.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.cards.CreatePaymentCardUsecase;
import com.ixberio.klikinapp.domain.cards.DeletePaymentCardUseCase;
import com.ixberio.klikinapp.domain.cards.GetPaymentCardsUsecase;
import com.ixberio.klikinapp.domain.cards.SetFavoritePaymentCardUsecase;
import com.ixberio.klikinapp.domain.cards.SetPaymentCardAliasUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCardsPresenter_Factory implements Factory<PaymentCardsPresenter> {
  private final Provider<CreatePaymentCardUsecase> createPaymentCardUsecaseProvider;

  private final Provider<GetPaymentCardsUsecase> getPaymentCardsUsecaseProvider;

  /**
   * Holds the SetFavoritePaymentCardUsecase Provider, which fills the third constructor argument
   * in both get() and newPaymentCardsPresenter.
   */
  private final Provider<SetFavoritePaymentCardUsecase> setDefaultPaymentCardUsecaseProvider;

  private final Provider<SetPaymentCardAliasUsecase> setPaymentCardAliasUsecaseProvider;

  private final Provider<DeletePaymentCardUseCase> deletePaymentCardUseCaseProvider;

  public PaymentCardsPresenter_Factory(
      Provider<CreatePaymentCardUsecase> createPaymentCardUsecaseProvider,
      Provider<GetPaymentCardsUsecase> getPaymentCardsUsecaseProvider,
      Provider<SetFavoritePaymentCardUsecase> setDefaultPaymentCardUsecaseProvider,
      Provider<SetPaymentCardAliasUsecase> setPaymentCardAliasUsecaseProvider,
      Provider<DeletePaymentCardUseCase> deletePaymentCardUseCaseProvider) {
    this.createPaymentCardUsecaseProvider = createPaymentCardUsecaseProvider;
    this.getPaymentCardsUsecaseProvider = getPaymentCardsUsecaseProvider;
    this.setDefaultPaymentCardUsecaseProvider = setDefaultPaymentCardUsecaseProvider;
    this.setPaymentCardAliasUsecaseProvider = setPaymentCardAliasUsecaseProvider;
    this.deletePaymentCardUseCaseProvider = deletePaymentCardUseCaseProvider;
  }

  /**
   * Resolves all five Providers on every call, so no presenter is cached here. The arguments
   * follow the constructor's parameter order: create, get, favorite, alias, delete.
   */
  @Override
  public PaymentCardsPresenter get() {
    return new PaymentCardsPresenter(
        createPaymentCardUsecaseProvider.get(),
        getPaymentCardsUsecaseProvider.get(),
        setDefaultPaymentCardUsecaseProvider.get(),
        setPaymentCardAliasUsecaseProvider.get(),
        deletePaymentCardUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the given Providers; nothing is resolved until get() is
   * called.
   */
  public static PaymentCardsPresenter_Factory create(
      Provider<CreatePaymentCardUsecase> createPaymentCardUsecaseProvider,
      Provider<GetPaymentCardsUsecase> getPaymentCardsUsecaseProvider,
      Provider<SetFavoritePaymentCardUsecase> setDefaultPaymentCardUsecaseProvider,
      Provider<SetPaymentCardAliasUsecase> setPaymentCardAliasUsecaseProvider,
      Provider<DeletePaymentCardUseCase> deletePaymentCardUseCaseProvider) {
    return new PaymentCardsPresenter_Factory(
        createPaymentCardUsecaseProvider,
        getPaymentCardsUsecaseProvider,
        setDefaultPaymentCardUsecaseProvider,
        setPaymentCardAliasUsecaseProvider,
        deletePaymentCardUseCaseProvider);
  }

  /**
   * Constructs the presenter directly from resolved use cases, for callers that already hold
   * instances and need no Provider lookup.
   */
  public static PaymentCardsPresenter newPaymentCardsPresenter(
      CreatePaymentCardUsecase createPaymentCardUsecase,
      GetPaymentCardsUsecase getPaymentCardsUsecase,
      SetFavoritePaymentCardUsecase setDefaultPaymentCardUsecase,
      SetPaymentCardAliasUsecase setPaymentCardAliasUsecase,
      DeletePaymentCardUseCase deletePaymentCardUseCase) {
    return new PaymentCardsPresenter(createPaymentCardUsecase, getPaymentCardsUsecase,
        setDefaultPaymentCardUsecase, setPaymentCardAliasUsecase, deletePaymentCardUseCase);
  }
}
