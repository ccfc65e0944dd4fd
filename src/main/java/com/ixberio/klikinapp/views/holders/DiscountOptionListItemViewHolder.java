/*
 * Shows one discount as a row with a radio button, title, description and amount, and reports
 * selection changes to a Callbacks listener. The constructor binds the row's views, fills them
 * from the OrderDiscountDTO, sends row taps into the shared RadioGroup and connects the button's
 * checked-change listener to the callbacks. Only after that does it apply the DTO's checked and
 * enabled flags, so that this first state is also reported. check, enable and disable can be
 * called later to change the row.
 */
package com.ixberio.klikinapp.views.holders;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.OrderDiscountDTO;
import com.ixberio.klikinapp.utils.ViewIdGenerator;

public class DiscountOptionListItemViewHolder {

    @BindColor(R.color.colorTextGeneric)
    protected int textGenericColor;

    @BindColor(R.color.colorTextSecondary)
    protected int textSecondaryColor;

    @BindView(R.id.radio_button)
    protected RadioButton mRadioButton;

    @BindView(R.id.discount_title_text_view)
    protected TextView mDiscountTitleTextView;

    @BindView(R.id.discount_description_text_view)
    protected TextView mDiscountDescriptionTextView;

    @BindView(R.id.discount_amount_text_view)
    protected TextView mDiscountAmountTextView;

    /**
     * View id generated for each holder and given to the radio button, so the RadioGroup can check
     * this row by id.
     */
    private int id;

    private View mView;
    private RadioGroup mRadioGroup;
    private OrderDiscountDTO mDiscount;
    private Callbacks mCallbacks;

    /**
     * Called from the radio button's checked-change listener, whether the change came from a row
     * tap, from check() or from disable().
     */
    public interface Callbacks {
        void onDiscountSelected(OrderDiscountDTO discount);
        void onDiscountUnselected(OrderDiscountDTO discount);
    }

    public DiscountOptionListItemViewHolder(Context context, View view, RadioGroup radioGroup, OrderDiscountDTO discount, Callbacks callbacks) {
        mDiscount = discount;
        mCallbacks = callbacks;
        id = ViewIdGenerator.generateViewId();

        ButterKnife.bind(this, view);
        mView = view;
        mRadioGroup = radioGroup;
        mRadioButton.setId(id);
        // The button itself ignores taps, so all toggling goes through the row's click listener
        // below, which can also uncheck.
        mRadioButton.setClickable(false);
        mDiscountTitleTextView.setText(mDiscount.getTitle());
        // The title is removed from the layout when it is null or empty.
        mDiscountTitleTextView.setVisibility(mDiscount.getTitle() != null && !mDiscount.getTitle().isEmpty() ? View.VISIBLE : View.GONE);
        mDiscountDescriptionTextView.setText(mDiscount.getDescription());
        mDiscountAmountTextView.setText(context.getString(R.string.cart_discount_amount, Currency.format(mDiscount.getCurrencyCode(), mDiscount.getDiscountAmount())));

        // Si es un descuento NxM y el importe es 0, se oculta el importe.
        if (mDiscount.getType() == OrderDiscountDTO.Type.N_X_M_DISCOUNT && mDiscount.getDiscountAmount() == 0) {
            // INVISIBLE rather than GONE keeps the space of the amount in the layout.
            mDiscountAmountTextView.setVisibility(View.INVISIBLE);
        } else {
            mDiscountAmountTextView.setVisibility(View.VISIBLE);
        }

        // A tap on a checked row clears the whole group, so a discount can be deselected, which a
        // plain radio button does not allow. A tap on an unchecked row checks it through the group
        // by id.
        view.setOnClickListener(v -> {
            if (mRadioButton.isChecked()) {
                mRadioGroup.clearCheck();
            } else {
                mRadioGroup.check(id);
            }
        });

        mRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mCallbacks != null) {
                if (isChecked) {
                    mCallbacks.onDiscountSelected(mDiscount);
                } else {
                    mCallbacks.onDiscountUnselected(mDiscount);
                }
            }
        });

        // Runs after the listener is set, so a discount that starts checked reports
        // onDiscountSelected. If it is also disabled, disable() then unchecks it and
        // onDiscountUnselected follows.
        if (mDiscount.isChecked()) {
            check();
        }

        if (mDiscount.isEnabled()) {
            enable();
        } else {
            disable();
        }
    }

    /**
     * Goes through the group when there is one, so the group's single selection is kept. Without a
     * group the button is set directly.
     */
    public void check() {
        if (mRadioGroup != null) {
            mRadioGroup.check(id);
        } else {
            mRadioButton.setChecked(true);
        }
    }

    public void enable() {
        mView.setEnabled(true);
        mRadioButton.setEnabled(true);
        mDiscountTitleTextView.setTextColor(textGenericColor);
        mDiscountDescriptionTextView.setTextColor(textGenericColor);
        mDiscountAmountTextView.setTextColor(textGenericColor);
    }

    /**
     * Also unchecks the button, which fires onDiscountUnselected if it was checked.
     */
    public void disable() {
        mView.setEnabled(false);
        mRadioButton.setEnabled(false);
        mRadioButton.setChecked(false);
        mDiscountTitleTextView.setTextColor(textSecondaryColor);
        mDiscountDescriptionTextView.setTextColor(textSecondaryColor);
        mDiscountAmountTextView.setTextColor(textSecondaryColor);
    }
}
