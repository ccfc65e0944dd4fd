/*
 * Builds the commerce home around SingleHomePresenter. initUi binds the views and sets up the
 * drawer. initPresenter passes the commerce id from the intent to the presenter before calling its
 * onCreate. From then on the presenter drives the screen through the SingleHomeView methods: it
 * shows or hides grid buttons, sets the kliks and menu counts, and opens the next screens. Taps on
 * the grid, the check-in card and most drawer items go back to the presenter, while messages,
 * coupons, activity and cards open their screens directly. The drawer toggle exists only in home
 * mode, and several methods branch on whether it is null.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.notifications.SetDeviceUsecase;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.DeviceDTO;
import com.ixberio.klikinapp.model.entities.ExternalCommerceDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.presenters.SingleHomePresenter;
import com.ixberio.klikinapp.mvp.views.SingleHomeView;
import com.ixberio.klikinapp.views.fragments.dialogs.SurveyDialog;
import com.ixberio.klikinapp.views.fragments.dialogs.TripadvisorDialog;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

/**
 * Home of one commerce: its kliks, check-in promotion and a grid with the flows it offers. As the
 * app's home it also has the navigation drawer with the customer's screens; opened over another
 * screen it shows an up arrow instead.
 */
public class SingleHomeActivity extends BaseActivity implements SingleHomeView,
        NavigationView.OnNavigationItemSelectedListener,
        SurveyDialog.SubmitSurveyListener,
        TripadvisorDialog.TripAdvisorDialogListener {

    private static final String COMMERCE_ID_EXTRA = "extra.commerce.id";
    private static final String HOME_EXTRA = "extra.home";
    private static final String DIALOG_SURVEY = "dialog.survey";
    private static final String DIALOG_TRIPADVISOR = "dialog.tripadvisor";
    /**
     * Request code for the account screen. onActivityResult closes home only when this code comes
     * back with the result 3.
     */
    private static final int REQUEST_ACCOUNT = 3;
    /**
     * The column count that setSmallGrid applies to the grid.
     */
    private static final int SMALL_GRID_COLUMNS = 3;

    @Inject
    SingleHomePresenter mPresenter;

    /**
     * Used by registerDevice directly rather than through the presenter.
     */
    @Inject
    SetDeviceUsecase mSetDeviceUsecase;

    @BindView(R.id.info_button)
    View mInfoButton;

    @BindView(R.id.bookings_button)
    View mBookButton;

    @BindView(R.id.order_button)
    View mOrderButton;

    @BindView(R.id.payments_button)
    View mPayButton;

    @BindView(R.id.kliks_text_view)
    TextView mKliksTextView;

    @BindView(R.id.promotions_button)
    View mPromotionsButton;

    @BindView(R.id.rewards_button)
    View mRewardsButton;

    @BindView(R.id.grid_view)
    GridLayout mGridLayout;

    @BindView(R.id.textViewCheckinPromotion)
    TextView mTextViewCheckinPromotion;

    @BindView(R.id.contentCheckinPromotion)
    View mContentCheckinPromotion;

    @BindView(R.id.imageViewCheckinPromotion)
    ImageView mImageViewCheckinPromotion;

    @BindView(R.id.button_not_now)
    Button mNotNowButton;

    @BindView(R.id.book_text)
    TextView mBookTextView;

    @BindView(R.id.order_text)
    TextView mOrderTextView;

    @BindView(R.id.info_text)
    TextView mInfoTextView;

    /**
     * Shown in place of the check-in promotion image when the promotion has no photo thumbnails.
     */
    @BindDrawable(R.drawable.ic_touch_app_white_48dp)
    Drawable mHandDrawable;

    /**
     * These fields are filled with findViewById in initUi, not by ButterKnife.
     */
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;
    /**
     * Non-null only in home mode. onPostCreate and onOptionsItemSelected test it to tell the two
     * modes apart.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    private TextView mEmailTextView;
    private View mExclamationView;

    public static Intent createIntent(Context context, String commerceId) {
        // Without the home flag the screen opens on top of the current task, with an up arrow and
        // a locked drawer.
        return createIntent(context, commerceId, false);
    }

    /**
     * @param home true when this screen is the app's home, as opened from the splash screen: it
     *             becomes the root of a new task and offers the navigation drawer.
     */
    public static Intent createIntent(Context context, String commerceId, boolean home) {
        Intent intent = new Intent(context, SingleHomeActivity.class);
        intent.putExtra(COMMERCE_ID_EXTRA, commerceId);
        intent.putExtra(HOME_EXTRA, home);
        if (home) {
            // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so
            // this screen becomes the task's only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    void initInjector() {
        IxberioApplication application = (IxberioApplication) getApplication();
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    SingleHomePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_single_home);
        ButterKnife.bind(this);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mNavigationView = findViewById(R.id.navigation_view);
        mNavigationView.setNavigationItemSelectedListener(this);
        // Cards, orders, bookings, payments and map start hidden. In this class only cards is made
        // visible again, through showMyCardsMenuItem.
        mNavigationView.getMenu().findItem(R.id.nav_cards).setVisible(false);
        mNavigationView.getMenu().findItem(R.id.nav_orders).setVisible(false);
        mNavigationView.getMenu().findItem(R.id.nav_bookings).setVisible(false);
        mNavigationView.getMenu().findItem(R.id.nav_payments).setVisible(false);
        mNavigationView.getMenu().findItem(R.id.nav_map).setVisible(false);
        // The first header view holds the email text and the exclamation mark, and both are kept
        // for later updates.
        View header = mNavigationView.getHeaderView(0);
        mEmailTextView = header.findViewById(R.id.nav_header_email_text_view);
        mExclamationView = header.findViewById(R.id.nav_header_exclamation_view);
        // A tap on the header closes the drawer first and then goes to the account flow, the same
        // as the account menu item.
        header.setOnClickListener(v -> {
            mDrawerLayout.closeDrawer(GravityCompat.START);
            mPresenter.onMyAccountClicked();
        });

        // Up is enabled in both modes. In home mode the toggle shows the drawer icon in its place;
        // otherwise it remains an arrow that finishes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (getIntent().getBooleanExtra(HOME_EXTRA, false)) {
            mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.home_drawer_open, R.string.home_drawer_close);
            mDrawerLayout.addDrawerListener(mDrawerToggle);
        } else {
            // Locked closed so the drawer cannot be opened by a swipe when this screen is not the
            // home.
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
        // The id is set before onCreate so the presenter already has it when onCreate runs.
        mPresenter.setCommerceId(getIntent().getStringExtra(COMMERCE_ID_EXTRA));
        mPresenter.onCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mDrawerToggle != null) {
            // syncState matches the toggle icon to the drawer's open or closed state after the
            // activity is created or restored.
            mDrawerToggle.syncState();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (mDrawerToggle != null) {
            // In home mode the toggle handles the home button by opening or closing the drawer.
            // Any item it does not handle falls through to the superclass.
            return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
        }
        // Without a toggle, the home button is the up arrow and just finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first, and only leaves the screen when the drawer is closed.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer is closed before any action. Returning true marks the tapped item as
        // selected.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        if (id == R.id.nav_account) {
            mPresenter.onMyAccountClicked();
        } else if (id == R.id.nav_code) {
            mPresenter.onMyCodeClicked();
        } else if (id == R.id.nav_scan) {
            mPresenter.onScanClicked();
        } else if (id == R.id.nav_messages) {
            startActivity(MessagesActivity.newIntent(this));
        } else if (id == R.id.nav_coupons) {
            startActivity(MyCouponsActivity.newIntent(this));
        } else if (id == R.id.nav_activity) {
            // The category comes from the commerce held by IxberioSession, not from this screen's
            // commerce id.
            startActivity(MyActivityActivity.newIntent(this, IxberioSession.getInstance().getCommerce().getCategory()));
        } else if (id == R.id.nav_cards) {
            startActivity(new Intent(this, PaymentCardsActivity.class));
        } else if (id == R.id.nav_logout) {
            // Logout only asks the presenter to unregister the device. showLoginScreen is the view
            // method that goes back to the splash screen.
            mPresenter.unregisterDevice();
        }
        return true;
    }

    //region Grid buttons

    @OnClick(R.id.info_button)
    void showCommerceInfo() {
        mPresenter.onInfoClicked();
    }

    @OnClick(R.id.bookings_button)
    void showBookings() {
        mPresenter.onBookingClicked();
    }

    @OnClick(R.id.order_button)
    void startOrdering() {
        mPresenter.onOrderClicked();
    }

    @OnClick(R.id.payments_button)
    void startPaymentFlow() {
        mPresenter.onPayClicked();
    }

    @OnClick(R.id.promotions_button)
    void viewPromotions() {
        mPresenter.onPromotionsClicked();
    }

    @OnClick(R.id.rewards_button)
    void viewRewards() {
        mPresenter.onRewardsClicked();
    }

    @OnClick(R.id.button_not_now)
    void closeCheckin() {
        mPresenter.onCloseCheckinClicked();
    }

    @OnClick(R.id.buttonGetCheckinPromotion)
    void onCheckinClicked() {
        mPresenter.onCheckinClicked();
    }

    //endregion

    @Override
    public void registerDevice() {
        String pushToken = IxberioSession.getInstance().getPushToken();
        // With no push token there is nothing to register, so the call is skipped.
        if (pushToken == null || pushToken.isEmpty()) {
            return;
        }
        // The device is identified by the session's device id and carries the push token.
        DeviceDTO device = new DeviceDTO();
        device.setHwid(IxberioSession.getInstance().getDeviceId());
        device.setPushToken(pushToken);
        // Both the result and any error are ignored here, so the screen shows nothing either way.
        mSetDeviceUsecase.execute(device).subscribe(registered -> {
        }, error -> {
        });
    }

    @Override
    public void setToolbar(String title, String subtitle) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        actionBar.setSubtitle(subtitle);
    }

    @Override
    public void setNavigationEmail(String email) {
        mEmailTextView.setText(email);
    }

    @Override
    public void setKliks(int kliks) {
        mKliksTextView.setText(getString(R.string.details_kliks, kliks));
    }

    @Override
    public void showExclamationMark() {
        mExclamationView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideExclamationMark() {
        mExclamationView.setVisibility(View.GONE);
    }

    @Override
    public void showMyCardsMenuItem() {
        mNavigationView.getMenu().findItem(R.id.nav_cards).setVisible(true);
    }

    @Override
    public void updateUnreadMessages(int unreadMessages) {
        // For example, 4 unread messages gives the counted title with 4. A count of 0 or less
        // gives the plain title.
        mNavigationView.getMenu().findItem(R.id.nav_messages).setTitle(unreadMessages > 0
                ? getString(R.string.home_menu_messages_count, unreadMessages) : getString(R.string.home_menu_messages));
    }

    @Override
    public void updateCurrentCoupons(int coupons) {
        // Follows the same rule as the messages item: the counted title only when coupons is above
        // 0.
        mNavigationView.getMenu().findItem(R.id.nav_coupons).setTitle(coupons > 0
                ? getString(R.string.home_menu_coupons_count, coupons) : getString(R.string.home_menu_coupons));
    }

    /**
     * Goes back through the splash screen, which asks for the login again.
     */
    @Override
    public void showLoginScreen() {
        Intent intent = SplashActivity.newIntent(this);
        // Clearing the task removes this home and any screens above it, so Back cannot return to
        // them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showMyAccountScreen(CustomerDTO customer) {
        // Started for a result so the account screen can close home; see onActivityResult.
        startActivityForResult(MyAccountActivity.newIntent(this, customer), REQUEST_ACCOUNT);
    }

    /** My account answers 3 once the account is removed and the login is on its way: home closes. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the raw value 3 is checked. RESULT_OK (-1), RESULT_CANCELED (0) or any other value
        // leaves home open.
        if (requestCode == REQUEST_ACCOUNT && resultCode == 3) finish();
    }

    @Override
    public void showMyCodeScreen() {
        startActivity(MyCodeActivity.newIntent(this));
    }

    @Override
    public void setSmallGrid() {
        // Switches the grid to SMALL_GRID_COLUMNS, which is three columns.
        mGridLayout.setColumnCount(SMALL_GRID_COLUMNS);
    }

    @Override
    public void setCheckinPromotion(PromotionDTO promotion) {
        mTextViewCheckinPromotion.setText(promotion.getTitle());
        // Picasso loads the large thumbnail only when both the first photo and its thumbnails are
        // non-null. Otherwise the hand icon fills the image.
        if (promotion.getFirstPhoto() != null && promotion.getFirstPhoto().getThumbnails() != null) {
            Picasso.with(this).load(promotion.getFirstPhoto().getThumbnails().getLarge()).into(mImageViewCheckinPromotion);
        } else {
            mImageViewCheckinPromotion.setImageDrawable(mHandDrawable);
        }
    }

    @Override
    public void showCheckinPromotion(boolean animated) {
        mContentCheckinPromotion.setVisibility(View.VISIBLE);
        if (animated) {
            // Alpha is set to 0 before fading to 1 so the fade starts from transparent.
            mContentCheckinPromotion.setAlpha(0f);
            mContentCheckinPromotion.animate().alpha(1f);
        }
    }

    @Override
    public void hideCheckinPromotion(boolean animated) {
        if (animated) {
            // GONE is set only when the fade ends, so the card keeps its space in the layout while
            // it fades out.
            mContentCheckinPromotion.animate().alpha(0f).withEndAction(() -> mContentCheckinPromotion.setVisibility(View.GONE));
        } else {
            mContentCheckinPromotion.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideOrderButton() {
        mOrderButton.setVisibility(View.GONE);
    }

    @Override
    public void hideBookingButton() {
        mBookButton.setVisibility(View.GONE);
    }

    @Override
    public void hideRewardsButton() {
        mRewardsButton.setVisibility(View.GONE);
    }

    @Override
    public void hidePromotionsButton() {
        mPromotionsButton.setVisibility(View.GONE);
    }

    @Override
    public void hidePayButton() {
        mPayButton.setVisibility(View.GONE);
    }

    /**
     * The presenter passes the label: the menu or catalogue when the commerce has one, otherwise
     * plain information.
     */
    @Override
    public void showInfoButton(int label) {
        mInfoTextView.setText(label);
        mInfoButton.setVisibility(View.VISIBLE);
    }

    /**
     * Outside the ordering hours the button is dimmed; tapping it then explains that.
     */
    @Override
    public void showOrderButton(boolean available) {
        mOrderTextView.setText(R.string.details_order);
        // Half opacity marks the button as unavailable, but it stays enabled, so taps still reach
        // onOrderClicked.
        mOrderButton.setAlpha(available ? 1f : 0.5f);
        mOrderButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRewardsButton() {
        mRewardsButton.setVisibility(View.VISIBLE);
    }

    /**
     * Commerces that book services ask for an appointment rather than a table.
     */
    @Override
    public void showBookingButton(boolean services) {
        mBookTextView.setText(services ? R.string.home_book_appointment : R.string.booking_book);
        mBookButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPayButton() {
        mPayButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPromotionsButton() {
        mPromotionsButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRewardsScreen(List<PromotionDTO> rewards, BalanceDTO balance, String commerceId, String currency, String logo) {
        startActivity(RewardsListActivity.createIntent(this, rewards, balance, commerceId, currency, logo));
    }

    @Override
    public void showPromotionsScreen(List<PromotionDTO> promotions, String commerceId, String currency, String logo) {
        startActivity(PromotionsListActivity.createIntent(this, promotions, commerceId, logo));
    }

    @Override
    public void showScanScreen() {
        startActivity(GenericScannerActivity.newIntent(this, true));
    }

    @Override
    public void showPromotionScreen(CommerceDTO commerce, PromotionDTO promotion) {
        // A commerce without a logo passes null as the logo URL.
        String logo = commerce.getLogo() != null ? commerce.getLogo().getUrl() : null;
        startActivity(PromotionDetailsActivity.createIntent(this, promotion, null, logo));
    }

    @Override
    public void showPayScreen(PaymentDTO payment) {
        startActivity(PaymentTypeActivity.newIntent(this, payment));
    }

    @Override
    public void startOrderFlow(CommerceRequestDTO commerceRequest, OrderConfigDTO orderConfig) {
        startActivity(OrderTypeActivity.createIntent(this, commerceRequest, orderConfig, false));
    }

    @Override
    public void showUnavailableDialog() {
        // OK has no listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.home_order_unavailable)
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show();
    }

    /**
     * A commerce booked through the external gateway opens its web booking, any other one the
     * app's booking form.
     */
    @Override
    public void showBookingScreen(CommerceDTO commerce, BookingConfigDTO bookingConfig, ExternalCommerceDTO externalCommerce, CustomerDTO customer) {
        if (externalCommerce != null) {
            startActivity(NewBookingWebViewActivity.newIntent(this, commerce, externalCommerce, customer));
        } else {
            startActivity(NewBookingActivity.newIntent(this, commerce, bookingConfig));
        }
    }

    @Override
    public void showServicesScreen(CommerceDTO commerce, BookingConfigDTO bookingConfig) {
        startActivity(ServicesActivity.newIntent(this, commerce, bookingConfig));
    }

    @Override
    public void showAgeRestrictionDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.age_restriction)
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show();
    }

    @Override
    public void showSurveyDialog(String commerceName) {
        // The dialog reports back through onSubmit or onSkip, both implemented below.
        SurveyDialog.newInstance(SurveyDialog.PARENT_TYPE_ACTIVITY, commerceName)
                .show(getSupportFragmentManager(), DIALOG_SURVEY);
    }

    @Override
    public void showCommerceDetails(String commerceId) {
        startActivity(SimpleCommerceDetailsActivity.newIntent(this, commerceId));
    }

    @Override
    public void showTripadvisorDialog(String tripadvisorUrl, int points, int score) {
        // The dialog reports back through onGoToTripAdvisor, implemented below.
        TripadvisorDialog.newInstance(TripadvisorDialog.PARENT_TYPE_ACTIVITY, tripadvisorUrl, points, score)
                .show(getSupportFragmentManager(), DIALOG_TRIPADVISOR);
    }

    @Override
    public void onSubmit(int score, String comments) {
        // Survey answers go straight to the presenter, with the score and comments unchanged.
        mPresenter.submitSurvey(score, comments);
    }

    @Override
    public void onSkip() {
        mPresenter.skipSurvey();
    }

    @Override
    public void onGoToTripAdvisor(String url) {
        // Passes the URL to the system as ACTION_VIEW, and the system picks an app to open it,
        // such as a browser.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
