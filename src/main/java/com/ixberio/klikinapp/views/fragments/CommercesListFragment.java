/*
 * Lists commerces in a RecyclerView fed by CommercesListPresenter, which also receives search box
 * events and row selections. Once the view exists, the fragment checks location permission. If
 * either fine or coarse location is granted it searches at once; otherwise it asks for both and
 * searches when the answer arrives, whatever that answer is. The search passes the last known
 * position when one can be read and searches without a position otherwise. The presenter answers
 * through setCommerces, clearList and showCommerce.
 */
package com.ixberio.klikinapp.views.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.mvp.presenters.CommercesListPresenter;
import com.ixberio.klikinapp.mvp.views.CommercesListView;
import com.ixberio.klikinapp.views.activities.CommerceDetailsActivity;
import com.ixberio.klikinapp.views.activities.MapContainerActivity;
import com.ixberio.klikinapp.views.adapters.CommerceAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * List of the franchise's commerces, nearest first when the location is known, with a search box
 * and a button that opens the map.
 */
public class CommercesListFragment extends BaseFragment implements CommercesListView {

    /**
     * Request code that ties the permission answer back to this request. Answers with any other
     * code are ignored in onRequestPermissionsResult.
     */
    private static final int PERMISSION_LOCATION = 0;

    @Inject
    CommercesListPresenter mPresenter;

    @BindView(R.id.search_view)
    SearchView mSearchView;

    @BindView(R.id.commerces_recycler_view)
    RecyclerView mCommercesRecyclerView;

    @BindView(R.id.commerces_empty_text_view)
    View mEmptyView;

    /**
     * Created by the first setCommerces call and reused afterwards, so the layout manager and
     * adapter are set on the RecyclerView only once.
     */
    private CommerceAdapter mAdapter;

    public static CommercesListFragment newInstance() {
        return new CommercesListFragment();
    }

    @Override
    void initInjector() {
        // Builds a component from the application-wide component plus an ActivityModule for the
        // host activity, then injects mPresenter. getActivity() must be non-null at this point.
        IxberioApplication application = (IxberioApplication) getActivity().getApplication();
        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
        mPresenter.onCreate();
    }

    @Override
    CommercesListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_commerces_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is both the query listener and the close listener, so typing in the search
        // box and closing it both go straight to the presenter.
        mSearchView.setOnQueryTextListener(mPresenter);
        mSearchView.setOnCloseListener(mPresenter);

        // Either permission is enough, so a coarse-only grant still searches at once.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            searchCommerces();
        } else {
            // Both permissions are requested together. The answer arrives in
            // onRequestPermissionsResult with PERMISSION_LOCATION.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_LOCATION) {
            // Searches whether or not anything was granted, because grantResults is not read. A
            // denial only makes getLastKnownLocation return null, so the list still loads, just
            // unsorted.
            searchCommerces();
        }
    }

    /**
     * Sorts by distance when a last known location can be read; without the permission or a fix
     * the list comes unsorted.
     */
    private void searchCommerces() {
        Location location = getLastKnownLocation();
        if (location != null) {
            mPresenter.searchAllCommercesWithLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        } else {
            mPresenter.searchAllCommerces();
        }
    }

    @SuppressLint("MissingPermission")
    private Location getLastKnownLocation() {
        try {
            LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            // With an empty Criteria and enabledOnly set to true, getBestProvider picks among the
            // enabled providers. It returns null when no provider is enabled.
            String provider = manager.getBestProvider(new Criteria(), true);
            // getLastKnownLocation can itself return null when the provider has no cached fix.
            return provider != null ? manager.getLastKnownLocation(provider) : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    @Override
    public void setCommerces(List<CommerceDTO> commerces) {
        if (mAdapter == null) {
            mAdapter = new CommerceAdapter(getActivity(), commerces);
            mAdapter.setCommerceSelectedListener(mPresenter);
            mCommercesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mCommercesRecyclerView.setAdapter(mAdapter);
        } else {
            // Later calls swap the data in the existing adapter and redraw every row.
            mAdapter.setCommerces(commerces);
            mAdapter.notifyDataSetChanged();
        }
        // The empty view is visible exactly when the list has no items, for example after a search
        // with no matches.
        mEmptyView.setVisibility(commerces.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearList() {
        setCommerces(new ArrayList<>());
        // setCommerces has just shown the empty message for the empty list, so it is hidden again.
        // A cleared list therefore shows neither rows nor that message.
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    public void showCommerce(CommerceDTO commerce) {
        startActivity(CommerceDetailsActivity.newIntent(getActivity(), commerce));
    }

    @Override
    @OnClick(R.id.map_button)
    public void showMap() {
        // Serves both as a CommercesListView method the presenter can call and as the click
        // handler of the map button.
        startActivity(MapContainerActivity.createIntent(getActivity()));
    }
}
