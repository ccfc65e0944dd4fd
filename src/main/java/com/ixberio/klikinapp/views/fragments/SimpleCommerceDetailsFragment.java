/*
 * Shows a commerce's details, its map, its contact and social links and a button to its catalogue.
 * Once the view exists, onViewCreated makes sure a child map fragment is present and hands it to
 * the presenter. It then builds the commerce from the JSON argument, or from the id alone, and
 * passes it to SimpleCommerceDetailsPresenter. The presenter calls back the show and hide methods
 * to fill each section. The click handlers read contact data and URLs back from the presenter and
 * start dial, mail or browser intents, so they rely on the presenter already holding the commerce.
 */
package com.ixberio.klikinapp.views.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.mvp.presenters.SimpleCommerceDetailsPresenter;
import com.ixberio.klikinapp.mvp.views.SimpleCommerceDetailsView;
import com.ixberio.klikinapp.views.activities.CommerceCatalogueActivity;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * Details of a commerce without loyalty features: contact, links, map and its catalogue.
 */
public class SimpleCommerceDetailsFragment extends BaseFragment implements SimpleCommerceDetailsView {

    /**
     * Keys for the two ways of opening the screen: the full commerce as JSON, or only its id.
     */
    private static final String COMMERCE_ARG = "arg.commerce";
    private static final String ID_ARG = "arg.commerce.id";

    @Inject
    SimpleCommerceDetailsPresenter mPresenter;

    @BindView(R.id.simple_details_header_image_view)
    ImageView mHeaderImageView;

    @BindView(R.id.simple_details_name_text_view)
    TextView mNameTextView;

    @BindView(R.id.simple_details_description_text_view)
    TextView mDescriptionTextView;

    @BindView(R.id.simple_details_opening_hours_text_view)
    TextView mOpeningHoursTextView;

    @BindView(R.id.simple_details_catalogue_button)
    Button mCatalogueButton;

    @BindView(R.id.simple_details_phone_text_view)
    TextView mPhoneTextView;

    @BindView(R.id.simple_details_web_text_view)
    TextView mWebTextView;

    @BindView(R.id.simple_details_email_text_view)
    TextView mEmailTextView;

    @BindView(R.id.simple_details_facebook_text_view)
    TextView mFacebookTextView;

    @BindView(R.id.simple_details_instagram_text_view)
    TextView mInstagramTextView;

    @BindView(R.id.simple_details_tripadvisor_text_view)
    TextView mTripadvisorTextView;

    @BindView(R.id.simple_details_twitter_text_view)
    TextView mTwitterTextView;

    /**
     * Exactly one of the two values is expected; with only the id the commerce is built from it.
     */
    public static SimpleCommerceDetailsFragment newInstance(String commerce, String commerceId) {
        Bundle args = new Bundle();
        args.putString(COMMERCE_ARG, commerce);
        args.putString(ID_ARG, commerceId);
        SimpleCommerceDetailsFragment fragment = new SimpleCommerceDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void initInjector() {
        IxberioApplication application = (IxberioApplication) getActivity().getApplication();
        // Builds a new component tied to the current activity on each call, so the fragment must
        // be attached when this runs.
        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    void initPresenter() {
        // Only attaches and starts the presenter. The commerce reaches it later, in onViewCreated.
        mPresenter.attachView(this);
        mPresenter.onCreate();
    }

    @Override
    SimpleCommerceDetailsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_simple_commerce_details;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a configuration change the child manager may already hold the map fragment.
        // Reusing it avoids adding a second map to the same container.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.simple_details_map_layout);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            // commit runs asynchronously, so the map fragment may not be attached yet when the
            // presenter receives it.
            getChildFragmentManager().beginTransaction().add(R.id.simple_details_map_layout, mapFragment).commit();
        }
        mPresenter.initMap(mapFragment);

        CommerceDTO commerce = null;
        String commerceJson = getArguments().getString(COMMERCE_ARG);
        // A null argument skips Gson; the fallback below then builds the commerce.
        if (commerceJson != null) {
            commerce = new Gson().fromJson(commerceJson, CommerceDTO.class);
        }
        // Also covers JSON that decodes to null, such as the text null. With no commerce and an id
        // of abc, an empty CommerceDTO with id abc is used, and it carries only that id.
        if (commerce == null) {
            commerce = new CommerceDTO();
            commerce.setId(getArguments().getString(ID_ARG));
        }
        // Both calls receive the same CommerceDTO; setCurrentOrderConfig is given the commerce,
        // not an order config.
        mPresenter.setCurrentCommerce(commerce);
        mPresenter.setCurrentOrderConfig(commerce);
    }

