package com.ixberio.klikinapp.model.events;

public class CommercesSearchResetEvent {

    private String[] categories;

    public CommercesSearchResetEvent(String[] categories) {
        this.categories = categories;
    }

    public String[] getCategories() {
        return categories;
    }
}
