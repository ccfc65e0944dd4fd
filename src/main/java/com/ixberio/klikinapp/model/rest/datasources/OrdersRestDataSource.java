/*
 * Implements OrdersRepository on an OrdersApi proxy built from the shared Retrofit adapter. Orders
 * are created, fetched by id or listed by customer. Slots, availability, menu, categories and
 * products are read for a commerce or a category together with a delivery value. The configuration
 * is read per commerce, and the delivery area is resolved from an OrderAreaInfoDTO. Each method
 * forwards its arguments unchanged and returns the API's Observable.
 */
package com.ixberio.klikinapp.model.rest.datasources;

import com.ixberio.klikinapp.model.entities.CatalogueCategoryDTO;
import com.ixberio.klikinapp.model.entities.DeliveryAreaDTO;
import com.ixberio.klikinapp.model.entities.OrderAreaInfoDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.OrderSlotsDTO;
import com.ixberio.klikinapp.model.entities.OrdersAvailabilityDTO;
import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;
import com.ixberio.klikinapp.model.entities.ProductDTO;
import com.ixberio.klikinapp.model.repository.OrdersRepository;
import com.ixberio.klikinapp.model.rest.api.OrdersApi;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * The String that callers pass after an id (named date or locale in OrdersRepository) is the
 * order's delivery type ("DELIVERY", "TAKE_AWAY", "ON_SITE"), and goes out as such.
 */
public class OrdersRestDataSource extends BaseRestDataSource implements OrdersRepository {

    OrdersApi mOrdersApi;

    @Inject
    public OrdersRestDataSource() {
        mOrdersApi = getApiAdapter().create(OrdersApi.class);
    }

    @Override
    public Observable<OrderDTO> create(OrderDTO order) {
        return mOrdersApi.create(order);
    }

    @Override
    public Observable<OrderDTO> getById(String orderId) {
        return mOrdersApi.getById(orderId);
    }

    @Override
    public Observable<List<OrderDTO>> getByCustomer(String customerId) {
        return mOrdersApi.getByCustomer(customerId);
    }

    /**
     * Slots and availability take the same commerce and delivery pair, so both are read for one
     * order type with the same string.
     */
    @Override
    public Observable<OrderSlotsDTO> getSlots(String commerceId, String delivery) {
        return mOrdersApi.getSlots(commerceId, delivery);
    }

    @Override
    public Observable<OrdersAvailabilityDTO> getAvailability(String commerceId, String delivery) {
        return mOrdersApi.getAvailability(commerceId, delivery);
    }

    @Override
    public Observable<OrderConfigDTO> getConfig(String commerceId) {
        return mOrdersApi.getConfig(commerceId);
    }

    @Override
    public Observable<DeliveryAreaDTO> getDeliveryArea(OrderAreaInfoDTO areaInfo) {
        return mOrdersApi.getDeliveryArea(areaInfo);
    }

    /**
     * populate is forwarded as given to the menu call; what it adds to the returned categories is
     * decided by the API.
     */
    @Override
    public Observable<List<CatalogueCategoryDTO>> getMenu(String commerceId, String delivery, boolean populate) {
        return mOrdersApi.getMenu(commerceId, delivery, populate);
    }

    /**
     * The repository name getCategoriesByCommerce maps onto the API's getCategories, with the same
     * two arguments in the same order.
     */
    @Override
    public Observable<List<ProductCategoryDTO>> getCategoriesByCommerce(String commerceId, String delivery) {
        return mOrdersApi.getCategories(commerceId, delivery);
    }

    @Override
    public Observable<List<ProductDTO>> getProductsByCategory(String categoryId, String delivery) {
        return mOrdersApi.getProductsByCategory(categoryId, delivery);
    }
}
