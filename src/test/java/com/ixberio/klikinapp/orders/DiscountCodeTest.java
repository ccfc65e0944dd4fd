/*
 * Tests discount codes at checkout. checkout() signs in, repeats the seed's past order from the
 * orders list into the cart, and continues to the checkout screen. verify types a code, taps the
 * verify button and returns the input layout's error text, or null when no error is set, which is
 * how an accepted code looks. One test checks the reason given for each refused code and for a
 * repeated code. The other checks that a code whose minimum amount exceeds the cart is listed but
 * cannot be chosen.
 */
package com.ixberio.klikinapp.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.activities.MyOrdersActivity;

import org.junit.Test;

/** Discount codes typed at checkout are verified on the backend; the cart is the seed order repeated (€14.50). */
public class DiscountCodeTest extends OrderFlowTestCase {

    private Activity checkout() {
        startSignedIn();
        MyOrdersActivity orders = launch(MyOrdersActivity.class, MyOrdersActivity.newIntent(context()));
        click(orders, R.id.order_list_item_repeat_button);
        Activity cart = follow(orders);
        click(cart, R.id.cart_details_continue_button);
        return follow(cart);
    }

    private static String verify(Activity checkout, String code) {
        type(checkout, R.id.cart_checkout_discount_code_edit_text, code);
        click(checkout, R.id.cart_checkout_discount_code_button);
        CharSequence error = ((TextInputLayout) checkout.findViewById(R.id.cart_checkout_discount_code_input_layout)).getError();
        // A null error means the backend accepted the code.
        return error == null ? null : error.toString();
    }

    @Test
    public void refusedCodesTellWhy() {
        Activity checkout = checkout();
        assertEquals(context().getString(R.string.discount_code_not_found_error_message), verify(checkout, "NOPE"));
        assertEquals(context().getString(R.string.discount_code_expired_error_message), verify(checkout, "VERANO2020"));
        assertEquals(context().getString(R.string.discount_code_not_started_error_message), verify(checkout, "NAVIDAD2030"));
        // The order matters: the first MENOS3 is accepted, and the same code again is refused as
        // already added.
        assertNull(verify(checkout, "MENOS3"));
        assertEquals(context().getString(R.string.discount_code_already_added_message), verify(checkout, "MENOS3"));
    }

    /** BIENVENIDA10 asks for €15.00 of products: it is listed, but its row cannot be chosen. */
    @Test
    public void codeBelowItsMinimumAmountCannotBeChosen() {
        Activity checkout = checkout();
        assertNull(verify(checkout, "BIENVENIDA10"));
        View row = find(checkout.findViewById(R.id.cart_checkout_discounts_radio_group), "10 % de bienvenida");
        while (!row.isClickable()) row = (View) row.getParent();
        assertFalse(row.isEnabled());
        // The total stays at the subtotal plus the bag, so the listed but unchosen discount takes
        // nothing off.
        assertEquals("€14.60", text(checkout, R.id.cart_checkout_total_text_view)); // 14.50 + 1 bag
    }
}
