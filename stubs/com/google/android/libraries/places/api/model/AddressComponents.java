/*
 * Stand-in for Google's Places SDK for Android (com.google.android.libraries.places:places), which
 * no registry here serves. Written from the calls this app makes; Google's servers cannot be
 * reached, so addresses are worked out in process from the text that was typed (see Place.fromText).
 */
package com.google.android.libraries.places.api.model;

import java.util.Collections;
import java.util.List;

public final class AddressComponents {

    private final List<AddressComponent> components;

    AddressComponents(List<AddressComponent> components) {
        this.components = Collections.unmodifiableList(components);
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
