/*
 * Gives read access to a product's id, name and integer price, plus an allergen list that can be
 * replaced.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.List;

public interface ProductItem {
    String getId();

    String getName();

    int getPrice();

    List<Allergen> getAllergens();

    void setAllergens(List<Allergen> allergens);
}
