/*
 * Declares a category details view that shows or hides subcategories and products, sets the title
 * and opens a product's details.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;
import com.ixberio.klikinapp.model.entities.ProductDTO;

import java.util.List;

public interface OrderCategoryDetailsView extends View {

    void setTitle(String title);

    void showSubcategories(List<ProductCategoryDTO> subcategories);

    void showProducts(List<ProductDTO> products);

    void hideSubcategories();

    void hideProducts();

    /**
     * Takes the title before origin and code, unlike OrderCategoriesView.showCategoryProducts,
     * which takes origin, code, then title.
     */
    void showCategoryProducts(String title, String origin, String code, List<ProductCategoryDTO> subcategories);

    void viewProductDetails(ProductDTO product);
}
