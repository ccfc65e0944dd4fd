/*
 * Shows the products of one category with its subcategories, and decides per tapped product
 * whether to add it to the cart at once or open its details. Loaded products are kept so that both
 * cart event handlers can redraw the same list after cart changes. A simple product is sent to the
 * cart as a ProductAddedToCartEvent on the default EventBus, which NewOrderPresenter in this
 * document handles by adding it to its cart.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.domain.orders.GetProductsByCategoryUsecase;
import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;
import com.ixberio.klikinapp.model.entities.ProductDTO;
import com.ixberio.klikinapp.model.entities.ProductRequestDTO;
import com.ixberio.klikinapp.model.events.ProductAddedToCartEvent;
import com.ixberio.klikinapp.model.events.ProductRemovedFromCartEvent;
import com.ixberio.klikinapp.mvp.views.OrderCategoryDetailsView;
import com.ixberio.klikinapp.mvp.views.View;
import com.ixberio.klikinapp.views.adapters.ProductCategoriesListAdapter;
import com.ixberio.klikinapp.views.adapters.ProductsByCategoryListAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class OrderCategoryDetailsPresenter extends BasePresenter
        implements ProductCategoriesListAdapter.Callbacks, ProductsByCategoryListAdapter.Callbacks {

    private final GetProductsByCategoryUsecase mGetProductsByCategoryUsecase;
    private OrderCategoryDetailsView mView;
    private List<ProductCategoryDTO> mSubcategories;
    private String mOrderType;
    /**
     * Null until the first successful load; the event handlers redraw with whatever this holds.
     */
    private List<ProductDTO> mProducts;

    @Inject
    public OrderCategoryDetailsPresenter(GetProductsByCategoryUsecase getProductsByCategoryUsecase) {
        mGetProductsByCategoryUsecase = getProductsByCategoryUsecase;
    }

    @Override
    public void attachView(View v) {
        mView = (OrderCategoryDetailsView) v;
    }

    public void setSubcategories(List<ProductCategoryDTO> subcategories) {
        mSubcategories = subcategories;
        // A null list and an empty list both hide the subcategory area.
        if (mSubcategories == null || mSubcategories.isEmpty()) {
            mView.hideSubcategories();
        } else {
            mView.showSubcategories(mSubcategories);
        }
    }

    public void setOrderType(String orderType) {
        mOrderType = orderType;
    }

    /**
     * The title is set at once from the given name, before the products arrive.
     */
    public void getProducts(String commerceId, String categoryName, String categoryId) {
        mView.setTitle(categoryName);
        mView.showProgress();

        mSubscription = mGetProductsByCategoryUsecase.execute(commerceId, categoryId)
                .subscribe(productDTOs -> {
                    // Stored before showing so the cart event handlers can redraw the same list
                    // later; on error the list keeps its previous value and the products are
                    // hidden.
                    mProducts = productDTOs;
                    mView.showProducts(productDTOs);
                    mView.hideProgress();
                }, throwable -> {
                    mView.hideProgress();
                    mView.hideProducts();
                });
    }

    @Override
    public void onCategorySelected(ProductCategoryDTO category) {
        mView.showCategoryProducts(category.getId(), category.getName(), mOrderType, category.getSubcategories());
    }

    @Override
    public void onProductSelected(ProductDTO product) {
        // A product counts as simple only when it has neither extras nor option groups, each null
        // or empty.
        boolean simpleProduct = (product.getExtras() == null || product.getExtras().isEmpty())
                && (product.getOptionGroups() == null || product.getOptionGroups().isEmpty());
        if (simpleProduct) { // Product with no options, add it to the cart
            addToCart(product);
        } else { // Product with options, redirect to the details screen for customization
            mView.viewProductDetails(product);
        }
    }

    @Subscribe
    public void onEvent(ProductAddedToCartEvent event) {
        // Redraws the whole list unchanged after a cart change, so the items can show the new cart
        // state.
        mView.showProducts(mProducts);
    }

    @Subscribe
    public void onEvent(ProductRemovedFromCartEvent event) {
        mView.showProducts(mProducts);
    }

    /**
     * Copies only the basic fields (ids, name, price, description); no extras or options are set,
     * which fits because only simple products get here.
     */
    private void addToCart(ProductDTO product) {
        ProductRequestDTO productRequestDTO = new ProductRequestDTO();
        productRequestDTO.setCommerceId(product.getCommerceId());
        productRequestDTO.setId(product.getId());
        productRequestDTO.setCategoryId(product.getCategoryId());
        productRequestDTO.setName(product.getName());
        productRequestDTO.setPrice(product.getPrice());
        productRequestDTO.setDescription(product.getDescription());
        EventBus.getDefault().post(new ProductAddedToCartEvent(productRequestDTO));
    }
}
