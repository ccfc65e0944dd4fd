/*
 * Drives the cart screen from an OrderDTO. setOrder turns the order's product list, which holds
 * one entry per unit, into cart lines, and updateCart, showProducts and continueOrder fold the
 * lines back into the order. attachView must be called first because most setters call mView. For
 * a delivery order, setOrderConfig must also come before setOrder, since showOrderType reads the
 * configuration, and continueOrder always reads it. The promotion lists are kept here to be handed
 * on to the payment screen, and type changes are written into the order and posted on the default
 * EventBus.
 */
package com.ixberio.klikinapp.mvp.presenters;

import com.ixberio.klikinapp.model.entities.CartProductDTO;
import com.ixberio.klikinapp.model.entities.CustomerRequestDTO;
import com.ixberio.klikinapp.model.entities.DurationDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.model.entities.ProductRequestDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.model.events.OrderTypeChangedEvent;
import com.ixberio.klikinapp.mvp.views.CartDetailsView;
import com.ixberio.klikinapp.mvp.views.View;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * Drives the cart screen: groups the order's products into cart lines, keeps the subtotal and the
 * delivery information up to date, changes the order type and hands the order on to checkout.
 */
public class CartDetailsPresenter extends BasePresenter {

    /**
     * Set by attachView through a cast, so any view that is not a CartDetailsView fails there with
     * ClassCastException.
     */
    private CartDetailsView mView;

    private OrderDTO mOrder;
    private OrderConfigDTO mOrderConfig;
    /**
     * Holds one cart line per distinct product, with the amount counting its units. The order's
     * product list is rebuilt from these lines whenever the order is handed on.
     */
    private List<CartProductDTO> mCartProducts = new ArrayList<>();
    private boolean mRepeatOrder;

    /**
     * These lists are kept to be passed to showPaymentOptions. Gift and first-order promotions are
     * also shown on the cart through the view.
     */
    private List<PromotionDTO> mDiscountPromotions;
    private List<PromotionDTO> mGiftPromotions;
    private List<PromotionDTO> mRewardPromotions;
    private List<PromotionDTO> mRegularPromotions;
    private List<PromotionDTO> mNxMPromotions;
    private PromotionDTO mFirstOrderPromotion;

    @Inject
    public CartDetailsPresenter() {
    }

    @Override
    public void attachView(View view) {
        mView = (CartDetailsView) view;
    }

    public void setOrderConfig(OrderConfigDTO orderConfig) {
        mOrderConfig = orderConfig;
        mView.setOrderConfig(orderConfig);
    }

    public void setDiscountPromotions(List<PromotionDTO> discountPromotions) {
        mDiscountPromotions = discountPromotions;
    }

    public void setGiftPromotions(List<PromotionDTO> giftPromotions) {
        mGiftPromotions = giftPromotions;
        mView.setGiftPromotions(giftPromotions);
    }

    public void setRewardPromotions(List<PromotionDTO> rewardPromotions) {
        mRewardPromotions = rewardPromotions;
    }

    public void setRegularPromotions(List<PromotionDTO> regularPromotions) {
        mRegularPromotions = regularPromotions;
    }

    public void setNxMPromotions(List<PromotionDTO> nxMPromotions) {
        mNxMPromotions = nxMPromotions;
    }

    public void setFirstOrderPromotion(PromotionDTO firstOrderPromotion) {
        mFirstOrderPromotion = firstOrderPromotion;
        mView.setFirstOrderPromotion(firstOrderPromotion);
    }

    /**
     * Must be called before setOrder: a repeated order is an old order whose products and type are
     * reused, so what belonged to the old order is cleared there.
     */
    public void setRepeatOrder(boolean repeatOrder) {
        mRepeatOrder = repeatOrder;
    }

    public void setOrder(OrderDTO order) {
        mOrder = order;
        if (mRepeatOrder) {
            mOrder.setId(null);
            mOrder.setReference(null);
            mOrder.setStatus(null);
            mOrder.setCreated(null);
            mOrder.setPickupTime(null);
            mOrder.setPromotionIds(null);
            mOrder.setKliks(0);
        }
        mView.setOrder(mOrder);

        // Grouping turns an order of [A, B, A] into lines A×2 and B×1; a null product list gives
        // an empty cart.
        mCartProducts = groupProducts(mOrder.getProducts());
        mView.showChoosenProducts(mCartProducts);

        showOrderType();
        mView.updateSubtotal(calculateSubtotal());
    }

