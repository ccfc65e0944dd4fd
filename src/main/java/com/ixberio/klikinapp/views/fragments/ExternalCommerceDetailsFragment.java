/*
 * Shows the details of one commerce, which arrives as a JSON string in the fragment arguments.
 * After injection, initPresenter decodes that JSON once, attaches this view and hands the commerce
 * to the presenter; the view-interface methods below are what the presenter can call to fill the
 * screen. Setters for optional fields hide their row when the value is null or empty, and phone,
 * email and web text are made clickable. A tap on the booking button only notifies the presenter,
 * which may then call showBookingScreen to open the booking activity.
 */
package com.ixberio.klikinapp.views.fragments;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.mvp.presenters.ExternalCommerceDetailsPresenter;
import com.ixberio.klikinapp.mvp.views.ExternalCommerceDetailsView;
import com.ixberio.klikinapp.views.activities.ExternalCommerceDetailsActivity;
import com.ixberio.klikinapp.views.activities.NewExternalBookingActivity;

import javax.inject.Inject;

/**
 * Fragment to display external commerce details
 */
public class ExternalCommerceDetailsFragment extends BaseFragment implements ExternalCommerceDetailsView {
    /**
     * Key under which newInstance stores the commerce JSON and initPresenter reads it back.
     */
    public static final String COMMERCE_ARG = "commerce.args";

    @Inject ExternalCommerceDetailsPresenter mPresenter;

    @BindView(R.id.name) TextView mNameTextView;
    @BindView(R.id.type) TextView mTypeTextView;
    @BindView(R.id.price) TextView mPriceTextView;
    @BindView(R.id.address) TextView mAddressTextView;
    @BindView(R.id.phone) TextView mPhoneTextView;
    @BindView(R.id.email) TextView mEmailTextView;
    @BindView(R.id.web) TextView mWebTextView;
    @BindView(R.id.booking_button) View mBookingButton;
    @BindView(R.id.type_layout) View mTypeLayout;
    @BindView(R.id.price_layout) View mPriceLayout;
    @BindView(R.id.main_separator) View mMainSeparator;

    private CommerceDTO mCommerce;

    /**
     * The commerce is passed as serialized text, so the string must be JSON that Gson can map onto
     * CommerceDTO.
     */
    public static ExternalCommerceDetailsFragment newInstance(String commerce) {
        Bundle bundle = new Bundle();
        bundle.putString(COMMERCE_ARG, commerce);

        ExternalCommerceDetailsFragment fragment = new ExternalCommerceDetailsFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    void initInjector() {
        // Builds a fresh component tied to the host activity and the application-wide component;
        // the cast requires the Application to be an IxberioApplication, and getActivity() must be
        // non-null, so this can only run while attached.
        IxberioApplication application = (IxberioApplication) getActivity().getApplication();
        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment take part in the host's options menu.
        setHasOptionsMenu(true);
    }

    @Override
    void initPresenter() {
        // attachView and onCreate run before setCurrentCommerce, so the presenter already holds
        // this view when it receives the commerce.
        mPresenter.attachView(this);
        mPresenter.onCreate();

        // mCommerce is decoded only on the first call; a later initPresenter on the same instance
        // reuses the parsed object. If the argument is missing, Gson returns null for null input
        // and the presenter receives null.
        if (mCommerce == null) {
            String commerceJson = getArguments().getString(COMMERCE_ARG);
            mCommerce = new Gson().fromJson(commerceJson, CommerceDTO.class);
        }

        mPresenter.setCurrentCommerce(mCommerce);
    }

    @Override
    ExternalCommerceDetailsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_external_commerce_details;
    }

    /**
     * Both casts require the host to be an ExternalCommerceDetailsActivity; any other host throws
     * ClassCastException here.
     */
    @Override
    public void setToolbar(String name, String address) {
        ((ExternalCommerceDetailsActivity) getActivity()).getSupportActionBar().setTitle(name);
        ((ExternalCommerceDetailsActivity) getActivity()).getSupportActionBar().setSubtitle(address);
    }

    @Override
    public void setName(String name) {
        mNameTextView.setText(name);
    }

    @Override
    public void setType(String type) {
        // Type and price hide their whole layout row, while address, phone, email and web hide
        // only their own text view. Example: setType("") or setType(null) sets type_layout to GONE
        // and leaves the previous text in the hidden view.
        if (type != null && !type.isEmpty()) {
            mTypeLayout.setVisibility(View.VISIBLE);
            mTypeTextView.setText(type);
        } else {
            mTypeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBookingButton() {
        // Nothing in this class hides the button again once it is shown.
        mBookingButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBookingScreen(CommerceDTO commerce) {
        // The commerce is handed to the booking activity through its newIntent factory, and the
        // activity is started for a result with request code 0.
        startActivityForResult(NewExternalBookingActivity.newIntent(getActivity(), commerce), 0);
    }

    @Override
    public void setAddress(String address) {
        if (address != null && !address.isEmpty()) {
            mAddressTextView.setVisibility(View.VISIBLE);
            mAddressTextView.setText(address);
        } else {
            mAddressTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPhone(String phone) {
        if (phone != null && !phone.isEmpty()) {
            mPhoneTextView.setVisibility(View.VISIBLE);
            mPhoneTextView.setText(phone);
            // Linkify.ALL turns anything that looks like a phone number, email or web address into
            // a tappable link; it runs after setText because it works on the text already set.
            Linkify.addLinks(mPhoneTextView, Linkify.ALL);
        } else {
            mPhoneTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setEmail(String email) {
        if (email != null && !email.isEmpty()) {
            mEmailTextView.setVisibility(View.VISIBLE);
            mEmailTextView.setText(email);
            Linkify.addLinks(mEmailTextView, Linkify.ALL);
        } else {
            mEmailTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setWeb(String web) {
        if (web != null && !web.isEmpty()) {
            mWebTextView.setVisibility(View.VISIBLE);
            mWebTextView.setText(web);
            Linkify.addLinks(mWebTextView, Linkify.ALL);
        } else {
            mWebTextView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.booking_button)
    void onBookingClicked() {
        // The click only notifies the presenter; the booking screen opens when the presenter calls
        // showBookingScreen.
        mPresenter.showBooking();
    }

    @Override
    public void setPrice(String price) {
        if (price != null && !price.isEmpty()) {
            mPriceLayout.setVisibility(View.VISIBLE);
            mPriceTextView.setText(price);
        } else {
            mPriceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideMainSeparator() {
        // Once hidden, the separator is never shown again by this class.
        mMainSeparator.setVisibility(View.GONE);
    }
}
