/*
 * Shows the home screen of a franchise: a CommercesListFragment fills the content area and a
 * navigation drawer holds the customer's screens. The dependencies come from the activity
 * component built in initInjector. initUi builds the drawer and its header, and initPresenter
 * attaches HomePresenter, which then drives the screen through the HomeView callbacks: coupon and
 * message counts in the menu titles, the email and the exclamation mark in the header, the survey
 * and Tripadvisor dialogs, and the account, login and commerce screens. Answers from the dialogs
 * and taps on the drawer go back to the same presenter.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.domain.notifications.SetDeviceUsecase;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.DeviceDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.mvp.presenters.HomePresenter;
import com.ixberio.klikinapp.mvp.views.HomeView;
import com.ixberio.klikinapp.views.fragments.CommercesListFragment;
import com.ixberio.klikinapp.views.fragments.dialogs.SurveyDialog;
import com.ixberio.klikinapp.views.fragments.dialogs.TripadvisorDialog;

import javax.inject.Inject;

/**
 * Home of a franchise with several commerces: their list, and a navigation drawer with the
 * customer's screens and the logout.
 */
public class HomeActivity extends BaseActivity implements HomeView,
        NavigationView.OnNavigationItemSelectedListener,
        SurveyDialog.SubmitSurveyListener,
        TripadvisorDialog.TripAdvisorDialogListener {

    /**
     * These tags are the names the dialogs are shown under in the support fragment manager.
     */
    private static final String DIALOG_SURVEY = "dialog.survey";
    private static final String DIALOG_TRIPADVISOR = "dialog.tripadvisor";
    /**
     * Request code for the account screen; onActivityResult closes home only for results that
     * arrive under this code.
     */
    private static final int REQUEST_ACCOUNT = 3;

    /**
     * Injected in initInjector, and needed by the header click, the drawer items and
     * initPresenter.
     */
    @Inject
    HomePresenter mPresenter;

    /**
     * Used only by registerDevice.
     */
    @Inject
    SetDeviceUsecase mSetDeviceUsecase;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.navigation_view)
    NavigationView mNavigationView;

    /**
     * Created in initUi and synced in onPostCreate, so onPostCreate relies on initUi having run
     * during creation.
     */
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * The header views are looked up by hand in initUi because they sit in the navigation view's
     * header, not among the fields bound by ButterKnife.
     */
    private TextView mEmailTextView;
    private View mExclamationView;

    public static Intent createIntent(Context context) {
        // Without the flag, home opens on top of the current back stack.
        return createIntent(context, false);
    }

    /**
     * @param newTask true makes home the root of a new task, dropping the screens below it, as
     *                when it is opened from the splash screen.
     */
    public static Intent createIntent(Context context, boolean newTask) {
        Intent intent = new Intent(context, HomeActivity.class);
        if (newTask) {
            // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK, so
            // both flags are set at once.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    void initInjector() {
        // The cast assumes that the application class is IxberioApplication, which supplies the
        // app component.
        IxberioApplication application = (IxberioApplication) getApplication();
        // Each instance of the activity builds its own component, and inject fills mPresenter and
        // mSetDeviceUsecase.
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    HomePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_home);
        // The binding must come after setContentView, or the drawer and the navigation view could
        // not be found.
        ButterKnife.bind(this);

        // Registered as a drawer listener, the toggle follows the drawer's state, and
        // setDisplayHomeAsUpEnabled shows the icon whose clicks onOptionsItemSelected passes to
        // the toggle.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.home_drawer_open, R.string.home_drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mNavigationView.setNavigationItemSelectedListener(this);
        // Payment cards show only when the session allows them; scan and activity are hidden on
        // this screen in every case.
        mNavigationView.getMenu().findItem(R.id.nav_cards).setVisible(IxberioSession.getInstance().getShowPaymentCards());
        mNavigationView.getMenu().findItem(R.id.nav_scan).setVisible(false);
        mNavigationView.getMenu().findItem(R.id.nav_activity).setVisible(false);
        View header = mNavigationView.getHeaderView(0);
        mEmailTextView = header.findViewById(R.id.nav_header_email_text_view);
        mExclamationView = header.findViewById(R.id.nav_header_exclamation_view);
        // A tap on the header does the same as the account menu item: it closes the drawer and
        // asks the presenter.
        header.setOnClickListener(v -> {
            mDrawerLayout.closeDrawer(GravityCompat.START);
            mPresenter.onMyAccountClicked();
        });

        // After a recreation the fragment manager restores the list fragment by itself, so adding
        // a list only when the container is empty avoids a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.home_content_layout) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_content_layout, CommercesListFragment.newInstance())
                    .commit();
        }
    }

    @Override
    void initPresenter() {
        // Attaching first gives the presenter this view before its onCreate runs.
        mPresenter.attachView(this);
        mPresenter.onCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the state is restored, so the icon matches a drawer that was left open or
        // closed.
        mDrawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle takes the clicks on the home icon and opens or closes the drawer; any other
        // item goes to the superclass.
        return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and leaves the screen only on a second press.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes for every item, logout included.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        if (id == R.id.nav_account) {
            mPresenter.onMyAccountClicked();
        } else if (id == R.id.nav_code) {
            startActivity(QrOptionsActivity.newIntent(this));
        } else if (id == R.id.nav_messages) {
            startActivity(MessagesActivity.newIntent(this));
        } else if (id == R.id.nav_coupons) {
            startActivity(MyCouponsActivity.newIntent(this));
        } else if (id == R.id.nav_orders) {
            startActivity(MyOrdersActivity.newIntent(this));
        } else if (id == R.id.nav_bookings) {
            startActivity(MyBookingsActivity.newIntent(this));
        } else if (id == R.id.nav_payments) {
            startActivity(MyPaymentsActivity.newIntent(this));
        } else if (id == R.id.nav_cards) {
            startActivity(new Intent(this, PaymentCardsActivity.class));
        } else if (id == R.id.nav_map) {
            startActivity(MapContainerActivity.createIntent(this));
        } else if (id == R.id.nav_logout) {
            // Logout only asks the presenter to unregister the device; no screen is opened from
            // here.
            mPresenter.unregisterDevice();
        }
        // True is returned for every id, including ones not listed above, and shows the item as
        // selected.
        return true;
    }

    @Override
    public void updateCurrentCoupons(int couponsCount) {
        // Any count above zero puts the number in the title; for example, 2 fills the count string
        // with 2, while 0 keeps the plain title.
        mNavigationView.getMenu().findItem(R.id.nav_coupons).setTitle(couponsCount > 0
                ? getString(R.string.home_menu_coupons_count, couponsCount) : getString(R.string.home_menu_coupons));
    }

    @Override
    public void updateUnreadMessages(int unreadCount) {
        mNavigationView.getMenu().findItem(R.id.nav_messages).setTitle(unreadCount > 0
                ? getString(R.string.home_menu_messages_count, unreadCount) : getString(R.string.home_menu_messages));
    }

    @Override
    public void showTripadvisorDialog(String tripadvisorUrl, int points, int score) {
        TripadvisorDialog.newInstance(TripadvisorDialog.PARENT_TYPE_ACTIVITY, tripadvisorUrl, points, score)
                .show(getSupportFragmentManager(), DIALOG_TRIPADVISOR);
    }

    @Override
    public void showMyAccountScreen(CustomerDTO customer) {
        // Started for a result under REQUEST_ACCOUNT, so that onActivityResult can close home when
        // the account is removed.
        startActivityForResult(MyAccountActivity.newIntent(this, customer), REQUEST_ACCOUNT);
    }

    /** My account answers 3 once the account is removed and the login is on its way: home closes. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, keeps home open.
        if (requestCode == REQUEST_ACCOUNT && resultCode == 3) finish();
    }

    /**
     * Goes back through the splash screen, which asks for the login again.
     */
    @Override
    public void showLoginScreen() {
        Intent intent = SplashActivity.newIntent(this);
        // Clearing the task leaves no screen of the old session that back could return to.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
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
    public void setNavigationEmail(String customerEmail) {
        mEmailTextView.setText(customerEmail);
    }

    /**
     * Sends this device and its push token to the backend; without a token there is nothing to
     * register.
     */
    @Override
    public void registerDevice() {
        // With a null or empty token the method returns before any use case is run.
        String pushToken = IxberioSession.getInstance().getPushToken();
        if (pushToken == null || pushToken.isEmpty()) {
            return;
        }
        DeviceDTO device = new DeviceDTO();
        device.setHwid(IxberioSession.getInstance().getDeviceId());
        device.setPushToken(pushToken);
        // Registration runs without feedback on this screen: neither callback changes the UI.
        mSetDeviceUsecase.execute(device).subscribe(registered -> {
        }, error -> {
        });
    }

    @Override
    public void showSurveyDialog(String commerceName) {
        // The activity parent type goes with this class implementing SubmitSurveyListener, whose
        // onSubmit and onSkip pass the answer to the presenter.
        SurveyDialog.newInstance(SurveyDialog.PARENT_TYPE_ACTIVITY, commerceName)
                .show(getSupportFragmentManager(), DIALOG_SURVEY);
    }

    @Override
    public void showCommerceDetails(CommerceDTO commerce) {
        startActivity(CommerceDetailsActivity.newIntent(this, commerce));
    }

    @Override
    public void onSubmit(int score, String comments) {
        mPresenter.submitSurvey(score, comments);
    }

    @Override
    public void onSkip() {
        mPresenter.skipSurvey();
    }

    @Override
    public void onGoToTripAdvisor(String url) {
        // Opens the URL in any app that handles ACTION_VIEW; if no such app exists, startActivity
        // throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
