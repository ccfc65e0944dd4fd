package com.ixberio.klikinapp.model.events;

public class CommercesSearchEvent {

    private String query;
    private String[] categories;

    public CommercesSearchEvent(String query, String[] categories) {
        this.query = query;
        this.categories = categories;
    }

    public String getQuery() {
        return query;
    }

    public String[] getCategories() {
        return categories;
    }
}
