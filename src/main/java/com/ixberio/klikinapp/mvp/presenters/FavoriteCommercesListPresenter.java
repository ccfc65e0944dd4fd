/*
 * Lists the commerces of one fixed group id for the session customer and lets a search view narrow
 * them. Full loads go through the franchise use case, with or without a location, and text
 * searches go through the search use case and are then filtered to that group. The search
 * callbacks choose which load to run. Each loader first calls unsubscribe and clears the list
 * before storing its new subscription in mSubscription.
 */
package com.ixberio.klikinapp.mvp.presenters;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.maps.model.LatLng;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.commerces.SearchCommercesUsecase;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.mvp.views.FavoriteCommercesListView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.views.adapters.CommerceAdapter;

import javax.inject.Inject;

public class FavoriteCommercesListPresenter extends BasePresenter implements SearchView.OnCloseListener,
        SearchView.OnQueryTextListener, CommerceAdapter.CommerceSelectedListener {

    private final GetCommercesByFranchiseUsecase mGetCommercesByFranchiseUsecase;
    private FavoriteCommercesListView mView;
    private final SearchCommercesUsecase mSearchCommercesUsecase;

    @Inject
    FavoriteCommercesListPresenter(GetCommercesByFranchiseUsecase getCommercesByFranchiseUsecase,
                                SearchCommercesUsecase searchCommercesUsecase) {
        mGetCommercesByFranchiseUsecase = getCommercesByFranchiseUsecase;
        mSearchCommercesUsecase = searchCommercesUsecase;
    }

    @Override
    public void attachView(View view) {
        mView = (FavoriteCommercesListView) view;
    }

    public void searchAllCommercesWithLocation(LatLng position) {
        unsubscribe();
        // The list is emptied before the request starts, so stale rows never sit beside new
        // results.
        mView.clearList();
        mView.showProgress();
        // Only this loader shows progress, and its error path passes an empty message instead of a
        // resource.
        mSubscription = mGetCommercesByFranchiseUsecase.executeWithLocation("5aa7f89e742be10005626249", IxberioSession.getInstance().getCustomer().getId(), position).subscribe(
                commerces -> {
                    mView.hideProgress();
                    mView.setCommerces(commerces);
                },
                (e) -> {
                    mView.hideProgress();
                    mView.showErrorDialog("");
                }
        );

    }

    public void searchAllCommerces() {
        unsubscribe();
        mView.clearList();
        // This loader never calls showProgress, yet both callbacks still hide progress.
        mSubscription = mGetCommercesByFranchiseUsecase.execute("5aa7f89e742be10005626249", IxberioSession.getInstance().getCustomer().getId()).subscribe(
                commerces -> {
                    mView.hideProgress();
                    mView.setCommerces(commerces);
                },
                (e) -> {
                    mView.hideProgress();
                    mView.showErrorDialog(R.string.error_default);
                }
        );
    }

    public void searchCommercesByQuery(String query) {
        unsubscribe();
        mView.clearList();
        // The requested fields include whiteLabelGroupId because the filter below reads it; toList
        // gathers the matches so the view gets one setCommerces call, and any error shows the
        // no_commerces message.
        mSubscription = mSearchCommercesUsecase.executeByQuery(query, IxberioSession.getInstance().getCustomer().getId(),
                new String[]{"name", "active", "shortDescription", "location", "category",
                        "address", "promotions", "points", "whiteLabelGroupId", "photos"})
                .filter(commerce -> commerce.getWhiteLabelGroupId().contains("5aa7f89e742be10005626249"))
                .toList()
                .subscribe(
                commerces -> {
                    mView.hideProgress();
                    mView.setCommerces(commerces);
                },
                (e) -> {
                    mView.hideProgress();
                    mView.showErrorDialog(R.string.no_commerces);
                }
        );
    }

    @Override
    public boolean onClose() {
        // Closing the search reloads the full list; returning false leaves the SearchView's
        // default close handling in place.
        searchAllCommerces();
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A non-empty query runs a search, and null or "" reloads everything; returning true marks
        // the submit as handled.
        if (query != null && !query.equals("")) {
            searchCommercesByQuery(query);
        } else {
            searchAllCommerces();
        }
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only clearing the text triggers a reload; other typing waits for submit.
        if (newText.equals("")) {
            searchAllCommerces();
        }
        return false;
    }

    @Override
    public void onCommerceSelected(CommerceDTO commerce) {
        // Picking a commerce opens the confirmation screen for it.
        mView.showConfirmationAccountScreen(commerce);
    }
}
