/*
 * Declares a commerce list view that sets or clears the list, opens one commerce or switches to
 * the map.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.CommerceDTO;

import java.util.List;

public interface CommercesListView extends View {

    void setCommerces(List<CommerceDTO> commerces);

    void showCommerce(CommerceDTO commerce);

    void clearList();

    void showMap();
}
