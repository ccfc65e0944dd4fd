/*
 * Shows a wrapping row of 24dp allergen icons, and a tap on the row opens an allergens
 * bottom-sheet dialog. Each setAllergens overload stores the list and rebuilds the icons through
 * refreshContent. The product and product-item overloads also set the dialog's title and
 * description, and the item overload clears the description. The click listener is registered once
 * at construction and reads the fields when tapped, so the dialog reflects whatever was set last.
 * clearAllergens empties both the icons and the dialog data.
 */
package com.ixberio.klikinapp.views.custom;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.Allergen;
import com.ixberio.klikinapp.model.entities.ProductDTO;
import com.ixberio.klikinapp.model.entities.ProductItem;
import com.ixberio.klikinapp.views.dialog.AllergensBottomSheetDialog;

import java.util.List;

/**
 * Custom view to draw a list of allergens.
 */
public class AllergenListView extends FlexboxLayout {

    /**
     * The list the dialog shows on tap; it is the same list the icons were built from.
     */
    private List<Allergen> allergens;

    /**
     * Dialog title and description, read only when the view is tapped.
     */
    private String alertTitle;
    private String alertDescription;

    // Constructors

    public AllergenListView(final Context context) {
        super(context);
        initView();
    }

    public AllergenListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AllergenListView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    // Content

    public void setAllergens(final List<Allergen> allergens) {
        this.allergens = allergens;
        this.refreshContent(allergens);
    }

    /**
     * Calls the list overload first and then sets the title and description. productDTO must not
     * be null, since its getters are called unconditionally.
     */
    public void setAllergens(final ProductDTO productDTO) {
        this.setAllergens(productDTO.getAllergens());
        this.alertTitle = productDTO.getName();
        this.alertDescription = productDTO.getDescription();
    }

    /**
     * A product item has no description here, so any description left by an earlier product is
     * cleared.
     */
    public void setAllergens(final ProductItem productItem) {
        this.setAllergens(productItem.getAllergens());
        this.alertTitle = productItem.getName();
        this.alertDescription = null;
    }

    /**
     * After this call the icons are gone, and a later tap opens the dialog with null title,
     * description and allergens.
     */
    public void clearAllergens() {
        this.allergens = null;
        this.alertTitle = null;
        this.alertDescription = null;
        this.refreshContent(null);
    }

    // Helpers

    private void initView() {

        // Prepare everything
        this.setFlexWrap(FlexWrap.WRAP);
        // SHOW_DIVIDER_MIDDLE below places this drawable only between icons, both inside a row and
        // between wrapped rows, and never at the outer edges.
        this.setDividerDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.list_divider_allergens, null));
        this.setShowDividerVertical(SHOW_DIVIDER_MIDDLE);
        this.setShowDividerHorizontal(SHOW_DIVIDER_MIDDLE);

        // Refresh content
        this.refreshContent(this.allergens);

        // Configure event listeners
        this.setOnClickListener(view -> {
            // Create a dialog
            new AllergensBottomSheetDialog(getContext())
                    .withCanceledOnTouchOutside(false)
                    .withCancelable(true)
                    .withTitle(alertTitle)
                    .withDescription(alertDescription)
                    .withAllergens(allergens)
                    .show();
        });
    }

    /**
     * Rebuilds the icons from scratch on every call; repeated calls replace the icons and never
     * stack duplicates.
     */
    private void refreshContent(final List<Allergen> allergens) {

        this.removeAllViews();

        // A null or empty list leaves the view with no children.
        if (allergens == null || allergens.isEmpty()) {
            // Nothing to show
            return;
        }

        for (final Allergen alergen : allergens) {

            // Create image view
            final ImageView iv = new ImageView(getContext());

            // Set up view metrics
            this.addView(iv);
            // addView must come before reading the layout params, because a fresh ImageView has
            // none until its parent assigns defaults; reading them earlier would give null.
            final ViewGroup.LayoutParams params = iv.getLayoutParams();
            // Converts 24dp with the system display metrics, so on a density of 2.0 this gives
            // 48px. The cast truncates any fractional pixel.
            params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics());
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics());
            iv.setLayoutParams(params);

            // Set image drawable
            iv.setImageResource(alergen.getIconResource());
        }
    }
}
