/*
 * Acts as the passive view of CommerceDetailsPresenter. The presenter calls the set, show and hide
 * methods here to fill the screen, and the OnClick handlers pass every tap back to it. The
 * presenter's navigation decisions return as the show-screen methods, which start activities.
 * initPresenter needs mPresenter already filled by initInjector, and it hands the presenter a
 * commerce built from the arguments. Contact and social taps read the commerce kept by the
 * presenter and open dial, mail or browser intents.
 */
package com.ixberio.klikinapp.views.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.ExternalCommerceDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.presenters.CommerceDetailsPresenter;
import com.ixberio.klikinapp.mvp.views.CommerceDetailsView;
import com.ixberio.klikinapp.views.activities.CommerceCatalogueActivity;
import com.ixberio.klikinapp.views.activities.CommerceMoreInfoActivity;
import com.ixberio.klikinapp.views.activities.NewBookingActivity;
import com.ixberio.klikinapp.views.activities.NewBookingWebViewActivity;
import com.ixberio.klikinapp.views.activities.OrderTypeActivity;
import com.ixberio.klikinapp.views.activities.PaymentTypeActivity;
import com.ixberio.klikinapp.views.activities.PromotionDetailsActivity;
import com.ixberio.klikinapp.views.activities.PromotionsListActivity;
import com.ixberio.klikinapp.views.activities.RewardsListActivity;
import com.ixberio.klikinapp.views.activities.ServicesActivity;
import com.ixberio.klikinapp.views.adapters.FeaturesListAdapter;
import com.ixberio.klikinapp.views.fragments.dialogs.SimpleDatePickerDialog;
import com.squareup.picasso.Picasso;

import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

/**
 * A commerce with the customer's kliks, its promotions and rewards, its check-in promotion, the
 * order, booking and payment flows it offers and its contact details.
 */
public class CommerceDetailsFragment extends BaseFragment implements CommerceDetailsView {

    /**
     * Argument keys; newInstance writes both of them, even when one of the values is null.
     */
    private static final String COMMERCE_ARG = "arg.commerce";
    private static final String ID_ARG = "arg.commerce.id";

    @Inject
    CommerceDetailsPresenter mPresenter;

    @BindView(R.id.details_header_image_view)
    ImageView mHeaderImageView;

    @BindView(R.id.details_fav_button)
    ImageButton mFavButton;

    @BindView(R.id.details_kliks_text_view)
    TextView mKliksTextView;

    @BindView(R.id.details_promotions_text_view)
    TextView mPromotionsTextView;

    @BindView(R.id.details_rewards_text_view)
    TextView mRewardsTextView;

    @BindView(R.id.details_checkin_layout)
    View mCheckinLayout;

    @BindView(R.id.details_checkin_text_view)
    TextView mCheckinTextView;

    @BindView(R.id.details_order_button)
    Button mOrderButton;

    @BindView(R.id.details_catalogue_button)
    Button mCatalogueButton;

    @BindView(R.id.details_booking_button)
    Button mBookingButton;

    @BindView(R.id.details_pay_button)
    Button mPayButton;

    @BindView(R.id.details_description_text_view)
    TextView mDescriptionTextView;

    @BindView(R.id.details_address_text_view)
    TextView mAddressTextView;

    @BindView(R.id.details_features_recycler_view)
    RecyclerView mFeaturesRecyclerView;

    @BindView(R.id.details_opening_hours_text_view)
    TextView mOpeningHoursTextView;

    @BindView(R.id.details_phone_text_view)
    TextView mPhoneTextView;

    @BindView(R.id.details_email_text_view)
    TextView mEmailTextView;

    @BindView(R.id.details_web_text_view)
    TextView mWebTextView;

    @BindView(R.id.details_facebook_text_view)
    TextView mFacebookTextView;

    @BindView(R.id.details_instagram_text_view)
    TextView mInstagramTextView;

    @BindView(R.id.details_tripadvisor_text_view)
    TextView mTripadvisorTextView;

    @BindView(R.id.details_twitter_text_view)
    TextView mTwitterTextView;

