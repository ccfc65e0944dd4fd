/*
 * Fills a commerce detail screen. setCurrentCommerce reloads the commerce by id, and
 * setCommerceData then fills the header, toolbar, contact rows and social buttons before
 * requesting the map, whose callback places a marker. setCurrentOrderConfig loads the order config
 * on its own and shows or hides the catalogue button. initMap must run before the commerce load
 * finishes, because setCommerceData calls getMapAsync on the stored fragment; the map is drawn
 * from mCommerce, which is set only by that load.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.commerces.GetCommerceUsecase;
import com.ixberio.klikinapp.domain.orders.GetOrderConfigUsecase;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.mvp.views.SimpleCommerceDetailsView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.ValidationUtils;

import javax.inject.Inject;

import rx.Subscription;

/**
 * Coordinates the Simple Commerce details, showing its data and handling user interaction.
 */
public class SimpleCommerceDetailsPresenter extends BasePresenter implements OnMapReadyCallback {

  private SimpleCommerceDetailsView mView;

  private CommerceDTO mCommerce;
  private OrderConfigDTO mOrderConfig;

  private Subscription mCommerceSubscription;
  private Subscription mOrderConfigSubscription;

  /**
   * Set only in onMapReady. setMap needs both this and mCommerce.
   */
  private GoogleMap mMap;
  private SupportMapFragment mMapFragment;

  private final GetCommerceUsecase mGetCommerceUsecase;
  private final GetOrderConfigUsecase mGetOrderConfigUsecase;

  @Inject
  public SimpleCommerceDetailsPresenter(GetCommerceUsecase getCommerceUsecase, GetOrderConfigUsecase getOrderConfigUsecase) {
    mGetCommerceUsecase = getCommerceUsecase;
    mGetOrderConfigUsecase = getOrderConfigUsecase;
  }

  @Override
  public void attachView(View v) {
    mView = (SimpleCommerceDetailsView) v;
  }

  public void setCurrentCommerce(CommerceDTO commerce) {
    mView.showProgress();
    mCommerceSubscription = mGetCommerceUsecase.execute(commerce.getId())
      .subscribe(this::setCommerceData, error -> {
          mView.hideProgress();
          mView.showErrorDialog("");
        }
      );
  }

  public void setCurrentOrderConfig(CommerceDTO commerce) {
    mOrderConfigSubscription = mGetOrderConfigUsecase.execute(commerce.getId())
      .subscribe(orderConfig -> {
          mOrderConfig = orderConfig;
          // When none of on-site, take-away or delivery is enabled, the catalogue button is
          // hidden.
          if (!mOrderConfig.isOnSiteEnabled() && !mOrderConfig.isTakeAwayEnabled() && !mOrderConfig.isDeliveryEnabled()) {
            mView.hideCatalogueButton();
          } else {
            // Prefers the category of the loaded commerce and falls back to the argument while
            // that load is unfinished. Only the category "FOOD" gets the details_catalogue label;
            // every other category gets the generic one.
            int label = "FOOD".equals((mCommerce != null ? mCommerce : commerce).getCategory())
                ? R.string.details_catalogue : R.string.details_catalogue_generic;
            mView.showCatalogueButton(label);
          }
        }, error -> {/* Do nothing */
        }
      );
  }

  public void initMap(SupportMapFragment fragment) {
    mMapFragment = fragment;
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    mMap = googleMap;
    UiSettings uiSettings = mMap.getUiSettings();
    uiSettings.setMapToolbarEnabled(true);
    // With scrolling off, the view stays on the marker that setMap places.
    uiSettings.setScrollGesturesEnabled(false);
    setMap();
  }

