/*
 * Stand-in for Google's Places SDK for Android (com.google.android.libraries.places:places), which
 * no registry here serves. Written from the calls this app makes; Google's servers cannot be
 * reached, so addresses are worked out in process from the text that was typed (see Place.fromText).
 */
package com.google.android.libraries.places.api.model;

/** Groups the requests of one address search; it has no effect in process. */
public final class AutocompleteSessionToken {

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
