/*
 * Marker object with no state: only its type means anything to whoever receives it.
 */
package com.ixberio.klikinapp.model.events;

public class CommercesSearchResetEvent {

    public CommercesSearchResetEvent(String[] categories) {
    }
}
