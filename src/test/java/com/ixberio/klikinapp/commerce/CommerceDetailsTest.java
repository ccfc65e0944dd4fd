/*
 * Tests the commerce detail screens, reached the way the app reaches them. openDetails signs in,
 * grants location, follows the splash screen into the home list, clicks the row showing the given
 * name and launches the screen that row starts. Those tests check the title, balance, address,
 * hours and the favourite toggle, which is read back from the fake backend's records. They also
 * check a beauty commerce that only books services, and the more-info screen. The last two tests
 * open the simple details from the single home's info button and the external details from a
 * commerce fetched through the app's repository.
 */
package com.ixberio.klikinapp.commerce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixberio.klikinapp.AppTestCase;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.home.HomeTest;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.views.activities.CommerceDetailsActivity;
import com.ixberio.klikinapp.views.activities.CommerceMoreInfoActivity;
import com.ixberio.klikinapp.views.activities.ExternalCommerceDetailsActivity;
import com.ixberio.klikinapp.views.activities.HomeActivity;
import com.ixberio.klikinapp.views.activities.ServicesActivity;
import com.ixberio.klikinapp.views.activities.SimpleCommerceDetailsActivity;
import com.ixberio.klikinapp.views.activities.SingleHomeActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * A tall screen, so that the home's recycler view lays out the rows the tests look for. The row
 * lookup only searches children that have been laid out.
 */
@Config(qualifiers = "h1600dp")
public class CommerceDetailsTest extends AppTestCase {

    /** The details of a commerce as the home list opens them. */
    private CommerceDetailsActivity openDetails(String name) {
        signIn();
        // Location is granted before the home opens, because the home list asks for it.
        HomeTest.grantLocation();
        HomeActivity home = launch(HomeActivity.class, nextStarted(launch(SplashActivity.class)));
        HomeTest.clickItem(home, R.id.commerces_recycler_view, name);
        Intent intent = nextStarted(home);
        return launch(CommerceDetailsActivity.class, intent);
    }

    @Test
    public void detailsShowTheCommerceItsBalanceAndTheFavouriteToggleIsStored() {
        CommerceDetailsActivity details = openDetails("Sample Burger Sol");
        assertEquals("Sample Burger Sol", details.getSupportActionBar().getTitle().toString());
        assertEquals("415 points", text(details, R.id.details_kliks_text_view));
        assertEquals("Calle del Carmen, 3 - 28013 Madrid", text(details, R.id.details_address_text_view));
        assertEquals("Todos los días, 00:00 h - 23:59 h", text(details, R.id.details_opening_hours_text_view));
        // The seed starts with this commerce among the favourites. Each click toggles it, so the
        // record goes absent after the first click and comes back after the second. The change is
        // checked in the backend store, not only on screen.
        assertTrue(backend.records("favorites").contains("5b1f0a1e2c3d4e5f60718201"));
        click(details, R.id.details_fav_button);
        assertFalse(backend.records("favorites").contains("5b1f0a1e2c3d4e5f60718201"));
        click(details, R.id.details_fav_button);
        assertTrue(backend.records("favorites").contains("5b1f0a1e2c3d4e5f60718201"));
    }

    @Test
    public void aBeautyCommerceWithoutOrderConfigBooksServicesAndHidesOrdering() {
        CommerceDetailsActivity details = openDetails("Sample Beauty Salamanca");
        assertEquals("0 promotions", text(details, R.id.details_promotions_text_view));   // its reward is counted apart
        // Ordering and the catalogue stay hidden because this commerce has no order config, while
        // booking still leads to the services list.
        assertEquals(View.GONE, details.findViewById(R.id.details_order_button).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.details_catalogue_button).getVisibility());
        click(details, R.id.details_booking_button);
        assertEquals(ServicesActivity.class.getName(), nextStarted(details).getComponent().getClassName());
    }

    @Test
    public void moreInfoShowsContactAndFeatures() {
        CommerceDetailsActivity details = openDetails("Sample Burger Sol");
        click(details, R.id.details_more_info_text_view);
        Intent intent = nextStarted(details);
        assertEquals(CommerceMoreInfoActivity.class.getName(), intent.getComponent().getClassName());
        CommerceMoreInfoActivity moreInfo = launch(CommerceMoreInfoActivity.class, intent);
        List<String> texts = visibleTexts(moreInfo);
        // The visible texts are used as the failure message, so a miss prints everything the
        // screen showed.
        assertTrue(texts.toString(), texts.contains("91 000 00 01"));
        assertTrue(texts.toString(), texts.contains("Wi-Fi"));
    }

    @Test
    public void simpleDetailsFromTheSingleHomeInfoButtonShowTheCommerce() {
        signIn();
        // The splash screen runs after sign-in to set up the session, but the intent it starts is
        // not followed. The single home is launched directly for the Chamberí commerce instead.
        launch(SplashActivity.class);
        // As the map's info window opens a commerce.
        SingleHomeActivity home = launch(SingleHomeActivity.class,
                SingleHomeActivity.createIntent(context(), "5b1f0a1e2c3d4e5f60718202"));
        click(home, R.id.info_button);
        SimpleCommerceDetailsActivity details = launch(SimpleCommerceDetailsActivity.class, nextStarted(home));
        assertEquals("Sample Burger Chamberí", text(details, R.id.simple_details_name_text_view));
        assertEquals("91 000 00 02", text(details, R.id.simple_details_phone_text_view));
    }

    @Test
    public void externalDetailsShowTheCommerceAndOfferBooking() {
        signIn();
        launch(SplashActivity.class);
        // Fetches the external commerce synchronously through the app's repository.
        // toBlocking().first() waits for the first emitted value, and that value is handed to the
        // screen's intent factory.
        CommerceDTO external = application().getAppComponent().commercesRepository()
                .getExternal("5b1f0a1e2c3d4e5f60718290").toBlocking().first();
        ExternalCommerceDetailsActivity details = launch(ExternalCommerceDetailsActivity.class,
                ExternalCommerceDetailsActivity.newIntent(context(), external));
        assertEquals("Corner Café Retiro", text(details, R.id.name));
        assertEquals(View.VISIBLE, details.findViewById(R.id.booking_button).getVisibility());
    }
}
