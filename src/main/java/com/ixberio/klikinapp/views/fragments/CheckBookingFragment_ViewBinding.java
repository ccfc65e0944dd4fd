/*
 * Binds CheckBookingFragment's seven text views and its confirm button from a given root view, and
 * routes button clicks to createBooking through a debouncing listener. A missing or wrongly typed
 * view makes the constructor throw. unbind clears every field and the click listener, and throws
 * if called a second time.
 */
package com.ixberio.klikinapp.views.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class CheckBookingFragment_ViewBinding implements Unbinder {
    private CheckBookingFragment target;

    /**
     * Held so that unbind can remove the button's click listener.
     */
    private View view2131362050;

    /**
     * The source is the root view that BaseFragment inflates and passes to ButterKnife.bind.
     */
    public CheckBookingFragment_ViewBinding(final CheckBookingFragment target, View source) {
        this.target = target;

        View view;
        target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.book_date_text_view, "field 'mDateTextView'", TextView.class);
        target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.book_time_text_view, "field 'mTimeTextView'", TextView.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text_view, "field 'mNameTextView'", TextView.class);
        target.mPaxTextView = Utils.findRequiredViewAsType(source, R.id.pax_text_view, "field 'mPaxTextView'", TextView.class);
        target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.phone_text_view, "field 'mPhoneTextView'", TextView.class);
        target.mEmailTextView = Utils.findRequiredViewAsType(source, R.id.email_text_view, "field 'mEmailTextView'", TextView.class);
        target.mCommentsTextView = Utils.findRequiredViewAsType(source, R.id.comments_text_view, "field 'mCommentsTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.check_booking_button, "method 'createBooking'");
        view2131362050 = view;
        // Rapid repeated taps on the confirm button are debounced before createBooking is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createBooking();
            }
        });
    }

    @Override
    public void unbind() {
        CheckBookingFragment target = this.target;
        // The target field also serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDateTextView = null;
        target.mTimeTextView = null;
        target.mNameTextView = null;
        target.mPaxTextView = null;
        target.mPhoneTextView = null;
        target.mEmailTextView = null;
        target.mCommentsTextView = null;

        // Removing the listener stops later clicks from reaching the fragment after unbinding.
        view2131362050.setOnClickListener(null);
        view2131362050 = null;
    }
}
