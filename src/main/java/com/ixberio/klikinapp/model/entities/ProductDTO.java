/*
 * Describes a menu product: its identity, description, category and commerce ids, price, photo and
 * allergens, plus the customization groups offered with it (extras and option groups). The two
 * group lists are created lazily in their getters, so callers get a live list that is never null.
 * Allergens, by contrast, are returned as stored and may be null. Both group kinds implement
 * ProductItemGroup, so code can walk them together through getItems.
 */
package com.ixberio.klikinapp.model.entities;

import com.google.gson.annotations.JsonAdapter;
import com.ixberio.klikinapp.utils.GsonListOfStringToListOfAllergenAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductDTO {

    private String id;
    private String name;
    private String description;
    private String categoryId;
    private String commerceId;
    /**
     * A float, unlike the int prices of options and ingredients, so the two kinds of amount come
     * in different types.
     */
    private float price;
    private boolean active;
    private ImagesDTO photo;
    private List<ExtraDTO> extras;
    private List<OptionGroupDTO> optionGroups;
    /**
     * Gson reads this field through the named adapter instead of its default mapping.
     */
    @JsonAdapter(GsonListOfStringToListOfAllergenAdapter.class)
    private List<Allergen> allergens;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCommerceId() {
        return commerceId;
    }

    public void setCommerceId(String commerceId) {
        this.commerceId = commerceId;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public ImagesDTO getPhoto() {
        return photo;
    }

    public void setPhoto(ImagesDTO photo) {
        this.photo = photo;
    }

    public List<ExtraDTO> getExtras() {
        // Stores the new empty list, so additions through the returned list persist. After
        // setExtras(null), the next call creates a fresh empty list.
        if (extras == null) {
            extras = new ArrayList<>();
        }
        return extras;
    }

    public void setExtras(List<ExtraDTO> extras) {
        this.extras = extras;
    }

    public List<OptionGroupDTO> getOptionGroups() {
        // Works the same way as getExtras: the list is created lazily and stored, so callers can
        // add to it directly.
        if (optionGroups == null) {
            optionGroups = new ArrayList<>();
        }
        return optionGroups;
    }

    public void setOptionGroups(List<OptionGroupDTO> optionGroups) {
        this.optionGroups = optionGroups;
    }

    public List<Allergen> getAllergens() {
        // No lazy default here, unlike the group lists, so the result is null when no allergens
        // were set.
        return allergens;
    }
}
