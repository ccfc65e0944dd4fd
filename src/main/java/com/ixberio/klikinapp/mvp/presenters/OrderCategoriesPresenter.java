/*
 * Loads and shows the product categories of a commerce for the order's delivery type, and shows
 * delivery minimums when the order is a delivery. setOrder must run before setCommerceId and
 * setConfig, since both read the order. Choosing a category passes its id, name, subcategories and
 * the stored order type to the view.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.orders.GetProductCategoriesUsecase;
import com.ixberio.klikinapp.model.entities.DeliveryAreaDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;
import com.ixberio.klikinapp.mvp.views.OrderCategoriesView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.views.adapters.ProductCategoriesListAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderCategoriesPresenter extends BasePresenter implements ProductCategoriesListAdapter.Callbacks {

    private final GetProductCategoriesUsecase mGetProductCategoriesUsecase;

    private OrderCategoriesView mView;

    private OrderDTO mOrder;
    private OrderConfigDTO mConfig;
    private String mOrderType;

    @Inject
    public OrderCategoriesPresenter(GetProductCategoriesUsecase getProductCategoriesUsecase) {
        mGetProductCategoriesUsecase = getProductCategoriesUsecase;
    }

    @Override
    public void attachView(View v) {
        mView = (OrderCategoriesView) v;
    }

    public void setCommerceId(String commerceId) {
        searchCategories(commerceId, mOrder.getDelivery());
    }

    public void setOrder(OrderDTO order) {
        mOrder = order;
    }

    /**
     * Only the exact string "DELIVERY" shows the minimums, both worked out for the order's
     * delivery area.
     */
    public void setConfig(OrderConfigDTO config, String orderType) {
        mConfig = config;
        mOrderType = orderType;
        if ("DELIVERY".equals(mOrderType)) {
            DeliveryAreaDTO deliveryArea = mOrder.getDeliveryArea();
            int minimumForDelivery = mConfig.getMinAmountDelivery(deliveryArea);
            // A minimum of zero or less is treated as no minimum and not shown.
            if (minimumForDelivery > 0) {
                mView.showMinimumPriceForDelivery(minimumForDelivery, mConfig.getCurrency());
            }
            Integer minimumForFreeDelivery = mConfig.getFreeDeliveryMinAmount(deliveryArea);
            // Any non-null free-delivery amount is shown, zero included.
            if (minimumForFreeDelivery != null) {
                mView.showMinimumAmountForFreeDelivery(minimumForFreeDelivery, mConfig.getCurrency());
            }
        }
    }

    private void searchCategories(String commerceId, String deliveryType) {
        mView.showProgress();

        // A null category list is shown as an empty grid; on error only the progress is hidden and
        // the grid keeps whatever it showed before.
        mSubscription = mGetProductCategoriesUsecase.executeByCommerce(commerceId, deliveryType)
                .subscribe(commerceDTOs -> {
                    mView.hideProgress();
                    List<ProductCategoryDTO> categories = commerceDTOs == null ? new ArrayList<>() : commerceDTOs;
                    mView.updateGrid(categories);
                }, throwable -> mView.hideProgress());
    }

    @Override
    public void onCategorySelected(ProductCategoryDTO category) {
        mView.showCategoryProducts(category.getId(), category.getName(), mOrderType, category.getSubcategories());
    }
}
