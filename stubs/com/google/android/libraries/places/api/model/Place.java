/*
 * Stand-in for Google's Places SDK for Android (com.google.android.libraries.places:places), which
 * no registry here serves. Written from the calls this app makes; Google's servers cannot be
 * reached, so addresses are worked out in process from the text that was typed (see Place.fromText).
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A place found for an address. Only the fields that were asked for are filled; the others are
 * null.
 */
public final class Place {

    public enum Field {
        ID,
        ADDRESS_COMPONENTS,
        LAT_LNG
    }

    private static final Pattern NUMBER_LAST = Pattern.compile("^(.+?)\\s+(\\d+[A-Za-z]?)$");
    private static final Pattern NUMBER_FIRST = Pattern.compile("^(\\d+[A-Za-z]?)\\s+(.+)$");
    private static final Pattern NUMBER_ONLY = Pattern.compile("^\\d+[A-Za-z]?$");
    private static final Pattern POSTAL_CODE = Pattern.compile("\\b\\d{4,5}\\b");

    private final AddressComponents addressComponents;

    private Place(AddressComponents addressComponents) {
        this.addressComponents = addressComponents;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    /**
     * The coordinates of the place. Working them out needs Google's map data, which can't be
     * reached here, so a place of this stand-in has none.
     */
    public LatLng getLatLng() {
        return null;
    }

    /**
     * Reads an address written as "street number, [postal code] locality[, country]", e.g.
     * "Calle Mayor 5, 28013 Madrid, Spain": the first comma-separated part is the street, with its
     * number before or after the name or as the next part; a part holding a 4 or 5 digit code gives
     * the postal code and, with what else it holds, the locality; the last of two or more parts
     * after the street is the country when it has no postal code and a part before it can be the
     * locality; otherwise the first remaining part is the locality.
     */
    public static Place fromText(String text, List<Field> fields) {
        if (!fields.contains(Field.ADDRESS_COMPONENTS)) {
            return new Place(null);
        }

        List<String> parts = new ArrayList<>();
        for (String part : text.split(",")) {
            String trimmed = part.trim().replaceAll("\\s+", " ");
            if (!trimmed.isEmpty()) {
                parts.add(trimmed);
            }
        }

        List<AddressComponent> components = new ArrayList<>();
        if (parts.isEmpty()) {
            return new Place(new AddressComponents(components));
        }

        String street = parts.remove(0);
        String route = street;
        String number = null;
        Matcher numberLast = NUMBER_LAST.matcher(street);
        Matcher numberFirst = NUMBER_FIRST.matcher(street);
        if (numberLast.matches()) {
            route = numberLast.group(1);
            number = numberLast.group(2);
        } else if (numberFirst.matches()) {
            number = numberFirst.group(1);
            route = numberFirst.group(2);
        } else if (!parts.isEmpty() && NUMBER_ONLY.matcher(parts.get(0)).matches()) {
            number = parts.remove(0);
        }
        components.add(new AddressComponent(route, Arrays.asList("route")));
        if (number != null) {
            components.add(new AddressComponent(number, Arrays.asList("street_number")));
        }

        String country = null;
        if (parts.size() >= 2 && !POSTAL_CODE.matcher(parts.get(parts.size() - 1)).find()) {
            boolean localityBefore = false;
            for (String part : parts.subList(0, parts.size() - 1)) {
                localityBefore |= !withoutPostalCode(part).isEmpty();
            }
            if (localityBefore) {
                country = parts.remove(parts.size() - 1);
            }
        }

        String locality = null;
        String postalCode = null;
        for (String part : parts) {
            Matcher code = POSTAL_CODE.matcher(part);
            if (postalCode == null && code.find()) {
                postalCode = code.group();
                String rest = withoutPostalCode(part);
                if (locality == null && !rest.isEmpty()) {
                    locality = rest;
                }
            } else if (locality == null) {
                locality = part;
            }
        }

        if (locality != null) {
            components.add(new AddressComponent(locality, Arrays.asList("locality", "political")));
        }
        if (postalCode != null) {
            components.add(new AddressComponent(postalCode, Arrays.asList("postal_code")));
        }
        if (country != null) {
            components.add(new AddressComponent(country, Arrays.asList("country", "political")));
        }
        return new Place(new AddressComponents(components));
    }

    private static String withoutPostalCode(String part) {
        return POSTAL_CODE.matcher(part).replaceFirst("").trim().replaceAll("\\s+", " ");
    }
}
