/*
 * Drives the app's ordering screens one activity at a time, each reached with follow() from the
 * screen that started it, and checks both what the screens show and what the test backend
 * recorded. The steps within a test depend on each other: a dialog is answered before the next
 * screen is followed, and a total is read only after the choice that changes it. Two tests stop
 * the backend part-way and expect an error dialog instead of the next screen. One counts the
 * catalogue's entries across the order-type tabs.
 */
package com.ixberio.klikinapp.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.views.activities.CommerceDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

public class OrderTest extends OrderFlowTestCase {

    /**
     * Commerce details -> type (take away, first slot, name) -> products (burger with an option, an
     * extra, quantity 2) -> cart -> checkout (discount code MENOS3, cash) -> promotions -> pay.
     */
    @Test
    public void takeAwayOrderWithOptionsExtrasAndDiscountCodeIsCreated() {
        Activity type = orderTypeScreen();
        click(type, R.id.order_type_take_away_button);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE); // first slot time
        clickDialogButton(DialogInterface.BUTTON_POSITIVE); // name and phone as filled in
        // follow() comes after both dialogs are accepted, the point at which the test expects the
        // new-order screen to have started.
        Activity newOrder = follow(type);
        View catalogue = newOrder.findViewById(R.id.fragment_container);
        clickText(catalogue, "Hamburguesas");
        clickInRow(catalogue, "Hamburguesa clásica", R.id.product_item_add_button);

        Activity product = follow(newOrder);
        View choices = product.findViewById(R.id.products_details_recycler);
        clickText(choices, "Al punto");
        clickInRow(choices, "Bacon", R.id.plus_button);
        // The plus button in the row showing the one-unit price €11.00 raises the quantity to 2,
        // so the total doubles to €22.00 and the cart counter then reads 2.
        clickInRow(product.findViewById(R.id.product_details_total_price), "€11.00", R.id.plus_button);
        assertEquals("€22.00", text(product, R.id.product_details_total_price));
        click(product, R.id.product_details_add_button);
        assertEquals("2", text(newOrder, R.id.cart_counter_text_view));

        click(newOrder, R.id.cart_button);
        Activity cart = follow(newOrder);
        assertEquals("€22.00", text(cart, R.id.cart_details_subtotal_text_view));
        click(cart, R.id.cart_details_continue_button);

        Activity checkout = follow(cart);
        type(checkout, R.id.cart_checkout_discount_code_edit_text, "MENOS3");
        click(checkout, R.id.cart_checkout_discount_code_button);
        clickText(checkout.findViewById(R.id.cart_checkout_discounts_radio_group), "3 € de descuento");
        click(checkout, R.id.cart_checkout_change_payment_method_button);
        MaterialDialog methods = (MaterialDialog) ShadowDialog.getLatestDialog();
        methods.findViewById(R.id.cashRadioButton).performClick();
        methods.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        // With the €3.00 code taken off €22.00, the assertion leaves €0.20 for the two bags.
        assertEquals("€19.20", text(checkout, R.id.cart_checkout_total_text_view)); // 22.00 + 2 bags - 3.00
        click(checkout, R.id.cart_checkout_continue_button);

        Activity promotions = follow(checkout);
        click(promotions, R.id.check_promotions_and_pay_button);
        Activity success = follow(promotions);

        OrderDTO order = backend.orders(CUSTOMER).get(0);
        assertEquals("TAKE_AWAY", order.getDelivery());
        assertEquals("CASH", order.getPaymentMethod());
        // The backend keeps the amount in cents, so €19.20 is 1920.
        assertEquals(1920, (long) order.getAmount());
        assertEquals("5b570000000000000000f102", order.getDiscountCodeId());
        assertEquals(2, order.getProducts().size());
        // Index 1 is expected to hold the burger, so these checks depend on the order in which the
        // stored products are listed.
        assertEquals(List.of("Bacon"), order.getProducts().get(1).getExtrasDetails());
        assertEquals(List.of("Al punto"), order.getProducts().get(1).getOptionsDetails());
        // The success screen has to show the reference the backend gave the stored order.
        assertTrue(visibleTexts(success).containsAll(List.of(order.getReference(), "192", "€19.20")));
    }

    /** Take-away times that can't be loaded, the server out of reach once the order type is accepted, end in an error dialog. */
    @Test
    public void takeAwayTimesOutOfReachShowAnError() {
        Activity type = orderTypeScreen();
        type.findViewById(R.id.order_type_take_away_button).performClick();
        // The backend is stopped after the click but before idle(), so the slot times requested
        // once the order type is accepted meet a server that is down.
        backend.stop();
        idle();
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context().getString(R.string.error_title)));
        // After the failure, no screen may have been started from the order-type screen.
        assertNull(nextStarted(type));
    }

    /** One tab per order type; the cheesecake is not sold for delivery. */
    @Test
    public void catalogueListsTheMenuOfEachOrderType() {
        startSignedIn();
        CommerceDetailsActivity details = launch(CommerceDetailsActivity.class, CommerceDetailsActivity.newIntent(context(), SOL));
        click(details, R.id.details_catalogue_button);
        Activity catalogue = follow(details);
        List<String> texts = visibleTexts(catalogue);
        // Three burgers and two cheesecakes mean one entry per order-type tab, less the delivery
        // tab for the cheesecake, so these counts rely on visibleTexts gathering text from every
        // tab.
        assertEquals(3, Collections.frequency(texts, "Hamburguesa clásica"));
        assertEquals(2, Collections.frequency(texts, "Tarta de queso"));
    }

    @Test
    public void catalogueOutOfReachShowsAnError() {
        startSignedIn();
        CommerceDetailsActivity details = launch(CommerceDetailsActivity.class, CommerceDetailsActivity.newIntent(context(), SOL));
        click(details, R.id.details_catalogue_button);
        // The backend stops between the button click and follow(), so it is the catalogue screen's
        // own loading that fails and shows the error dialog.
        backend.stop();
        follow(details);
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context().getString(R.string.error_title)));
    }
}
