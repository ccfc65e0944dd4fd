/*
 * Models a group of extra ingredients and exposes it through the ProductItemGroup interface. This
 * lets extras be handled like option groups: by id, name, pick limits and a list of ProductItem
 * entries.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of extra ingredients of a product, of which the customer picks between min and max (0:
 * no maximum).
 */
public class ExtraDTO implements ProductItemGroup {

    private String id;
    private String name;
    private String commerceId;
    private boolean active;
    private int min;
    private int max;
    /**
     * Typed as IngredientDTO here; getItems widens the entries to ProductItem.
     */
    private List<IngredientDTO> ingredients;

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

    public void setCommerceId(String commerceId) {
        this.commerceId = commerceId;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public int getMin() {
        return min;
    }

    @Override
    public int getMax() {
        return max;
    }

    @Override
    public List<ProductItem> getItems() {
        // Returns a new list on each call, so adding to or removing from it never changes this
        // group's ingredients. A missing list reads as empty rather than null. The ingredient
        // objects themselves are shared, not copied.
        return ingredients != null ? new ArrayList<>(ingredients) : new ArrayList<>();
    }
}
