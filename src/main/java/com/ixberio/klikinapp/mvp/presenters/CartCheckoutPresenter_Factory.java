/*
 * Dagger factory that builds a CartCheckoutPresenter from eight providers: a Context and seven use
 * cases for payment config, points config, balance, discount code availability, discount code
 * verification, order promotion discounts and payment cards. The providers are stored once at
 * construction. Every call to get asks each provider for an instance, in constructor parameter
 * order, and passes the results to a new presenter. create wraps a set of providers in a factory,
 * while newCartCheckoutPresenter skips the providers and builds a presenter straight from ready
 * instances.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.content.Context;

import com.ixberio.klikinapp.domain.cards.GetPaymentCardsUsecase;
import com.ixberio.klikinapp.domain.payments.GetPaymentConfigUsecase;
import com.ixberio.klikinapp.domain.points.GetBalanceUseCase;
import com.ixberio.klikinapp.domain.points.GetPointsConfigUsecase;
import com.ixberio.klikinapp.domain.promotions.CheckDiscountCodesAvailabilityUsecase;
import com.ixberio.klikinapp.domain.promotions.GetOrderPromotionDiscountsUsecase;
import com.ixberio.klikinapp.domain.promotions.VerifyDiscountCodeUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get supplies a presenter on demand.
 */
public final class CartCheckoutPresenter_Factory implements Factory<CartCheckoutPresenter> {
  /**
   * Each provider field is held for the factory's lifetime and queried anew on every get, so
   * whether returned objects are shared is decided by the provider, not by this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetPaymentConfigUsecase> getPaymentConfigUsecaseProvider;

  private final Provider<GetPointsConfigUsecase> getPointsConfigUsecaseProvider;

  private final Provider<GetBalanceUseCase> getBalanceUsecaseProvider;

  private final Provider<CheckDiscountCodesAvailabilityUsecase>
      checkDiscountCodesAvailabilityUsecaseProvider;

  private final Provider<VerifyDiscountCodeUsecase> verifyDiscountCodeUsecaseProvider;

  private final Provider<GetOrderPromotionDiscountsUsecase>
      getOrderPromotionDiscountsUsecaseProvider;

  private final Provider<GetPaymentCardsUsecase> getPaymentCardsUsecaseProvider;

  /**
   * Only stores the providers and calls none of them; no dependency is resolved until get runs.
   */
  public CartCheckoutPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<GetPaymentConfigUsecase> getPaymentConfigUsecaseProvider,
      Provider<GetPointsConfigUsecase> getPointsConfigUsecaseProvider,
      Provider<GetBalanceUseCase> getBalanceUsecaseProvider,
      Provider<CheckDiscountCodesAvailabilityUsecase> checkDiscountCodesAvailabilityUsecaseProvider,
      Provider<VerifyDiscountCodeUsecase> verifyDiscountCodeUsecaseProvider,
      Provider<GetOrderPromotionDiscountsUsecase> getOrderPromotionDiscountsUsecaseProvider,
      Provider<GetPaymentCardsUsecase> getPaymentCardsUsecaseProvider) {
    this.contextProvider = contextProvider;
    this.getPaymentConfigUsecaseProvider = getPaymentConfigUsecaseProvider;
    this.getPointsConfigUsecaseProvider = getPointsConfigUsecaseProvider;
    this.getBalanceUsecaseProvider = getBalanceUsecaseProvider;
    this.checkDiscountCodesAvailabilityUsecaseProvider =
        checkDiscountCodesAvailabilityUsecaseProvider;
    this.verifyDiscountCodeUsecaseProvider = verifyDiscountCodeUsecaseProvider;
    this.getOrderPromotionDiscountsUsecaseProvider = getOrderPromotionDiscountsUsecaseProvider;
    this.getPaymentCardsUsecaseProvider = getPaymentCardsUsecaseProvider;
  }

  @Override
  public CartCheckoutPresenter get() {
    // Resolves the providers in argument order, Context first, and returns a new presenter on
    // every call; whether presenters share use case instances depends on what each provider hands
    // back.
    return new CartCheckoutPresenter(
        contextProvider.get(),
        getPaymentConfigUsecaseProvider.get(),
        getPointsConfigUsecaseProvider.get(),
        getBalanceUsecaseProvider.get(),
        checkDiscountCodesAvailabilityUsecaseProvider.get(),
        verifyDiscountCodeUsecaseProvider.get(),
        getOrderPromotionDiscountsUsecaseProvider.get(),
        getPaymentCardsUsecaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, for wiring code that obtains
   * factories without naming the constructor.
   */
  public static CartCheckoutPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<GetPaymentConfigUsecase> getPaymentConfigUsecaseProvider,
      Provider<GetPointsConfigUsecase> getPointsConfigUsecaseProvider,
      Provider<GetBalanceUseCase> getBalanceUsecaseProvider,
      Provider<CheckDiscountCodesAvailabilityUsecase> checkDiscountCodesAvailabilityUsecaseProvider,
      Provider<VerifyDiscountCodeUsecase> verifyDiscountCodeUsecaseProvider,
      Provider<GetOrderPromotionDiscountsUsecase> getOrderPromotionDiscountsUsecaseProvider,
      Provider<GetPaymentCardsUsecase> getPaymentCardsUsecaseProvider) {
    return new CartCheckoutPresenter_Factory(
        contextProvider,
        getPaymentConfigUsecaseProvider,
        getPointsConfigUsecaseProvider,
        getBalanceUsecaseProvider,
        checkDiscountCodesAvailabilityUsecaseProvider,
        verifyDiscountCodeUsecaseProvider,
        getOrderPromotionDiscountsUsecaseProvider,
        getPaymentCardsUsecaseProvider);
  }

  /**
   * Builds a presenter from instances already in hand, bypassing the providers entirely, so
   * nothing is looked up or cached here.
   */
  public static CartCheckoutPresenter newCartCheckoutPresenter(
      Context context,
      GetPaymentConfigUsecase getPaymentConfigUsecase,
      GetPointsConfigUsecase getPointsConfigUsecase,
      GetBalanceUseCase getBalanceUsecase,
      CheckDiscountCodesAvailabilityUsecase checkDiscountCodesAvailabilityUsecase,
      VerifyDiscountCodeUsecase verifyDiscountCodeUsecase,
      GetOrderPromotionDiscountsUsecase getOrderPromotionDiscountsUsecase,
      GetPaymentCardsUsecase getPaymentCardsUsecase) {
    return new CartCheckoutPresenter(
        context,
        getPaymentConfigUsecase,
        getPointsConfigUsecase,
        getBalanceUsecase,
        checkDiscountCodesAvailabilityUsecase,
        verifyDiscountCodeUsecase,
        getOrderPromotionDiscountsUsecase,
        getPaymentCardsUsecase);
  }
}
