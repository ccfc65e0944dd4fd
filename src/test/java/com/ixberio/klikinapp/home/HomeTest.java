/*
 * Tests the multi-commerce home a signed-in customer reaches from the splash screen. The tests
 * cover the list and its search filter, ordering by distance once a location is known, the pending
 * survey leading to a review link, every drawer entry and the map's search, the cards entry, and
 * logout. openHome signs in, grants location and launches the home with the intent the splash
 * screen started. The static helpers grantLocation and clickItem are also used by
 * CommerceDetailsTest. rowOf and rowTexts find a recycler row by any text shown in it, searching
 * only rows that are laid out, so the class runs on a tall screen.
 */
package com.ixberio.klikinapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.navigation.NavigationView;
import com.ixberio.klikinapp.AppTestCase;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.events.CommercesSearchEvent;
import com.ixberio.klikinapp.views.activities.HomeActivity;
import com.ixberio.klikinapp.views.activities.MapContainerActivity;
import com.ixberio.klikinapp.views.activities.MessagesActivity;
import com.ixberio.klikinapp.views.activities.MyAccountActivity;
import com.ixberio.klikinapp.views.activities.MyBookingsActivity;
import com.ixberio.klikinapp.views.activities.MyCouponsActivity;
import com.ixberio.klikinapp.views.activities.MyOrdersActivity;
import com.ixberio.klikinapp.views.activities.MyPaymentsActivity;
import com.ixberio.klikinapp.views.activities.PaymentCardsActivity;
import com.ixberio.klikinapp.views.activities.QrOptionsActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A tall screen lays out every commerce row, so rowOf can find rows further down the list.
 */
@Config(qualifiers = "h1600dp")
public class HomeTest extends AppTestCase {

    /** Home as the splash screen opens it for a signed-in customer. */
    private HomeActivity openHome() {
        signIn();
        grantLocation();
        return launch(HomeActivity.class, nextStarted(launch(SplashActivity.class)));
    }

    @Test
    public void homeListsSearchesTheFranchiseCommercesAndCountsUnreadMessages() {
        HomeActivity home = openHome();
        List<String> texts = visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Sample Burger Sol") && texts.contains("Sample Beauty Salamanca"));
        // Looks up Sol's row by its name, then reads that row's own promotions text, so another
        // commerce's count cannot satisfy the check.
        assertEquals(texts.toString(), "3 promotions", rowOf(home, R.id.commerces_recycler_view, "Sample Burger Sol").<TextView>findViewById(R.id.promotions_text_view).getText().toString());
        Menu menu = ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu();
        // The drawer's messages title carries the unread count in parentheses, here one unread
        // message.
        assertEquals("Messages (1)", menu.findItem(R.id.nav_messages).getTitle().toString());
        assertEquals("My coupons", menu.findItem(R.id.nav_coupons).getTitle().toString());

        ((SearchView) home.findViewById(R.id.search_view)).setQuery("peluquería", true);
        // Lets the work triggered by submitting the query run before the list is read again.
        idle();
        texts = visibleTexts(home);
        // "peluquería" must keep the beauty commerce and drop the burger one, which shows that the
        // list is filtered and not just reordered.
        assertTrue(texts.toString(), texts.contains("Sample Beauty Salamanca"));
        assertFalse(texts.toString(), texts.contains("Sample Burger Sol"));

        ((SearchView) home.findViewById(R.id.search_view)).setQuery("sushi", true);
        idle();
        // A query with no match shows the empty-list text view.
        assertEquals(View.VISIBLE, home.findViewById(R.id.commerces_empty_text_view).getVisibility());
    }

