/*
 * Declares a commerce info screen. It shows the toolbar, basic info, opening hours and header
 * image, and it has a show and hide pair for each contact channel. Only the phone call takes a
 * value. A catalogue button carries the product count and leads to the catalogue screen with the
 * order config.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;

public interface SimpleCommerceDetailsView extends View {

    void setToolbar(String title, String expandedTitle);

    void showBasicInfo(String address, String summary);

    void showOpeningHours(String openingHours);

    void setHeaderImage(CommerceDTO commerce);

    void showWeb();

    void hideWeb();

    /**
     * Unlike web, email and the social links, showing the phone takes the number itself.
     */
    void showPhone(String phone);

    void hidePhone();

    void showEmail();

    void hideEmail();

    void showFacebook();

    void hideFacebook();

    void showInstagram();

    void hideInstagram();

    void showTripadvisor();

    void hideTripadvisor();

    void showTwitter();

    void hideTwitter();

    /**
     * Receives the product count to display on the button.
     */
    void showCatalogueButton(int numProducts);

    void hideCatalogueButton();

    void showCatalogueScreen(CommerceDTO commerce, OrderConfigDTO orderConfig);

    void hideOpeningHours();
}
