/*
 * Tests the past-orders list. The seed's finished order shows its commerce, reference, status and
 * total. Clicking its reference opens details with products, options and notes, and its repeat
 * button fills a cart whose subtotal equals the order's €14.50.
 */
package com.ixberio.klikinapp.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.activities.MyOrdersActivity;

import org.junit.Test;

import java.util.List;

public class MyOrdersTest extends OrderFlowTestCase {

    @Test
    public void pastOrderOpensItsDetailsAndRepeatsIntoTheCart() {
        startSignedIn();
        MyOrdersActivity orders = launch(MyOrdersActivity.class, MyOrdersActivity.newIntent(context()));
        assertTrue(visibleTexts(orders).containsAll(List.of("Sample Burger Sol", "Ref. 0001", "Finished", "€14.50")));

        // Clicks the reference text's nearest clickable parent, which opens the order's details.
        clickText(orders.findViewById(R.id.container), "Ref. 0001");
        Activity details = follow(orders);
        assertTrue(visibleTexts(details).containsAll(List.of("0001", "Queso cheddar", "Al punto", "Sin cebolla, por favor.", "145")));

        // The repeat button is clicked on the orders screen itself, not on the details, and the
        // cart is followed from there.
        click(orders, R.id.order_list_item_repeat_button);
        Activity cart = follow(orders);
        assertEquals("€14.50", text(cart, R.id.cart_details_subtotal_text_view));
    }
}
