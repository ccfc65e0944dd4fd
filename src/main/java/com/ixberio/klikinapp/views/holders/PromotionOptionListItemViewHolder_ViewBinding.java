/*
 * Looks up the promotion row's views and text colours for PromotionOptionListItemViewHolder, and
 * clears the view references again on unbind. ButterKnife.bind in the holder's constructor creates
 * it with the row view as source, before the holder sets any text or listeners.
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

public class PromotionOptionListItemViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound; null after unbind.
     */
    private PromotionOptionListItemViewHolder target;

    public PromotionOptionListItemViewHolder_ViewBinding(PromotionOptionListItemViewHolder target, View source) {
        this.target = target;

        // Each required view is found by id under source and cast to the given type. A missing
        // view raises an error that names the quoted field.
        target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'mRadioButton'", RadioButton.class);
        target.mPromotionTitleTextView = Utils.findRequiredViewAsType(source, R.id.promotion_title_text_view, "field 'mPromotionTitleTextView'", TextView.class);
        target.mPromotionDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.promotion_description_text_view, "field 'mPromotionDescriptionTextView'", TextView.class);
        target.mPromotionMinAmountTextView = Utils.findRequiredViewAsType(source, R.id.promotion_min_amount_text_view, "field 'mPromotionMinAmountTextView'", TextView.class);

        // Resources
        Context context = source.getContext();
        // Both colours come from the row view's context and are kept as ints for enable and
        // disable to apply.
        target.textGenericColor = ContextCompat.getColor(context, R.color.colorTextGeneric);
        target.textSecondaryColor = ContextCompat.getColor(context, R.color.colorTextSecondary);
    }

    @Override
    public void unbind() {
        PromotionOptionListItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the target first makes a second unbind throw. The colour ints are left in place;
        // only view references are dropped.
        this.target = null;

        target.mRadioButton = null;
        target.mPromotionTitleTextView = null;
        target.mPromotionDescriptionTextView = null;
        target.mPromotionMinAmountTextView = null;
    }
}
