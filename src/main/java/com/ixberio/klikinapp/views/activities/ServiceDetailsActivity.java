/*
 * Lets the customer pick a professional, a day and a time for one service of a commerce, then
 * opens ServiceConfirmationActivity with the resulting booking. The commerce, booking config and
 * service travel as Gson JSON strings in the intent. Professionals and times are picked in
 * dialogs that call back onResourceSelected and onSlotSelected; the day comes back from
 * CalendarActivity. When the confirmation screen returns RESULT_OK, this screen passes it on to
 * its caller and closes.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.ResourceDTO;
import com.ixberio.klikinapp.model.entities.ServiceDTO;
import com.ixberio.klikinapp.model.entities.SlotTimeValueDTO;
import com.ixberio.klikinapp.mvp.presenters.ServiceDetailsPresenter;
import com.ixberio.klikinapp.mvp.views.ServiceDetailsView;
import com.ixberio.klikinapp.views.fragments.dialogs.ResourceSelectionDialog;
import com.ixberio.klikinapp.views.fragments.dialogs.SlotSelectionDialog;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements both dialog listeners so ResourceSelectionDialog and SlotSelectionDialog can report
 * back to this activity. Every choice, including the day from the calendar, is forwarded to
 * ServiceDetailsPresenter. The presenter keeps the booking being built and updates the rows
 * through the ServiceDetailsView setters.
 */
