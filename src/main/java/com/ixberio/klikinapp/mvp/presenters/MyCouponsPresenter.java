/*
 * Loads the customer's coupons once when the presenter is created, then switches the view between
 * the coupon list and an empty-state message. The presenter is also the list adapter's selection
 * listener and forwards a chosen coupon to the view's details screen. attachView must run before
 * onCreate, because the request callbacks call the view.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.promotions.GetCouponsUsecase;
import com.ixberio.klikinapp.model.entities.CouponDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.mvp.views.MyCouponsView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.LogUtils;
import com.ixberio.klikinapp.views.adapters.MyCouponsListAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class MyCouponsPresenter extends BasePresenter implements MyCouponsListAdapter.CouponSelectedListener {

    //region [Attributes]
    private MyCouponsView mView;
    private GetCouponsUsecase mGetCouponsUsecase;

    //endregion

    //region [Constructor]
    @Inject
    public MyCouponsPresenter(GetCouponsUsecase getCouponsUsecase) {
        mGetCouponsUsecase = getCouponsUsecase;
    }
    //endregion

    @Override
    public void attachView(View view) {
        mView = (MyCouponsView) view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Coupons are fetched once per creation, so coming back to the screen does not refresh the
        // list.
        getCoupons();
    }

    @Override
    public void onPromotionSelected(CouponDTO coupon) {
        mView.showCouponDetails(coupon);
    }

    private void getCoupons() {
        // The customer id is read from the session with no empty check, and the subscription is
        // stored in the inherited mSubscription.
        mSubscription = mGetCouponsUsecase.execute(IxberioSession.getInstance().getCustomer().getId()).subscribe(new Action1<List<CouponDTO>>() {
            @Override
            public void call(List<CouponDTO> couponDTOs) {
                // A null result and an empty list both lead to the empty state; the count is
                // logged only when coupons arrive.
                if (couponDTOs != null && !couponDTOs.isEmpty()) {
                    LogUtils.d("Coupons received: " + couponDTOs.size());
                    mView.showList();
                    mView.updateList(couponDTOs);
                    mView.hideNoItemsMessage();
                } else {
                    LogUtils.d("Coupons received: nOOOOOOOOOOOOOOOOSOOOP");
                    mView.showNoItemsMessage();
                    mView.hideList();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // An error is shown the same way as an empty result, with no error dialog.
                mView.showNoItemsMessage();
                mView.hideList();
            }
        });


    }

}
