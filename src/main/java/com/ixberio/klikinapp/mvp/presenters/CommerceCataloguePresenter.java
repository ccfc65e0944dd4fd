/*
 * Gives access to a commerce's catalogue, as a list of categories, through the menu use case.
 * getCatalogue takes the language code and commerce id as arguments and returns the use case's
 * Observable for the caller to subscribe to. attachView and setCommerceId only store their values.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.orders.GetMenuByCommerceUsecase;
import com.ixberio.klikinapp.model.entities.CatalogueCategoryDTO;
import com.ixberio.klikinapp.mvp.views.CommerceCatalogueView;
import com.ixberio.klikinapp.mvp.views.View;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CommerceCataloguePresenter extends BasePresenter {

    private GetMenuByCommerceUsecase mGetMenuByCommerceUsecase;
    private CommerceCatalogueView mView;

    private String mCommerceId;

    @Inject
    public CommerceCataloguePresenter(GetMenuByCommerceUsecase getMenuByCommerceUsecase) {
        mGetMenuByCommerceUsecase = getMenuByCommerceUsecase;
    }

    /**
     * onCreate and onPause add nothing and only delegate to BasePresenter.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void attachView(View view) {
        mView = (CommerceCatalogueView) view;
    }

    public void setCommerceId(String commerceId) {
        mCommerceId = commerceId;
    }

    /**
     * The Observable is handed back without subscribing, so the caller owns the subscription and
     * its lifecycle, and mSubscription is not set here.
     */
    public Observable<List<CatalogueCategoryDTO>> getCatalogue(String languageCode, String commerceId) {
        return mGetMenuByCommerceUsecase.executeByCommerce(languageCode, commerceId);
    }
}
