/*
 * Declares a product list for one category, with a title, a list refresh, and navigation to one
 * product's details.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.ProductDTO;

import java.util.List;

public interface ProductsByCategoryListView extends View {

    void setTitle(String title);

    void updateList(List<ProductDTO> products);

    void viewProductDetails(ProductDTO product);
}
