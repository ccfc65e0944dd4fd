/*
 * Dagger factory for PromotionDetailsPresenter, holding one Provider for each of its two use
 * cases. get() resolves both providers and builds a new presenter. create() wraps providers into a
 * factory, and the static helper builds a presenter from instances already in hand.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.promotions.GetQrCodeUsecase;
import com.ixberio.klikinapp.domain.promotions.RedeemPromotionUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionDetailsPresenter_Factory implements Factory<PromotionDetailsPresenter> {
  private final Provider<RedeemPromotionUsecase> redeemPromotionUsecaseProvider;

  private final Provider<GetQrCodeUsecase> getQrCodeUsecaseProvider;

  public PromotionDetailsPresenter_Factory(
      Provider<RedeemPromotionUsecase> redeemPromotionUsecaseProvider,
      Provider<GetQrCodeUsecase> getQrCodeUsecaseProvider) {
    this.redeemPromotionUsecaseProvider = redeemPromotionUsecaseProvider;
    this.getQrCodeUsecaseProvider = getQrCodeUsecaseProvider;
  }

  @Override
  public PromotionDetailsPresenter get() {
    // Both providers are resolved on each get() call, in constructor argument order: the redeem
    // use case first, then the QR use case.
    return new PromotionDetailsPresenter(
        redeemPromotionUsecaseProvider.get(), getQrCodeUsecaseProvider.get());
  }

  /**
   * Builds a new factory on each call. Unlike the no-dependency factory, it can't share one
   * instance, because it holds the providers it is given.
   */
  public static PromotionDetailsPresenter_Factory create(
      Provider<RedeemPromotionUsecase> redeemPromotionUsecaseProvider,
      Provider<GetQrCodeUsecase> getQrCodeUsecaseProvider) {
    return new PromotionDetailsPresenter_Factory(redeemPromotionUsecaseProvider, getQrCodeUsecaseProvider);
  }

  /**
   * Skips the providers and passes the given use cases straight to the constructor.
   */
  public static PromotionDetailsPresenter newPromotionDetailsPresenter(
      RedeemPromotionUsecase redeemPromotionUsecase, GetQrCodeUsecase getQrCodeUsecase) {
    return new PromotionDetailsPresenter(redeemPromotionUsecase, getQrCodeUsecase);
  }
}
