/*
 * Fills and clears the two TripadvisorDialog text view fields. ButterKnife.bind(this, view) in
 * onCreateDialog reaches this constructor with the inflated layout.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class TripadvisorDialog_ViewBinding implements Unbinder {
    private TripadvisorDialog target;

    public TripadvisorDialog_ViewBinding(TripadvisorDialog target, View source) {
        this.target = target;

        // Throws, naming the field, when either id is absent from the layout or is not a TextView.
        target.mPointsTextView = Utils.findRequiredViewAsType(source, R.id.points_text_view, "field 'mPointsTextView'", TextView.class);
        target.mTripadvisorTextView = Utils.findRequiredViewAsType(source, R.id.tripadvisor_text_view, "field 'mTripadvisorTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        TripadvisorDialog target = this.target;
        // A second unbind throws. target is released before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPointsTextView = null;
        target.mTripadvisorTextView = null;
    }
}
