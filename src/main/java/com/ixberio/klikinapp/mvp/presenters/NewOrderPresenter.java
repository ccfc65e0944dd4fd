/*
 * Keeps the shopping cart for an order screen: the cart count, total price and details button
 * follow the products added or removed. Changes come in as EventBus events, so the presenter
 * registers in onCreate and unregisters in onDestroy. setConfig must run before setOrder, because
 * setOrder redraws the cart using the config's currency. Promotions are only stored and handed on
 * to the order details screen in showCart, together with the cart.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.crashlytics.android.answers.AddToCartEvent;
import com.crashlytics.android.answers.Answers;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.ProductRequestDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.events.OrderTypeChangedEvent;
import com.ixberio.klikinapp.model.events.ProductAddedToCartEvent;
import com.ixberio.klikinapp.model.events.ProductRemovedFromCartEvent;
import com.ixberio.klikinapp.mvp.views.NewOrderView;
import com.ixberio.klikinapp.mvp.views.View;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewOrderPresenter extends BasePresenter {

    /**
     * Starts empty in onCreate and is then replaced by the order's own product list in setOrder,
     * so additions also change the list held by that order.
     */
    private List<ProductRequestDTO> mCart;

    private NewOrderView mView;

    private OrderDTO mOrder;

    private OrderConfigDTO mConfig;

    private List<PromotionDTO> mDiscountPromotions;
    private List<PromotionDTO> mRewardPromotions;
    private List<PromotionDTO> mGiftPromotions;
    private List<PromotionDTO> mRegularPromotions;
    private List<PromotionDTO> mNxMPromotions;
    private PromotionDTO mFirstOrderPromotion;

    @Inject
    public NewOrderPresenter() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be paired with the unregister in onDestroy so that a destroyed presenter stops
        // receiving cart events.
        EventBus.getDefault().register(this);
        mCart = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void attachView(View v) {
        mView = (NewOrderView) v;
    }

    public void setOrder(OrderDTO order) {
        setToolbar();
        mOrder = order;
        // A null product list is replaced by a fresh empty list, so the cart code never has to
        // handle null.
        mCart = (mOrder.getProducts() != null) ? mOrder.getProducts() : new ArrayList<ProductRequestDTO>();
        updateCart();
    }

    public OrderDTO getOrder() {
        return mOrder;
    }

    public void setConfig(OrderConfigDTO config) {
        mConfig = config;
    }

    public void setDiscountPromotions(List<PromotionDTO> discountPromotions) {
        mDiscountPromotions = discountPromotions;
    }

    public void setGiftPromotions(List<PromotionDTO> freePromotions) {
        mGiftPromotions = freePromotions;
    }

    public void setRewardPromotions(List<PromotionDTO> rewardPromotions) {
        mRewardPromotions = rewardPromotions;
    }

    public void setRegularPromotions(List<PromotionDTO> regularPromotions) {
        mRegularPromotions = regularPromotions;
    }

    public void setNxMPromotions(List<PromotionDTO> nxmPromotions) {
        mNxMPromotions = nxmPromotions;
    }

    public void setFirstOrderPromotion(PromotionDTO firstOrderPromotion) {
        mFirstOrderPromotion = firstOrderPromotion;
    }

    @Subscribe
    public void onEvent(ProductAddedToCartEvent event) {
        ProductRequestDTO productRequestDTO = event.getProductRequestDTO();
        // Adds the product without merging, so the same product added twice takes two entries in
        // the cart and counts twice.
        mCart.add(productRequestDTO);
        updateCart();
        sendAnswerEvent(productRequestDTO);
    }

    @Subscribe
    public void onEvent(ProductRemovedFromCartEvent event) {
        // Removes only the first entry that matches isEquals; the break leaves the loop right
        // after the removal, since iterating on after changing the list would throw.
        for (ProductRequestDTO productRequestDTO : mCart) {
            if (productRequestDTO.isEquals(event.getProductRequestDTO())) {
                mCart.remove(productRequestDTO);
                break;
            }
        }
        updateCart();
    }

    @Subscribe
    public void onEvent(OrderTypeChangedEvent event) {
        // Only the order's delivery type changes; the cart and its total are not redrawn.
        mOrder.setDelivery(event.getNewType());
    }

    private void updateCart() {
        mView.updateCounter(mCart.size());
        mView.updatePrice(calculateTotalPrice(), mConfig.getCurrency());
        // The details button shows only while the cart holds at least one entry.
        if (mCart.size() > 0) {
            mView.showDetailsButton();
        } else {
            mView.hideDetailsButton();
        }
    }

    /**
     * Sums base price, extras and options for each entry as a float: entries of 5.0+1.5+0.5 and
     * 3.0+0+0 give 10.0.
     */
    private float calculateTotalPrice() {
        float result = 0f;
        for (ProductRequestDTO productRequestDTO : mCart) {
            result += productRequestDTO.getPrice() + productRequestDTO.getExtrasPrices() +
                    productRequestDTO.getOptionsPrices();
        }
        return result;
    }

    /**
     * Returns one id per cart entry in cart order, duplicates kept.
     */
    public List<String> getAlreadyChoosenIds() {
        List<String> ids = new ArrayList<>();
        for (ProductRequestDTO productRequestDTO : mCart) {
            ids.add(productRequestDTO.getId());
        }
        return ids;
    }

    public String getCurrency() {
        return mConfig.getCurrency();
    }

    private void setToolbar() {
    }

    public void showCart() {
        // Copies the current cart into the order before handing it on, so the details screen sees
        // the latest products.
        mOrder.setProducts(mCart);
        mView.showOrderDetails(mConfig, mOrder,mDiscountPromotions, mGiftPromotions, mRewardPromotions, mRegularPromotions, mNxMPromotions, mFirstOrderPromotion);
    }

    private void sendAnswerEvent(ProductRequestDTO productRequestDTO) {
        // Analytics failures are caught and printed, so logging can never stop a product from
        // being added.
        try {
            Answers.getInstance().logAddToCart(new AddToCartEvent()
                    .putItemName(productRequestDTO.getName())
                    .putItemId(productRequestDTO.getId())
                    .putItemPrice(BigDecimal.valueOf(productRequestDTO.getPrice()))
                    .putItemType(productRequestDTO.getCategoryId())
                    .putCustomAttribute("commerceId", mOrder.getCommerceId())
                    .putCustomAttribute("commerceName", mOrder.getCommerce().getName()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<ProductRequestDTO> getCart() {
        return mCart;
    }
}
