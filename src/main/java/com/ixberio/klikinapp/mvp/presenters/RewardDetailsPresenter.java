/*
 * Drives the reward detail screen. It shows a promotion's photo, text and price, and decides from
 * the price and the customer's balance whether the redeem button appears. On redeem it either
 * fetches a QR code or posts a redemption request. setBalance should come before setPromotion,
 * because the button check reads mBalance only when the promotion is set, and setBalance does not
 * run the check again. Both async paths hide progress, then show either the confirmation screen or
 * an error dialog, with server redemption errors mapped to specific messages by their code.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.promotions.GetQrCodeUsecase;
import com.ixberio.klikinapp.domain.promotions.RedeemPromotionUsecase;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.entities.PromotionRequestDTO;
import com.ixberio.klikinapp.model.error.ErrorResponseDTO;
import com.ixberio.klikinapp.mvp.views.RewardDetailsView;
import com.ixberio.klikinapp.mvp.views.View;

import java.util.Date;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.Subscription;

public class RewardDetailsPresenter extends BasePresenter {
    private RewardDetailsView mView;
    private PromotionDTO mPromotion;
    private BalanceDTO mBalance;
    private final GetQrCodeUsecase mGetQrCodeUsecase;
    private final RedeemPromotionUsecase mRedeemPromotionUsecase;
    /**
     * Kept apart from the inherited mSubscription so that onPause cancels only a pending QR
     * request.
     */
    private Subscription mCodeSubscription;

    @Inject
    public RewardDetailsPresenter(RedeemPromotionUsecase redeemPromotionUsecase, GetQrCodeUsecase getQrCodeUsecase){
        mRedeemPromotionUsecase = redeemPromotionUsecase;
        mGetQrCodeUsecase = getQrCodeUsecase;
    }

    @Override
    public void onPause(){
        super.onPause();
        // This field is null until the first QR request. Unsubscribing stops the pending QR
        // callback from reaching the view while the screen is paused.
        if(mCodeSubscription != null){
            mCodeSubscription.unsubscribe();
        }
    }


    @Override
    public void attachView(View view) {
        mView = (RewardDetailsView) view;
    }

    public void setPromotion (PromotionDTO dto){
        mPromotion = dto;
        // A promotion with no photo passes null to setImage.
        mView.setImage(mPromotion.getFirstPhoto()!=null?mPromotion.getFirstPhoto().getUrl():null);
        mView.setDescription(mPromotion.getDescription());
        mView.setName(mPromotion.getTitle());
        mView.setPrice(mPromotion.getKliks());

        // The button shows when no balance is known and the price is 0, or when the price fits
        // within the balance. For example, a price of 50 with 50 points shows it, 49 points hides
        // it, and any non-zero price with no balance hides it.
        if((mBalance == null && mPromotion.getKliks() == 0) ||
                (mBalance != null && mPromotion.getKliks() <= mBalance.getPoints())) {
            mView.showRedeemButton();
        } else {
            mView.hideRedeemButton();
        }

        // Null or empty conditions leave the conditions view untouched.
        if(mPromotion.getConditions()!=null && !mPromotion.getConditions().equals("")) {
            mView.showConditions(mPromotion.getConditions());
        }
    }

    public void setBalance(BalanceDTO balanceDTO){
        mBalance = balanceDTO;
        // A null balance is displayed as 0 kliks, while mBalance itself stays null.
        mView.setCurrentKliks(balanceDTO!=null?balanceDTO.getPoints():0);
    }

    /**
     * Requires setPromotion first, since mPromotion is read without a null check. Promotions with
     * a QR code skip the redemption request and only fetch the code.
     */
    public void redeem() {
        mView.showProgress();
        if (mPromotion.hasQrCode()) {
            getQR();
        } else {
            redeemPromo();
        }
    }

    private void redeemPromo() {
        PromotionRequestDTO dto = new PromotionRequestDTO();
        dto.setPromotionId(mPromotion.getId());
        dto.setCommerceId(mPromotion.getCommerceId());
        // The customer id comes from the session singleton, so a logged-in customer is needed. The
        // use time is the device's current clock.
        dto.setCustomerId(IxberioSession.getInstance().getCustomer().getId());
        dto.setUsed(new Date());

        mSubscription = mRedeemPromotionUsecase.execute(dto)
                .subscribe(
                        response -> {
                            mView.hideProgress();
                            // The promotion's id is overwritten with the id from the response, so
                            // later calls on this presenter use the new id. The confirmation
                            // screen receives an empty QR string.
                            mPromotion.setId(response.getId());
                            mView.showConfirmationScreen(mPromotion, "");
                        },

                        e -> {
                            mView.hideProgress();
                            // Only HTTP errors are parsed for a server code; any other failure
                            // shows the dialog with an empty message.
                            if (e instanceof HttpException){
                                try {
                                    // Any failure while reading or parsing the body, including a
                                    // body without the expected nested error fields, falls to the
                                    // catch and shows the dialog with an empty message.
                                    String body = ((HttpException) e).response().errorBody().string();
                                    Gson gson = new Gson();
                                    ErrorResponseDTO error = gson.fromJson(body, ErrorResponseDTO.class);

                                    // Four known server codes map to specific messages. For
                                    // example, a nested code of MAX_USER_LIMIT shows
                                    // error_promotions_max_user_limit, while an unknown code shows
                                    // the dialog with an empty message.
                                    switch (error.getError().getIxberio().getCode()){
                                        case "AFTER_END":
                                            mView.showErrorDialog(R.string.error_promotions_after_limit);
                                            break;
                                        case "BEFORE_START":
                                            mView.showErrorDialog(R.string.error_promotions_before_start);
                                            break;
                                        case "MAX_TOTAL_LIMIT":
                                            mView.showErrorDialog(R.string.error_promotions_max_total_limit);
                                            break;
                                        case "MAX_USER_LIMIT":
                                            mView.showErrorDialog(R.string.error_promotions_max_user_limit);
                                            break;
                                        default:
                                            mView.showErrorDialog("");
                                            break;
                                    }
                                } catch (Exception ex){
                                    mView.showErrorDialog("");
                                }
                            }else{
                                mView.showErrorDialog("");
                            }
                        }
                );
    }

    private void getQR() {
        // Requests the code by the promotion's id and hands the returned code to the confirmation
        // screen. Any failure shows the dialog with an empty message.
        mCodeSubscription = mGetQrCodeUsecase.execute(mPromotion.getId())
                .subscribe(
                        dto -> {
                            mView.hideProgress();
                            mView.showConfirmationScreen(mPromotion, dto.getQrCode());
                        },
                        e -> {
                            mView.hideProgress();
                            mView.showErrorDialog("");
                        }
                );
    }
}
