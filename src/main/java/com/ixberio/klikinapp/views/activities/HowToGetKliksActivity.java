/*
 * Explains how a commerce's kliks are earned. newIntent stores the commerce id as an extra, and
 * initPresenter reads it back and passes it to the presenter twice, once for the points config and
 * once for the booking config. The presenter answers through the HowToGetKliksView callbacks,
 * which fill in the texts and show or hide the check-in and booking sections.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.constants.CheckinType;
import com.ixberio.klikinapp.model.entities.CheckinSlotDTO;
import com.ixberio.klikinapp.mvp.presenters.HowToGetKliksPresenter;
import com.ixberio.klikinapp.mvp.views.HowToGetKliksView;

import java.util.List;

import javax.inject.Inject;

/**
 * Explains how a commerce's kliks are earned: by spending, by checking in and by booking.
 */
public class HowToGetKliksActivity extends BaseActivity implements HowToGetKliksView {

    /**
     * The same key is written by newIntent and read by initPresenter.
     */
    private static final String COMMERCE_ID_EXTRA = "extra.commerce.id";

    @Inject
    HowToGetKliksPresenter mPresenter;

    @BindView(R.id.how_to_kliks_text_view)
    TextView mKliksTextView;

    @BindView(R.id.how_to_checkin_layout)
    View mCheckinLayout;

    @BindView(R.id.how_to_checkin_type_text_view)
    TextView mCheckinTypeTextView;

    @BindView(R.id.how_to_checkin_text_view)
    TextView mCheckinTextView;

    @BindView(R.id.how_to_booking_layout)
    View mBookingLayout;

    @BindView(R.id.how_to_booking_text_view)
    TextView mBookingTextView;

    public static Intent newIntent(Context context, String commerceId) {
        Intent intent = new Intent(context, HowToGetKliksActivity.class);
        intent.putExtra(COMMERCE_ID_EXTRA, commerceId);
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
    HowToGetKliksPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_how_to_get_kliks);
        ButterKnife.bind(this);
        // Both calls rely on the theme providing an action bar.
        getSupportActionBar().setTitle(R.string.home_how_to_get_kliks_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
        mPresenter.onCreate();
        // The id is null when the activity is started without newIntent, and it is passed on as it
        // is.
        String commerceId = getIntent().getStringExtra(COMMERCE_ID_EXTRA);
        // Both requests use the same id; their answers reach the view separately, so the sections
        // fill in independently.
        mPresenter.getPointsConfig(commerceId);
        mPresenter.getBookingConfig(commerceId);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes the activity, which returns to whichever screen opened it rather than to a
        // fixed parent.
        finish();
        return true;
    }

    @Override
    public void setKliks(int kliks, String currency) {
        // Both values fill the format string; for example, 10 and a currency code give the kliks
        // earned per unit of that currency.
        mKliksTextView.setText(getString(R.string.home_how_to_kliks_per_currency, kliks, currency));
    }

    @Override
    public void setCheckinType(String checkinType) {
        // CheckinType turns the raw type into localised text, and the section becomes visible
        // here, so a later hideCheckinLayout hides it again.
        mCheckinTypeTextView.setText(new CheckinType(checkinType).getLocaleValue(this));
        mCheckinLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSlotContent(int points, List<CheckinSlotDTO> checkinSlots) {
        // A null slot list counts as zero slots; for example, 5 points and three slots fill the
        // text with 5 and 3.
        int slots = checkinSlots != null ? checkinSlots.size() : 0;
        mCheckinTextView.setText(getString(R.string.home_how_to_checkin_slots, points, slots));
    }

    @Override
    public void setSimpleCheckinContent(int points) {
        mCheckinTextView.setText(getString(R.string.home_how_to_checkin_points, points));
    }

    @Override
    public void hideCheckinLayout() {
        mCheckinLayout.setVisibility(View.GONE);
    }

    @Override
    public void showBookingLayout(int points) {
        // The text is set before the section is shown, so it never appears empty.
        mBookingTextView.setText(getString(R.string.home_how_to_booking_points, points));
        mBookingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBookingLayout() {
        mBookingLayout.setVisibility(View.GONE);
    }
}
