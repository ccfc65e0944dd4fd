package com.ixberio.klikinapp.model.entities;

/**
 * A product of the cart with the number of units ordered.
 */
public class CartProductDTO {

    private ProductRequestDTO product;
    private int amount;

    public CartProductDTO(ProductRequestDTO product, int amount) {
        this.product = product;
        this.amount = amount;
    }

    public ProductRequestDTO getProduct() {
        return product;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
