/*
 * Exposes a named group of product items together with two integer values, min and max.
 */
package com.ixberio.klikinapp.model.entities;

import java.util.List;

public interface ProductItemGroup {
    String getId();

    String getName();

    int getMin();

    int getMax();

    List<ProductItem> getItems();
}
