/*
 * Stand-in for Google's Places SDK for Android (com.google.android.libraries.places:places), which
 * no registry here serves. Written from the calls this app makes; Google's servers cannot be
 * reached, so addresses are worked out in process from the text that was typed (see Place.fromText).
 */
package com.google.android.libraries.places.api.net;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;

/**
 * Finds addresses in process. The prediction for a query is the typed address itself, and its
 * place id carries that text, so fetchPlace can read the place back from the id alone. Results are
 * delivered through the returned Task, whose listeners run on the main thread.
 */
public final class PlacesClient {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final int ID_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim().replaceAll("\\s+", " ");
        List<AutocompletePrediction> predictions = query.isEmpty()
                ? Collections.<AutocompletePrediction>emptyList()
                : Collections.singletonList(new AutocompletePrediction(
                        Base64.encodeToString(query.getBytes(UTF_8), ID_FLAGS)));
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        String text;
        try {
            text = new String(Base64.decode(request.getPlaceId(), ID_FLAGS), UTF_8);
        } catch (IllegalArgumentException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new FetchPlaceResponse(Place.fromText(text, request.getPlaceFields())));
    }
}
