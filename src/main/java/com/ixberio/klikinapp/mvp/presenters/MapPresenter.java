/*
 * Loads commerces onto the map and pushes them to the view. It either loads every commerce of the
 * fixed franchise or the results of a text search. Searches are triggered by events on the default
 * EventBus, where this presenter is registered from onCreate until onDestroy. Both loads read the
 * customer id from the session singleton, so a customer must already be stored there.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.commerces.SearchCommercesUsecase;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.events.CommercesSearchEvent;
import com.ixberio.klikinapp.model.events.CommercesSearchResetEvent;
import com.ixberio.klikinapp.mvp.views.MapView;
import com.ixberio.klikinapp.mvp.views.View;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MapPresenter extends BasePresenter {

    private final GetCommercesByFranchiseUsecase mGetCommercesByFranchiseUsecase;
    private final SearchCommercesUsecase mSearchCommercesUsecase;
    private MapView mView;
    private List<CommerceDTO> mSearchedCommerces;

    @Inject
    public MapPresenter(GetCommercesByFranchiseUsecase getCommercesByFranchiseUsecase,
                        SearchCommercesUsecase searchCommercesUsecase) {
        mGetCommercesByFranchiseUsecase = getCommercesByFranchiseUsecase;
        mSearchCommercesUsecase = searchCommercesUsecase;
    }

    @Override
    public void attachView(View view) {
        mView = (MapView) view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void searchAllCommerces() {
        mView.clearMap();
        mView.showProgress();
        // The previous request is cancelled first, so a slower earlier response cannot overwrite
        // newer results.
        unsubscribe();
        mSubscription = mGetCommercesByFranchiseUsecase.execute("5aa7f89e742be10005626249",
                IxberioSession.getInstance().getCustomer().getId())
                .subscribe(commerces -> {
                    mView.hideProgress();
                    mView.updateCommerces(commerces);
                }, e -> {
                    mView.hideProgress();
                    mView.showErrorDialog("");
                });
    }

    public void searchCommercesByQuery(String query) {
        mView.clearMap();
        mView.showProgress();
        mSearchedCommerces = new ArrayList<>();
        unsubscribe();
        // Requests only the listed fields, keeps commerces whose whiteLabelGroupId contains the
        // franchise id, and gathers them into one list. toList emits once the search stream
        // completes, so the view gets a single update.
        mSubscription = mSearchCommercesUsecase.executeByQuery(query,
                IxberioSession.getInstance().getCustomer().getId(),
                new String[]{"name", "active", "shortDescription", "location", "category", "whiteLabelGroupId"})
                .filter(commerceDTO -> commerceDTO.getWhiteLabelGroupId().contains("5aa7f89e742be10005626249"))
                .toList()
                .subscribe(commerces -> {
                    mView.hideProgress();
                    mView.updateCommerces(commerces);
                }, e -> {
                    mView.hideProgress();
                    mView.showErrorDialog("");
                });
    }

    public void showListResults() {
        mView.showCommercesListScreen();
    }

    @Subscribe
    public void onEvent(CommercesSearchEvent event) {
        // A null or empty query means "show everything"; for example, submitting an empty box
        // reloads all commerces instead of searching.
        if (event.getQuery() == null || event.getQuery().equals("")) {
            searchAllCommerces();
        } else searchCommercesByQuery(event.getQuery());

    }

    /**
     * Posted when the search box is emptied, and always reloads the full franchise list.
     */
    @Subscribe
    public void onEvent(CommercesSearchResetEvent event) {
        searchAllCommerces();
    }
}
