/*
 * Declares a bookings list view whose empty message and list calls each take a boolean. It also
 * offers a cancel info dialog and a booking confirmation dialog.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.BookingDTO;

import java.util.List;

public interface MyBookingsListView extends View {

    void updateList(List<BookingDTO> bookings);

    void showNoItemsMessage(boolean isTheCurrent);

    void hideNoItemsMessage();

    void showList(final boolean from);

    void hideList();

    void showCancelInfoDialog();

    void showConfirmationDialog(BookingDTO bookingDTO);
}
