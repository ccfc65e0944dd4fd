/*
 * An option of a product exposed as a ProductItem, so option groups can list it alongside
 * ingredients through the shared interface.
 */
package com.ixberio.klikinapp.model.entities;

import com.google.gson.annotations.JsonAdapter;
import com.ixberio.klikinapp.utils.GsonListOfStringToListOfAllergenAdapter;

import java.util.List;

public class OptionDTO implements ProductItem {

    private String id;
    private String name;
    /**
     * An int, the same type as an ingredient's price, which lets both sit behind getPrice.
     */
    private int price;
    /**
     * Can be set but is never read here, so the ProductItem interface exposes no active state.
     */
    private boolean active;
    /**
     * Gson maps this field through the named adapter rather than its default list handling.
     */
    @JsonAdapter(GsonListOfStringToListOfAllergenAdapter.class)
    private List<Allergen> allergens;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    @Override
    public List<Allergen> getAllergens() {
        return allergens;
    }

    @Override
    public void setAllergens(List<Allergen> allergens) {
        this.allergens = allergens;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
