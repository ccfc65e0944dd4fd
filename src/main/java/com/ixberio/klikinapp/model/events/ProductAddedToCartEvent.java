/*
 * Event holding the ProductRequestDTO of a product added to the cart; it stores and returns the
 * very reference passed in, so later changes to that object show through.
 */
package com.ixberio.klikinapp.model.events;

import com.ixberio.klikinapp.model.entities.ProductRequestDTO;

public class ProductAddedToCartEvent {

    ProductRequestDTO mProductRequestDTO;

    public ProductAddedToCartEvent(ProductRequestDTO productRequestDTO) {
        mProductRequestDTO = productRequestDTO;
    }

    public ProductRequestDTO getProductRequestDTO() {
        return mProductRequestDTO;
    }

    public void setProductRequestDTO(ProductRequestDTO productRequestDTO) {
        mProductRequestDTO = productRequestDTO;
    }

}
