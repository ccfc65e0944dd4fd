/*
 * Lists commerces in a searchable RecyclerView, with the search using the device's last known
 * location when one can be read. initPresenter attaches the presenter, builds a Play Services
 * location client once and checks both location permissions. A search then starts from whichever
 * path fires: the permission check, onConnected, the suspend or failure callbacks, or the
 * permission result; each path calls searchAllCommercesWithLocation when a last location exists
 * and searchAllCommerces otherwise. The presenter returns results through setCommerces and also
 * handles search text, close events and item selections.
 */
package com.ixberio.klikinapp.views.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.mvp.presenters.FavoriteCommercesListPresenter;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.mvp.views.FavoriteCommercesListView;
import com.ixberio.klikinapp.views.activities.RegistrationConfirmationActivity;
import com.ixberio.klikinapp.views.adapters.CommerceAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment that show a list of commerces.
 */

public class FavoriteCommercesListFragment extends BaseFragment implements FavoriteCommercesListView,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener{

    @Inject FavoriteCommercesListPresenter mPresenter;
    /**
     * Holds a color resource id, not a color value; ContextCompat.getColor resolves it when the
     * search hint is styled.
     */
    int mSecondaryColor = R.color.colorTextSecondary;

    @BindView(R.id.commerces_recycler_view) RecyclerView mCommercesRecyclerView;

    /**
     * Created in initPresenter and connected or disconnected in onStart and onStop, so
     * initPresenter must have run before onStart reaches connect().
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Null until the first setCommerces, which creates it together with the layout manager; later
     * calls only swap the data.
     */
    private CommerceAdapter mAdapter;

    @BindView(R.id.filter_button) Button mFilterButton;

    @BindView(R.id.progress_view) View mProgressView;

    @BindView(R.id.search_view) SearchView mSearchView;

    /**
     * Argument keys read by showConfirmationAccountScreen; whoever builds the bundle for
     * newInstance must put them there.
     */
    private static final String EMAIL_EXTRA = "extra.email";
    private static final String MEDIA_EXTRA = "extra.media";

    @Override
    void initInjector() {
        IxberioApplication application = (IxberioApplication) getActivity().getApplication();
        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    /**
     * The bundle becomes the arguments as given; it should carry EMAIL_EXTRA and MEDIA_EXTRA if
     * showConfirmationAccountScreen may run.
     */
    public static FavoriteCommercesListFragment newInstance(Bundle bundle) {
        FavoriteCommercesListFragment fragment = new FavoriteCommercesListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        // Each connect ends in onConnected or onConnectionFailed, and both start a search, so
        // returning to the fragment after onStop reconnects and searches again.
        mGoogleApiClient.connect();
        super.onStart();
    }

    @Override
    public void onStop() {
        mGoogleApiClient.disconnect();
        super.onStop();
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
        mPresenter.onCreate();
        // The null check keeps one client for the fragment's life even if initPresenter runs
        // again.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }

        // Request code 0 is never checked later; onRequestPermissionsResult handles any result the
        // same way.
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, 0);
    }

