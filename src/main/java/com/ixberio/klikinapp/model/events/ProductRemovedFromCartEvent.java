/*
 * Event holding the ProductRequestDTO of a product removed from the cart; the reference passed in
 * is stored and returned as is, with no copy made.
 */
package com.ixberio.klikinapp.model.events;

import com.ixberio.klikinapp.model.entities.ProductRequestDTO;

public class ProductRemovedFromCartEvent {

    ProductRequestDTO mProductRequestDTO;

    public ProductRemovedFromCartEvent(ProductRequestDTO productRequestDTO) {
        mProductRequestDTO = productRequestDTO;
    }

    public ProductRequestDTO getProductRequestDTO() {
        return mProductRequestDTO;
    }

    public void setProductRequestDTO(ProductRequestDTO productRequestDTO) {
        mProductRequestDTO = productRequestDTO;
    }

}
