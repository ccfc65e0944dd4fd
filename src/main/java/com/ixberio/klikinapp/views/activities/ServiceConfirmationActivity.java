/*
 * Last step of a service booking: shows the chosen service, professional, price, day and time,
 * lets the customer check the contact name and phone and add notes, and creates the booking. The
 * booking and its config travel as Gson JSON strings in the intent. After the booking is made it
 * opens BookingSuccessActivity; when that returns RESULT_OK, this screen passes it on to its
 * caller and closes.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.mvp.presenters.ServiceConfirmationPresenter;
import com.ixberio.klikinapp.mvp.views.ServiceConfirmationView;
import com.ixberio.klikinapp.views.custom.PhoneTextWatcher;

import javax.inject.Inject;

/**
 * The screen is driven by ServiceConfirmationPresenter. The presenter fills the summary and the
 * contact fields through the view setters, checks the form when the user confirms, and calls
 * showSuccessScreen once the booking exists. initInjector, initUi and initPresenter override
 * BaseActivity, which decides when they run.
 */
public class ServiceConfirmationActivity extends BaseActivity implements ServiceConfirmationView {

    /**
     * These keys are shared by newIntent and initPresenter.
     */
    private static final String BOOKING_EXTRA = "extra.booking";
    private static final String CONFIG_EXTRA = "extra.config";

    /**
     * This is the request code for the success screen. onActivityResult reacts only when this code
     * comes back together with RESULT_OK.
     */
    private static final int SUCCESS_REQUEST = 1;

    /**
     * Filled when the Dagger component injects this activity in initInjector, and null before
     * that.
     */
    @Inject
    ServiceConfirmationPresenter mPresenter;

    @BindView(R.id.service_confirmation_service)
    TextView mServiceTextView;
    @BindView(R.id.service_confirmation_professional)
    TextView mProfessionalTextView;
    @BindView(R.id.service_confirmation_price)
    TextView mPriceTextView;
    @BindView(R.id.service_confirmation_date)
    TextView mDateTextView;
    @BindView(R.id.service_confirmation_time)
    TextView mTimeTextView;
    @BindView(R.id.name_edit_text)
    EditText mNameEditText;
    @BindView(R.id.phone_edit_text)
    EditText mPhoneEditText;
    @BindView(R.id.comments_edit_text)
    EditText mCommentsEditText;
    @BindView(R.id.name_layout)
    TextInputLayout mNameLayout;
    @BindView(R.id.phone_layout)
    TextInputLayout mPhoneLayout;

    /**
     * Loaded from resources when the views are bound. setNameError shows it under the name field.
     */
    @BindString(R.string.error_empty_field)
    String mEmptyField;
    @BindString(R.string.booking_error_phone)
    String mWrongPhone;

    /**
     * Each object is written to a JSON string with its own Gson instance. initPresenter parses the
     * strings back under the same keys. A null booking or config is written as the JSON literal
     * null and is read back as null.
     */
    public static Intent newIntent(Context context, BookingDTO booking, BookingConfigDTO config) {
        Intent intent = new Intent(context, ServiceConfirmationActivity.class);
        intent.putExtra(BOOKING_EXTRA, new Gson().toJson(booking));
        intent.putExtra(CONFIG_EXTRA, new Gson().toJson(config));
        return intent;
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_service_confirmation);
        ButterKnife.bind(this);
        // The formatter is attached after ButterKnife.bind because mPhoneEditText is null until
        // binding fills it.
        new PhoneTextWatcher().attachEditText(mPhoneEditText);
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
    void initPresenter() {
        // The view is attached before onCreate and before the setters, so any view call they make
        // already has a target.
        mPresenter.attachView(this);
        mPresenter.onCreate();

        Gson gson = new Gson();
        // The config goes first, since setBooking reads its time zone.
        mPresenter.setConfig(gson.fromJson(getIntent().getStringExtra(CONFIG_EXTRA), BookingConfigDTO.class));
        // If an extra is missing, getStringExtra returns null and Gson then returns a null object
        // instead of throwing.
        mPresenter.setBooking(gson.fromJson(getIntent().getStringExtra(BOOKING_EXTRA), BookingDTO.class));
    }

    @Override
    ServiceConfirmationPresenter getPresenter() {
        return mPresenter;
    }

    @OnClick(R.id.service_confirmation_button)
    void onConfirmClicked() {
        // The raw text of all three fields is sent unchanged. Validation belongs to the presenter,
        // which reports problems through setNameError, setPhoneError and the matching hide
        // methods.
        mPresenter.checkBooking(mNameEditText.getText().toString(),
                mPhoneEditText.getText().toString(),
                mCommentsEditText.getText().toString());
    }


    // ServiceConfirmationView -------------------------------------------------------------------

    @Override
    public void setToolbar(String title, String subtitle) {
        // getSupportActionBar returns null when the activity has no action bar, so this depends on
        // the theme or layout providing one.
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setSubtitle(subtitle);
    }

    @Override
    public void setService(String service) {
        mServiceTextView.setText(service);
    }

    @Override
    public void setProfessional(String professional) {
        mProfessionalTextView.setText(String.format(getString(R.string.my_bookings_professional), professional));
    }

    @Override
    public void setPrice(float price, String priceText) {
        // priceText is the currency code the price is given in.
        mPriceTextView.setText(String.format(getString(R.string.my_bookings_price), Currency.format(priceText, price)));
    }

    @Override
    public void setDate(String date) {
        mDateTextView.setText(String.format(getString(R.string.booking_check_date), date));
    }

    @Override
    public void setTime(String time) {
        mTimeTextView.setText(String.format(getString(R.string.booking_check_time), time));
    }

    @Override
    public void setName(String name) {
        mNameEditText.setText(name);
    }

    @Override
    public void setPhone(String phone) {
        mPhoneEditText.setText(phone);
    }

    @Override
    public void setNameError() {
        // The error is enabled before its text is set so TextInputLayout shows it. hideNameError
        // disables it again, which also removes the space the error took.
        mNameLayout.setErrorEnabled(true);
        mNameLayout.setError(mEmptyField);
    }

    @Override
    public void hideNameError() {
        mNameLayout.setErrorEnabled(false);
    }

    @Override
    public void setPhoneError() {
        mPhoneLayout.setErrorEnabled(true);
        mPhoneLayout.setError(mWrongPhone);
    }

    @Override
    public void hidePhoneError() {
        mPhoneLayout.setErrorEnabled(false);
    }

    @Override
    public void showSuccessScreen(int title, BookingDTO booking) {
        // The screen is started for a result so that its RESULT_OK can close this screen too.
        // title is a resource id that is passed through unchanged.
        startActivityForResult(BookingSuccessActivity.newIntent(this, title, booking), SUCCESS_REQUEST);
    }


    /* Activity methods */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as the user pressing Back on the success screen and returning
        // RESULT_CANCELED, leaves this screen open.
        if (requestCode == SUCCESS_REQUEST && resultCode == RESULT_OK) {
            // ServiceDetailsActivity starts this screen for a result and also finishes on
            // RESULT_OK, so the whole booking flow closes in turn.
            setResult(RESULT_OK);
            finish();
        }
    }
}