    /**
     * Either the commerce as JSON or only its id is given; the other one is null.
     */
    public static CommerceDetailsFragment newInstance(String commerce, String commerceId) {
        Bundle args = new Bundle();
        args.putString(COMMERCE_ARG, commerce);
        args.putString(ID_ARG, commerceId);
        CommerceDetailsFragment fragment = new CommerceDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void initInjector() {
        // Builds a component for this fragment from the application-wide component and an
        // ActivityModule of the host activity. getActivity must already be non-null here.
        IxberioApplication application = (IxberioApplication) getActivity().getApplication();
        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    void initPresenter() {
        // The presenter is attached and started before it receives a commerce, so it can call back
        // into this view from setCurrentCommerce.
        mPresenter.attachView(this);
        mPresenter.onCreate();

        CommerceDTO commerce = null;
        String commerceJson = getArguments().getString(COMMERCE_ARG);
        // With JSON, a full CommerceDTO is parsed. Without it, or when Gson yields null, a new
        // CommerceDTO carrying only the id from ID_ARG is used instead.
        if (commerceJson != null) {
            commerce = new Gson().fromJson(commerceJson, CommerceDTO.class);
        }
        if (commerce == null) {
            commerce = new CommerceDTO();
            commerce.setId(getArguments().getString(ID_ARG));
        }
        mPresenter.setCurrentCommerce(commerce);
    }

    @Override
    CommerceDetailsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_commerce_details;
    }

    @Override
    public void setHeaderImage(CommerceDTO commerce) {
        // The first photo's large thumbnail is used first, then the logo's large thumbnail. With
        // neither, the header keeps whatever image it already had.
        if (commerce.getPhotos() != null && commerce.getPhotos().size() > 0 && commerce.getPhotos().get(0).getThumbnails() != null) {
            Picasso.with(getActivity()).load(commerce.getPhotos().get(0).getThumbnails().getLarge()).into(mHeaderImageView);
        } else if (commerce.getLogo() != null && commerce.getLogo().getThumbnails() != null) {
            Picasso.with(getActivity()).load(commerce.getLogo().getThumbnails().getLarge()).into(mHeaderImageView);
        }
    }

    @Override
    public void setToolbar(String briefDescription, String name) {
        // The cast requires the host to be an AppCompatActivity. When that activity has no support
        // action bar, the title and subtitle are skipped.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(name);
            actionBar.setSubtitle(briefDescription);
        }
    }

    @Override
    public void setKliksCounter(int points) {
        // Each counter is formatted through a string resource that takes the number as its
        // argument.
        mKliksTextView.setText(getString(R.string.details_kliks, points));
    }

    @Override
    public void setPromotionsCounter(int promotionNumber) {
        mPromotionsTextView.setText(getString(R.string.details_promotions, promotionNumber));
    }

    @Override
    public void setRewardsCounter(int rewardsNumber) {
        mRewardsTextView.setText(getString(R.string.details_rewards, rewardsNumber));
    }

    @Override
    public void setCheckinPromotion(PromotionDTO checkinPromotion) {
        mCheckinTextView.setText(checkinPromotion.getTitle());
    }

    @Override
    public void showCheckinPromotion(boolean animated) {
        // Visibility and full alpha are set first so that an earlier fade-out is undone. When
        // animated, alpha is dropped to 0 and faded back to 1.
        mCheckinLayout.setVisibility(View.VISIBLE);
        mCheckinLayout.setAlpha(1f);
        if (animated) {
            mCheckinLayout.setAlpha(0f);
            mCheckinLayout.animate().alpha(1f);
        }
    }

