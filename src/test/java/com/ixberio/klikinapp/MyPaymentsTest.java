/*
 * Opens the payments list the way a user does: sign in, let the splash start the home, select the
 * payments entry of the navigation drawer, then launch the activity the home started. The screen
 * must show the seeded commerce and its amounts, and the backend must hold exactly one payment for
 * the customer.
 */
package com.ixberio.klikinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.ixberio.klikinapp.views.activities.HomeActivity;
import com.ixberio.klikinapp.views.activities.MyPaymentsActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import org.junit.Test;

import java.util.List;

/** The customer's payments, opened from the home's drawer. */
public class MyPaymentsTest extends AppTestCase {

    @Test
    public void theDrawerOpensTheCustomersPayments() {
        signIn();
        // nextStarted gives the intent the splash started, and that intent is launched as the
        // home.
        HomeActivity home = launch(HomeActivity.class, nextStarted(launch(SplashActivity.class)));
        MenuItem item = ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.nav_payments);
        home.onNavigationItemSelected(item);
        MyPaymentsActivity payments = launch(MyPaymentsActivity.class, nextStarted(home));

        List<String> texts = visibleTexts(payments);
        assertTrue(texts.toString(), texts.contains("Sample Burger Sol"));
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains("14.50")));
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains("145")));
        assertEquals(1, backend.payments("5b2b0c1d2e3f405162738401").size());
    }
}
