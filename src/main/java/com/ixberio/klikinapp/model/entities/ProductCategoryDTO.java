/*
 * A product category with an id, name, photo and active flag. Categories form a tree, because each
 * one may hold subcategories of the same type.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.List;

public class ProductCategoryDTO {

    private String id;
    private String name;
    private String commerceId;
    /**
     * Has a setter only; nothing in this class reads it.
     */
    private boolean active;
    private ImagesDTO photo;
    /**
     * May be null as well as empty. The getter returns the stored list itself, so changes made to
     * it affect this category.
     */
    private List<ProductCategoryDTO> subcategories;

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

    public void setCommerceId(String commerceId) {
        this.commerceId = commerceId;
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

    public List<ProductCategoryDTO> getSubcategories() {
        return subcategories;
    }
}
