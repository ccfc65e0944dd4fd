/*
 * Lets the user choose a payment method (CASH, MASTERPASS, TICKET_RESTAURANT, APP or DATAPHONE)
 * and, for APP, a saved payment card, in a dialog that back and outside taps cannot close.
 * newInstance stores the config and cards as Gson JSON beside the method codes and parent type.
 * onCreateDialog restores them, binds the views, shows only the available methods and picks the
 * initial card and method. A new card comes back through onActivityResult from
 * SelectPaymentCardActivity. Continue calls sendResult, which hands the method code and card to
 * the host activity or target fragment.
 */
package com.ixberio.klikinapp.views.fragments.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.model.entities.PaymentConfigDTO;
import com.ixberio.klikinapp.utils.PaymentCardUtils;
import com.ixberio.klikinapp.views.activities.SelectPaymentCardActivity;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.List;

public class PaymentMethodDialog extends DialogFragment {

    /**
     * Chooses who gets the result in sendResult: the activity for PARENT_TYPE_ACTIVITY, otherwise
     * the target fragment; either must implement MethodSelectionListener.
     */
    public static final int PARENT_TYPE_ACTIVITY = 0;
    public static final int PARENT_TYPE_FRAGMENT = 1;

    private static final String ARG_TYPE = "type";
    private static final String ARG_AVAILABLE_METHODS = "methods";
    private static final String ARG_SELECTED = "selected";
    private static final String ARG_PAYMENT_CARDS = "cards";
    private static final String ARG_SELECTED_PAYMENT_CARD = "selectedCardId";
    private static final String ARG_USE_DEFAULT_PAYMENT_CARD = "useDefaultPaymentCard";
    private static final String ARG_PAYMENT_CONFIG = "paymentConfig";

    private int mType;
    /**
     * Method codes the dialog may show; sendResult takes the first as the fallback choice.
     */
    private String[] mAvailableMethods;
    private String mSelected;
    /**
     * Always an instance from mPaymentCards, resolved by id in getCardById, or null when no card
     * applies.
     */
    private PaymentCardDTO mSelectedPaymentCard;

    @BindView(R.id.masterpassCardView)
    CardView masterpassCardView;
    @BindView(R.id.masterpassRadioButton)
    RadioButton masterpassRadioButton;
    @BindView(R.id.cashCardView)
    CardView cashCardView;
    @BindView(R.id.cashRadioButton)
    RadioButton cashRadioButton;
    @BindView(R.id.creditCardCardView)
    CardView creditCardCardView;
    @BindView(R.id.creditCardRadioButton)
    RadioButton creditCardRadioButton;
    @BindView(R.id.ticketRestaurantRadioButton)
    RadioButton ticketRestaurantRadioButton;
    @BindView(R.id.ticketRestaurantCardView)
    CardView ticketRestaurantCardView;
    @BindView(R.id.dataphoneCardView)
    CardView dataphoneCardView;
    @BindView(R.id.dataphoneRadioButton)
    RadioButton dataphoneRadioButton;
    @BindView(R.id.card_alias_text_view)
    TextView cardAliasTextView;
    @BindView(R.id.card_number_text_view)
    TextView cardNumberTextView;
    @BindView(R.id.card_expiry_date_text_view)
    TextView cardExpiryTextView;
    @BindView(R.id.selected_card_brand_image_view)
    ImageView selectedCardBrandImageView;
    @BindView(R.id.change_selected_card_button)
    Button changeSelectedCardButton;
    @BindView(R.id.selected_card_info_linear_layout)
    LinearLayout selectedCardInfoLinearLayout;
    @BindView(R.id.no_credit_card_selected_image_view)
    ImageView noCrecitCardSelectedImageView;
    @BindView(R.id.allowed_cards_text_view)
    TextView allowedCardsTextView;

    private List<PaymentCardDTO> mPaymentCards;
    private Boolean mUseDefault;
    private PaymentConfigDTO mPaymentConfig;


