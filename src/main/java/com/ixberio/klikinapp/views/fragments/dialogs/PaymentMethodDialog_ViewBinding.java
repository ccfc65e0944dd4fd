/*
 * Wires the views of a PaymentMethodDialog layout into that dialog's fields and clears them again.
 * The constructor looks up each view in the given root by id, casts it to the field's type and
 * assigns it to the target. unbind later sets every one of those fields back to null. The two
 * steps must run in that order, and unbind may run only once, since a second call finds no target
 * and throws.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixberio.klikinapp.R;

public class PaymentMethodDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog only between construction and unbind; the null reference afterwards is what
   * marks the bindings as cleared.
   */
  private PaymentMethodDialog target;

  /**
   * Every lookup is required: if the source tree lacks one of these ids, or the view has another
   * class, the lookup throws and names the field from the quoted description. The layout must
   * therefore contain all eighteen views.
   */
  public PaymentMethodDialog_ViewBinding(PaymentMethodDialog target, View source) {
    this.target = target;

    target.creditCardCardView = Utils.findRequiredViewAsType(source, R.id.creditCardCardView, "field 'creditCardCardView'", CardView.class);
    target.noCrecitCardSelectedImageView = Utils.findRequiredViewAsType(source, R.id.no_credit_card_selected_image_view, "field 'noCrecitCardSelectedImageView'", ImageView.class);
    target.selectedCardBrandImageView = Utils.findRequiredViewAsType(source, R.id.selected_card_brand_image_view, "field 'selectedCardBrandImageView'", ImageView.class);
    target.selectedCardInfoLinearLayout = Utils.findRequiredViewAsType(source, R.id.selected_card_info_linear_layout, "field 'selectedCardInfoLinearLayout'", LinearLayout.class);
    target.cardAliasTextView = Utils.findRequiredViewAsType(source, R.id.card_alias_text_view, "field 'cardAliasTextView'", TextView.class);
    target.cardNumberTextView = Utils.findRequiredViewAsType(source, R.id.card_number_text_view, "field 'cardNumberTextView'", TextView.class);
    target.cardExpiryTextView = Utils.findRequiredViewAsType(source, R.id.card_expiry_date_text_view, "field 'cardExpiryTextView'", TextView.class);
    target.changeSelectedCardButton = Utils.findRequiredViewAsType(source, R.id.change_selected_card_button, "field 'changeSelectedCardButton'", Button.class);
    target.masterpassCardView = Utils.findRequiredViewAsType(source, R.id.masterpassCardView, "field 'masterpassCardView'", CardView.class);
    target.ticketRestaurantCardView = Utils.findRequiredViewAsType(source, R.id.ticketRestaurantCardView, "field 'ticketRestaurantCardView'", CardView.class);
    target.cashCardView = Utils.findRequiredViewAsType(source, R.id.cashCardView, "field 'cashCardView'", CardView.class);
    target.dataphoneCardView = Utils.findRequiredViewAsType(source, R.id.dataphoneCardView, "field 'dataphoneCardView'", CardView.class);
    // Each of the five payment options has both a card view and a radio button bound; the first
    // view that is missing stops the constructor, so later fields stay unassigned.
    target.creditCardRadioButton = Utils.findRequiredViewAsType(source, R.id.creditCardRadioButton, "field 'creditCardRadioButton'", RadioButton.class);
    target.masterpassRadioButton = Utils.findRequiredViewAsType(source, R.id.masterpassRadioButton, "field 'masterpassRadioButton'", RadioButton.class);
    target.ticketRestaurantRadioButton = Utils.findRequiredViewAsType(source, R.id.ticketRestaurantRadioButton, "field 'ticketRestaurantRadioButton'", RadioButton.class);
    target.cashRadioButton = Utils.findRequiredViewAsType(source, R.id.cashRadioButton, "field 'cashRadioButton'", RadioButton.class);
    target.dataphoneRadioButton = Utils.findRequiredViewAsType(source, R.id.dataphoneRadioButton, "field 'dataphoneRadioButton'", RadioButton.class);
    target.allowedCardsTextView = Utils.findRequiredViewAsType(source, R.id.allowed_cards_text_view, "field 'allowedCardsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local and nulling the field before clearing the views makes a
    // repeated call fail at the check instead of touching the dialog again.
    PaymentMethodDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the dialog's references to the view tree so the views can be
    // released; the dialog must not use these fields after unbind.
    target.creditCardCardView = null;
    target.noCrecitCardSelectedImageView = null;
    target.selectedCardBrandImageView = null;
    target.selectedCardInfoLinearLayout = null;
    target.cardAliasTextView = null;
    target.cardNumberTextView = null;
    target.cardExpiryTextView = null;
    target.changeSelectedCardButton = null;
    target.masterpassCardView = null;
    target.ticketRestaurantCardView = null;
    target.cashCardView = null;
    target.dataphoneCardView = null;
    target.creditCardRadioButton = null;
    target.masterpassRadioButton = null;
    target.ticketRestaurantRadioButton = null;
    target.cashRadioButton = null;
    target.dataphoneRadioButton = null;
    target.allowedCardsTextView = null;
  }
}
