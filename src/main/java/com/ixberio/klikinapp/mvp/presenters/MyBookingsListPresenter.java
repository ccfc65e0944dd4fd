/*
 * Fetches the customer's bookings and splits them into an active list and a past list, using each
 * booking's status and a cutoff 30 minutes before the moment of the search. searchOrders chooses
 * the list, records the choice in mPending, and shows progress until the result or an error
 * arrives. cancelBooking sends a cancellation and posts a BookingCancelledEvent. Because onCreate
 * registers the presenter on the default EventBus, onEvent receives that event and runs the last
 * search again. The cancel request has its own subscription, which onPause releases.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.bookings.CancelBookingUsecase;
import com.ixberio.klikinapp.domain.bookings.GetBookingsUsecase;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.events.BookingCancelledEvent;
import com.ixberio.klikinapp.mvp.views.MyBookingsListView;
import com.ixberio.klikinapp.mvp.views.View;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Class that contains logic to display the list of bookings on the booking screen.
 */
public class MyBookingsListPresenter extends BasePresenter {
    /**
     * Grace period: a booking whose time was up to this many minutes ago still counts as active.
     */
    private static final int LIMIT_TIME_IN_MIN = 30;
    MyBookingsListView mView;

    /**
     * The cutoff in epoch milliseconds; it is recomputed on each search and read by both filters.
     */
    private long mLimitTime;
    /**
     * True when the last search was for active bookings, so onEvent can repeat the same kind of
     * search.
     */
    private boolean mPending;

    private final GetBookingsUsecase mGetBookingsUsecase;
    private Subscription mCancelSubscription;
    private CancelBookingUsecase mCancelBookingUsecase;


    //region [Constructor]
    @Inject
    public MyBookingsListPresenter(GetBookingsUsecase getOrdersUsecase,
                                   CancelBookingUsecase cancelBookingUsecase) {
        mGetBookingsUsecase = getOrdersUsecase;
        mCancelBookingUsecase = cancelBookingUsecase;
    }

    @Override
    public void onPause() {
        super.onPause();
        if(mCancelSubscription != null) {
            mCancelSubscription.unsubscribe();
        }
    }

    @Override
    public void attachView(View view) {
        mView = (MyBookingsListView) view;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    public void searchOrders(boolean myBookings) {
        mPending = myBookings;
        mView.showProgress();

        // The cutoff is computed before the request, so the filter compares every booking against
        // the same instant.
        calculateLimitTime();

        if (myBookings) {
            getActiveBookings();
        } else {
            getOldBookings();
        }
    }

    private void calculateLimitTime() {
        Calendar limitDate = Calendar.getInstance();
        // Subtracts 30 minutes from now: a search at 10:00 gives a limit of 09:30, stored as
        // milliseconds.
        limitDate.add(Calendar.MINUTE, -LIMIT_TIME_IN_MIN);
        mLimitTime = limitDate.getTimeInMillis();
    }

    private void getActiveBookings() {

        mSubscription = mGetBookingsUsecase.executeByCustomer(IxberioSession.getInstance().getCustomer().getId())
                .flatMap(new Func1<List<BookingDTO>, Observable<BookingDTO>>() {
                    @Override
                    public Observable<BookingDTO> call(List<BookingDTO> bookings) {
                        // A null list is replaced by an empty one, so the chain still completes
                        // and toList delivers an empty list that reaches the no-items branch.
                        return bookings != null ? Observable.from(bookings) : Observable.from(new ArrayList<BookingDTO>());
                    }
                })
                .filter(new Func1<BookingDTO, Boolean>() {
                    @Override
                    public Boolean call(BookingDTO dto) {
                        // A booking is active when it has one of these three statuses and its date
                        // is at or after the cutoff. With a cutoff of 11:30, a PENDING booking at
                        // 11:45 passes, one at 11:15 does not, and a booking with any other status
                        // never passes.
                        if (dto.getStatus().equals("AUTO_CONFIRMED") || dto.getStatus().equals("MANUAL_CONFIRMED") || dto.getStatus().equals("PENDING")) {
                            if (dto.getDate().getTime() >= mLimitTime)
                                return true;
                            else
                                return false;
                        } else
                            return false;
                    }
                })
                .toList()
                .subscribe(new Action1<List<BookingDTO>>() {
                    @Override
                    public void call(List<BookingDTO> bookings) {
                        mView.hideProgress();
                        // toList emits one list even when no booking passed the filter, so the
                        // empty case is handled here.
                        if (bookings != null && bookings.size() > 0) {
                            updateBookings(bookings, true);
                        } else {
                            mView.showNoItemsMessage(true);
                            mView.hideList();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showError();
                    }
                });
    }

    private void getOldBookings() {

        mSubscription = mGetBookingsUsecase.executeByCustomer(IxberioSession.getInstance().getCustomer().getId())
                .flatMap(new Func1<List<BookingDTO>, Observable<BookingDTO>>() {
                    @Override
                    public Observable<BookingDTO> call(List<BookingDTO> bookings) {
                        return bookings != null ? Observable.from(bookings) : Observable.from(new ArrayList<BookingDTO>());
                    }
                })
                .filter(new Func1<BookingDTO, Boolean>() {
                    @Override
                    public Boolean call(BookingDTO dto) {
                        // This is the exact complement of the active filter. A booking with one of
                        // the three statuses counts as past only when its date is before the
                        // cutoff, and any other status is always past, so each booking falls into
                        // exactly one of the two lists.
                        if (dto.getStatus().equals("AUTO_CONFIRMED") || dto.getStatus().equals("MANUAL_CONFIRMED") || dto.getStatus().equals("PENDING")) {
                            if (dto.getDate().getTime() < mLimitTime)
                                return true;
                            else
                                return false;
                        } else
                            return true;
                    }
                })
                .toList()
                .subscribe(new Action1<List<BookingDTO>>() {
                    @Override
                    public void call(List<BookingDTO> bookings) {
                        mView.hideProgress();
                        if (bookings != null && bookings.size() > 0) {
                            updateBookings(bookings, false);
                        } else {
                            mView.showNoItemsMessage(true);
                            mView.hideList();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showError();
                    }
                });
    }

    /**
     * Both searches share this method; pending is the value searchOrders chose, true for active
     * bookings and false for past ones.
     */
    private void updateBookings(List<BookingDTO> bookings, boolean pending) {
        mView.showList(pending);
        mView.updateList(bookings);
        mView.hideNoItemsMessage();
    }

    private void showError() {
        mView.hideProgress();
        mView.showErrorDialog("");
    }

    public void cancelBooking(BookingDTO dto) {
        mView.showProgress();

        // This is kept apart from mSubscription, so a list search started by the event does not
        // overwrite it and onPause can still release it.
        mCancelSubscription = mCancelBookingUsecase.execute(dto.getId())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // On success the progress indicator stays up; the reload triggered by the
                        // posted event hides it when the new list arrives.
                        mView.showCancelInfoDialog();
                        EventBus.getDefault().post(new BookingCancelledEvent());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failure hides the progress indicator here, because no reload follows.
                        mView.hideProgress();
                        mView.showErrorDialog("");
                    }
                });
    }

    /**
     * EventBus calls this for each posted BookingCancelledEvent, including those posted by this
     * presenter's own cancelBooking.
     */
    @Subscribe
    public void onEvent(BookingCancelledEvent event) {
        searchOrders(mPending);
    }
}
