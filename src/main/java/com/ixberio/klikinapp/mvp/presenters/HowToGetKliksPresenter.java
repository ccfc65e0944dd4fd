/*
 * Loads a commerce's points and booking settings and turns them into content and visibility
 * changes on HowToGetKliksView. getPointsConfig shows progress, then sets the currency-to-points
 * rate and the checkin section; getBookingConfig separately shows or hides the booking section.
 * The two requests are independent, and attachView must run first because every callback writes to
 * mView.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.bookings.GetBookingConfigUsecase;
import com.ixberio.klikinapp.domain.points.GetPointsConfigUsecase;
import com.ixberio.klikinapp.model.entities.CheckinPolicyDTO;
import com.ixberio.klikinapp.mvp.views.HowToGetKliksView;
import com.ixberio.klikinapp.mvp.views.View;

import javax.inject.Inject;

import rx.Subscription;

public class HowToGetKliksPresenter extends BasePresenter {

    private final GetPointsConfigUsecase mGetPointsConfigUsecase;
    private final GetBookingConfigUsecase mGetBookingConfigUsecase;
    private HowToGetKliksView mView;

    /**
     * Only the booking request has its own field; the points request uses the inherited
     * mSubscription.
     */
    private Subscription mBookingSubscription;

    @Inject
    public HowToGetKliksPresenter(GetPointsConfigUsecase getPointsConfigUsecase,
                                  GetBookingConfigUsecase getBookingConfigUsecase) {
        mGetPointsConfigUsecase = getPointsConfigUsecase;
        mGetBookingConfigUsecase = getBookingConfigUsecase;
    }

    @Override
    public void attachView(View view) {
        mView = (HowToGetKliksView) view;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBookingSubscription != null) mBookingSubscription.unsubscribe();
    }

    public void getPointsConfig(String commerceId) {
        mView.showProgress();

        mSubscription = mGetPointsConfigUsecase.execute(commerceId)
                .subscribe(pointsConfigDTO -> {
                    mView.hideProgress();
                    mView.setKliks(pointsConfigDTO.getCurrencyToPoints(), pointsConfigDTO.getCurrency());
                    setCheckinData(pointsConfigDTO.getCheckinPolicy());
                }, error -> {
                    mView.hideProgress();
                    mView.showErrorDialog("");
                    mView.hideCheckinLayout();
                });
    }

    public void getBookingConfig(String commerceId) {
        mBookingSubscription = mGetBookingConfigUsecase.execute(commerceId)
                .subscribe(dto -> {
                    // A value of 0 or less hides the booking section; e.g. 5 shows the section
                    // with 5.
                    if (dto.getPointsPerBooking() > 0) {
                        mView.showBookingLayout(dto.getPointsPerBooking());
                    } else {
                        mView.hideBookingLayout();
                    }
                }, error -> mView.hideBookingLayout());
    }

    private void setCheckinData(CheckinPolicyDTO checkinPolicy) {
        // A missing policy or type hides the section.
        if (checkinPolicy == null || checkinPolicy.getType() == null) {
            mView.hideCheckinLayout();

            return;
        }

        mView.setCheckinType(checkinPolicy.getType());
        // Any type other than the simple per-checkin/per-day ones is slot based
        if (!checkinPolicy.getType().equals("ONE_PER_CHECKIN") && !checkinPolicy.getType().equals("ONE_PER_DAY")) {
            mView.setSlotContent(checkinPolicy.getPoints(), checkinPolicy.getSlots());
        } else {
            if (checkinPolicy.getPoints() == 0) {
                mView.hideCheckinLayout();
            } else {
                mView.setSimpleCheckinContent(checkinPolicy.getPoints());
            }
        }
    }
}
