/*
 * Drives a searchable list of commerces. It loads every commerce tied to a fixed id, optionally
 * measured from the user's position, or runs a text search, and it reacts to search-box and
 * item-selection events. Each load clears the list, shows progress and stores its RxJava
 * subscription in mSubscription. When the load ends, it hides progress and either sets the
 * commerces or shows an error. All three loads pass their results through
 * distanceToCommercesMapFunction, which reads the position saved by the location-based load.
 */
package com.ixberio.klikinapp.mvp.presenters;

import android.location.Location;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.maps.model.LatLng;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.commerces.GetCommercesByFranchiseUsecase;
import com.ixberio.klikinapp.domain.commerces.SearchCommercesUsecase;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.mvp.views.CommercesListView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.views.adapters.CommerceAdapter;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Func1;

public class CommercesListPresenter extends BasePresenter
        implements SearchView.OnCloseListener, SearchView.OnQueryTextListener, CommerceAdapter.CommerceSelectedListener
{
    private CommercesListView mView;
    private final GetCommercesByFranchiseUsecase mGetCommercesByFranchiseUsecase;
    private final SearchCommercesUsecase mSearchCommercesUsecase;

    /**
     * Null until searchAllCommercesWithLocation first runs, and it stays set afterwards. Later
     * plain and query searches therefore still measure distances from the last position given.
     */
    private LatLng mCurrentUserPosition;

    @Inject
    public CommercesListPresenter(GetCommercesByFranchiseUsecase getCommercesByFranchiseUsecase,
                                  SearchCommercesUsecase searchCommercesUsecase) {
        this.mGetCommercesByFranchiseUsecase = getCommercesByFranchiseUsecase;
        this.mSearchCommercesUsecase = searchCommercesUsecase;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void attachView(View v) {
        mView = (CommercesListView) v;
    }

    public void searchAllCommercesWithLocation(LatLng latLng) {
        mView.clearList();
        mView.showProgress();

        // Stored before the request starts, so the map function sees this position when results
        // arrive.
        mCurrentUserPosition = latLng;
        // The first argument is the same fixed id that searchCommercesByQuery requires in each
        // result's white-label group id. The customer id comes from the session singleton, which
        // must already hold a customer.
        mSubscription = mGetCommercesByFranchiseUsecase
                .executeWithLocation(
                        "5aa7f89e742be10005626249",
                        IxberioSession.getInstance().getCustomer().getId(),
                        latLng)
                .map(distanceToCommercesMapFunction)
                .subscribe(commerces -> {
                    mView.hideProgress();
                    mView.setCommerces(commerces);
                },error -> {
                    mView.hideProgress();
                    mView.showErrorDialog("");
                });
    }

    public void searchAllCommerces()
    {
        // Called before mSubscription is overwritten by the new request.
        unsubscribe();
        mView.clearList();
        mView.showProgress();

        mSubscription = mGetCommercesByFranchiseUsecase
                .execute(
                        "5aa7f89e742be10005626249",
                        IxberioSession.getInstance().getCustomer().getId())
                .map(distanceToCommercesMapFunction)
                .subscribe(commerces -> {
                    mView.hideProgress();
                    mView.setCommerces(commerces);
                },error -> {
                    mView.hideProgress();
                    mView.showErrorDialog(R.string.error_default);
                });
    }

    public void searchCommercesByQuery(String query)
    {
        unsubscribe();
        mView.clearList();
        mView.showProgress();

        // The field list names which fields the search returns; whiteLabelGroupId must remain in
        // it because the filter below reads it.
        mSubscription = mSearchCommercesUsecase.executeByQuery(query, IxberioSession.getInstance().getCustomer().getId(),
                new String[]{"name", "active", "shortDescription", "location", "category", "address", "promotions", "points", "whiteLabelGroupId", "photos"})
                .filter(commerce -> (commerce.getWhiteLabelGroupId()
                        .contains("5aa7f89e742be10005626249")))
                .toList()
                .map(distanceToCommercesMapFunction)
                .subscribe(commerces -> {
                    mView.hideProgress();
                    mView.setCommerces(commerces);
                },error -> {
                    mView.hideProgress();
                    mView.showErrorDialog(R.string.no_commerces);
                });
    }

    @Override
    public void onCommerceSelected(CommerceDTO selectedCommerce) {
        mView.showCommerce(selectedCommerce);
    }

    /**
     * Closing the search box reloads the full list. Returning false leaves the SearchView's own
     * close handling in place.
     */
    @Override
    public boolean onClose() {
        searchAllCommerces();
        return false;
    }

    /**
     * A null or empty submit falls back to the full list. Returning true marks the submit as
     * handled.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        if(query != null && !query.equals("")) {
            searchCommercesByQuery(query);
        } else {
            searchAllCommerces();
        }

        return true;
    }

    /**
     * Only clearing the text triggers a reload; typing does not search until the query is
     * submitted.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if(newText.equals("")) {
            searchAllCommerces();
        }
        return false;
    }

    /**
     * Sets each commerce's distance in metres from mCurrentUserPosition, truncated by the int cast
     * so that 1532.8 m becomes 1532, or sets it to null when no position is known. It then returns
     * CommerceDTO.sortByDistance of the list. Commerces that are null, or whose latitude or
     * longitude is exactly 0, are left untouched, and the DTOs are changed in place.
     */
    private final Func1<List<CommerceDTO>, List<CommerceDTO>> distanceToCommercesMapFunction = commerceDTOS -> {
        Location mLocationSource = null;

        if (mCurrentUserPosition != null) {
            mLocationSource = new Location("");
            mLocationSource.setLatitude(mCurrentUserPosition.latitude);
            mLocationSource.setLongitude(mCurrentUserPosition.longitude);
        }

        for (CommerceDTO commerce: commerceDTOS) {
            if (commerce != null && commerce.getLatitude() != 0 && commerce.getLongitude() != 0) {
                Location mLocationDestination = new Location("");
                mLocationDestination.setLatitude(commerce.getLatitude());
                mLocationDestination.setLongitude(commerce.getLongitude());

                if (mLocationSource != null) {
                    commerce.setDistance((int) (mLocationSource.distanceTo(mLocationDestination)));
                } else {
                    commerce.setDistance(null);
                }
            }
        }

        return CommerceDTO.sortByDistance(commerceDTOS);
    };
}
