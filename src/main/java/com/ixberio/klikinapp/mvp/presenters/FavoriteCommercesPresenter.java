/*
 * Holds only a view reference, which attachView casts and stores; nothing else here reads it.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.mvp.views.FavoriteCommercesView;
import com.ixberio.klikinapp.mvp.views.View;

import javax.inject.Inject;

public class FavoriteCommercesPresenter extends BasePresenter {

    FavoriteCommercesView mView;

    @Inject
    public FavoriteCommercesPresenter() {
    }

    @Override
    public void attachView(View view) {
        mView = (FavoriteCommercesView) view;
    }
}
