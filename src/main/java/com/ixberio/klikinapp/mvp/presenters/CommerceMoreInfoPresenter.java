/*
 * Fills a commerce information screen from one CommerceDTO and places that commerce on a Google
 * map. setCurrentCommerce stores the commerce and pushes its name, address, description, contact,
 * social links and features to the attached CommerceMoreInfoView, hiding each entry the data
 * lacks. onMapReady later reads the stored coordinates. attachView must run before
 * setCurrentCommerce, and setCurrentCommerce before the map is ready, because both paths
 * dereference the stored view and commerce.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.mvp.views.CommerceMoreInfoView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.utils.ValidationUtils;

import javax.inject.Inject;

public class CommerceMoreInfoPresenter extends BasePresenter implements OnMapReadyCallback {

    private CommerceDTO mCommerce;
    private GoogleMap mMap;

    @Inject
    public CommerceMoreInfoPresenter() {
    }

    CommerceMoreInfoView mView;

    /**
     * The view is cast without a check, so attaching a view of another type throws
     * ClassCastException.
     */
    @Override
    public void attachView(View v) {
        mView = (CommerceMoreInfoView) v;
    }

    /**
     * Puts one marker on the commerce and centres the camera there at zoom level 15 without
     * animation, then enables the map toolbar and scroll gestures.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        LatLng commercePos = new LatLng(mCommerce.getLatitude(), mCommerce.getLongitude());

        mMap.addMarker(new MarkerOptions().position(commercePos));
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(commercePos, 15));

        //customize map ui
        UiSettings mapSettings = mMap.getUiSettings();
        mapSettings.setMapToolbarEnabled(true);
        mapSettings.setScrollGesturesEnabled(true);
    }

    public void setCurrentCommerce(CommerceDTO commerce) {
        mCommerce = commerce;

        // The address must be non-null here. The subtitle joins street and city with " - ", so
        // street "Calle Mayor 1" and city "Madrid" give "Calle Mayor 1 - Madrid".
        setToolbar(mCommerce.getName(), mCommerce.getAddress().getStreet() + " - " + mCommerce.getAddress().getCity());
        setDescription(mCommerce.getDescription());
        setMap();

        // A missing contact hides both web and phone. A present contact still hides whichever of
        // the two is empty, as decided in setWeb and setPhone; the social block below follows the
        // same rule.
        if(mCommerce.getContact() != null){
            setWeb(mCommerce.getContact().getWeb());
            setPhone(mCommerce.getContact().getPhone());
        }else {
            mView.hideWeb();
            mView.hidePhone();
        }

        if(mCommerce.getSocial() != null){
            setFacebook(mCommerce.getSocial().getFacebook());
            setTwitter(mCommerce.getSocial().getTwitter());
        }else {
            mView.hideFacebook();
            mView.hideTwitter();
        }

        setFeatures();
    }

    private void setToolbar(String title, String subtitle) {
        mView.setToolbar(title, subtitle);
    }

    private void setDescription(String description) {
        mView.showDescription(description);
    }

    private void setMap() {

    }

    /**
     * Only the visibility of the web entry is set. Unlike setPhone, the value itself is not passed
     * to the view.
     */
    private void setWeb(String webUrl) {
        if (ValidationUtils.isEmpty(webUrl)) mView.hideWeb();
        else mView.showWeb();
    }

    private void setPhone(String phone) {
        if (ValidationUtils.isEmpty(phone)) mView.hidePhone();
        else mView.showPhone(phone);
    }

    private void setFacebook(String facebookUrl) {
        if (ValidationUtils.isEmpty(facebookUrl)) mView.hideFacebook();
        else mView.showFacebook();
    }

    private void setTwitter(String twitterUrl) {
        if (ValidationUtils.isEmpty(twitterUrl)) mView.hideTwitter();
        else mView.showTwitter();
    }

    private void setFeatures() {
        mView.showFeatures(mCommerce.getFeatures());
    }
}