  private void setMap() {
    LatLng commerceLocation = new LatLng(mCommerce.getLatitude(), mCommerce.getLongitude());
    mMap.addMarker(new MarkerOptions().position(commerceLocation));
    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(commerceLocation, 15));
  }

  private void setCommerceData(CommerceDTO commerce) {
    mView.hideProgress();
    mCommerce = commerce;
    mView.setHeaderImage(commerce);
    setToolbar(commerce.getName(), commerce.getAddress().getStreet() + " - "
        + commerce.getAddress().getCity());
    setNameAndDescription(commerce.getName(), commerce.getDescription());
    // A null contact hides phone, opening hours and email together, even though the opening hours
    // are read from the commerce itself.
    if (commerce.getContact() != null) {
      setPhone(commerce.getContact().getPhone());
      setOpeningHours(commerce.getOpeningHours());
      setEmail(commerce.getContact().getEmail());
    } else {
      mView.hidePhone();
      mView.hideOpeningHours();
      mView.hideEmail();
    }

    // Each getter returns "" for a null or empty link, so one equals("") check covers both cases.
    if (getWebUrl().equals("")) {
      mView.hideWeb();
    } else {
      mView.showWeb();
    }
    if (getTwitterUrl().equals("")) {
      mView.hideTwitter();
    } else {
      mView.showTwitter();
    }
    if (getFacebookUrl().equals("")) {
      mView.hideFacebook();
    } else {
      mView.showFacebook();
    }
    if (getInstagramUrl().equals("")) {
      mView.hideInstagram();
    } else {
      mView.showInstagram();
    }
    if (getTripadvisorUrl().equals("")) {
      mView.hideTripadvisor();
    } else {
      mView.showTripadvisor();
    }

    // Requested last, after mCommerce is set, so that onMapReady and setMap can read the
    // coordinates.
    mMapFragment.getMapAsync(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Only the commerce load is cancelled here; the order config subscription is left running.
    if (mCommerceSubscription != null) {
      mCommerceSubscription.unsubscribe();
    }
  }

  private void setToolbar(String title, String subtitle) {
    mView.setToolbar(title, subtitle);
  }

  private void setNameAndDescription(String name, String about) {
    mView.showBasicInfo(name, about);
  }

  private void setPhone(String phone) {
    if (ValidationUtils.isEmpty(phone)) {
      mView.hidePhone();
    } else {
      mView.showPhone(phone);
    }
  }

  private void setEmail(String email) {
    // The email row is shown only when the address passes ValidationUtils.isValidEmail.
    if (ValidationUtils.isValidEmail(email)) {
      mView.showEmail();
    } else {
      mView.hideEmail();
    }
  }

  private void setOpeningHours(String openingHours) {
    if (ValidationUtils.isEmpty(openingHours)) {
      mView.hideOpeningHours();
    } else {
      mView.showOpeningHours(openingHours);
    }
  }

  /**
   * Returns the contact's web address, or "" when the contact or its web field is null or empty.
   * mCommerce must already be loaded.
   */
  public String getWebUrl() {
    return mCommerce.getContact() != null && mCommerce.getContact().getWeb() != null && !mCommerce.getContact().getWeb().equals("")
        ? mCommerce.getContact().getWeb() : "";
  }

  /**
   * Follows the same rule for each social link: the value when the social block and the link are
   * both present and non-empty, "" otherwise.
   */
  public String getTwitterUrl() {
    return mCommerce.getSocial() != null && mCommerce.getSocial().getTwitter() != null && !mCommerce.getSocial().getTwitter().equals("")
        ? mCommerce.getSocial().getTwitter() : "";
  }

  public String getFacebookUrl() {
    return mCommerce.getSocial() != null && mCommerce.getSocial().getFacebook() != null && !mCommerce.getSocial().getFacebook().equals("")
        ? mCommerce.getSocial().getFacebook() : "";
  }

  public String getInstagramUrl() {
    return mCommerce.getSocial() != null && mCommerce.getSocial().getInstagram() != null && !mCommerce.getSocial().getInstagram().equals("")
        ? mCommerce.getSocial().getInstagram() : "";
  }

  public String getTripadvisorUrl() {
    return mCommerce.getSocial()!=null && mCommerce.getSocial().getTripadvisor()!=null && !mCommerce.getSocial().getTripadvisor().equals("")
        ? mCommerce.getSocial().getTripadvisor() : "";
  }

  public double getLat() {
    return mCommerce.getLatitude();
  }

  public double getLng() {
    return mCommerce.getLongitude();
  }

  public CommerceDTO getCommerce() {
    return mCommerce;
  }

  /**
   * mOrderConfig stays null until the order config load succeeds, and a failed load leaves it
   * null.
   */
  public void showCatalogueScreen() {
    mView.showCatalogueScreen(mCommerce, mOrderConfig);
  }

}