    @NotNull
    public static PaymentMethodDialog newInstance(PaymentConfigDTO paymentConfig, int type, String[] availableMethods, String selected, List<PaymentCardDTO> paymentCards, String selectedCard, Boolean useDefaultPaymentCard) {
        PaymentMethodDialog dialog = new PaymentMethodDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        // Config and card list go into the Bundle as JSON strings and are parsed back in
        // onCreateDialog.
        bundle.putString(ARG_PAYMENT_CONFIG, new Gson().toJson(paymentConfig));
        bundle.putStringArray(ARG_AVAILABLE_METHODS, availableMethods);
        bundle.putString(ARG_SELECTED, selected);
        bundle.putString(ARG_PAYMENT_CARDS, new Gson().toJson(paymentCards));
        bundle.putString(ARG_SELECTED_PAYMENT_CARD, selectedCard);
        bundle.putBoolean(ARG_USE_DEFAULT_PAYMENT_CARD, useDefaultPaymentCard);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        mType = getArguments().getInt(ARG_TYPE);
        mPaymentConfig = new Gson().fromJson(getArguments().getString(ARG_PAYMENT_CONFIG), PaymentConfigDTO.class);
        mAvailableMethods = getArguments().getStringArray(ARG_AVAILABLE_METHODS);
        mSelected = getArguments().getString(ARG_SELECTED);
        // The TypeToken keeps the element type, which Gson cannot recover from a raw List; JSON
        // "null" parses to null, which the null checks below allow.
        mPaymentCards = new Gson().fromJson(getArguments().getString(ARG_PAYMENT_CARDS), new TypeToken<List<PaymentCardDTO>>() {
        }.getType());
        mUseDefault = getArguments().getBoolean(ARG_USE_DEFAULT_PAYMENT_CARD, false);

        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_payment_method, null, false);
        ButterKnife.bind(this, view);

        // The back key is consumed so the dialog can only be left by confirming a method
        Dialog dialog = new MaterialDialog.Builder(requireActivity())
                .title(R.string.choose_payment_method)
                .customView(view, true)
                .positiveText(R.string.delivery_continue)
                .onPositive((dialog1, which) -> sendResult())
                .keyListener((dialogInterface, i, keyEvent) -> i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP)
                .build();
        // Together with the key listener, this leaves the positive button as the only way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // Each method gets the same listener on its radio button and its card, so tapping either
        // selects it; the strings must match the cases in setChecked.
        cashRadioButton.setOnClickListener(v -> setChecked("CASH"));
        cashCardView.setOnClickListener(v -> setChecked("CASH"));

        masterpassRadioButton.setOnClickListener(v -> setChecked("MASTERPASS"));
        masterpassCardView.setOnClickListener(v -> setChecked("MASTERPASS"));

        ticketRestaurantRadioButton.setOnClickListener(v -> setChecked("TICKET_RESTAURANT"));
        ticketRestaurantCardView.setOnClickListener(v -> setChecked("TICKET_RESTAURANT"));

        creditCardRadioButton.setOnClickListener(v -> setChecked("APP"));
        creditCardCardView.setOnClickListener(v -> setChecked("APP"));

        dataphoneRadioButton.setOnClickListener(v -> setChecked("DATAPHONE"));
        dataphoneCardView.setOnClickListener(v -> setChecked("DATAPHONE"));

        // Each method's card is shown only when its code is in the available list; hidden methods
        // can still be preselected through ARG_SELECTED.
        List<String> availableMethods = Arrays.asList(mAvailableMethods);

        if (availableMethods.contains("MASTERPASS")) {
            masterpassCardView.setVisibility(View.VISIBLE);
        } else {
            masterpassCardView.setVisibility(View.GONE);
        }

        if (availableMethods.contains("APP")) {
            creditCardCardView.setVisibility(View.VISIBLE);
        } else {
            creditCardCardView.setVisibility(View.GONE);
        }

        if (availableMethods.contains("TICKET_RESTAURANT")) {
            ticketRestaurantCardView.setVisibility(View.VISIBLE);
        } else {
            ticketRestaurantCardView.setVisibility(View.GONE);
        }

        if (availableMethods.contains("CASH")) {
            cashCardView.setVisibility(View.VISIBLE);
        } else {
            cashCardView.setVisibility(View.GONE);
        }

