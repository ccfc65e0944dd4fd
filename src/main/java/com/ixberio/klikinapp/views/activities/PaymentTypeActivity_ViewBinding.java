/*
 * Connects the two payment-type buttons to PaymentTypeActivity with ButterKnife: the manual button
 * calls showPriceDialog() and the QR button calls showQr(). Each button is held in its own field
 * so that unbind() can remove its click listener; calling unbind() a second time throws
 * IllegalStateException.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class PaymentTypeActivity_ViewBinding implements Unbinder {
    private PaymentTypeActivity target;

    /**
     * Manual-entry button, kept only so unbind() can detach its listener.
     */
    private View view7f0a0286;
    /**
     * QR button, kept for the same reason.
     */
    private View view7f0a0293;

    public PaymentTypeActivity_ViewBinding(PaymentTypeActivity target) {
        // Looks the buttons up from the window's decor view, so both ids must be present once the
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public PaymentTypeActivity_ViewBinding(final PaymentTypeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.payment_manual_button, "method 'showPriceDialog'");
        view7f0a0286 = view;
        // Debounced, so a quick double tap opens the bill dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPriceDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.payment_qr_button, "method 'showQr'");
        view7f0a0293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showQr();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentTypeActivity target = this.target;
        // Guards against a second unbind(), which would otherwise fail on the already nulled
        // button fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // The activity has no button fields to clear, so removing the listeners is all that drops
        // the references to it.
        view7f0a0286.setOnClickListener(null);
        view7f0a0286 = null;
        view7f0a0293.setOnClickListener(null);
        view7f0a0293 = null;
    }
}
