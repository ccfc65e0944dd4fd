package com.ixberio.klikinapp.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixberio.klikinapp.AppTestCase;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.views.activities.CommerceDetailsActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** A tall screen, so that lists lay out every row. */
@Config(qualifiers = "h3000dp")
public class OrderTest extends AppTestCase {

    private static final String SOL = "5b1f0a1e2c3d4e5f60718201";
    private static final String CUSTOMER = "5b2b0c1d2e3f405162738401";

    /** Other worktrees' test runs take the api_url port too: wait for it rather than fail. */
    @Override
    public void startBackend() throws Exception {
        for (int attempt = 0; ; attempt++) {
            try {
                super.startBackend();
                return;
            } catch (java.net.BindException e) {
                if (attempt == 600) throw e;
                Thread.sleep(200);
            }
        }
    }

    @Before
    public void runNewThreadWorkInPlace() {
        // CartPromotionsPresenter creates the order on Schedulers.newThread().
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
    }

    /** Follows the intent the given screen started into the next screen. */
    private static Activity follow(Activity from) {
        Intent intent = nextStarted(from);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    /** Clicks the first view under root that shows the text, or its nearest clickable parent. */
    private static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** Clicks the view with the id in the row that shows the text. */
    private static void clickInRow(View root, String text, int id) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (view.findViewById(id) == null) view = (View) view.getParent();
        view.findViewById(id).performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Commerce details -> type (take away, first slot, name) -> products (burger with an option, an
     * extra, quantity 2) -> cart -> checkout (discount code MENOS3, cash) -> promotions -> pay.
     */
    @Test
    public void takeAwayOrderWithOptionsExtrasAndDiscountCodeIsCreated() {
        signIn();
        launch(SplashActivity.class);
        CommerceDetailsActivity details = launch(CommerceDetailsActivity.class, CommerceDetailsActivity.newIntent(context(), SOL));
        click(details, R.id.details_order_button);
        Activity type = follow(details);
        click(type, R.id.order_type_take_away_button);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE); // first slot time
        clickDialogButton(DialogInterface.BUTTON_POSITIVE); // name and phone as filled in
        Activity newOrder = follow(type);
        View catalogue = newOrder.findViewById(R.id.fragment_container);
        clickText(catalogue, "Hamburguesas");
        clickInRow(catalogue, "Hamburguesa clásica", R.id.product_item_add_button);

        Activity product = follow(newOrder);
        View choices = product.findViewById(R.id.products_details_recycler);
        clickText(choices, "Al punto");
        clickInRow(choices, "Bacon", R.id.plus_button);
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
        assertEquals("€19.20", text(checkout, R.id.cart_checkout_total_text_view)); // 22.00 + 2 bags - 3.00
        click(checkout, R.id.cart_checkout_continue_button);

        Activity promotions = follow(checkout);
        click(promotions, R.id.check_promotions_and_pay_button);
        Activity success = follow(promotions);

        OrderDTO order = backend.orders(CUSTOMER).get(0);
        assertEquals("TAKE_AWAY", order.getDelivery());
        assertEquals("CASH", order.getPaymentMethod());
        assertEquals(1920, (long) order.getAmount());
        assertEquals("5b570000000000000000f102", order.getDiscountCodeId());
        assertEquals(2, order.getProducts().size());
        assertEquals(List.of("Bacon"), order.getProducts().get(1).getExtrasDetails());
        assertEquals(List.of("Al punto"), order.getProducts().get(1).getOptionsDetails());
        assertTrue(visibleTexts(success).containsAll(List.of(order.getReference(), "192", "€19.20")));
    }
}