        if (availableMethods.contains("DATAPHONE")) {
            dataphoneCardView.setVisibility(View.VISIBLE);
        } else {
            dataphoneCardView.setVisibility(View.GONE);
        }

        // Starts from the requested card id or, when allowed, the favorite card, then resolves it
        // against the card list for display.
        setSelectedCard(getSelectedPaymentCardOrDefault(getArguments().getString(ARG_SELECTED_PAYMENT_CARD)));
        changeSelectedCardButton.setOnClickListener(view1 -> {
            Intent newIntent = SelectPaymentCardActivity.newIntent(requireContext());
            // Request code 10 is the one onActivityResult matches.
            startActivityForResult(newIntent, 10);
        });

        // When the config disallows cards or the list is empty, the card is cleared before the
        // button is hidden; setSelectedCard sets the button from the list alone, so the reverse
        // order could show the button again.
        if (PaymentCardUtils.arePaymentCardsAvailable(mPaymentConfig) && mPaymentCards != null && !mPaymentCards.isEmpty()) {
            changeSelectedCardButton.setVisibility(View.VISIBLE);
        } else {
            setSelectedCard(null);
            changeSelectedCardButton.setVisibility(View.GONE);
        }
        // Applied last so the initial radio state reflects the argument; null leaves every radio
        // button as the layout set it.
        setChecked(mSelected);

        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10: {
                // Result code 5 carries the chosen card as JSON under "result.card", and 6 clears
                // the card; both switch the method to APP, while other codes change nothing.
                if (5 == resultCode) {
                    setSelectedCard(new Gson().fromJson(data.getStringExtra("result.card"), PaymentCardDTO.class));
                    setChecked("APP");
                }
                if (6 == resultCode) {
                    setSelectedCard(null);
                    setChecked("APP");
                }
                break;
            }
        }
    }

    /**
     * Though the parameter is named as an id, a card object is passed; it is matched by id, so a
     * card missing from mPaymentCards shows the no-card state.
     */
    private void setSelectedCard(PaymentCardDTO selectedCardId) {
        mSelectedPaymentCard = getCardById(selectedCardId);
        if (mSelectedPaymentCard != null) {
            noCrecitCardSelectedImageView.setVisibility(View.GONE);
            selectedCardBrandImageView.setVisibility(View.VISIBLE);
            selectedCardInfoLinearLayout.setVisibility(View.VISIBLE);
            allowedCardsTextView.setVisibility(View.GONE);
            selectedCardBrandImageView.setImageResource(PaymentCardDTO.getBrandDrawable(mSelectedPaymentCard.getBrand()));

            if (mSelectedPaymentCard.getAlias() != null) {
                cardAliasTextView.setText(mSelectedPaymentCard.getAlias());
                cardAliasTextView.setVisibility(View.VISIBLE);
            } else {
                cardAliasTextView.setText(null);
                cardAliasTextView.setVisibility(View.GONE);
            }

            String number = mSelectedPaymentCard.getNumber();
            if (number != null) {
                cardNumberTextView.setText(requireContext().getString(R.string.payment_cards_number_label, number));
                cardNumberTextView.setVisibility(View.VISIBLE);
            } else {
                cardNumberTextView.setText(null);
                cardNumberTextView.setVisibility(View.GONE);
            }

            String expiry = mSelectedPaymentCard.getExpiry();
            if (expiry != null) {
                cardExpiryTextView.setText(requireContext().getString(R.string.payment_cards_expiry_label, expiry));
                cardExpiryTextView.setVisibility(View.VISIBLE);
            } else {
                cardExpiryTextView.setText(null);
                cardExpiryTextView.setVisibility(View.GONE);
            }

        } else {
            noCrecitCardSelectedImageView.setVisibility(View.VISIBLE);
            selectedCardBrandImageView.setVisibility(View.GONE);
            selectedCardInfoLinearLayout.setVisibility(View.GONE);
            allowedCardsTextView.setVisibility(View.VISIBLE);
            // Resets the brand image with the drawable getBrandDrawable gives for a null brand.
            selectedCardBrandImageView.setImageResource(PaymentCardDTO.getBrandDrawable(null));
            cardAliasTextView.setText(null);
            cardNumberTextView.setText(null);
            cardExpiryTextView.setText(null);
        }

        // Depends only on the card list, not on the payment config; onCreateDialog hides the
        // button again when the config disallows cards.
        if (mPaymentCards != null && !mPaymentCards.isEmpty()) {
            changeSelectedCardButton.setVisibility(View.VISIBLE);
        } else {
            changeSelectedCardButton.setVisibility(View.GONE);
        }
    }

    /**
     * Linear scan by id; any missing input, or no match, gives null.
     */
    private PaymentCardDTO getCardById(PaymentCardDTO selectedCard) {
        if (selectedCard == null || selectedCard.getId() == null || mPaymentCards == null || mPaymentCards.isEmpty()) {
            return null;
        }
        for (PaymentCardDTO pc : mPaymentCards) {
            if (selectedCard.getId().equals(pc.getId())) {
                return pc;
            }
        }
        return null;
    }

    /**
     * Returns the card whose id matches; with mUseDefault, a favorite is returned at once when no
     * id is given, or kept as fallback. Example: cards [A favorite, B] with useDefault true gives
     * B for "B", A for "Z" and A for null; with useDefault false, null gives null.
     */
    private PaymentCardDTO getSelectedPaymentCardOrDefault(String selectedPaymentCardId) {
        PaymentCardDTO defaultPaymentCard = null;
        if (mPaymentCards != null) {
            for (PaymentCardDTO creditCard : mPaymentCards) {

                if (mUseDefault && creditCard.isFavorite()) {
                    if (selectedPaymentCardId == null) {
                        return creditCard;
                    }

                    defaultPaymentCard = creditCard;
                }
                if (creditCard.getId().equals(selectedPaymentCardId)) {
                    return creditCard;
                }
            }
        }
        return defaultPaymentCard;
    }

    /**
     * mSelected is stored before the null check, so null clears the choice; an unknown code is
     * stored but changes no radio button.
     */
    private void setChecked(String checked) {

        mSelected = checked;

        if (mSelected == null) {
            return;
        }

        switch (mSelected) {
            case "MASTERPASS":
                masterpassRadioButton.setChecked(true);
                creditCardRadioButton.setChecked(false);
                ticketRestaurantRadioButton.setChecked(false);
                cashRadioButton.setChecked(false);
                dataphoneRadioButton.setChecked(false);
                break;
            case "TICKET_RESTAURANT":
                masterpassRadioButton.setChecked(false);
                creditCardRadioButton.setChecked(false);
                ticketRestaurantRadioButton.setChecked(true);
                cashRadioButton.setChecked(false);
                dataphoneRadioButton.setChecked(false);
                break;
            case "APP":
                masterpassRadioButton.setChecked(false);
                creditCardRadioButton.setChecked(true);
                ticketRestaurantRadioButton.setChecked(false);
                cashRadioButton.setChecked(false);
                dataphoneRadioButton.setChecked(false);
                break;
            case "CASH":
                masterpassRadioButton.setChecked(false);
                creditCardRadioButton.setChecked(false);
                ticketRestaurantRadioButton.setChecked(false);
                cashRadioButton.setChecked(true);
                dataphoneRadioButton.setChecked(false);
                break;
            case "DATAPHONE":
                masterpassRadioButton.setChecked(false);
                creditCardRadioButton.setChecked(false);
                ticketRestaurantRadioButton.setChecked(false);
                cashRadioButton.setChecked(false);
                dataphoneRadioButton.setChecked(true);
                break;
        }
    }

    private void sendResult() {
        if (mSelected == null) {
            // Nothing chosen at confirm time falls back to the first available method.
            mSelected = mAvailableMethods[0];
        }
        if (mType == PARENT_TYPE_ACTIVITY) {
            ((MethodSelectionListener) getActivity()).onMethodSelected(mSelected, mSelectedPaymentCard);
        } else {
            ((MethodSelectionListener) getTargetFragment()).onMethodSelected(mSelected, mSelectedPaymentCard);
        }
    }

    /**
     * Receives the method code and the card, which is null when no card is selected.
     */
    public interface MethodSelectionListener {

        void onMethodSelected(String method, PaymentCardDTO selectedPaymentCard);

    }

}
