/*
 * Looks up the confirmation title and description text views and the close button under a root
 * view. It stores the text views in the activity's fields and sends close-button clicks to
 * onClosePressed. It must run after the activity's layout exists, because findRequiredView fails
 * when an id is missing, and unbind undoes every assignment.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class MasterpassPaymentFinishedActivity_ViewBinding implements Unbinder {
    private MasterpassPaymentFinishedActivity target;

    private View closeButtonView;

    public MasterpassPaymentFinishedActivity_ViewBinding(MasterpassPaymentFinishedActivity target) {
        // When no root is given, the search covers the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MasterpassPaymentFinishedActivity_ViewBinding(final MasterpassPaymentFinishedActivity target, View source) {
        this.target = target;

        View view;
        target.mConfirmationTitleTextView = Utils.findRequiredViewAsType(source, R.id.confirmation_title_text_view, "field 'mConfirmationTitleTextView'", TextView.class);
        target.mConfirmationDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.confirmation_description_text_view, "field 'mConfirmationDescriptionTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onClosePressed'");
        closeButtonView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not run
        // onClosePressed twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClosePressed();
            }
        });
    }

    @Override
    public void unbind() {
        MasterpassPaymentFinishedActivity target = this.target;
        // Because target is nulled just below, a second unbind call fails here instead of clearing
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mConfirmationTitleTextView = null;
        target.mConfirmationDescriptionTextView = null;

        // Removing the listener drops the anonymous listener, which holds a reference to the
        // activity.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
