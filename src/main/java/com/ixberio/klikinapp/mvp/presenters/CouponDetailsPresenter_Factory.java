/*
 * Builds CouponDetailsPresenter for dependency injection from providers of RedeemPromotionUsecase
 * and GetQrCodeUsecase. Each get call fetches both use cases from their providers and passes them
 * in constructor order. create returns a new factory on every call, and newCouponDetailsPresenter
 * skips the providers for callers that hold ready use cases.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.promotions.GetQrCodeUsecase;
import com.ixberio.klikinapp.domain.promotions.RedeemPromotionUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDetailsPresenter_Factory implements Factory<CouponDetailsPresenter> {
  private final Provider<RedeemPromotionUsecase> redeemPromotionUsecaseProvider;

  private final Provider<GetQrCodeUsecase> getQrCodeUsecaseProvider;

  public CouponDetailsPresenter_Factory(
      Provider<RedeemPromotionUsecase> redeemPromotionUsecaseProvider,
      Provider<GetQrCodeUsecase> getQrCodeUsecaseProvider) {
    this.redeemPromotionUsecaseProvider = redeemPromotionUsecaseProvider;
    this.getQrCodeUsecaseProvider = getQrCodeUsecaseProvider;
  }

  /**
   * The first argument fills the presenter's redeem use case and the second its QR use case. Since
   * the two types differ, swapping them would not compile.
   */
  @Override
  public CouponDetailsPresenter get() {
    return new CouponDetailsPresenter(
        redeemPromotionUsecaseProvider.get(), getQrCodeUsecaseProvider.get());
  }

  public static CouponDetailsPresenter_Factory create(
      Provider<RedeemPromotionUsecase> redeemPromotionUsecaseProvider,
      Provider<GetQrCodeUsecase> getQrCodeUsecaseProvider) {
    return new CouponDetailsPresenter_Factory(
        redeemPromotionUsecaseProvider, getQrCodeUsecaseProvider);
  }

  public static CouponDetailsPresenter newCouponDetailsPresenter(
      RedeemPromotionUsecase redeemPromotionUsecase, GetQrCodeUsecase getQrCodeUsecase) {
    return new CouponDetailsPresenter(redeemPromotionUsecase, getQrCodeUsecase);
  }
}
