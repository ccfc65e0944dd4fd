/*
 * Declares what a presenter can drive on the order contact screen. It fills the contact fields and
 * toggles errors for name, phone, email and address. It raises delivery-area and wrong-address
 * errors, opens pickup slot selection or address selection, and starts the delivery flow. Each
 * field error has its own show and hide call, so clearing a shown error always takes an explicit
 * hide call.
 */
package com.ixberio.klikinapp.mvp.views;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderSlotsDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;

import java.util.Date;
import java.util.List;

public interface OrderContactView extends View {

    void setName(String name);

    void setPhone(String phone);

    void setEmail(String email);

    void setStreetName(String streetName);

    void showNameError();

    void hideNameError();

    void showPhoneError();

    void hidePhoneError();

    void showEmailError();

    void hideEmailError();

    void showAddressError();

    void hideAddressError();

    void showDeliveryAreaError();

    void showWrongAddressError();

    void showPickupDialog(OrderSlotsDTO orderSlots, String title, String doneAction);

    /**
     * Takes the same eight parameters, in the same order, as OrderTypeView.startDeliveryFlow and
     * OrderDetailsView.startRepeatOrderFlow.
     */
    void startDeliveryFlow(OrderDTO order, OrderConfigDTO orderConfig, List<PromotionDTO> userCoupons,
                           List<PromotionDTO> availableCoupons, List<PromotionDTO> userAutoCoupons,
                           List<PromotionDTO> availableAutoCoupons, List<PromotionDTO> rewards,
                           PromotionDTO checkinPromotion);


    /**
     * These overloads take a title as well as a message as int values, unlike the message-only
     * dialogs inherited from View.
     */
    void showErrorDialog(int title, int message, DialogInterface.OnClickListener listener);

    void showErrorDialog(int title, int message);

    void showDeliveryAreasDialog(OrderConfigDTO orderConfig);

    void showAddressSelectionView(Intent intent);

    /**
     * Receives the selected date as a java.util.Date rather than preformatted text.
     */
    void showSelectedOrderConfirmation(Date date);
}
