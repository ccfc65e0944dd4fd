/*
 * Declares order calls through rx Observables. They cover creating and fetching orders, a
 * commerce's slots and availability for a date, its order configuration, and delivery-area
 * resolution from an OrderAreaInfoDTO. They also return catalogue data as menus, product
 * categories and products for a locale.
 */
package com.ixberio.klikinapp.model.repository;

import com.ixberio.klikinapp.model.entities.CatalogueCategoryDTO;
import com.ixberio.klikinapp.model.entities.DeliveryAreaDTO;
import com.ixberio.klikinapp.model.entities.OrderAreaInfoDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderSlotsDTO;
import com.ixberio.klikinapp.model.entities.OrdersAvailabilityDTO;
import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;
import com.ixberio.klikinapp.model.entities.ProductDTO;

import java.util.List;

import rx.Observable;

public interface OrdersRepository {
    Observable<OrderDTO> create(OrderDTO order);
    Observable<OrderDTO> getById(String orderId);
    Observable<List<OrderDTO>> getByCustomer(String customerId);
    /**
     * Slots and availability both take the date as a String, so the parameter type does not fix
     * its format.
     */
    Observable<OrderSlotsDTO> getSlots(String commerceId, String date);
    Observable<OrdersAvailabilityDTO> getAvailability(String commerceId, String date);
    Observable<OrderConfigDTO> getConfig(String commerceId);
    Observable<DeliveryAreaDTO> getDeliveryArea(OrderAreaInfoDTO areaInfo);
    /**
     * Only the menu call takes an isDelivery flag, and products are looked up by category id
     * rather than by commerce id.
     */
    Observable<List<CatalogueCategoryDTO>> getMenu(String commerceId, String locale, boolean isDelivery);
    Observable<List<ProductCategoryDTO>> getCategoriesByCommerce(String commerceId, String locale);
    Observable<List<ProductDTO>> getProductsByCategory(String categoryId, String locale);
}
