/*
 * With the single-commerce seed, the splash screen must route straight to the single home.
 * openSingleHome asserts that route before launching the home. One test checks Sol's title and
 * points and that all six action buttons are visible, each starting its own screen. The other
 * checks the check-in promotion card: its button opens the promotion's details and "not now" hides
 * the card.
 */
package com.ixberio.klikinapp.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.ixberio.klikinapp.AppTestCase;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.activities.NewBookingWebViewActivity;
import com.ixberio.klikinapp.views.activities.OrderTypeActivity;
import com.ixberio.klikinapp.views.activities.PaymentTypeActivity;
import com.ixberio.klikinapp.views.activities.PromotionsListActivity;
import com.ixberio.klikinapp.views.activities.RewardsListActivity;
import com.ixberio.klikinapp.views.activities.PromotionDetailsActivity;
import com.ixberio.klikinapp.views.activities.SimpleCommerceDetailsActivity;
import com.ixberio.klikinapp.views.activities.SingleHomeActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import org.junit.Test;

public class SingleHomeTest extends AppTestCase {

    @Override
    protected String seed() {
        return "stubs/backend/seed-single.json";
    }

    private SingleHomeActivity openSingleHome() {
        signIn();
        Intent intent = nextStarted(launch(SplashActivity.class));
        // The route is asserted before launching, so a wrong route fails here and not in a later
        // lookup.
        assertEquals(SingleHomeActivity.class.getName(), intent.getComponent().getClassName());
        return launch(SingleHomeActivity.class, intent);
    }

    @Test
    public void showsTheCommerceItsKliksAndTheButtonsItsConfigsTurnOn() {
        SingleHomeActivity home = openSingleHome();
        assertEquals("Sample Burger Sol", home.getSupportActionBar().getTitle().toString());
        assertEquals("415 points", text(home, R.id.kliks_text_view));
        for (int button : new int[]{R.id.info_button, R.id.order_button, R.id.bookings_button,
                R.id.payments_button, R.id.rewards_button, R.id.promotions_button}) {
            assertEquals(View.VISIBLE, home.findViewById(button).getVisibility());
        }
        assertEquals("See the menu", text(home, R.id.info_text));
        // buttons and screens are parallel arrays: a click on buttons[i] must start screens[i].
        int[] buttons = {R.id.info_button, R.id.order_button, R.id.bookings_button, R.id.payments_button,
                R.id.rewards_button, R.id.promotions_button};
        Class<?>[] screens = {SimpleCommerceDetailsActivity.class, OrderTypeActivity.class, NewBookingWebViewActivity.class,
                PaymentTypeActivity.class, RewardsListActivity.class, PromotionsListActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(home, buttons[i]);
            // Each click is checked against the intent it started, in array order.
            assertEquals(screens[i].getName(), nextStarted(home).getComponent().getClassName());
        }
    }

    @Test
    public void checkinPromotionIsShownOpenedAndPutAside() {
        SingleHomeActivity home = openSingleHome();
        assertEquals(View.VISIBLE, home.findViewById(R.id.contentCheckinPromotion).getVisibility());
        assertEquals("5 puntos por visitarnos", text(home, R.id.textViewCheckinPromotion));
        click(home, R.id.buttonGetCheckinPromotion);
        assertEquals(PromotionDetailsActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        click(home, R.id.button_not_now);
        // After "not now" the card is gone from the layout, not just emptied.
        assertEquals(View.GONE, home.findViewById(R.id.contentCheckinPromotion).getVisibility());
    }
}
