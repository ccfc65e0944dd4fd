/*
 * Declares the services list, which hides the list, toggles an empty message, updates the services
 * and opens one service's details with its commerce and booking config.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.ServiceDTO;

import java.util.List;

public interface ServicesView extends View {

    void hideList();

    void showNoItemsMessage();

    void hideNoItemsMessage();

    void updateList(List<ServiceDTO> services);

    void viewServiceDetails(CommerceDTO commerce, BookingConfigDTO config, ServiceDTO service);

    void setToolbar(String title, String expandedTitle);
}
