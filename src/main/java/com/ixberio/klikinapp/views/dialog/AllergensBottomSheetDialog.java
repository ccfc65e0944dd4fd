/*
 * Shows a bottom-sheet dialog that lists allergens under an optional title and description. Every
 * constructor runs initView, which sets the layout and binds the views, so the chained with*
 * setters can be called right after construction; each setter returns the same dialog. The title
 * and description setters hide their view when given null, blank text or the resource id -1.
 * withAllergens rebuilds the rows from scratch on each call, and the close button dismisses the
 * dialog.
 */
package com.ixberio.klikinapp.views.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.Allergen;

import java.util.List;

public class AllergensBottomSheetDialog extends BottomSheetDialog {

    /**
     * These fields are filled by ButterKnife.bind in initView and stay null until then.
     */
    @BindView(R.id.title_text_view) protected TextView titleTextView;
    @BindView(R.id.description_text_view) protected TextView descriptionTextView;
    @BindView(R.id.allergen_list_linear_layout) protected LinearLayout allergenListLinearLayout;




    public AllergensBottomSheetDialog(Context context) {
        super(context);
        initView();
    }

    public AllergensBottomSheetDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    protected AllergensBottomSheetDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }




    /**
     * The content view has to be set before binding, because the binding looks the views up under
     * the window's decor view. Defaults: the back button cancels the dialog, but a touch outside
     * it does not.
     */
    private void initView() {
        setContentView(R.layout.bottom_sheet_dialog_allergens);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }




    /**
     * The Boolean is unboxed when passed on, so a null argument throws NullPointerException.
     */
    public AllergensBottomSheetDialog withCancelable(Boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public AllergensBottomSheetDialog withCanceledOnTouchOutside(Boolean canceledOnTouchOutside) {
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    public AllergensBottomSheetDialog withTitle(String title) {
        // The trim check also hides whitespace-only titles such as "  ".
        if (title == null || title.trim().isEmpty()) {
            titleTextView.setVisibility(View.GONE);
            titleTextView.setText(null);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(title);
        }

        return this;
    }

    public AllergensBottomSheetDialog withTitle(Integer titleResId) {
        // The id -1 is handled the same as null and hides the title.
        if (titleResId == null || titleResId == -1) {
            titleTextView.setVisibility(View.GONE);
            titleTextView.setText(null);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(titleResId);
        }

        return this;
    }

    public AllergensBottomSheetDialog withDescription(String description) {
        // As with the title, blank or whitespace-only text hides the description view.
        if (description == null || description.trim().isEmpty()) {
            descriptionTextView.setVisibility(View.GONE);
            descriptionTextView.setText(null);
        } else {
            descriptionTextView.setVisibility(View.VISIBLE);
            descriptionTextView.setText(description);
        }

        return this;
    }

    public AllergensBottomSheetDialog withDescription(Integer descriptionResId) {
        if (descriptionResId == null || descriptionResId == -1) {
            descriptionTextView.setVisibility(View.GONE);
            descriptionTextView.setText(null);
        } else {
            descriptionTextView.setVisibility(View.VISIBLE);
            descriptionTextView.setText(descriptionResId);
        }

        return this;
    }

    /**
     * Removing all rows first makes repeated calls replace the list instead of appending to it; a
     * null or empty list leaves it empty.
     */
    public AllergensBottomSheetDialog withAllergens(List<Allergen> allergens) {
        allergenListLinearLayout.removeAllViews();

        if (allergens != null && !allergens.isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(getContext());

            for (Allergen allergen : allergens) {
                // The row is inflated against the parent to get its layout params but not
                // attached, so the addView below attaches it exactly once.
                View view = inflater.inflate(R.layout.adapter_item_allergen, allergenListLinearLayout, false);
                ((ImageView) view.findViewById(R.id.allergen_icon_image_view)).setImageResource(allergen.getIconResource());
                ((TextView) view.findViewById(R.id.allergen_name_text_view)).setText(allergen.getNameResource());

                allergenListLinearLayout.addView(view);
            }
        }

        return this;
    }




    /**
     * The binding class wires this to the close button through a debouncing click listener.
     */
    @OnClick(R.id.close_button) void onCloseButtonClicked() {
        dismiss();
    }
}