    @Override
    Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setCommerces(List<CommerceDTO> commercesList) {

        // The first call with any list, even an empty one, sets up the RecyclerView and makes the
        // presenter the adapter's selection listener.
        if (mAdapter == null){

            mAdapter = new CommerceAdapter(getActivity(), commercesList);
            mAdapter.setCommerceSelectedListener(mPresenter);

            mCommercesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mCommercesRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setCommerces(commercesList);
            // notifyDataSetChanged redraws every row, since the adapter is given no detail of what
            // changed.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clearList() {
        // Clearing goes through setCommerces with an empty list, so it also builds the adapter if
        // none exists yet.
        setCommerces(new ArrayList<CommerceDTO>());
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_favorite_commerces;
    }

    @Override
    public void showCommerce(CommerceDTO commerce) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The presenter receives text changes and the close event directly from the SearchView.
        mSearchView.setOnQueryTextListener(mPresenter);
        mSearchView.setOnCloseListener(mPresenter);
        // The filter button is hidden here, and nothing else in this class shows it.
        mFilterButton.setVisibility(View.GONE);

        // search_src_text is the id of the text field inside the support SearchView; its text is
        // set to white and its hint to the secondary color.
        EditText searchEditText = (EditText) mSearchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(Color.WHITE);
        searchEditText.setHintTextColor(ContextCompat.getColor(getActivity(), mSecondaryColor));
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Location location = null;

        // Only coarse permission is checked here. Example: permission granted but no cached
        // location gives location == null, so the plain searchAllCommerces runs.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }

        if (location != null) {
            mPresenter.searchAllCommercesWithLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        } else {
            mPresenter.searchAllCommerces();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspended or failed connection still produces a result list, just without a location.
        mPresenter.searchAllCommerces();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        mPresenter.searchAllCommerces();
    }

    private void requestPermission(String permission, String permission2, int requestCode) {
        int permissionCheck = ContextCompat.checkSelfPermission(
                getActivity(), permission);
        int permissionCheck2 = ContextCompat.checkSelfPermission(getActivity(), permission2);

        // Both permissions must be granted for this branch; if either is missing, both are
        // requested together and the outcome arrives in onRequestPermissionsResult.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED && permissionCheck2 == PackageManager.PERMISSION_GRANTED) {
            if (!mGoogleApiClient.isConnected()) {
                return; // the connection callbacks search once the client connects or fails
            }
            // Reached only when the client is already connected, so the last location is read
            // directly here.
            final Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(
                    mGoogleApiClient);

            if (mLastLocation != null) {
                mPresenter.searchAllCommercesWithLocation(new LatLng(mLastLocation.getLatitude(),
                        mLastLocation.getLongitude()));
            } else {
                mPresenter.searchAllCommerces();
            }
        } else {
            requestPermissions(
                    new String[]{permission, permission2},
                    requestCode
        );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isFineLocationGranted = false;
        boolean isCoarseLocationGranted = false;

        // Walks permissions and grantResults in parallel by index; an empty array, as for an
        // interrupted request, leaves both flags false and leads to a plain search.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            int grantResult = grantResults[i];

            if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                isFineLocationGranted = grantResult == PackageManager.PERMISSION_GRANTED;
            } else if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                isCoarseLocationGranted = grantResult == PackageManager.PERMISSION_GRANTED;
            }
        }

        // Either permission is enough for the location branch. Example: fine denied and coarse
        // granted sets isCoarseLocationGranted to true, so the location lookup runs.
        if (!isFineLocationGranted && !isCoarseLocationGranted) {
            mPresenter.searchAllCommerces();
        } else {
            // At least one location permission was granted
            try {
                // getLastLocation can throw SecurityException; when that is caught only the stack
                // trace is printed and no search starts from this path.
                final Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(
                        mGoogleApiClient);

                if (mLastLocation != null) {
                    mPresenter.searchAllCommercesWithLocation(new LatLng(mLastLocation.getLatitude(),
                            mLastLocation.getLongitude()));
                } else {
                    mPresenter.searchAllCommerces();
                }

            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showConfirmationAccountScreen(CommerceDTO commerce) {
        Bundle args = getArguments();
        // getString returns null for a missing email and getBoolean returns false for a missing
        // media flag; args itself must be non-null, so the fragment needs arguments set.
        String email = args.getString(EMAIL_EXTRA);
        Boolean mediaAdded = args.getBoolean(MEDIA_EXTRA);


        // The host activity, not the fragment, starts the confirmation screen with request code 4,
        // so the result goes to the activity's onActivityResult.
        getActivity().startActivityForResult(RegistrationConfirmationActivity.createIntent(getActivity(),
                email, mediaAdded, commerce), 4);
    }

}
