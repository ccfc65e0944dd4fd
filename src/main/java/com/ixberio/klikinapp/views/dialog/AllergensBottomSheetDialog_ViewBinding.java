/*
 * Connects AllergensBottomSheetDialog's annotated fields and its close-button handler to views
 * found under the dialog's window. The constructor looks up each required view and throws if one
 * is missing or has the wrong type. unbind reverses the wiring and works only once.
 */
package com.ixberio.klikinapp.views.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class AllergensBottomSheetDialog_ViewBinding implements Unbinder {
    private AllergensBottomSheetDialog target;

    /**
     * Kept so that unbind can detach the click listener from the close button.
     */
    private View view2131362059;

    public AllergensBottomSheetDialog_ViewBinding(AllergensBottomSheetDialog target) {
        // Uses the window's decor view as the root, so the dialog's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AllergensBottomSheetDialog_ViewBinding(AllergensBottomSheetDialog target, View source) {
        this.target = target;

        View view;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
        target.allergenListLinearLayout = Utils.findRequiredViewAsType(source, R.id.allergen_list_linear_layout, "field 'allergenListLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseButtonClicked'");
        view2131362059 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so rapid taps do
        // not call dismiss repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AllergensBottomSheetDialog target = this.target;
        // A null target means bindings were already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.descriptionTextView = null;
        target.allergenListLinearLayout = null;

        view2131362059.setOnClickListener(null);
        view2131362059 = null;
    }
}
