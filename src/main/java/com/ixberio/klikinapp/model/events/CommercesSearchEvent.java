/*
 * Carries a search query text, set once in the constructor and read through getQuery.
 */
package com.ixberio.klikinapp.model.events;

public class CommercesSearchEvent {

    private String query;

    public CommercesSearchEvent(String query, String[] categories) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
