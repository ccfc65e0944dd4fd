/*
 * Usecase over CouponDTO that holds no repository and whose execute returns null.
 */
package com.ixberio.klikinapp.domain.promotions;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.CouponDTO;

import rx.Observable;

public class RedeemCouponUsecase implements Usecase<CouponDTO> {

    @Override
    public Observable<CouponDTO> execute() {
        return null;
    }
}
