/*
 * Declares the category grid of an order. It updates the grid, shows minimum price and free
 * delivery notices, and opens a category's products with its subcategories.
 */
package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;

import java.util.List;

public interface OrderCategoriesView extends View {
    void showMinimumAmountForFreeDelivery(int totalPrice, String shortMessage);

    void updateGrid(List<ProductCategoryDTO> categories);

    void showMinimumPriceForDelivery(int minimumOrderPrice, String extraInfo);

    void showCategoryProducts(String origin, String code, String title, List<ProductCategoryDTO> subcategories);
}
