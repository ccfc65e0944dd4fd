/*
 * Checks the activity hub that gathers a commerce's bookings, orders and payments. The first test
 * signs in, follows the splash screen into the single home and asserts that the drawer hides the
 * separate orders, bookings and payments entries. It then opens the hub from the drawer and checks
 * that each of the hub's three buttons starts its own screen. The second test launches the hub
 * straight from its intent factory with a commerce type and checks the label of the bookings
 * button.
 */
package com.ixberio.klikinapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.Menu;

import com.google.android.material.navigation.NavigationView;

import com.ixberio.klikinapp.AppTestCase;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.activities.MyActivityActivity;
import com.ixberio.klikinapp.views.activities.MyBookingsActivity;
import com.ixberio.klikinapp.views.activities.MyOrdersActivity;
import com.ixberio.klikinapp.views.activities.MyPaymentsActivity;
import com.ixberio.klikinapp.views.activities.SingleHomeActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import org.junit.Test;

public class MyActivityTest extends AppTestCase {

    @Override
    protected String seed() {
        return "stubs/backend/seed-single.json";
    }

    /** The single home's drawer opens the hub for its commerce in place of separate orders, bookings and payments. */
    @Test
    public void theSingleHomesDrawerOpensTheHubWhoseEntriesOpenBookingsOrdersAndPayments() {
        signIn();
        // The splash screen's started intent is passed to launch, so the home gets exactly the
        // extras the splash screen chose.
        SingleHomeActivity home = launch(SingleHomeActivity.class, nextStarted(launch(SplashActivity.class)));
        Menu menu = ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu();
        // The three checks are joined with OR, so if any one of the entries is visible the test
        // fails.
        assertFalse(menu.findItem(R.id.nav_orders).isVisible() || menu.findItem(R.id.nav_bookings).isVisible()
                || menu.findItem(R.id.nav_payments).isVisible());
        // Calls the drawer's selection handler directly with the menu item, as a tap on the entry
        // would.
        home.onNavigationItemSelected(menu.findItem(R.id.nav_activity));
        MyActivityActivity hub = launch(MyActivityActivity.class, nextStarted(home));
        assertEquals(context().getString(R.string.my_activity_books_others), text(hub, R.id.books_button));
        click(hub, R.id.books_button);
        // Each assertion reads the intent started by the click just before it, so every click is
        // checked against its own target screen.
        assertEquals(MyBookingsActivity.class.getName(), nextStarted(hub).getComponent().getClassName());
        click(hub, R.id.orders_bg);
        assertEquals(MyOrdersActivity.class.getName(), nextStarted(hub).getComponent().getClassName());
        click(hub, R.id.payments_button);
        assertEquals(MyPaymentsActivity.class.getName(), nextStarted(hub).getComponent().getClassName());
    }

    @Test
    public void beautyCommercesCallTheirBookingsAppointments() {
        // No sign-in or splash is needed here: the commerce type "BEAUTY" is the only input the
        // hub gets, and it switches the bookings label to the appointments wording.
        MyActivityActivity hub = launch(MyActivityActivity.class, MyActivityActivity.newIntent(context(), "BEAUTY"));
        assertEquals(context().getString(R.string.my_activity_books_beauty), text(hub, R.id.books_button));
    }
}
