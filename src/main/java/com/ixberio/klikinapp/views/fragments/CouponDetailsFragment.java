/*
 * Shows one coupon and lets the customer redeem it. The coupon arrives as a JSON string argument,
 * is parsed into a CouponDTO and is handed to CouponDetailsPresenter. The presenter fills the
 * image, title, description and commerce name through the view setters. The redeem button goes to
 * the presenter, which can open the confirmation screen through showConfirmationScreen. When that
 * screen returns RESULT_OK, the host activity also finishes with RESULT_OK.
 */
package com.ixberio.klikinapp.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CouponDTO;
import com.ixberio.klikinapp.mvp.presenters.CouponDetailsPresenter;
import com.ixberio.klikinapp.mvp.views.CouponDetailsView;
import com.ixberio.klikinapp.views.activities.CouponConfirmationActivity;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class CouponDetailsFragment extends BaseFragment implements CouponDetailsView {

    /**
     * Bundle key for the coupon JSON. newInstance writes it and initPresenter reads it.
     */
    private static final String COUPON_ARG = "arg.coupon";

    /**
     * Request code used to recognise the confirmation screen's result in onActivityResult.
     */
    private static final int CONFIRMATION_REQUEST = 3;

    @Inject
    CouponDetailsPresenter mPresenter;

    @BindView(R.id.coupon_image)
    ImageView mCouponImage;
    @BindView(R.id.coupon_title)
    TextView mTitleTextView;
    @BindView(R.id.coupon_description)
    TextView mDescriptionTextView;
    @BindView(R.id.coupon_commerce)
    TextView mCommerceTextView;

    /**
     * Takes the coupon already serialized to JSON, because the argument is stored as a string. The
     * string must parse with Gson into a CouponDTO.
     */
    public static CouponDetailsFragment newInstance(String coupon) {
        Bundle args = new Bundle();
        args.putString(COUPON_ARG, coupon);
        CouponDetailsFragment fragment = new CouponDetailsFragment();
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
        mPresenter.attachView(this);
        mPresenter.onCreate();
        // The coupon is handed over only after the view is attached and onCreate has run. If the
        // argument is missing, getString gives null and Gson returns null for null input, so the
        // presenter would receive a null coupon.
        mPresenter.setCoupon(new Gson().fromJson(getArguments().getString(COUPON_ARG), CouponDTO.class));
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_coupon_details;
    }

    @Override
    CouponDetailsPresenter getPresenter() {
        return mPresenter;
    }

    @OnClick(R.id.coupon_redeem_button)
    void onRedeemClicked() {
        mPresenter.redeem();
    }

    @Override
    public void setImage(String commerceImageUrl) {
        // A null or empty URL starts no load and leaves the ImageView as it is.
        if (commerceImageUrl != null && !commerceImageUrl.isEmpty()) {
            Picasso.with(getActivity())
                    .load(commerceImageUrl)
                    .into(mCouponImage);
        }
    }

    @Override
    public void setDescription(String description) {
        mDescriptionTextView.setText(description);
    }

    @Override
    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    @Override
    public void setCommerce(String commerceName) {
        mCommerceTextView.setText(commerceName);
    }

    /**
     * @param message The QR code to show, or an empty string when the coupon has none.
     */
    @Override
    public void showConfirmationScreen(CouponDTO coupon, String message) {
        // The fourth argument is always an empty string from this screen.
        Intent intent = CouponConfirmationActivity.newIntent(getActivity(), coupon, message, "");
        startActivityForResult(intent, CONFIRMATION_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel or any other result leaves this screen open on the coupon.
        if (requestCode == CONFIRMATION_REQUEST && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
