/*
 * Binds the payment success screen's views, its close button and its status colours and icons onto
 * a PaymentSuccessActivity with ButterKnife, then releases them again in unbind(). The constructor
 * looks up every view field by id under a root view, hooks the close button to target.close(), and
 * resolves two colours and two drawables from that root's context. unbind() may run only once per
 * binding: it clears the target reference, nulls each view field and detaches the click listener.
 * The colour and drawable fields set here are left as they are by unbind().
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

/**
 * Holds the activity between construction and unbind(); the same object is the one whose fields
 * are filled and later nulled.
 */
public class PaymentSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which is how a second unbind() call is detected and rejected.
     */
    private PaymentSuccessActivity target;

    /**
     * Keeps the close button itself, because the activity has no field for it and unbind() still
     * needs it to remove the click listener.
     */
    private View view7f0a0365;

    /**
     * Uses the window's decor view as the lookup root, so every id below must exist somewhere in
     * the activity's whole view tree once its content view is set.
     */
    public PaymentSuccessActivity_ViewBinding(PaymentSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each view by id under source and assigns it directly to the target's fields, so
     * those fields must be reachable from this package and must not be private.
     */
    public PaymentSuccessActivity_ViewBinding(final PaymentSuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception when the id is missing or the view is of
        // another class; the quoted text names the field in that error message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", TextView.class);
        target.mKliksTextView = Utils.findRequiredViewAsType(source, R.id.success_booking_kliks_text_view, "field " +
                "'mKliksTextView'", TextView.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field " +
                "'mNestedScrollView'", NestedScrollView.class);
        // The separator is bound as a plain View with no cast, so any widget type may carry this
        // id in the layout.
        target.mSeparator = Utils.findRequiredView(source, R.id.separator, "field 'mSeparator'");
        target.mOrderDetailsContent = Utils.findRequiredViewAsType(source, R.id.order_details_card_view, "field " +
                "'mOrderDetailsContent'", CardView.class);
        target.commerceNameTextView = Utils.findRequiredViewAsType(source, R.id.commerce_name_text_view, "field " +
                "'commerceNameTextView'", TextView.class);
        target.orderReferenceLabelTextView = Utils.findRequiredViewAsType(source, R.id.order_reference_label, "field " +
                "'orderReferenceLabelTextView'", TextView.class);
        target.orderReferenceTextView = Utils.findRequiredViewAsType(source, R.id.order_reference_text_view, "field " +
                "'orderReferenceTextView'", TextView.class);
        target.orderTypeLabelTextView = Utils.findRequiredViewAsType(source, R.id.order_type_label, "field " +
                "'orderTypeLabelTextView'", TextView.class);
        target.orderTypeTextView = Utils.findRequiredViewAsType(source, R.id.order_type_text_view, "field " +
                "'orderTypeTextView'", TextView.class);
        target.pickupTimeLabelTextView = Utils.findRequiredViewAsType(source, R.id.pickup_time_label, "field " +
                "'pickupTimeLabelTextView'", TextView.class);
        target.pickupTimeTextView = Utils.findRequiredViewAsType(source, R.id.pickup_time_text_view, "field " +
                "'pickupTimeTextView'", TextView.class);
        target.deliveryTimeLabelTextView = Utils.findRequiredViewAsType(source, R.id.delivery_time_label, "field " +
                "'deliveryTimeLabelTextView'", TextView.class);
        target.deliveryTimeTextView = Utils.findRequiredViewAsType(source, R.id.delivery_time_text_view, "field " +
                "'deliveryTimeTextView'", TextView.class);
        target.orderDateLabelTextView = Utils.findRequiredViewAsType(source, R.id.order_date_label, "field " +
                "'orderDateLabelTextView'", TextView.class);
        target.orderDateTextView = Utils.findRequiredViewAsType(source, R.id.order_date_text_view, "field " +
                "'orderDateTextView'", TextView.class);
        target.orderOriginLabelTextView = Utils.findRequiredViewAsType(source, R.id.order_origin_label, "field " +
                "'orderOriginLabelTextView'", TextView.class);
        target.orderOriginTextView = Utils.findRequiredViewAsType(source, R.id.order_origin_text_view, "field " +
                "'orderOriginTextView'", TextView.class);
        target.paymentMethodLabelTextView = Utils.findRequiredViewAsType(source, R.id.payment_method_label, "field " +
                "'paymentMethodLabelTextView'", TextView.class);
        target.paymentMethodTextView = Utils.findRequiredViewAsType(source, R.id.payment_method_text_view, "field " +
                "'paymentMethodTextView'", TextView.class);
        target.kliksLabelTextView = Utils.findRequiredViewAsType(source, R.id.kliks_label, "field " +
                "'kliksLabelTextView'", TextView.class);
        target.kliksTextView = Utils.findRequiredViewAsType(source, R.id.kliks_text_view, "field " +
                "'kliksTextView'", TextView.class);
        target.kliksEarnedLabelTextView = Utils.findRequiredViewAsType(source, R.id.kliks_earned_label, "field " +
                "'kliksEarnedLabelTextView'", TextView.class);
        target.kliksEarnedTextView = Utils.findRequiredViewAsType(source, R.id.kliks_earned_text_view, "field " +
                "'kliksEarnedTextView'", TextView.class);
        target.orderStatusLabelTextView = Utils.findRequiredViewAsType(source, R.id.order_status_label, "field " +
                "'orderStatusLabelTextView'", TextView.class);
        target.orderStatusTextView = Utils.findRequiredViewAsType(source, R.id.order_status_text_view, "field " +
                "'orderStatusTextView'", TextView.class);
        target.deliveryPriceLabelTextView = Utils.findRequiredViewAsType(source, R.id.delivery_price_label, "field " +
                "'deliveryPriceLabelTextView'", TextView.class);
        target.deliveryPriceTextView = Utils.findRequiredViewAsType(source, R.id.delivery_price_text_view, "field " +
                "'deliveryPriceTextView'", TextView.class);
        target.bagPriceLabelTextView = Utils.findRequiredViewAsType(source, R.id.bag_price_label, "field " +
                "'bagPriceLabelTextView'", TextView.class);
        target.bagPriceTextView = Utils.findRequiredViewAsType(source, R.id.bag_price_text_view, "field " +
                "'bagPriceTextView'", TextView.class);
        target.orderPriceLabelTextView = Utils.findRequiredViewAsType(source, R.id.order_price_label, "field " +
                "'orderPriceLabelTextView'", TextView.class);
        target.orderPriceTextView = Utils.findRequiredViewAsType(source, R.id.order_price_text_view, "field " +
                "'orderPriceTextView'", TextView.class);
        // Both separators are plain Views, bound like mSeparator without a type check.
        target.observationsTopSeparatorView = Utils.findRequiredView(source, R.id.observations_top_separator, "field " +
                "'observationsTopSeparatorView'");
        target.observationsLabelTextView = Utils.findRequiredViewAsType(source, R.id.observations_label, "field " +
                "'observationsLabelTextView'", TextView.class);
        target.observationsTextView = Utils.findRequiredViewAsType(source, R.id.observations_text_view, "field " +
                "'observationsTextView'", TextView.class);
        target.productsTopSeparatorView = Utils.findRequiredView(source, R.id.products_top_separator, "field " +
                "'productsTopSeparatorView'");
        // The products list is only bound here; its adapter and layout manager have to be set by
        // the activity itself.
        target.productsRecyclerView = Utils.findRequiredViewAsType(source, R.id.products_recycler_view, "field " +
                "'productsRecyclerView'", RecyclerView.class);
        // The quoted method name is used only in the error raised if the button is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.success_booking_button, "method 'close'");
        view7f0a0365 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // re-enabled on the main thread, so a quick double tap calls close() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });

        // Colours and drawables are resolved through the root view's context, so they follow that
        // context's theme and configuration.
        Context context = source.getContext();
        // Stored as resolved ARGB ints, not resource ids, so the activity can pass them straight
        // to setters such as setTextColor.
        target.colorConfirmed = ContextCompat.getColor(context, R.color.orderConfirmed);
        target.colorCancelled = ContextCompat.getColor(context, R.color.orderCancelled);
        // Each call returns a Drawable for the activity to show as the confirmed or cancelled
        // status icon.
        target.icConfirmed = ContextCompat.getDrawable(context, R.drawable.ic_booking_confirmed);
        target.icCancelled = ContextCompat.getDrawable(context, R.drawable.ic_booking_cancelled);
    }

    /**
     * Must be called at most once; the activity's views are no longer reachable through its fields
     * after it returns.
     */
    @Override
    public void unbind() {
        PaymentSuccessActivity target = this.target;
        // A second call finds target already null and throws instead of failing later on a null
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so the binding itself stops
        // holding the activity.
        this.target = null;

        // Only view fields are nulled; colorConfirmed, colorCancelled, icConfirmed and icCancelled
        // keep their values.
        target.mTitle = null;
        target.mMessage = null;
        target.mKliksTextView = null;
        target.mNestedScrollView = null;
        target.mSeparator = null;
        target.mOrderDetailsContent = null;
        target.commerceNameTextView = null;
        target.orderReferenceLabelTextView = null;
        target.orderReferenceTextView = null;
        target.orderTypeLabelTextView = null;
        target.orderTypeTextView = null;
        target.pickupTimeLabelTextView = null;
        target.pickupTimeTextView = null;
        target.deliveryTimeLabelTextView = null;
        target.deliveryTimeTextView = null;
        target.orderDateLabelTextView = null;
        target.orderDateTextView = null;
        target.orderOriginLabelTextView = null;
        target.orderOriginTextView = null;
        target.paymentMethodLabelTextView = null;
        target.paymentMethodTextView = null;
        target.kliksLabelTextView = null;
        target.kliksTextView = null;
        target.kliksEarnedLabelTextView = null;
        target.kliksEarnedTextView = null;
        target.orderStatusLabelTextView = null;
        target.orderStatusTextView = null;
        target.deliveryPriceLabelTextView = null;
        target.deliveryPriceTextView = null;
        target.bagPriceLabelTextView = null;
        target.bagPriceTextView = null;
        target.orderPriceLabelTextView = null;
        target.orderPriceTextView = null;
        target.observationsTopSeparatorView = null;
        target.observationsLabelTextView = null;
        target.observationsTextView = null;
        target.productsTopSeparatorView = null;
        target.productsRecyclerView = null;

        // The listener captures target, so removing it stops the button from keeping the activity
        // reachable and from calling close() after unbinding.
        view7f0a0365.setOnClickListener(null);
        view7f0a0365 = null;
    }
}
