/*
 * Reads a customer's points balance in one of three ways: by commerce and customer, by booking, or
 * by payment. Each method passes its ids straight to a separate repository call. Each subscribes
 * on the io scheduler and delivers results on the Android main thread.
 */
package com.ixberio.klikinapp.domain.points;

import com.ixberio.klikinapp.domain.Usecase;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.repository.PointsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetBalanceUseCase implements Usecase<BalanceDTO> {

    /**
     * One repository serves all three lookups; it is set once by the injected constructor.
     */
    PointsRepository mRepository;

    @Inject
    public GetBalanceUseCase(PointsRepository repository) {
        mRepository = repository;
    }

    @Override
    public Observable<BalanceDTO> execute() {
        return null;
    }

    /**
     * Both ids go to the repository in the same order, commerce id first and customer id second;
     * swapping them would query a different pair.
     */
    public Observable<BalanceDTO> executeByCommerce(String commerceId, String customerId) {
        return mRepository.getBalanceByCommerce(commerceId, customerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Looks the balance up from a booking id alone, with no customer or commerce id passed.
     */
    public Observable<BalanceDTO> executeForBooking(String bookingId) {
        return mRepository.getBalanceForBooking(bookingId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Looks the balance up from a payment id alone. Only the subscription moves to io; the
     * repository call itself runs on the caller's thread.
     */
    public Observable<BalanceDTO> executeForPayment(String paymentId) {
        return mRepository.getBalanceForPayment(paymentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

}
