/*
 * A group of product options exposed as a ProductItemGroup. It has the same shape as ExtraDTO, so
 * both kinds of group can be handled through one interface.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of options of a product, of which the customer picks between min and max (0: no
 * maximum).
 */
public class OptionGroupDTO implements ProductItemGroup {

    private String id;
    private String name;
    private String commerceId;
    private int min;
    private int max;
    /**
     * Kept as OptionDTO so setOptions takes the concrete type; getItems widens the entries to
     * ProductItem.
     */
    private List<OptionDTO> options;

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

    @Override
    public int getMin() {
        return min;
    }

    @Override
    public int getMax() {
        return max;
    }

    public void setOptions(List<OptionDTO> options) {
        this.options = options;
    }

    @Override
    public List<ProductItem> getItems() {
        // Copies into a new list on each call, so callers cannot change the group's options
        // through it, and a null list reads as empty. A list returned earlier does not see later
        // changes made through setOptions.
        return options != null ? new ArrayList<>(options) : new ArrayList<>();
    }
}
