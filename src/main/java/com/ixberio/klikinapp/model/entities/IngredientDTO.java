/*
 * An ingredient exposed as a ProductItem, so an extras group can list it the same way an option
 * group lists options.
 */
package com.ixberio.klikinapp.model.entities;

import com.google.gson.annotations.JsonAdapter;
import com.ixberio.klikinapp.utils.GsonListOfStringToListOfAllergenAdapter;

import java.util.List;

public class IngredientDTO implements ProductItem {

    private String id;
    private String name;
    /**
     * An int, matching OptionDTO's price so both fit behind getPrice. A product's price, by
     * contrast, is a float.
     */
    private int price;
    /**
     * Gson reads and writes this field through the named adapter instead of its default list
     * mapping, so that adapter decides the JSON form.
     */
    @JsonAdapter(GsonListOfStringToListOfAllergenAdapter.class)
    private List<Allergen> allergens;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getPrice() {
        return price;
    }

    @Override
    public List<Allergen> getAllergens() {
        return allergens;
    }

    @Override
    public void setAllergens(List<Allergen> allergens) {
        this.allergens = allergens;
    }
}
