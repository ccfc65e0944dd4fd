package com.ixberio.klikinapp.mvp.presenters;

import rx.Subscription;

/**
 * Base of the presenters: empty lifecycle callbacks, and the main subscription of the screen,
 * which is released when the screen is paused or destroyed, and by a subclass through unsubscribe()
 * before a new request takes its place.
 */
public abstract class BasePresenter implements Presenter {

    protected Subscription mSubscription;

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        unsubscribe();
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        unsubscribe();
    }

    protected void unsubscribe() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
