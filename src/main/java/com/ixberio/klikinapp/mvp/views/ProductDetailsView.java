package com.ixberio.klikinapp.mvp.views;

import com.ixberio.klikinapp.model.entities.ExtraDTO;

import java.util.List;

/**
 * Declares the product details screen. It shows the base and total price and the extras and
 * comments dialogs, and it adds or cancels the product.
 */
public interface ProductDetailsView extends View {

    void setProductBasePrice(float price);

    void showExtrasDialog(List<ExtraDTO> extras);

    void showCommentsDialog();

    void addProduct();

    void updateTotalPrice(float price);

    /**
     * Returns a boolean, so the caller can check the product before calling addProduct.
     */
    boolean validateProduct();

    void cancelProductOrder();

    String getComments();
}
