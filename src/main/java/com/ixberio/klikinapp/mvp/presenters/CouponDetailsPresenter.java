/*
 * Shows a single coupon and redeems it, either directly or by fetching a QR code when its
 * promotion has one. setCoupon must run after attachView and before redeem, since it stores the
 * coupon that both use. redeem shows progress and picks one path, and each path hides progress and
 * then shows either the confirmation screen or an error dialog.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.promotions.GetQrCodeUsecase;
import com.ixberio.klikinapp.domain.promotions.RedeemPromotionUsecase;
import com.ixberio.klikinapp.model.entities.CouponDTO;
import com.ixberio.klikinapp.mvp.views.CouponDetailsView;
import com.ixberio.klikinapp.mvp.views.View;

import javax.inject.Inject;

import rx.Subscription;

public class CouponDetailsPresenter extends BasePresenter {

    private CouponDetailsView mView;
    private CouponDTO mCoupon;
    /**
     * Holds only the QR request, kept apart from the inherited mSubscription used for direct
     * redemption, so that onPause can cancel it.
     */
    private Subscription mCodeSubscription;
    private final RedeemPromotionUsecase mRedeemPromotionUsecase;
    private final GetQrCodeUsecase mGetQrCodeUsecase;

    @Inject
    public CouponDetailsPresenter(RedeemPromotionUsecase redeemPromotionUsecase, GetQrCodeUsecase redeemQrPromotionUsecase) {
        this.mRedeemPromotionUsecase = redeemPromotionUsecase;
        this.mGetQrCodeUsecase = redeemQrPromotionUsecase;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null until the first QR request is made.
        if (mCodeSubscription != null) {
            mCodeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View v) {
        mView = (CouponDetailsView) v;
    }

    public void setCoupon(CouponDTO currentCoupon) {
        this.mCoupon = currentCoupon;

        // The commerce name is optional and is simply not set when missing. The promotion must be
        // non-null, because its title, description and photo are read unconditionally, and the
        // image is null when there is no first photo.
        if(mCoupon.getCommerce() != null && mCoupon.getCommerce().getName() != null) {
            mView.setCommerce(mCoupon.getCommerce().getName());
        }

        mView.setTitle(mCoupon.getPromotion().getTitle());
        mView.setDescription(mCoupon.getPromotion().getDescription());
        mView.setImage(mCoupon.getPromotion().getFirstPhoto() != null ? mCoupon.getPromotion().getFirstPhoto().getUrl() : null);
    }

    public void redeem() {
        mView.showProgress();

        if(mCoupon.getPromotion().hasQrCode()) {
            getQR();
        } else {
            redeemCoupon();
        }
    }

    /**
     * The emitted coupon is ignored, and the stored coupon is what the confirmation screen shows.
     */
    private void redeemCoupon() {
        mSubscription = mRedeemPromotionUsecase.execute(mCoupon)
                .subscribe(coupon -> {
                    mView.hideProgress();
                    mView.showConfirmationScreen(mCoupon, "");
                }, error -> {
                    mView.hideProgress();
                    mView.showErrorDialog("");
                });
    }

    /**
     * Requests the code by the coupon's promotion id and passes the response's QR code, together
     * with the stored coupon, to the confirmation screen.
     */
    private void getQR() {
        mCodeSubscription = mGetQrCodeUsecase.execute(mCoupon.getPromotionId())
                .subscribe(coupon -> {
                    mView.hideProgress();
                    mView.showConfirmationScreen(mCoupon, coupon.getQrCode());
                }, error -> {
                    mView.hideProgress();
                    mView.showErrorDialog("");
                });
    }
}
