/*
 * Creates RewardDetailsPresenter objects for Dagger from a redemption provider and a QR-code
 * provider. Both are resolved again on every get, so each call returns a separate presenter with
 * its own promotion and balance state.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.promotions.GetQrCodeUsecase;
import com.ixberio.klikinapp.domain.promotions.RedeemPromotionUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardDetailsPresenter_Factory implements Factory<RewardDetailsPresenter> {
  private final Provider<RedeemPromotionUsecase> redeemPromotionUsecaseProvider;
  private final Provider<GetQrCodeUsecase> getQrCodeUsecaseProvider;

  public RewardDetailsPresenter_Factory(Provider<RedeemPromotionUsecase> redeemPromotionUsecaseProvider,
      Provider<GetQrCodeUsecase> getQrCodeUsecaseProvider) {
    this.redeemPromotionUsecaseProvider = redeemPromotionUsecaseProvider;
    this.getQrCodeUsecaseProvider = getQrCodeUsecaseProvider;
  }

  @Override
  public RewardDetailsPresenter get() {
    // Arguments follow the presenter's constructor order, with the redemption use case first and
    // the QR use case second.
    return new RewardDetailsPresenter(redeemPromotionUsecaseProvider.get(), getQrCodeUsecaseProvider.get());
  }

  /**
   * Builds a new factory around the given providers on every call.
   */
  public static RewardDetailsPresenter_Factory create(Provider<RedeemPromotionUsecase> redeemPromotionUsecaseProvider, Provider<GetQrCodeUsecase> getQrCodeUsecaseProvider) {
    return new RewardDetailsPresenter_Factory(redeemPromotionUsecaseProvider, getQrCodeUsecaseProvider);
  }

  /**
   * Skips providers, for callers that already hold both use cases.
   */
  public static RewardDetailsPresenter newRewardDetailsPresenter(RedeemPromotionUsecase redeemPromotionUsecase, GetQrCodeUsecase getQrCodeUsecase) {
    return new RewardDetailsPresenter(redeemPromotionUsecase, getQrCodeUsecase);
  }
}
