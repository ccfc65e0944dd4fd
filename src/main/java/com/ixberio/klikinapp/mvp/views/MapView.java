/*
 * Declares the map view: it updates or clears the commerces shown, shows results, enables padding,
 * and opens the list or a commerce's details.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.CommerceDTO;

import java.util.List;

public interface MapView extends View {
    void enablePadding();
    void showCommercesListScreen();
    void updateCommerces(List<CommerceDTO> commerces);
    void showResultCommerces();
    void clearMap();
    void showCommerceDetailsScreen(CommerceDTO commerce);
}
