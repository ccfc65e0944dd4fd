/*
 * Looks up the discount row's views and text colours for DiscountOptionListItemViewHolder, and
 * clears the view references again on unbind. ButterKnife.bind in the holder's constructor creates
 * it with the row view as source, and the holder reads those fields straight after.
 */
package com.ixberio.klikinapp.views.holders;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class DiscountOptionListItemViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound; null once unbind has run.
     */
    private DiscountOptionListItemViewHolder target;

    public DiscountOptionListItemViewHolder_ViewBinding(DiscountOptionListItemViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given type. The quoted
        // field name is used in the error raised when a required view is missing.
        target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'mRadioButton'", RadioButton.class);
        target.mDiscountTitleTextView = Utils.findRequiredViewAsType(source, R.id.discount_title_text_view, "field 'mDiscountTitleTextView'", TextView.class);
        target.mDiscountDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.discount_description_text_view, "field 'mDiscountDescriptionTextView'", TextView.class);
        target.mDiscountAmountTextView = Utils.findRequiredViewAsType(source, R.id.discount_amount_text_view, "field 'mDiscountAmountTextView'", TextView.class);

        // Resources
        Context context = source.getContext();
        // Colours are resolved once against the row view's context and stored as plain ints on the
        // holder.
        target.textGenericColor = ContextCompat.getColor(context, R.color.colorTextGeneric);
        target.textSecondaryColor = ContextCompat.getColor(context, R.color.colorTextSecondary);
    }

    @Override
    public void unbind() {
        DiscountOptionListItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing the target first makes any later unbind call fail with the exception above.
        // Only the view fields are nulled; the colour ints stay.
        this.target = null;

        target.mRadioButton = null;
        target.mDiscountTitleTextView = null;
        target.mDiscountDescriptionTextView = null;
        target.mDiscountAmountTextView = null;
    }
}