    @Test
    public void withAKnownLocationTheNearestCommerceComesFirstWithItsDistance() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.4301);
        here.setLongitude(-3.7011);
        LocationManager locationManager = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and its last location set before openHome, so the home already
        // has a location when it builds its list.
        Shadows.shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        List<String> texts = visibleTexts(openHome());
        // The first visible text must be the nearest commerce's name, which puts its row at the
        // top. The chosen point lies 13 metres from that commerce.
        assertEquals(texts.toString(), "Sample Burger Chamberí", texts.get(0));
        assertTrue(texts.toString(), texts.contains("13 metres"));
        // The farther commerces keep their distance order as well: Sol comes before Salamanca.
        assertTrue(texts.toString(), texts.indexOf("Sample Burger Sol") < texts.indexOf("Sample Beauty Salamanca"));
    }

    @Test
    public void theTopScoreInThePendingSurveyIsStoredAndLeadsToTripadvisor() {
        HomeActivity home = openHome();
        // The seed has a pending survey, so opening the home shows the survey dialog fragment
        // under the tag "dialog.survey".
        AlertDialog survey = (AlertDialog) ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog.survey")).getDialog();
        // Chooses the top score before confirming. The backend must then hold the answer "100",
        // and the review dialog follows.
        survey.findViewById(R.id.high_button).performClick();
        survey.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(backend.records("surveyAnswers"), backend.records("surveyAnswers").contains("100"));
        AlertDialog tripadvisor = (AlertDialog) ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog.tripadvisor")).getDialog();
        tripadvisor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the review dialog starts an intent whose data is the commerce's review URL.
        assertEquals("https://tripadvisor.example/sample-burger-sol", nextStarted(home).getDataString());
    }

    @Test
    public void navigationEntriesOpenTheirScreens() {
        HomeActivity home = openHome();
        Menu menu = ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu();
        // entries and screens are parallel arrays: entries[i] must open screens[i], so both have
        // to be edited together.
        int[] entries = {R.id.nav_account, R.id.nav_code, R.id.nav_messages, R.id.nav_coupons, R.id.nav_orders,
                R.id.nav_bookings, R.id.nav_payments, R.id.nav_map};
        Class<?>[] screens = {MyAccountActivity.class, QrOptionsActivity.class, MessagesActivity.class, MyCouponsActivity.class,
                MyOrdersActivity.class, MyBookingsActivity.class, MyPaymentsActivity.class, MapContainerActivity.class};
        // Every menu item is checked, so no visible entry may carry the favourite-commerces title.
        for (int i = 0; i < menu.size(); i++) {
            assertFalse(menu.getItem(i).isVisible() && menu.getItem(i).getTitle().equals(context().getString(R.string.title_favorite_commerces)));
        }
        for (int i = 0; i < entries.length; i++) {
            assertTrue(menu.findItem(entries[i]).isVisible());
            // performIdentifierAction fires the drawer's listener as a tap on that entry would.
            menu.performIdentifierAction(entries[i], 0);
            idle();
            assertEquals(screens[i].getName(), nextStarted(home).getComponent().getClassName());
        }
        click(home, R.id.map_button);
        MapContainerActivity map = launch(MapContainerActivity.class, nextStarted(home));
        // Google's map cannot render here, so its presenter never subscribes: listen in its place.
        SearchListener listener = new SearchListener();
        // The listener is registered before the query is submitted, and it is unregistered in
        // finally so it never stays on the shared default bus after the test.
        EventBus.getDefault().register(listener);
        try {
            ((SearchView) map.findViewById(R.id.search_view)).setQuery("Sol", true);
            idle();
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals("Sol", listener.query);
    }

    public static class SearchListener {
        String query;

        @Subscribe
        public void onEvent(CommercesSearchEvent event) {
            query = event.getQuery();
        }
    }

    /** The franchise has a commerce with card management, so the drawer offers the customer's cards. */
    @Test
    public void myCardsListsTheCustomersCards() {
        HomeActivity home = openHome();
        MenuItem item = ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.nav_cards);
        // The entry is visible because a franchise commerce has card management. The card list
        // then has to show the seed's saved card.
        assertTrue(item.isVisible());
        home.onNavigationItemSelected(item);
        PaymentCardsActivity cards = launch(PaymentCardsActivity.class, nextStarted(home));
        assertTrue(visibleTexts(cards).contains("Mi Mastercard"));
    }

    @Test
    public void logoutClearsTheTokenAndGoesBackThroughTheSplashScreen() {
        HomeActivity home = openHome();
        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
        idle();
        // Logout must leave the stored token as an empty string, not merely stop using it.
        assertEquals("", application().getAppComponent().tokenPreference().getToken());
        assertEquals(SplashActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // The home finishes itself, so back navigation cannot return to it after logout.
        assertTrue(home.isFinishing());
    }

    /** The customer lets the app read the location when the list asks. */
    public static void grantLocation() {
        // Grants both fine and coarse location on the test application, before any screen asks for
        // them.
        Shadows.shadowOf(application()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Clicks the row of a recycler view that shows the given text. */
    public static void clickItem(Activity activity, int recyclerId, String text) {
        rowOf(activity, recyclerId, text).performClick();
        // The click's follow-up work runs before the caller reads the intent that was started.
        idle();
    }

    /** The row of a recycler view that shows the given text. */
    private static View rowOf(Activity activity, int recyclerId, String text) {
        ViewGroup list = activity.findViewById(recyclerId);
        // Only the recycler's current children are searched, so a row that is not laid out is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row gets a fresh list, so texts from earlier rows cannot match.
            if (rowTexts(row, new ArrayList<>()).contains(text)) {
                return row;
            }
        }
        // A missing row fails the test and names the text it looked for.
        throw new AssertionError("No row showing " + text);
    }

    /**
     * Walks the view tree depth-first and appends the text of every TextView, including subclasses
     * such as buttons. It returns the same list it was given.
     */
    private static List<String> rowTexts(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) rowTexts(((ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }
}