    /**
     * Called after the amount of a cart line changed: lines left at zero are dropped, and an empty
     * cart sends the user back to the products.
     */
    public void updateCart() {
        // Lines at 0 or below are dropped here. With lines A×0 and B×2, only B stays and the list
        // is redrawn.
        boolean removed = false;
        Iterator<CartProductDTO> iterator = mCartProducts.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getAmount() <= 0) {
                iterator.remove();
                removed = true;
            }
        }
        if (removed) {
            mView.showChoosenProducts(mCartProducts);
        }
        mView.updateSubtotal(calculateSubtotal());

        // An emptied cart goes through showProducts, which writes the empty product list into the
        // order before leaving the screen.
        if (mCartProducts.isEmpty()) {
            showProducts();
        }
    }

    public void showProducts() {
        // Flattening the lines back into the order keeps the products screen in step with any
        // amounts changed on this screen.
        mOrder.setProducts(getProducts());
        mView.showProductsScreen();
    }

    public void changeOrderType() {
        mView.showTypeSelectionScreen(mOrder.getCommerce(), mOrderConfig);
    }

    /**
     * Applies the type chosen on the type selection screen. The products screen still open below
     * this one learns of it through an OrderTypeChangedEvent.
     */
    public void setOrderType(String orderType, String name, String tableNumber) {
        mOrder.setDelivery(orderType);
        mOrder.setTableNumber(tableNumber);
        // A null name leaves the customer untouched. Otherwise an existing customer is kept and
        // only its full name is replaced.
        if (name != null) {
            CustomerRequestDTO customer = mOrder.getCustomer() != null ? mOrder.getCustomer() : new CustomerRequestDTO();
            customer.setFullName(name);
            mOrder.setCustomer(customer);
        }
        // The order already holds the new type and table number when the event is posted, before
        // the cart redraws.
        EventBus.getDefault().post(new OrderTypeChangedEvent(orderType));
        showOrderType();
    }

    public void continueOrder() {
        float subtotal = calculateSubtotal();
        // Only delivery orders have a minimum. With a minimum of 15 and a subtotal of 12.5, the
        // dialog opens and the order is left unchanged.
        if ("DELIVERY".equals(mOrder.getDelivery())) {
            int minimum = mOrderConfig.getMinAmountDelivery(mOrder.getDeliveryArea());
            if (subtotal < minimum) {
                mView.showMinimumPriceDialog(minimum, mOrderConfig.getCurrency());
                return;
            }
        }

        // Products and currency are written into the order only after the minimum check has
        // passed.
        mOrder.setProducts(getProducts());
        mOrder.setCurrency(mOrderConfig.getCurrency());

        PaymentDTO payment = new PaymentDTO();
        payment.setCommerceId(mOrder.getCommerceId());
        payment.setCommerce(mOrder.getCommerce());
        payment.setCurrency(mOrderConfig.getCurrency());
        // Math.round on the float subtotal gives an int, rounding halves up: 12.5 becomes 13 and
        // 12.49 becomes 12.
        payment.setAmount(Math.round(subtotal));
        payment.setMethod(mOrder.getPaymentMethod());
        // A new payment is built on every call, dated now and not kept here. The payment screen
        // receives it together with the order.
        payment.setDate(new Date());

        mView.showPaymentOptions(mOrder, payment, mOrderConfig, mDiscountPromotions, mGiftPromotions,
                mRewardPromotions, mRegularPromotions, mNxMPromotions, mFirstOrderPromotion);
    }

    private void showOrderType() {
        mView.showOrderType(mOrder.getDelivery());

        if ("DELIVERY".equals(mOrder.getDelivery())) {
            int minimum = mOrderConfig.getMinAmountDelivery(mOrder.getDeliveryArea());
            // A positive minimum is shown; a minimum of 0 or below hides the price row.
            if (minimum > 0) {
                mView.showDeliveryPrice(minimum, mOrderConfig.getCurrency());
            } else {
                mView.hideDeliveryPrice();
            }

            // The configured delivery time is the shortest wait and the delivery duration the
            // longest one, both in minutes.
            DurationDTO duration = mOrderConfig.getDeliveryDuration();
            // With a duration of 45, a delivery time of 30.4 shows 30 to 45, a delivery time of 60
            // is capped to 45 to 45, and a delivery time of 0 falls back to 45 to 45.
            if (duration != null && duration.getQty() > 0) {
                int max = duration.getQty();
                int min = Math.min(Math.round(mOrderConfig.getDeliveryTime()), max);
                mView.showDeliveryDuration(min > 0 ? min : max, max);
            } else {
                mView.hideDeliveryDuration();
            }
        } else {
            mView.hideDeliveryPrice();
            mView.hideDeliveryDuration();
        }
    }

    /**
     * The order keeps one entry per unit; the cart shows one line per distinct product with its
     * amount.
     */
    private List<CartProductDTO> groupProducts(List<ProductRequestDTO> products) {
        // Each unit is compared with the existing lines by isEquals and joins the first match.
        // Lines keep the order of first appearance, and each line keeps the first instance seen,
        // so later equal instances are dropped.
        List<CartProductDTO> cartProducts = new ArrayList<>();
        if (products != null) {
            for (ProductRequestDTO product : products) {
                CartProductDTO line = null;
                for (CartProductDTO cartProduct : cartProducts) {
                    if (cartProduct.getProduct().isEquals(product)) {
                        line = cartProduct;
                        break;
                    }
                }
                if (line != null) {
                    line.setAmount(line.getAmount() + 1);
                } else {
                    cartProducts.add(new CartProductDTO(product, 1));
                }
            }
        }
        return cartProducts;
    }

    private List<ProductRequestDTO> getProducts() {
        // Each line expands into amount copies of the same product reference, so A×2 and B×1 give
        // [A, A, B]; a line at 0 adds nothing.
        List<ProductRequestDTO> products = new ArrayList<>();
        for (CartProductDTO cartProduct : mCartProducts) {
            for (int i = 0; i < cartProduct.getAmount(); i++) {
                products.add(cartProduct.getProduct());
            }
        }
        return products;
    }

    private float calculateSubtotal() {
        float subtotal = 0f;
        // Each line adds (price + extras + options) × amount. A price of 4.5 with extras of 1 and
        // options of 0.5 at amount 2 adds 12.
        for (CartProductDTO cartProduct : mCartProducts) {
            ProductRequestDTO product = cartProduct.getProduct();
            subtotal += (product.getPrice() + product.getExtrasPrices() + product.getOptionsPrices())
                    * cartProduct.getAmount();
        }
        return subtotal;
    }
}
