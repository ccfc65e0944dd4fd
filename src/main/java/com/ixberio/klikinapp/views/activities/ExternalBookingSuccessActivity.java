/*
 * Shows a confirmation screen for an external booking over a lightly blurred background. It reuses
 * the booking-success layout, hides the kliks and calendar parts and shows its own message. Both
 * the confirm button and the back key end the screen with RESULT_OK. It has no injector or
 * presenter.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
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

public class ExternalBookingSuccessActivity extends BaseActivity {

    private static final String EXTRA_BOOKING = "extra.booking";

    @BindView(R.id.success_booking_kliks_text_view)
    TextView mKliksTextView;

    @BindView(R.id.message)
    TextView mMessageTextView;

    @BindView(R.id.add_to_calendar_button)
    Button mCalendarButton;

    private BookingDTO mBooking;

    public static Intent newIntent(Context context, BookingDTO booking) {
        Intent intent = new Intent(context, ExternalBookingSuccessActivity.class);
        Gson gson = new Gson();
        intent.putExtra(EXTRA_BOOKING, gson.toJson(booking));

        return intent;
    }

    /**
     * The window background is set before setContentView so the layout is drawn over the blurred
     * image.
     */
    @Override
    void initUi() {
        // Setup blurred background
        getWindow().setBackgroundDrawable(IxberioBackground.getInstance().getLightBlurBackground(this));

        setContentView(R.layout.activity_booking_success);

        // Binding must come after setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // The shared success layout has a calendar button and a kliks count that do not apply to
        // external bookings, so they are hidden and only the message text is changed.
        mCalendarButton.setVisibility(View.GONE);
        mKliksTextView.setVisibility(View.GONE);
        mMessageTextView.setText(R.string.external_booking_message);
    }

    @OnClick(R.id.success_booking_button)
    void close() {
        // The caller receives RESULT_OK whichever way the screen is left.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Back is routed through close() so it also sets RESULT_OK instead of the default cancel
     * result.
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

    /**
     * No presenter is created here, because initInjector and initPresenter do nothing.
     */
    @Override
    Presenter getPresenter() {
        return null;
    }
}