    @Override
    public void hideCheckinPromotion(boolean animated) {
        if (animated) {
            // The layout becomes GONE only when the fade ends, so it keeps its space while fading.
            mCheckinLayout.animate().alpha(0f).withEndAction(() -> mCheckinLayout.setVisibility(View.GONE));
        } else {
            mCheckinLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBasicInfo(String description, String address) {
        mDescriptionTextView.setText(description);
        mAddressTextView.setText(address);
    }

    @Override
    public void showFeatures(List<String> features) {
        // A new layout manager and adapter are created on every call, so the list is replaced
        // rather than updated.
        mFeaturesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFeaturesRecyclerView.setAdapter(new FeaturesListAdapter(getActivity(), features));
    }

    @Override
    public void showPhone(String phone) {
        // Only the phone row gets its text here. The other contact rows only toggle visibility,
        // and what they open is read from the presenter's commerce on tap.
        mPhoneTextView.setText(phone);
        mPhoneTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWeb() {
        mWebTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOpeningHours(String openingHours) {
        mOpeningHoursTextView.setText(openingHours);
        mOpeningHoursTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFacebook() {
        mFacebookTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInstagram() {
        mInstagramTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTripadvisor() {
        mTripadvisorTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTwitter() {
        mTwitterTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmail() {
        mEmailTextView.setVisibility(View.VISIBLE);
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
    public void hideOpeningHours() {
        mOpeningHoursTextView.setVisibility(View.GONE);
    }

    @Override
    public void hideFacebook() {
        mFacebookTextView.setVisibility(View.GONE);
    }

    @Override
    public void hideInstagram() {
        mInstagramTextView.setVisibility(View.GONE);
    }

    @Override
    public void hideTripadvisor() {
        mTripadvisorTextView.setVisibility(View.GONE);
    }

    @Override
    public void hideTwitter() {
        mTwitterTextView.setVisibility(View.GONE);
    }

    @Override
    public void hideEmail() {
        mEmailTextView.setVisibility(View.GONE);
    }

    @Override
    public void showCatalogueButton() {
        mCatalogueButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCatalogueButton() {
        mCatalogueButton.setVisibility(View.GONE);
    }

    @Override
    public void showOrderButton() {
        mOrderButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOrderButton() {
        mOrderButton.setVisibility(View.GONE);
    }

    @Override
    public void showPayButton() {
        mPayButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePayButton() {
        mPayButton.setVisibility(View.GONE);
    }

    @Override
    public void showBookingButton() {
        mBookingButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBookingButton() {
        mBookingButton.setVisibility(View.GONE);
    }

    @Override
    public void showUnavailableDialog() {
        // A plain message with an OK button that only dismisses; nothing is reported back to the
        // presenter.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.home_order_unavailable)
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show();
    }

    @Override
    public void showPromotionScreen(CommerceDTO commerce, PromotionDTO promotion) {
        // A commerce without a logo passes null as the logo URL.
        String logo = commerce.getLogo() != null ? commerce.getLogo().getUrl() : null;
        startActivity(PromotionDetailsActivity.createIntent(getActivity(), promotion, null, logo));
    }

    @Override
    public void showPromotionsScreen(List<PromotionDTO> promotions, String commerceId, String currency, String logo) {
        startActivity(PromotionsListActivity.createIntent(getActivity(), promotions, commerceId, logo));
    }

    @Override
    public void showRewardsScreen(List<PromotionDTO> rewards, BalanceDTO balance, String commerceId, String currency, String logo) {
        startActivity(RewardsListActivity.createIntent(getActivity(), rewards, balance, commerceId, currency, logo));
    }

    /**
     * A commerce booked through the external gateway opens its web booking, any other one the
     * app's booking form.
     */
    @Override
    public void showBookingScreen(CommerceDTO commerce, BookingConfigDTO bookingConfig, ExternalCommerceDTO externalCommerce, CustomerDTO customer) {
        if (externalCommerce != null) {
            startActivity(NewBookingWebViewActivity.newIntent(getActivity(), commerce, externalCommerce, customer));
        } else {
            startActivity(NewBookingActivity.newIntent(getActivity(), commerce, bookingConfig));
        }
    }

    @Override
    public void showOrderScreen(CommerceRequestDTO commerceRequest, OrderConfigDTO orderConfig) {
        // Orders start at the order type step, given the commerce request and the order
        // configuration.
        startActivity(OrderTypeActivity.createIntent(getActivity(), commerceRequest, orderConfig, false));
    }

    @Override
    public void showServicesScreen(CommerceDTO commerce, BookingConfigDTO bookingConfig) {
        startActivity(ServicesActivity.newIntent(getActivity(), commerce, bookingConfig));
    }

    @Override
    public void showCatalogueScreen(CommerceDTO commerce, OrderConfigDTO orderConfig) {
        startActivity(CommerceCatalogueActivity.createIntent(getActivity(), commerce, orderConfig));
    }

    @Override
    public void showPayScreen(PaymentDTO payment) {
        startActivity(PaymentTypeActivity.newIntent(getActivity(), payment));
    }

    @Override
    public void setFavIcon(boolean active) {
        // Uses the framework's own star drawables, on for a favorite and off otherwise.
        mFavButton.setImageResource(active ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    @Override
    public void showBirthDateDialog() {
        SimpleDatePickerDialog pickerDialog = new SimpleDatePickerDialog();
        // The picker's month is 0-based, like GregorianCalendar's. Example: year Y, month 0, day
        // 15 gives 15 January of Y at local midnight, and that Date goes to the presenter.
        pickerDialog.setOnDateSetListener((datePicker, year, month, day) ->
                mPresenter.setBirthDate(new GregorianCalendar(year, month, day).getTime()));
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        pickerDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void showAgeRestrictionDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.age_restriction)
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show();
    }

    /**
     * Explains why the birth date is needed; accepting opens the date picker.
     */
    @Override
    public void showAlertBirthDateDialog() {
        // Cancel only dismisses, so the presenter learns nothing unless the user accepts.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.home_birth_date_needed)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> mPresenter.onBirthDateRequested())
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show();
    }

    /**
     * Like the other tap handlers below, this only forwards to the presenter, which decides what
     * happens.
     */
    @OnClick(R.id.details_fav_button)
    void onFavoriteClicked() {
        mPresenter.onFavoriteClicked();
    }

    @OnClick(R.id.details_promotions_text_view)
    void onPromotionsClicked() {
        mPresenter.onPromotionsClicked();
    }

    @OnClick(R.id.details_rewards_text_view)
    void onRewardsClicked() {
        mPresenter.onRewardsClicked();
    }

    @OnClick(R.id.details_checkin_get_button)
    void onCheckinClicked() {
        mPresenter.onCheckinPromotionClicked();
    }

    @OnClick(R.id.details_checkin_close_button)
    void onCloseCheckinClicked() {
        mPresenter.onCloseCheckinClicked();
    }

    @OnClick(R.id.details_order_button)
    void onOrderClicked() {
        mPresenter.onOrderClicked();
    }

    @OnClick(R.id.details_catalogue_button)
    void onCatalogueClicked() {
        mPresenter.onCatalogueClicked();
    }

    @OnClick(R.id.details_booking_button)
    void onBookingClicked() {
        mPresenter.onBookingClicked();
    }

    @OnClick(R.id.details_pay_button)
    void onPayClicked() {
        mPresenter.onPayClicked();
    }

    @OnClick(R.id.details_more_info_text_view)
    void onMoreInfoClicked() {
        // The more-info screen gets the commerce the presenter holds now, which may be fuller than
        // the one built from the arguments.
        startActivity(CommerceMoreInfoActivity.newIntent(getActivity(), mPresenter.getCommerce()));
    }

    @OnClick(R.id.details_phone_text_view)
    void onPhoneClicked() {
        // Needs the commerce to have a contact with a phone. Surrounding and inner spaces are
        // removed, so " 91 23 45 " dials tel:912345.
        String phone = mPresenter.getCommerce().getContact().getPhone();
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim().replaceAll(" ", ""))));
    }

    @OnClick(R.id.details_email_text_view)
    void onEmailClicked() {
        // Opens a mail app through a mailto URI built from the contact's email address as it is.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mPresenter.getCommerce().getContact().getEmail())));
    }

    @OnClick(R.id.details_web_text_view)
    void onWebClicked() {
        // The web and social handlers all go through openUrl, which adds a scheme when one is
        // missing.
        openUrl(mPresenter.getCommerce().getContact().getWeb());
    }

    @OnClick(R.id.details_facebook_text_view)
    void onFacebookClicked() {
        openUrl(mPresenter.getCommerce().getSocial().getFacebook());
    }

    @OnClick(R.id.details_instagram_text_view)
    void onInstagramClicked() {
        openUrl(mPresenter.getCommerce().getSocial().getInstagram());
    }

    @OnClick(R.id.details_tripadvisor_text_view)
    void onTripadvisorClicked() {
        openUrl(mPresenter.getCommerce().getSocial().getTripadvisor());
    }

    @OnClick(R.id.details_twitter_text_view)
    void onTwitterClicked() {
        openUrl(mPresenter.getCommerce().getSocial().getTwitter());
    }

    private void openUrl(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
