/*
 * Shows one reward, priced in kliks, and lets the user redeem it. newInstance stores the reward
 * and the balance as JSON strings and the logo as a plain string in the arguments. initPresenter,
 * which needs initInjector to have supplied the presenter, decodes them with Gson and hands them
 * to RewardDetailsPresenter. The presenter then calls back the view methods to fill the texts, the
 * image, the conditions and the redeem button. Redeeming goes through a confirmation dialog to the
 * presenter and then to the confirmation screen; a RESULT_OK from that screen closes the hosting
 * activity with RESULT_OK.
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
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.presenters.RewardDetailsPresenter;
import com.ixberio.klikinapp.mvp.views.RewardDetailsView;
import com.ixberio.klikinapp.views.activities.PromotionConfirmationActivity;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class RewardDetailsFragment extends BaseFragment implements RewardDetailsView {

    /**
     * Argument keys. The promotion and points values are JSON strings; the logo is a plain string.
     */
    private static final String PROMOTION_ARG = "arg.promotion";
    private static final String POINTS_ARG = "arg.points";
    private static final String LOGO_ARG = "arg.logo";

    /**
     * Request code that onActivityResult compares against to recognise the confirmation screen's
     * result.
     */
    private static final int CONFIRMATION_REQUEST = 3;

    @Inject
    RewardDetailsPresenter mPresenter;

    @BindView(R.id.reward_name)
    TextView mNameTextView;
    @BindView(R.id.reward_price)
    TextView mPriceTextView;
    @BindView(R.id.reward_description)
    TextView mDescriptionTextView;
    @BindView(R.id.reward_image)
    ImageView mRewardImage;
    @BindView(R.id.reward_conditions)
    TextView mConditionsTextView;
    @BindView(R.id.reward_current_kliks)
    TextView mKliksTextView;
    @BindView(R.id.redeem_button)
    Button mRedeemButton;

    /**
     * Read from the arguments in initPresenter and passed on to the confirmation screen.
     */
    private String mLogo;

    /**
     * promotion and points must be JSON that Gson can turn into a PromotionDTO and a BalanceDTO.
     */
    public static RewardDetailsFragment newInstance(String promotion, String points, String logo) {
        Bundle args = new Bundle();
        args.putString(PROMOTION_ARG, promotion);
        args.putString(POINTS_ARG, points);
        args.putString(LOGO_ARG, logo);
        RewardDetailsFragment fragment = new RewardDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void initInjector() {
        // Builds a new component tied to the current activity on each call. getActivity must be
        // non-null here, so this works only while the fragment is attached.
        IxberioApplication application = (IxberioApplication) getActivity().getApplication();
        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    void initPresenter() {
        // attachView comes before onCreate and the setters, so the presenter's callbacks have a
        // view to reach.
        mPresenter.attachView(this);
        mPresenter.onCreate();
        mLogo = getArguments().getString(LOGO_ARG);
        // The balance goes first, because setPromotion compares the reward's price with it.
        mPresenter.setBalance(new Gson().fromJson(getArguments().getString(POINTS_ARG), BalanceDTO.class));
        // Gson returns null for a null string, so a missing argument reaches the presenter as null
        // rather than as an exception.
        mPresenter.setPromotion(new Gson().fromJson(getArguments().getString(PROMOTION_ARG), PromotionDTO.class));
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_reward_details;
    }

    @Override
    RewardDetailsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setName(String name) {
        mNameTextView.setText(name);
    }

    @Override
    public void setPrice(int price) {
        // The format string takes one integer; a price of 150 fills its placeholder with 150.
        mPriceTextView.setText(String.format(getString(R.string.promotions_kliks_price), price));
    }

    @Override
    public void setDescription(String description) {
        mDescriptionTextView.setText(description);
    }

    @Override
    public void setImage(String image) {
        // A null or empty URL leaves the image view unchanged, and nothing is loaded.
        if (image != null && !image.isEmpty()) {
            Picasso.with(getActivity())
                    .load(image)
                    .into(mRewardImage);
        }
    }

    @Override
    public void showConditions(String conditions) {
        // The view starts with the visibility set in the layout; it is shown only when the
        // presenter has conditions to display.
        mConditionsTextView.setVisibility(View.VISIBLE);
        mConditionsTextView.setText(String.format(getString(R.string.conditions), conditions));
    }

    @Override
    public void setCurrentKliks(int kliks) {
        mKliksTextView.setText(String.format(getString(R.string.rewards_current_kliks), kliks));
    }

    @Override
    public void hideRedeemButton() {
        mRedeemButton.setVisibility(View.GONE);
    }

    @Override
    public void showRedeemButton() {
        mRedeemButton.setVisibility(View.VISIBLE);
    }

    @Override
    @OnClick(R.id.redeem_button)
    public void showConfirmationDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.promotions_redeem_ask)
                .setMessage(getString(R.string.promotions_redeem_description))
                .setNegativeButton(R.string.promotions_cancel, null)
                .setPositiveButton(R.string.promotions_redeem, (dialog, which) -> mPresenter.redeem())
                .create()
                .show();
    }

    /**
     * @param balanceAction The QR code to show, or an empty string when the reward has none.
     */
    @Override
    public void showConfirmationScreen(PromotionDTO reward, String balanceAction) {
        Intent intent = PromotionConfirmationActivity.newIntent(getActivity(), reward, balanceAction, mLogo);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, CONFIRMATION_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, including a cancel, keeps the user on this screen.
        if (requestCode == CONFIRMATION_REQUEST && resultCode == Activity.RESULT_OK) {
            // Passes success up to whoever started the hosting activity, then closes it.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
