/*
 * Shows that a booking has been made, over a lightly blurred background: its day and time, the
 * kliks it earns (hidden when there are none) and a button that opens the calendar app with the
 * booking prefilled as an event. The booking travels as a Gson JSON string in the intent. Both the
 * close button and the back key end the screen with RESULT_OK. It has no injector or presenter.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.utils.IxberioBackground;

public class BookingSuccessActivity extends BaseActivity {

    /**
     * These keys are shared by newIntent and initUi.
     */
    private static final String EXTRA_BOOKING = "extra.booking";
    private static final String EXTRA_KLIKS = "extra.kliks";

    @BindView(R.id.success_booking_kliks_text_view)
    TextView mKliksTextView;

    @BindView(R.id.message)
    TextView mMessageTextView;

    @BindView(R.id.add_to_calendar_button)
    Button calendarButton;

    private BookingDTO mBooking;

    /**
     * @param kliks Kliks the booking earns; 0 hides the kliks text.
     */
    public static Intent newIntent(Context context, int kliks, BookingDTO booking) {
        Intent intent = new Intent(context, BookingSuccessActivity.class);
        intent.putExtra(EXTRA_KLIKS, kliks);
        intent.putExtra(EXTRA_BOOKING, new Gson().toJson(booking));
        return intent;
    }

    @Override
    void initUi() {
        // The window background is set before setContentView so the layout is drawn over it.
        getWindow().setBackgroundDrawable(IxberioBackground.getInstance().getLightBlurBackground(this));

        setContentView(R.layout.activity_booking_success);
        ButterKnife.bind(this);

        mBooking = new Gson().fromJson(getIntent().getStringExtra(EXTRA_BOOKING), BookingDTO.class);
        mMessageTextView.setText(getString(R.string.booking_success_message,
                mBooking.getDateString(), mBooking.getTimeString()));

        int kliks = getIntent().getIntExtra(EXTRA_KLIKS, 0);
        if (kliks > 0) {
            mKliksTextView.setVisibility(View.VISIBLE);
            mKliksTextView.setText(String.format(getString(R.string.booking_success_points), kliks));
        } else {
            mKliksTextView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.add_to_calendar_button)
    void addToCalendar() {
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mBooking.getDate().getTime())
                .putExtra(CalendarContract.Events.TITLE, mBooking.getCommerce().getName());
        startActivity(intent);
    }

    @OnClick(R.id.success_booking_button)
    void close() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Back is routed through close() so the booking flow behind this screen closes as well.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    void initInjector() {
        // empty
    }

    @Override
    void initPresenter() {
        // empty
    }

    @Override
    Presenter getPresenter() {
        return null;
    }
}
