/*
 * Shows commerces as markers on a Google map hosted by MapContainerActivity. onViewCreated asks
 * for the map asynchronously. Once onMapReady delivers it, the fragment checks location
 * permissions, sets up the map UI, attaches and starts MapPresenter, requests all commerces and
 * centres the camera. The MapView callbacks clearMap and updateCommerces fill a marker-to-commerce
 * map that is shared by the info-window adapter, the bounds fit in showResultCommerces and
 * info-window clicks. The host activity supplies the search bar height used as top padding, as
 * well as the progress indicator.
 */
package com.ixberio.klikinapp.views.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.mvp.presenters.MapPresenter;
import com.ixberio.klikinapp.mvp.views.MapView;
import com.ixberio.klikinapp.views.activities.MapContainerActivity;
import com.ixberio.klikinapp.views.activities.SingleHomeActivity;
import com.ixberio.klikinapp.views.adapters.MapInfoWindowAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MapFragment extends SupportMapFragment implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener, MapView {

  /**
   * Request code for the fine and coarse location pair.
   */
  private static final int PERMISSION_MAPS = 0;

  /**
   * Null until onMapReady; enablePadding, clearMap and centerMap check it, while the other methods
   * assume it is set.
   */
  private GoogleMap mMap;

  @Inject MapPresenter mPresenter;

  /**
   * Links each marker to its commerce; clearMap creates it, so clearMap must run before
   * updateCommerces.
   */
  private Map<Marker, CommerceDTO> mMarkerCommerceDTOMap;

  private MapInfoWindowAdapter mAdapter;

  public static MapFragment createInstance() {
    return new MapFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      // Binds against the activity's view hierarchy so that the @OnClick on fabList reaches
      // onFabClick; a failed bind is printed and ignored.
      ButterKnife.bind(this, getActivity());
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Injection happens here, well before onMapReady needs mPresenter.
    initInjector();
  }

  private void initInjector() {
    IxberioApplication application = (IxberioApplication) getActivity().getApplication();
    DaggerFragmentsComponent.builder()
        .activityModule(new ActivityModule(getActivity()))
        .appComponent(application.getAppComponent())
        .build()
        .inject(this);
  }

  private void initPresenter() {
    mPresenter.attachView(this);
    mPresenter.onCreate();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getMapAsync(this);
    // Re-applies the padding on every layout pass, so it follows any change in the search bar
    // height.
    view.getViewTreeObserver().addOnGlobalLayoutListener(() -> enablePadding());
  }

  @Override
  public void enablePadding() {
    if (mMap != null) {
      // Top padding equal to the host's search bar height keeps the map controls and centring
      // below the bar; the host must be MapContainerActivity or the cast throws.
      mMap.setPadding(0, ((MapContainerActivity) getActivity()).getSearchBarHeight(), 0, 0);
    }
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    mMap = googleMap;
    // When both permissions are already held, this centres the map at once; otherwise the system
    // prompt appears and the answer arrives in onRequestPermissionsResult.
    requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, PERMISSION_MAPS);
    mMap.setOnInfoWindowClickListener(this);
    setMapUi();
    // The presenter is attached only here, after the map exists, so its first search can add
    // markers.
    initPresenter();
    mPresenter.searchAllCommerces();
    centerMap();
  }

  @Override
  public void onInfoWindowClick(Marker marker) {
    // Looks up the commerce behind the tapped marker's info window.
    showCommerceDetailsScreen(mMarkerCommerceDTOMap.get(marker));
  }

  private void setMapUi() {
    UiSettings settings = mMap.getUiSettings();
    settings.setAllGesturesEnabled(true);
    settings.setMyLocationButtonEnabled(true);
    // Keeps all gestures and the my-location button but hides the map toolbar.
    settings.setMapToolbarEnabled(false);
  }

  private void centerMap() throws SecurityException {
    // Centers on the last known location, or on a default point when there is none.
    try {
      LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
      // Uses the last fix from the best enabled provider; without a location permission these
      // calls throw, and the catch leaves the camera where it is.
      @SuppressLint("MissingPermission") Location loc = manager.getLastKnownLocation(manager.getBestProvider(new Criteria(), true));
      if (mMap != null) {
        mMap.setMyLocationEnabled(true);
        if (loc != null) {
          // Example: when a last fix exists, the camera animates to it at zoom 15; with none, it
          // goes to the fixed fallback point at zoom 5.
          mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(loc.getLatitude(), loc.getLongitude()), 15));
        } else {
          mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(40.4381311, -3.8196193), 5));
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void requestPermission(String permission1, String permission2, int requestCode) {
    int finePermissionResult = ContextCompat.checkSelfPermission(getActivity(), permission1);
    int coarsePermissionResult = ContextCompat.checkSelfPermission(getActivity(), permission2);

    // Fine and coarse must both be granted; if either is missing, both are requested together.
    if (finePermissionResult != PackageManager.PERMISSION_GRANTED || coarsePermissionResult != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(new String[]{permission1, permission2}, requestCode);
    } else {
      centerMap();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Example: fine granted and coarse denied leaves hasCoarsePermission false, so the explanation
    // dialog is shown; an empty result array also counts as denied.
    boolean hasFinePermission = false;
    boolean hasCoarsePermission = false;
    for (int i = 0; i < permissions.length; i++) {
      String permission = permissions[i];
      int grantResult = grantResults[i];
      if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
        hasFinePermission = grantResult == PackageManager.PERMISSION_GRANTED;
      } else if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
        hasCoarsePermission = grantResult == PackageManager.PERMISSION_GRANTED;
      }
    }

    if (hasFinePermission && hasCoarsePermission) { //permission granted
      centerMap();
    } else {
      // Accepting repeats the request, while declining only closes the dialog.
      new AlertDialog.Builder(getActivity())
          .setMessage(getString(R.string.home_map_dialog_permissions_description))
          .setPositiveButton(R.string.home_map_dialog_permissions_accept, (dialogInterface, i) -> {
            requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, PERMISSION_MAPS);
            dialogInterface.dismiss();
          })
          .setNegativeButton(R.string.home_map_dialog_permissions_decline, null)
          .create().show();
    }
  }

  @Override
  public void clearMap() {
    // A fresh marker map means markers from a previous search are no longer looked up.
    mMarkerCommerceDTOMap = new HashMap<>();
    if (mMap != null) {
      mMap.clear();
    }
  }

  @Override
  public void updateCommerces(List<CommerceDTO> listResults) {
    for (CommerceDTO commerce : listResults) {
      // Add commerce to the map
      MarkerOptions markerOptions = new MarkerOptions()
          .position(new LatLng(commerce.getLatitude(), commerce.getLongitude()))
          .title(commerce.getName())
          .snippet(commerce.getShortDescription());
      // getIdentifier returns 0 when the app has no drawable named ic_map_wl; when it exists, that
      // single icon overrides the category icons for every marker.
      int iconId = getActivity().getResources().getIdentifier("ic_map_wl", "drawable", getActivity().getPackageName());
      if (iconId != 0) {
        markerOptions.icon(BitmapDescriptorFactory.fromResource(iconId));
      } else {
        if (commerce.getCategory() != null) {
          // Example: FOOD gets ic_map_food, while an unknown category or a null one gets the
          // leisure icon.
          switch (commerce.getCategory()) {
            case "BEAUTY":
              markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_beauty));
              break;
            case "FOOD":
              markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_food));
              break;
            case "SHOPPING":
              markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_shopping));
              break;
            case "LEISURE":
              markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_leisure));
              break;
            default:
              markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_leisure));
              break;
          }
        } else {
          markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_leisure));
        }
      }

      // Keying each marker to its commerce serves info windows, clicks and the bounds fit.
      Marker marker = mMap.addMarker(markerOptions);
      mMarkerCommerceDTOMap.put(marker, commerce);
    }
    // Runs once per batch, after all markers have been added.
    updateAdapter();
  }

  private void updateAdapter() {
    // The adapter is created and installed once; later batches only hand it the current marker
    // map.
    if (mAdapter == null) {
      mAdapter = new MapInfoWindowAdapter(getActivity(), mMarkerCommerceDTOMap);
      mMap.setInfoWindowAdapter(mAdapter);
    } else {
      mAdapter.setMap(mMarkerCommerceDTOMap, new HashMap<>());
    }
    showResultCommerces();
  }

  @Override
  public void showCommerceDetailsScreen(CommerceDTO commerceDTO) {
    // Opens the commerce's home screen by id.
    startActivity(SingleHomeActivity.createIntent(getActivity(), commerceDTO.getId()));
  }

  @OnClick(R.id.fabList) public void onFabClick() {
    // The presenter decides whether to call showCommercesListScreen.
    mPresenter.showListResults();
  }

  @Override
  public void showCommercesListScreen() {
    startActivity(MapContainerActivity.createIntent(getActivity()));
  }

  @Override
  public void showProgress() {
    // The cast throws when the host is not MapContainerActivity or the fragment is detached; the
    // exception is printed and nothing is shown.
    try {
      ((MapContainerActivity) getActivity()).showProgress();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void hideProgress() {
    // Fails in the same way as showProgress, and is likewise printed and ignored.
    try {
      ((MapContainerActivity) getActivity()).hideProgress();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void showResultCommerces() {
    // Bounds cannot be built without any marker
    if (mMarkerCommerceDTOMap.isEmpty()) {
      return;
    }
    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    for (Marker marker : mMarkerCommerceDTOMap.keySet()) {
      builder.include(marker.getPosition());
    }
    // 200 pixels of padding keep the edge markers off the map border; for example, two markers
    // give a box spanning both positions.
    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 200);
    mMap.animateCamera(cameraUpdate);
  }

  @Override
  public void showErrorDialog(String message) {

  }

  @Override
  public void showErrorDialog(String message, DialogInterface.OnClickListener clickListener, DialogInterface.OnDismissListener dismissListener, DialogInterface.OnCancelListener cancelListener) {

  }

  @Override
  public void showErrorDialog(int message) {

  }

  @Override
  public void showErrorDialog(int message, Object... args) {

  }

  @Override
  public void showErrorDialog(int message, DialogInterface.OnClickListener clickListener, DialogInterface.OnDismissListener dismissListener, DialogInterface.OnCancelListener cancelListener) {

  }

  @Override
  public void showErrorDialog(int messageID, DialogInterface.OnClickListener clickListener, DialogInterface.OnDismissListener dismissListener, DialogInterface.OnCancelListener cancelListener, Object... args) {

  }

  @Override
  public void showErrorDialog() {

  }
}
