/*
 * Binds CartCheckoutActivity's views and click handlers. The constructor looks up each view by id
 * in the given root, casts it to its field type, stores it in the activity and hooks the three
 * buttons to the activity's click methods. unbind undoes this by nulling each field and removing
 * the listeners, and may run only once. Every view is required, so a layout without one of the ids
 * fails at binding time rather than on first use.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberio.klikinapp.R;

public class CartCheckoutActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses it to detect a second call.
   */
  private CartCheckoutActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners; the continue
   * button has no field in the activity and is held only here.
   */
  private View viewCartCheckoutDiscountCodeButton;

  private View viewCartCheckoutChangePaymentMethodButton;

  private View viewCartCheckoutContinueButton;

  public CartCheckoutActivity_ViewBinding(CartCheckoutActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // as initUi does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public CartCheckoutActivity_ViewBinding(final CartCheckoutActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs both a cast field and a listener.
    View view;
    // Each lookup throws if the id is missing from the layout; the quoted text names the field in
    // that error.
    target.mSubtotalTextView = Utils.findRequiredViewAsType(source, R.id.cart_checkout_subtotal_text_view, "field 'mSubtotalTextView'", TextView.class);
    target.mDiscountsLayout = Utils.findRequiredView(source, R.id.cart_checkout_discounts_layout, "field 'mDiscountsLayout'");
    target.mDiscountsRadioGroup = Utils.findRequiredViewAsType(source, R.id.cart_checkout_discounts_radio_group, "field 'mDiscountsRadioGroup'", RadioGroup.class);
    target.mDiscountCodeLayout = Utils.findRequiredView(source, R.id.cart_checkout_discount_code_layout, "field 'mDiscountCodeLayout'");
    target.mDiscountCodeInputLayout = Utils.findRequiredViewAsType(source, R.id.cart_checkout_discount_code_input_layout, "field 'mDiscountCodeInputLayout'", TextInputLayout.class);
    target.mDiscountCodeEditText = Utils.findRequiredViewAsType(source, R.id.cart_checkout_discount_code_edit_text, "field 'mDiscountCodeEditText'", EditText.class);
    // The clickable button is looked up once and then cast, so one lookup serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.cart_checkout_discount_code_button, "field 'mDiscountCodeButton' and method 'onDiscountCodeClicked'");
    target.mDiscountCodeButton = Utils.castView(view, R.id.cart_checkout_discount_code_button, "field 'mDiscountCodeButton'", Button.class);
    viewCartCheckoutDiscountCodeButton = view;
    // The debouncing listener ignores clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap runs onDiscountCodeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiscountCodeClicked();
      }
    });
    target.mDiscountCodeProgressBar = Utils.findRequiredViewAsType(source, R.id.cart_checkout_discount_code_progress_bar, "field 'mDiscountCodeProgressBar'", ProgressBar.class);
    target.mDeliveryFeesLayout = Utils.findRequiredView(source, R.id.cart_checkout_delivery_fees_layout, "field 'mDeliveryFeesLayout'");
    target.mDeliveryFeesTextView = Utils.findRequiredViewAsType(source, R.id.cart_checkout_delivery_fees_text_view, "field 'mDeliveryFeesTextView'", TextView.class);
    target.mFreeDeliveryTextView = Utils.findRequiredViewAsType(source, R.id.cart_checkout_free_delivery_text_view, "field 'mFreeDeliveryTextView'", TextView.class);
    target.mShoppingBagsLayout = Utils.findRequiredView(source, R.id.cart_checkout_shopping_bags_layout, "field 'mShoppingBagsLayout'");
    target.mShoppingBagsLabelTextView = Utils.findRequiredViewAsType(source, R.id.cart_checkout_shopping_bags_label_text_view, "field 'mShoppingBagsLabelTextView'", TextView.class);
    target.mShoppingBagsTextView = Utils.findRequiredViewAsType(source, R.id.cart_checkout_shopping_bags_text_view, "field 'mShoppingBagsTextView'", TextView.class);
    target.mTipLayout = Utils.findRequiredView(source, R.id.cart_checkout_tip_layout, "field 'mTipLayout'");
    target.mTipEditText = Utils.findRequiredViewAsType(source, R.id.cart_checkout_tip_edit_text, "field 'mTipEditText'", EditText.class);
    target.mTipCurrencyTextView = Utils.findRequiredViewAsType(source, R.id.cart_checkout_tip_currency_text_view, "field 'mTipCurrencyTextView'", TextView.class);
    target.mTipPriceLayout = Utils.findRequiredView(source, R.id.cart_checkout_tip_price_layout, "field 'mTipPriceLayout'");
    target.mTipPriceTextView = Utils.findRequiredViewAsType(source, R.id.cart_checkout_tip_price_text_view, "field 'mTipPriceTextView'", TextView.class);
    target.mTotalTextView = Utils.findRequiredViewAsType(source, R.id.cart_checkout_total_text_view, "field 'mTotalTextView'", TextView.class);
    target.mPaymentMethodLayout = Utils.findRequiredView(source, R.id.cart_checkout_payment_method_layout, "field 'mPaymentMethodLayout'");
    target.mPaymentMethodTextView = Utils.findRequiredViewAsType(source, R.id.cart_checkout_payment_method_text_view, "field 'mPaymentMethodTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_checkout_change_payment_method_button, "field 'mChangePaymentMethodButton' and method 'onChangePaymentMethodClicked'");
    target.mChangePaymentMethodButton = Utils.castView(view, R.id.cart_checkout_change_payment_method_button, "field 'mChangePaymentMethodButton'", Button.class);
    viewCartCheckoutChangePaymentMethodButton = view;
    // Same debouncing as the discount code button, here for opening the payment method options.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePaymentMethodClicked();
      }
    });
    target.mCommentsEditText = Utils.findRequiredViewAsType(source, R.id.cart_checkout_comments_edit_text, "field 'mCommentsEditText'", EditText.class);
    // Only the click method is bound for this view; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.cart_checkout_continue_button, "method 'onContinueClicked'");
    viewCartCheckoutContinueButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CartCheckoutActivity target = this.target;
    // A second unbind fails here, because the target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field in the activity is null, so a view method called later would
    // throw.
    target.mSubtotalTextView = null;
    target.mDiscountsLayout = null;
    target.mDiscountsRadioGroup = null;
    target.mDiscountCodeLayout = null;
    target.mDiscountCodeInputLayout = null;
    target.mDiscountCodeEditText = null;
    target.mDiscountCodeButton = null;
    target.mDiscountCodeProgressBar = null;
    target.mDeliveryFeesLayout = null;
    target.mDeliveryFeesTextView = null;
    target.mFreeDeliveryTextView = null;
    target.mShoppingBagsLayout = null;
    target.mShoppingBagsLabelTextView = null;
    target.mShoppingBagsTextView = null;
    target.mTipLayout = null;
    target.mTipEditText = null;
    target.mTipCurrencyTextView = null;
    target.mTipPriceLayout = null;
    target.mTipPriceTextView = null;
    target.mTotalTextView = null;
    target.mPaymentMethodLayout = null;
    target.mPaymentMethodTextView = null;
    target.mChangePaymentMethodButton = null;
    target.mCommentsEditText = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the buttons no
    // longer reach it.
    viewCartCheckoutDiscountCodeButton.setOnClickListener(null);
    viewCartCheckoutDiscountCodeButton = null;
    viewCartCheckoutChangePaymentMethodButton.setOnClickListener(null);
    viewCartCheckoutChangePaymentMethodButton = null;
    viewCartCheckoutContinueButton.setOnClickListener(null);
    viewCartCheckoutContinueButton = null;
  }
}
