/*
 * Stand-in for Google's Places SDK for Android (com.google.android.libraries.places:places), which
 * no registry here serves. Written from the calls this app makes; Google's servers cannot be
 * reached, so addresses are worked out in process from the text that was typed (see Place.fromText).
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the address search screen (AutocompleteActivity) and reads the place that it returns.
 */
public final class Autocomplete {

    static final String EXTRA_PLACE_FIELDS = "places.autocomplete.fields";
    static final String EXTRA_ADDRESS = "places.autocomplete.address";

    private Autocomplete() {
    }

    /** The place picked on the search screen, from the data of its RESULT_OK result. */
    public static Place getPlaceFromIntent(Intent intent) {
        return Place.fromText(intent.getStringExtra(EXTRA_ADDRESS),
                placeFields(intent.getStringArrayListExtra(EXTRA_PLACE_FIELDS)));
    }

    private static List<Place.Field> placeFields(List<String> names) {
        List<Place.Field> fields = new ArrayList<>();
        for (String name : names) {
            fields.add(Place.Field.valueOf(name));
        }
        return fields;
    }

    public static class IntentBuilder {

        private final ArrayList<String> placeFields = new ArrayList<>();

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> placeFields) {
            for (Place.Field field : placeFields) {
                this.placeFields.add(field.name());
            }
        }

        /** Every result of this stand-in is an address, the one filter the app asks for. */
        public IntentBuilder setTypeFilter(TypeFilter typeFilter) {
            return this;
        }

        /** With no map data in process, a bias area can't change what a typed address reads as. */
        public IntentBuilder setLocationBias(RectangularBounds locationBias) {
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class)
                    .putStringArrayListExtra(EXTRA_PLACE_FIELDS, placeFields);
        }
    }
}
