/*
 * Provides SelectPaymentCardPresenter instances to Dagger. The payment-cards use case provider is
 * resolved on every get, so each call creates a separate presenter.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.cards.GetPaymentCardsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPaymentCardPresenter_Factory implements Factory<SelectPaymentCardPresenter> {
  private final Provider<GetPaymentCardsUsecase> getPaymentCardsUsecaseProvider;

  public SelectPaymentCardPresenter_Factory(Provider<GetPaymentCardsUsecase> getPaymentCardsUsecaseProvider) {
    this.getPaymentCardsUsecaseProvider = getPaymentCardsUsecaseProvider;
  }

  @Override
  public SelectPaymentCardPresenter get() {
    return new SelectPaymentCardPresenter(getPaymentCardsUsecaseProvider.get());
  }

  /**
   * Returns a new factory wrapping the given provider on each call.
   */
  public static SelectPaymentCardPresenter_Factory create(Provider<GetPaymentCardsUsecase> getPaymentCardsUsecaseProvider) {
    return new SelectPaymentCardPresenter_Factory(getPaymentCardsUsecaseProvider);
  }

  /**
   * Builds the presenter directly from a use case that is already resolved, with no provider
   * involved.
   */
  public static SelectPaymentCardPresenter newSelectPaymentCardPresenter(GetPaymentCardsUsecase getPaymentCardsUsecase) {
    return new SelectPaymentCardPresenter(getPaymentCardsUsecase);
  }
}
