/*
 * Stand-in for Google's Places SDK for Android (com.google.android.libraries.places:places), which
 * no registry here serves. Written from the calls this app makes; Google's servers cannot be
 * reached, so addresses are worked out in process from the text that was typed (see Place.fromText).
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private Places() {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
