/*
 * Binds the cart promotions screen's views into fields of CartPromotionsActivity and releases them
 * again in unbind. The constructor looks up each view by id under a root view, stores it in the
 * matching activity field and attaches a debounced click listener to the pay button that calls
 * onPayButtonClicked. unbind nulls every field and detaches that listener. It may run only once
 * per binding, and after it the activity must not touch the bound fields until a new binding is
 * made.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class CartPromotionsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private CartPromotionsActivity target;

  /**
   * Kept separately from target.payButton so unbind can still reach the view and remove its
   * listener after the activity fields are cleared.
   */
  private View payButtonView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set before this is constructed.
   */
  public CartPromotionsActivity_ViewBinding(CartPromotionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Declared final because the anonymous click listener below captures target.
   */
  public CartPromotionsActivity_ViewBinding(final CartPromotionsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has a different
    // type, and the quoted text names the field in that error message.
    target.mCartPromotionsKliksLabelTextView = Utils.findRequiredViewAsType(source, R.id.cart_promotions_kliks_label_text_view, "field 'mCartPromotionsKliksLabelTextView'", TextView.class);
    target.mCartPromotionsTotalKliksTextView = Utils.findRequiredViewAsType(source, R.id.cart_promotions_total_kliks_text_view, "field 'mCartPromotionsTotalKliksTextView'", TextView.class);
    target.mCartPromotionsSeekBar = Utils.findRequiredViewAsType(source, R.id.cart_promotions_seekbar, "field 'mCartPromotionsSeekBar'", SeekBar.class);
    target.mCartPromotionsKliksValueTextView = Utils.findRequiredViewAsType(source, R.id.cart_promotions_kliks_value_text_view, "field 'mCartPromotionsKliksValueTextView'", TextView.class);
    target.mCartPromotionsKliksTextView = Utils.findRequiredViewAsType(source, R.id.cart_promotions_kliks_text_view, "field 'mCartPromotionsKliksTextView'", TextView.class);
    target.mCartPromotionsRewardsLinearLayout = Utils.findRequiredViewAsType(source, R.id.cart_promotions_rewards_linear_layout, "field 'mCartPromotionsRewardsLinearLayout'", LinearLayout.class);
    target.mCartPromotionsLabelTextView = Utils.findRequiredViewAsType(source, R.id.cart_promotions_label_text_view, "field 'mCartPromotionsLabelTextView'", TextView.class);
    target.mCartRegularPromotionsRadioGroup = Utils.findRequiredViewAsType(source, R.id.cart_regular_promotions_radio_group, "field 'mCartRegularPromotionsRadioGroup'", RadioGroup.class);
    target.mCartPromotionsSeparatorView = Utils.findRequiredView(source, R.id.cart_promotions_separator_view, "field 'mCartPromotionsSeparatorView'");
    target.mCartPromotionsGiftsLabelTextView = Utils.findRequiredView(source, R.id.cart_promotions_gifts_label_text_view, "field 'mCartPromotionsGiftsLabelTextView'");
    target.mCartGiftPromotionsRadioGroup = Utils.findRequiredViewAsType(source, R.id.cart_gift_promotions_radio_group, "field 'mCartGiftPromotionsRadioGroup'", RadioGroup.class);
    target.mIndividualPaymentMethodLabelTextView = Utils.findRequiredViewAsType(source, R.id.individual_payment_method_label_text_view, "field 'mIndividualPaymentMethodLabelTextView'", TextView.class);
    target.mMasterpassImageView = Utils.findRequiredViewAsType(source, R.id.masterpass_image_view, "field 'mMasterpassImageView'", ImageView.class);
    target.mPaymentMethodLayout = Utils.findRequiredViewAsType(source, R.id.payment_method_layout, "field 'mPaymentMethodLayout'", ViewGroup.class);
    target.mIndividualPaymentMethodImageView = Utils.findRequiredViewAsType(source, R.id.individual_payment_method_image_view, "field 'mIndividualPaymentMethodImageView'", ImageView.class);
    target.mIndividualPaymentMethodTextView = Utils.findRequiredViewAsType(source, R.id.individual_payment_method_text_view, "field 'mIndividualPaymentMethodTextView'", TextView.class);
    target.mCartPriceTextView = Utils.findRequiredViewAsType(source, R.id.cart_price_text_view, "field 'mCartPriceTextView'", TextView.class);
    // One lookup serves both the payButton field and the click method, which is why the
    // description names both.
    View view = Utils.findRequiredView(source, R.id.check_promotions_and_pay_button, "field 'payButton' and method 'onPayButtonClicked'");
    // castView only checks and casts the view already found; it does not search again.
    target.payButton = Utils.castView(view, R.id.check_promotions_and_pay_button, "field 'payButton'", Button.class);
    payButtonView = view;
    // The debouncing listener drops repeated taps that arrive before the previous click has been
    // re-enabled, so rapid taps on pay do not call onPayButtonClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CartPromotionsActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding is marked spent even if a later step
    // fails.
    this.target = null;

    target.mCartPromotionsKliksLabelTextView = null;
    target.mCartPromotionsTotalKliksTextView = null;
    target.mCartPromotionsSeekBar = null;
    target.mCartPromotionsKliksValueTextView = null;
    target.mCartPromotionsKliksTextView = null;
    target.mCartPromotionsRewardsLinearLayout = null;
    target.mCartPromotionsLabelTextView = null;
    target.mCartRegularPromotionsRadioGroup = null;
    target.mCartPromotionsSeparatorView = null;
    target.mCartPromotionsGiftsLabelTextView = null;
    target.mCartGiftPromotionsRadioGroup = null;
    target.mIndividualPaymentMethodLabelTextView = null;
    target.mMasterpassImageView = null;
    target.mPaymentMethodLayout = null;
    target.mIndividualPaymentMethodImageView = null;
    target.mIndividualPaymentMethodTextView = null;
    target.mCartPriceTextView = null;
    target.payButton = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, so the
    // view no longer keeps it reachable.
    payButtonView.setOnClickListener(null);
    payButtonView = null;
  }
}
