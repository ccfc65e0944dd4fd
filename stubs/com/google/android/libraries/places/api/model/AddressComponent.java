/*
 * Stand-in for Google's Places SDK for Android (com.google.android.libraries.places:places), which
 * no registry here serves. Written from the calls this app makes; Google's servers cannot be
 * reached, so addresses are worked out in process from the text that was typed (see Place.fromText).
 */
package com.google.android.libraries.places.api.model;

import java.util.List;

/** One part of an address, such as its street or its postal code, with the types it is. */
public final class AddressComponent {

    private final String name;
    private final List<String> types;

    AddressComponent(String name, List<String> types) {
        this.name = name;
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public List<String> getTypes() {
        return types;
    }
}