public class ServiceDetailsActivity extends BaseActivity implements ServiceDetailsView,
        ResourceSelectionDialog.ResourceSelectionListener, SlotSelectionDialog.SlotSelectionListener {

    /**
     * These keys are shared by newIntent and initPresenter.
     */
    private static final String COMMERCE_EXTRA = "extra.commerce";
    private static final String CONFIG_EXTRA = "extra.config";
    private static final String SERVICE_EXTRA = "extra.service";

    /**
     * Request codes that onActivityResult tells apart. The calendar returns a day, and the
     * confirmation screen ends the flow.
     */
    private static final int CALENDAR_REQUEST = 1;
    private static final int CONFIRMATION_REQUEST = 2;

    @Inject
    ServiceDetailsPresenter mPresenter;

    @BindView(R.id.service_details_name)
    TextView mNameTextView;
    @BindView(R.id.service_details_duration)
    TextView mDurationTextView;
    @BindView(R.id.service_details_description)
    TextView mDescriptionTextView;
    @BindView(R.id.service_details_price)
    TextView mPriceTextView;
    @BindView(R.id.services_details_professional_message)
    TextView mProfessionalTextView;
    @BindView(R.id.service_details_day_message)
    TextView mDayTextView;
    @BindView(R.id.service_details_time_message)
    TextView mTimeTextView;

    /**
     * The three objects travel as separate JSON strings. initPresenter reads them back under the
     * same keys and types, so any change to a key or type must be made in both places.
     */
    public static Intent newIntent(Context context, CommerceDTO commerce, BookingConfigDTO config, ServiceDTO service) {
        Intent intent = new Intent(context, ServiceDetailsActivity.class);
        intent.putExtra(COMMERCE_EXTRA, new Gson().toJson(commerce));
        intent.putExtra(CONFIG_EXTRA, new Gson().toJson(config));
        intent.putExtra(SERVICE_EXTRA, new Gson().toJson(service));
        return intent;
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_service_details);
        ButterKnife.bind(this);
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
        mPresenter.attachView(this);
        // onCreate makes the booking that setCommerce fills in.
        mPresenter.onCreate();

        Gson gson = new Gson();
        // A missing extra comes back from Gson as null, not as an error.
        mPresenter.setConfig(gson.fromJson(getIntent().getStringExtra(CONFIG_EXTRA), BookingConfigDTO.class));
        mPresenter.setCommerce(gson.fromJson(getIntent().getStringExtra(COMMERCE_EXTRA), CommerceDTO.class));
        mPresenter.setService(gson.fromJson(getIntent().getStringExtra(SERVICE_EXTRA), ServiceDTO.class));
    }

    @Override
    ServiceDetailsPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The message, header and picker of the professional row all call the same handler, so a tap
     * anywhere on the row opens the chooser. The day and time rows below follow the same pattern.
     */
    @OnClick({R.id.services_details_professional_message, R.id.services_details_professional_header,
            R.id.services_details_professional_picker})
    void onShowProfessionalClicked() {
        mPresenter.showProfessionalPicker();
    }

    @OnClick({R.id.service_details_day_message, R.id.services_details_day_header,
            R.id.services_details_day_picker})
    void onShowCalendarClicked() {
        mPresenter.showCalendar();
    }

    @OnClick({R.id.service_details_time_message, R.id.services_details_time_header,
            R.id.services_details_time_picker})
    void onShowTimeClicked() {
        mPresenter.showTimePicker();
    }

    @OnClick(R.id.service_details_cancel_button)
    void onCancelClicked() {
        // Finishing without setResult gives the caller RESULT_CANCELED, so the caller stays open.
        finish();
    }

    @OnClick(R.id.service_details_continue_button)
    void createPayment() {
        // Asks the presenter to create the booking. showConfirmationScreen is the view method that
        // opens the next step with that booking.
        mPresenter.createBooking();
    }


    // ServiceDetailsView ------------------------------------------------------------------------

    @Override
    public void setToolbar(String title, String subtitle) {
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setSubtitle(subtitle);
    }

    @Override
    public void setDuration(int value, int unit) {
        // unit is a string resource id such as R.string.minutes.
        mDurationTextView.setText(String.format(getString(R.string.booking_duration), value, getString(unit)));
    }

    @Override
    public void setPrice(float price, String priceText) {
        // priceText is the currency code the price is given in.
        mPriceTextView.setText(String.format(getString(R.string.set_price), Currency.format(priceText, price)));
    }

    @Override
    public void setName(String name) {
        mNameTextView.setText(name);
    }

    @Override
    public void setDescription(String description) {
        mDescriptionTextView.setText(description);
    }

    /**
     * The presenter passes the dates in CalendarActivity's order: excluded days, the selected
     * date, then the first and last selectable dates.
     */
    @Override
    public void showCalendar(List<Date> exceptionDates, Date selectedDate, Date initDate, Date endDate) {
        // The calendar's choice comes back in onActivityResult under CALENDAR_REQUEST.
        startActivityForResult(CalendarActivity.newIntent(this, exceptionDates, selectedDate, initDate, endDate),
                CALENDAR_REQUEST);
    }

    @Override
    public void setDay(String day) {
        mDayTextView.setText(day);
    }

    @Override
    public void setProfessional(String professional) {
        mProfessionalTextView.setText(professional);
    }

    @Override
    public void showProfessionalPickerDialog(List<ResourceDTO> professionals) {
        // The dialog is created with PARENT_TYPE_ACTIVITY. This activity implements
        // ResourceSelectionListener, whose onResourceSelected receives the pick.
        ResourceSelectionDialog.newInstance(ResourceSelectionDialog.PARENT_TYPE_ACTIVITY,
                R.string.booking_choose_professional, professionals)
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void setTime(String time) {
        mTimeTextView.setText(time);
    }

    @Override
    public void showTimePickerDialog(List<SlotTimeValueDTO> times, String timezone) {
        // The time zone string is passed to the dialog together with the slots. The pick comes
        // back through onSlotSelected as the slot plus a Date.
        SlotSelectionDialog.newInstance(SlotSelectionDialog.PARENT_TYPE_ACTIVITY,
                R.string.booking_choose_time, times, timezone)
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public void showConfirmationScreen(BookingDTO booking, BookingConfigDTO config) {
        // Started for a result. ServiceConfirmationActivity answers RESULT_OK once its success
        // screen does, and that closes this screen too.
        startActivityForResult(ServiceConfirmationActivity.newIntent(this, booking, config), CONFIRMATION_REQUEST);
    }


    // Dialog callbacks --------------------------------------------------------------------------

    @Override
    public void onResourceSelected(ResourceDTO selectedResource) {
        // The professional that was picked goes straight to the presenter, which updates the row
        // through setProfessional.
        mPresenter.setResource(selectedResource);
    }

    @Override
    public void onSlotSelected(SlotTimeValueDTO slot, Date datetime) {
        // The slot and its Date go to the presenter together. The row text is then set through
        // setTime.
        mPresenter.setBookingTime(slot, datetime);
    }


    /* Activity methods */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the calendar or the confirmation is cancelled, the current choices stay as they
        // were. Returning early also avoids reading data, which may be null on cancel.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CALENDAR_REQUEST) {
            // CalendarActivity puts the chosen day under SELECTED_DATE_EXTRA as a Serializable
            // Date. If that extra is missing, setDate receives null.
            mPresenter.setDate((Date) data.getSerializableExtra(CalendarActivity.SELECTED_DATE_EXTRA));
        } else if (requestCode == CONFIRMATION_REQUEST) {
            // RESULT_OK is passed on so the screen that opened this one can close as well.
            setResult(RESULT_OK);
            finish();
        }
    }
}
