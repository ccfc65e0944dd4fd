/*
 * Presenter for a single promotion's detail screen. setPromotion fills the view and keeps the
 * promotion. requestCoupon asks the redeem use case for a coupon, then redeem either fetches a QR
 * code or redeems the coupon directly. The caller must run attachView, then setPromotion, before
 * any other method, because every method dereferences mView and mPromotion. Redeem requests go
 * through the inherited mSubscription field, while the QR request has its own subscription, which
 * onPause cancels.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.promotions.GetQrCodeUsecase;
import com.ixberio.klikinapp.domain.promotions.RedeemPromotionUsecase;
import com.ixberio.klikinapp.model.entities.CouponDTO;
import com.ixberio.klikinapp.model.entities.CouponRequestDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.views.PromotionDetailsView;
import com.ixberio.klikinapp.mvp.views.View;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.Subscription;

public class PromotionDetailsPresenter extends BasePresenter {
    private final RedeemPromotionUsecase mRedeemPromotionUsecase;
    private final GetQrCodeUsecase mGetQrCodeUsecase;
    private PromotionDetailsView mView;
    private PromotionDTO mPromotion;
    /**
     * Held apart from mSubscription so that onPause can cancel a pending QR lookup. It stays null
     * until getQR runs.
     */
    private Subscription mCodeSubscription;

    @Inject
    public PromotionDetailsPresenter(RedeemPromotionUsecase redeemPromotionUsecase, GetQrCodeUsecase getQrCodeUsecase) {
        mRedeemPromotionUsecase = redeemPromotionUsecase;
        mGetQrCodeUsecase = getQrCodeUsecase;
    }

    @Override
    public void onPause() {
        super.onPause();

        // The null check covers a pause that comes before any QR request was made.
        if (mCodeSubscription != null) {
            mCodeSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        mView = (PromotionDetailsView) view;
    }

    public void setPromotion(PromotionDTO promo) {
        mPromotion = promo;

        // A promotion without photos gives the view a null URL rather than throwing.
        mView.setImage(mPromotion.getFirstPhoto() != null ?  mPromotion.getFirstPhoto().getUrl() : null);

        mView.setDescription(mPromotion.getDescription());
        mView.setName(mPromotion.getTitle());
        mView.showRedeemButton();
        // Conditions are shown only when non-null and non-empty, so "" counts the same as missing.
        if (mPromotion.getConditions() != null && !mPromotion.getConditions().equals("")) {
            mView.showConditions(mPromotion.getConditions());
        }
    }

    /**
     * Reads the customer id from the session singleton, so a logged-in customer must be stored
     * there first. The redeem use case is given a CouponRequestDTO here and a CouponDTO in
     * redeemCoupon.
     */
    public void requestCoupon() {
        CouponRequestDTO couponRequestDto = new CouponRequestDTO();
        couponRequestDto.setCustomerId(IxberioSession.getInstance().getCustomer().getId());
        couponRequestDto.setPromotionId(mPromotion.getId());
        mSubscription = mRedeemPromotionUsecase.execute(couponRequestDto)
                .subscribe(coupon -> {
                    mView.hideProgress();
                    mView.showUseNowDialog(coupon);
                }, throwable -> {
                    // A 409 from the server maps to the "already redeemed" string resource. Every
                    // other failure, including non-HTTP errors, shows the dialog with an empty
                    // message.
                    if (throwable instanceof HttpException && ((HttpException) throwable).code() == 409) {
                        mView.showErrorDialog(R.string.promotions_already_redeemed);
                    } else {
                        mView.showErrorDialog("");
                    }
                });
    }

    /**
     * The progress indicator is shown before branching, and each branch's callbacks hide it on
     * both success and error. Promotions flagged with a QR code take the QR path; all others are
     * redeemed straight away.
     */
    public void redeem(CouponDTO dto) {
        mView.showProgress();
        if (mPromotion.hasQrCode()) {
            getQR(dto);
        } else {
            redeemCoupon(dto);
        }
    }

    public void storeCoupon() {
        mView.showStoredCouponDialog();
    }

    private void redeemCoupon(CouponDTO dto) {
        mSubscription = mRedeemPromotionUsecase.execute(dto)
                .subscribe(v -> {
                    mView.hideProgress();
                    // The empty string stands in for the QR payload on the non-QR path of
                    // showConfirmationScreen.
                    mView.showConfirmationScreen(dto, "");
                }, throwable -> {
                    mView.hideProgress();
                    mView.showErrorDialog("");
                });
    }

    /**
     * Only the promotion id from the coupon is sent; the coupon itself is passed on to the
     * confirmation screen together with the returned code.
     */
    private void getQR(CouponDTO couponDTO) {
        mCodeSubscription = mGetQrCodeUsecase.execute(couponDTO.getPromotionId())
                .subscribe(qr -> {
                    mView.hideProgress();
                    mView.showConfirmationScreen(couponDTO, qr.getQrCode());
                }, throwable -> {
                    mView.hideProgress();
                    mView.showErrorDialog("");
                });
    }
}
