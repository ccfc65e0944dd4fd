/*
 * A named list of products, exposed only through getters; nothing here assigns either field.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.List;

public class CatalogueCategoryDTO {

    private String name;
    private List<ProductDTO> products;

    public String getName() {
        return name;
    }

    public List<ProductDTO> getProducts() {
        return products;
    }
}