    @Override
    public void setToolbar(String title, String expandedTitle) {
        // The cast assumes the host is an AppCompatActivity. When it has no support action bar,
        // both titles are dropped.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setSubtitle(expandedTitle);
        }
    }

    @Override
    public void showBasicInfo(String name, String description) {
        mNameTextView.setText(name);
        mDescriptionTextView.setText(description);
    }

    @Override
    public void showOpeningHours(String openingHours) {
        mOpeningHoursTextView.setText(openingHours);
        mOpeningHoursTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOpeningHours() {
        mOpeningHoursTextView.setVisibility(View.GONE);
    }

    @Override
    public void setHeaderImage(CommerceDTO commerce) {
        // Prefers the large thumbnail of the first photo, falls back to the logo's large
        // thumbnail, and leaves the header unchanged if neither exists.
        if (commerce.getPhotos() != null && commerce.getPhotos().size() > 0 && commerce.getPhotos().get(0).getThumbnails() != null) {
            Picasso.with(getActivity()).load(commerce.getPhotos().get(0).getThumbnails().getLarge()).into(mHeaderImageView);
        } else if (commerce.getLogo() != null && commerce.getLogo().getThumbnails() != null) {
            Picasso.with(getActivity()).load(commerce.getLogo().getThumbnails().getLarge()).into(mHeaderImageView);
        }
    }

    @Override
    public void showWeb() {
        mWebTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideWeb() {
        mWebTextView.setVisibility(View.GONE);
    }

    @Override
    public void showPhone(String phone) {
        mPhoneTextView.setText(phone);
        mPhoneTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePhone() {
        mPhoneTextView.setVisibility(View.GONE);
    }

    @Override
    public void showEmail() {
        mEmailTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmail() {
        mEmailTextView.setVisibility(View.GONE);
    }

    @Override
    public void showFacebook() {
        mFacebookTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFacebook() {
        mFacebookTextView.setVisibility(View.GONE);
    }

    @Override
    public void showInstagram() {
        mInstagramTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideInstagram() {
        mInstagramTextView.setVisibility(View.GONE);
    }

    @Override
    public void showTripadvisor() {
        mTripadvisorTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTripadvisor() {
        mTripadvisorTextView.setVisibility(View.GONE);
    }

    @Override
    public void showTwitter() {
        mTwitterTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTwitter() {
        mTwitterTextView.setVisibility(View.GONE);
    }

    /**
     * The presenter passes the label to show: the menu for food commerces, the catalogue otherwise.
     */
    @Override
    public void showCatalogueButton(int label) {
        // label is a string resource id, so setText(int) looks the text up in resources.
        mCatalogueButton.setText(label);
        mCatalogueButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCatalogueButton() {
        mCatalogueButton.setVisibility(View.GONE);
    }

    @Override
    public void showCatalogueScreen(CommerceDTO commerce, OrderConfigDTO orderConfig) {
        startActivity(CommerceCatalogueActivity.createIntent(getActivity(), commerce, orderConfig));
    }

    @OnClick(R.id.simple_details_catalogue_button)
    void onCatalogueClicked() {
        mPresenter.showCatalogueScreen();
    }

    @OnClick(R.id.simple_details_phone_text_view)
    void onPhoneClicked() {
        String phone = mPresenter.getCommerce().getContact().getPhone();
        // Trims the number and removes every space; for example, " 12 34 56 " becomes tel:123456.
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim().replaceAll(" ", ""))));
    }

    @OnClick(R.id.simple_details_email_text_view)
    void onEmailClicked() {
        // ACTION_SENDTO with a mailto URI is handled only by apps that can send mail to that
        // address.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mPresenter.getCommerce().getContact().getEmail())));
    }

    @OnClick(R.id.simple_details_web_text_view)
    void onWebClicked() {
        // The presenter supplies the URL; openUrl adds a scheme when it is missing.
        openUrl(mPresenter.getWebUrl());
    }

    @OnClick(R.id.simple_details_facebook_text_view)
    void onFacebookClicked() {
        openUrl(mPresenter.getFacebookUrl());
    }

    @OnClick(R.id.simple_details_instagram_text_view)
    void onInstagramClicked() {
        openUrl(mPresenter.getInstagramUrl());
    }

    @OnClick(R.id.simple_details_tripadvisor_text_view)
    void onTripadvisorClicked() {
        openUrl(mPresenter.getTripadvisorUrl());
    }

    @OnClick(R.id.simple_details_twitter_text_view)
    void onTwitterClicked() {
        openUrl(mPresenter.getTwitterUrl());
    }

    private void openUrl(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        // ACTION_VIEW with an http or https URI opens a browser or an app that handles the link.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
