/*
 * Shows one commerce that arrives as a JSON string in the fragment arguments. onViewCreated
 * decodes it with Gson, hands it to the injected presenter and hosts a child map whose ready
 * callback also goes to the presenter. The presenter then drives the screen through the
 * CommerceMoreInfoView methods. Clicks on the contact entries read the decoded mCommerce directly
 * to dial a number or open a browser.
 */
package com.ixberio.klikinapp.views.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.mvp.presenters.CommerceMoreInfoPresenter;
import com.ixberio.klikinapp.mvp.views.CommerceMoreInfoView;
import com.ixberio.klikinapp.views.adapters.FeaturesListAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description, features, contact links and map of a commerce given as JSON.
 */
public class CommerceMoreInfoFragment extends BaseFragment implements CommerceMoreInfoView {

    /**
     * Bundle key under which newInstance stores the JSON and onViewCreated reads it back.
     */
    private static final String COMMERCE_ARG = "arg.commerce";

    @Inject
    CommerceMoreInfoPresenter mPresenter;

    @BindView(R.id.more_info_description_text_view)
    TextView mDescriptionTextView;

    @BindView(R.id.more_info_features_recycler_view)
    RecyclerView mFeaturesRecyclerView;

    @BindView(R.id.more_info_phone_text_view)
    TextView mPhoneTextView;

    @BindView(R.id.more_info_web_text_view)
    TextView mWebTextView;

    @BindView(R.id.more_info_facebook_text_view)
    TextView mFacebookTextView;

    @BindView(R.id.more_info_twitter_text_view)
    TextView mTwitterTextView;

    /**
     * Decoded in onViewCreated and read by every click handler, so those handlers depend on
     * onViewCreated having run.
     */
    private CommerceDTO mCommerce;

    /**
     * Takes the commerce already serialised to JSON; the string is stored as given and parsed only
     * once the view exists.
     */
    public static CommerceMoreInfoFragment newInstance(String commerce) {
        Bundle args = new Bundle();
        args.putString(COMMERCE_ARG, commerce);
        CommerceMoreInfoFragment fragment = new CommerceMoreInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void initInjector() {
        IxberioApplication application = (IxberioApplication) getActivity().getApplication();
        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    void initPresenter() {
        // Attaching first gives the presenter its view before onCreate runs.
        mPresenter.attachView(this);
        mPresenter.onCreate();
    }

    @Override
    CommerceMoreInfoPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_commerce_more_info;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The argument is parsed again on every view creation, so recreating the view yields a new
        // CommerceDTO; it is passed to the presenter before the map callback is registered below.
        mCommerce = new Gson().fromJson(getArguments().getString(COMMERCE_ARG), CommerceDTO.class);
        mPresenter.setCurrentCommerce(mCommerce);

        // After a configuration change the child fragment manager restores the earlier map
        // fragment, so it is reused; adding a new one unconditionally would stack a second map in
        // the same container.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.more_info_map_layout);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().add(R.id.more_info_map_layout, mapFragment).commit();
        }
        // The presenter is the map-ready callback, so map setup happens there once Google Maps
        // delivers the map.
        mapFragment.getMapAsync(mPresenter);
    }

    @Override
    public void setToolbar(String title, String subtitle) {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Without a support action bar, the title and subtitle are silently dropped.
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setSubtitle(subtitle);
        }
    }

    @Override
    public void showDescription(String description) {
        mDescriptionTextView.setText(description);
    }

    @Override
    public void showFeatures(List<String> features) {
        mFeaturesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A null list is replaced by an empty one so the adapter always gets a list; the layout
        // manager is replaced on each call.
        mFeaturesRecyclerView.setAdapter(new FeaturesListAdapter(getActivity(), features != null ? features : new ArrayList<>()));
    }

    @Override
    public void showPhone(String phone) {
        mPhoneTextView.setText(phone);
        mPhoneTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Web, Facebook and Twitter show only a fixed label; the actual addresses are read from
     * mCommerce when clicked.
     */
    @Override
    public void showWeb() {
        mWebTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFacebook() {
        mFacebookTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTwitter() {
        mTwitterTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePhone() {
        mPhoneTextView.setVisibility(View.GONE);
    }

    @Override
    public void hideWeb() {
        mWebTextView.setVisibility(View.GONE);
    }

    @Override
    public void hideFacebook() {
        mFacebookTextView.setVisibility(View.GONE);
    }

    @Override
    public void hideTwitter() {
        mTwitterTextView.setVisibility(View.GONE);
    }

    @OnClick(R.id.more_info_phone_text_view)
    void onPhoneClicked() {
        // Spaces are stripped before building the tel: URI, so " 12 34 56 " becomes tel:123456;
        // ACTION_DIAL opens the dialer with the number filled in without placing the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCommerce.getContact().getPhone().trim().replaceAll(" ", ""))));
    }

    @OnClick(R.id.more_info_web_text_view)
    void onWebClicked() {
        openUrl(mCommerce.getContact().getWeb());
    }

    @OnClick(R.id.more_info_facebook_text_view)
    void onFacebookClicked() {
        openUrl(mCommerce.getSocial().getFacebook());
    }

    @OnClick(R.id.more_info_twitter_text_view)
    void onTwitterClicked() {
        openUrl(mCommerce.getSocial().getTwitter());
    }

    private void openUrl(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
