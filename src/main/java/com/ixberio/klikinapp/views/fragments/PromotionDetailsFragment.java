/*
 * Shows one promotion's name, description, image and conditions, and drives its redeem flow
 * through dialogs. The promotion arrives as a JSON string in the arguments. initPresenter parses
 * it with Gson and hands it to the presenter, which fills the screen through the setters and
 * decides which dialog to show. Tapping redeem asks for confirmation and then calls requestCoupon.
 * The presenter can then offer to use the coupon now, which leads to the confirmation screen, or
 * to store it, which leads to the stored-coupon dialog. Each successful end sets RESULT_OK on the
 * hosting activity and finishes it.
 */
package com.ixberio.klikinapp.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CouponDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.presenters.PromotionDetailsPresenter;
import com.ixberio.klikinapp.mvp.views.PromotionDetailsView;
import com.ixberio.klikinapp.views.activities.CouponConfirmationActivity;
import com.ixberio.klikinapp.views.activities.MyCouponsActivity;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class PromotionDetailsFragment extends BaseFragment implements PromotionDetailsView {

    private static final String PROMOTION_ARG = "arg.list";
    private static final String POINTS_ARG = "arg.points";
    private static final String LOGO_ARG = "arg.logo";

    @Inject
    PromotionDetailsPresenter mPresenter;

    @BindView(R.id.promotion_description)
    TextView mDetailsTextView;
    @BindView(R.id.promotion_name)
    TextView mNameTextView;
    @BindView(R.id.promotion_image)
    ImageView mPromotionImage;
    @BindView(R.id.redeem_button)
    Button mRedeemButton;
    @BindView(R.id.promotion_conditions)
    TextView mPromotionConditions;

    private String mLogo;
    private PromotionDTO mPromotion;

    /**
     * The promotion must be PromotionDTO JSON, because initPresenter parses it back with Gson. The
     * logo string is stored as given.
     */
    public static PromotionDetailsFragment newInstance(String promotion, String logo) {
        Bundle args = new Bundle();
        args.putString(PROMOTION_ARG, promotion);
        args.putString(LOGO_ARG, logo);
        PromotionDetailsFragment fragment = new PromotionDetailsFragment();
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
        mLogo = getArguments().getString(LOGO_ARG);
        // Gson returns null for a null argument string, so in that case the presenter receives a
        // null promotion.
        mPromotion = new Gson().fromJson(getArguments().getString(PROMOTION_ARG), PromotionDTO.class);
        mPresenter.setPromotion(mPromotion);
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_promotion_details;
    }

    @Override
    PromotionDetailsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setName(String name) {
        mNameTextView.setText(name);
    }

    @Override
    public void setDescription(String description) {
        mDetailsTextView.setText(description);
    }

    @Override
    public void setImage(String url) {
        // A null or empty URL skips the load, so the image view keeps whatever it already shows.
        // Picasso fetches the image asynchronously and sets it on the view when it arrives.
        if (url != null && !url.isEmpty()) {
            Picasso.with(getActivity())
                    .load(url)
                    .into(mPromotionImage);
        }
    }

    @Override
    public void showRedeemButton() {
        mRedeemButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRedeemButton() {
        mRedeemButton.setVisibility(View.GONE);
    }

    /**
     * This is bound to the redeem button and is also part of the view interface, so it can be
     * opened from either side. Only the positive button acts, asking the presenter for a coupon;
     * cancel has no listener and just dismisses the dialog.
     */
    @Override
    @OnClick(R.id.redeem_button)
    public void showConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.promotions_redeem_ask)
                .setMessage(getString(R.string.promotions_redeem_description))
                .setNegativeButton(R.string.promotions_cancel, null)
                .setPositiveButton(R.string.promotions_redeem, (dialog, which) -> mPresenter.requestCoupon());

        builder.create().show();
    }

    @Override
    public void showUseNowDialog(CouponDTO coupon) {
        // This dialog gives a choice instead of a cancel. The positive button redeems the given
        // coupon now, and the neutral button keeps it for later through storeCoupon.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.promotions_redeem_ask)
                .setMessage(getString(R.string.promotions_use_now))
                .setPositiveButton(R.string.promotions_redeem, (dialog, which) -> mPresenter.redeem(coupon))
                .setNeutralButton(R.string.promotions_store_coupon, ((dialog, which) -> mPresenter.storeCoupon()));

        builder.create().show();
    }

    @Override
    public void showConfirmationScreen(CouponDTO coupon, String barcode) {
        // Request code 3 is the one onActivityResult checks. The last argument is passed as an
        // empty string.
        Intent intent = CouponConfirmationActivity.newIntent(getActivity(), coupon, barcode, "");
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK from the confirmation screen closes this screen and passes OK on to the
        // hosting activity's caller. Any other result leaves the user here.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void showStoredCouponDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.promotions_stored_coupon))
                .setNegativeButton(R.string.promotions_close, (dialog, which) -> finish())
                .setPositiveButton(R.string.promotions_go_my_wallet, (dialog, which) -> {
                    openMyWallet();
                    finish();
                });

        builder.create().show();
    }

    @Override
    public void finish() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Starts the coupons screen and closes the hosting activity. The result code is set by finish,
     * which the dialog runs right after.
     */
    private void openMyWallet() {
        Intent intent = MyCouponsActivity.newIntent(getActivity());
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showConditions(String conditions) {
        mPromotionConditions.setVisibility(View.VISIBLE);
        // The conditions are inserted into the localized conditions format string with
        // String.format, which uses the default locale.
        mPromotionConditions.setText(String.format(getString(R.string.conditions), conditions));
    }
}
