/*
 * Declares a payments list view with show/hide pairs for the list and the empty message.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.PaymentDTO;

import java.util.List;

public interface MyPaymentsView extends View {
    void updateList(List<PaymentDTO> payments);

    void showList();

    void hideList();

    void showNoItemsMessage();

    void hideNoItemsMessage();
}
