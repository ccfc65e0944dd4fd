/*
 * Connects a PaymentsListAdapter.PaymentHolder to the views of its inflated row. The constructor
 * finds seven text views by id in the given row view, stores them in the holder's fields, and then
 * resolves two colors through that view's context. unbind clears the view references so the holder
 * no longer keeps the row's widgets reachable.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class PaymentsListAdapter$PaymentHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. The first unbind sets it to null, which is how a second call is
     * detected and rejected.
     */
    private PaymentsListAdapter.PaymentHolder target;

    public PaymentsListAdapter$PaymentHolder_ViewBinding(PaymentsListAdapter.PaymentHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is absent from the row
        // or the view is not a TextView, so the layout and these fields must stay in step.
        target.mHeaderTextView = Utils.findRequiredViewAsType(source, R.id.adapter_payments_header_text_view, "field 'mHeaderTextView'", TextView.class);
        target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.adapter_payments_date_text_view, "field 'mDateTextView'", TextView.class);
        target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.adapter_payments_price_text_view, "field 'mPriceTextView'", TextView.class);
        target.mTipTextView = Utils.findRequiredViewAsType(source, R.id.adapter_payments_tip_text_view, "field 'mTipTextView'", TextView.class);
        target.mKliksTextView = Utils.findRequiredViewAsType(source, R.id.adapter_payments_kliks_text_view, "field 'mKliksTextView'", TextView.class);
        target.mUsedKliksTextView = Utils.findRequiredViewAsType(source, R.id.adapter_payments_used_kliks_text_view, "field 'mUsedKliksTextView'", TextView.class);
        target.mReferenceTextView = Utils.findRequiredViewAsType(source, R.id.adapter_payments_reference_text_view, "field 'mReferenceTextView'", TextView.class);
        Context context = source.getContext();
        // Colors are plain ints, resolved once per row through the row view's context, so unbind
        // has no view reference to clear for them.
        target.white = ContextCompat.getColor(context, R.color.white);
        target.gray = ContextCompat.getColor(context, R.color.colorPrimaryLight);
    }

    @Override
    public void unbind() {
        PaymentsListAdapter.PaymentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeaderTextView = null;
        target.mDateTextView = null;
        target.mPriceTextView = null;
        target.mTipTextView = null;
        target.mKliksTextView = null;
        target.mUsedKliksTextView = null;
        target.mReferenceTextView = null;
    }
}
