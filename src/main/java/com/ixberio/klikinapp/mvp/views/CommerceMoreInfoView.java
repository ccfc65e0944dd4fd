/*
 * Declares a reduced commerce info screen with toolbar, description and features. Phone, web and
 * two social links each have a show/hide pair.
 */
package com.ixberio.klikinapp.mvp.views;

import java.util.List;

public interface CommerceMoreInfoView extends View {
    void setToolbar(String briefDescription, String name);

    void showDescription(String description);

    void showFeatures(List<String> features);

    void showPhone(String phone);

    void showWeb();

    void showFacebook();

    void showTwitter();

    void hidePhone();

    void hideWeb();

    void hideFacebook();

    void hideTwitter();
}
