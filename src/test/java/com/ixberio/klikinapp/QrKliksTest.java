/*
 * Feeds decoded QR texts straight into the scanner's result handler and checks what each kind of
 * code does. TICKET codes add points or first ask what to do with a bill, REGISTER codes give
 * promotion points, and COMMERCE and REWARD codes open their screens. Unknown or already used
 * codes show errors. The customer starts with 415 points at SOL in the seed, so expected balances
 * are written as 415 plus the award. Also covered are MyCodeActivity, the several-commerce home's
 * two-tab code screen and the how-to-get-kliks screen.
 */
package com.ixberio.klikinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.views.activities.CommerceDetailsActivity;
import com.ixberio.klikinapp.views.activities.GenericScannerActivity;
import com.ixberio.klikinapp.views.activities.HomeActivity;
import com.ixberio.klikinapp.views.activities.HowToGetKliksActivity;
import com.ixberio.klikinapp.views.activities.MyCodeActivity;
import com.ixberio.klikinapp.views.activities.QrOptionsActivity;
import com.ixberio.klikinapp.views.activities.RewardDetailsActivity;
import com.ixberio.klikinapp.views.activities.SimpleCommerceDetailsActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;
import com.ixberio.klikinapp.views.fragments.GenericScannerFragment;

import org.junit.Test;

import java.util.List;

public class QrKliksTest extends KliksTestCase {

    /** The scanner as SingleHomeActivity opens it (single mode). */
    private GenericScannerActivity openScanner() {
        return launch(GenericScannerActivity.class, GenericScannerActivity.newIntent(context(), true));
    }

    /** Hands the decoded text to the scanner's result handler, where the camera would. */
    private static void scan(GenericScannerActivity scanner, String text) {
        // Raw bytes and result points are left null; only the text and the QR_CODE format are
        // supplied.
        fragment(scanner, GenericScannerFragment.class).handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        // Runs the work the handler posts, so the resulting dialog or started intent exists when
        // the test reads it.
        idle();
    }

    @Test
    public void aScannedTicketGivesItsPoints() {
        CustomerDTO customer = signInCustomer();
        GenericScannerActivity scanner = openScanner();
        scan(scanner, "TICKET:T-1002");
        // This ticket is worth 120 points: the dialog names 120 and the balance becomes 415 + 120
        // = 535.
        assertEquals(string(R.string.qr_points_message, 120), dialogMessage());
        assertEquals(415 + 120, backend.balance(customer.getId(), SOL));
        // The ticket code is stored as a points transaction, which is why scanning it again fails
        // in unknownAndUsedCodesShowTheirErrors.
        assertTrue(backend.records("pointsTransactions").contains("TICKET:T-1002"));

        press(android.R.id.button1);
        // Dismissing the points dialog in single mode opens the commerce's simple details screen.
        assertEquals(SimpleCommerceDetailsActivity.class.getName(), nextStarted(scanner).getComponent().getClassName());
    }

    @Test
    public void aBillToPayOrEarnOnGivesItsPointsWhenChosen() {
        CustomerDTO customer = signInCustomer();
        scan(openScanner(), "TICKET:T-1001");
        // This ticket is a bill that can be paid or earned on, so a question dialog comes before
        // any points are given.
        assertTrue(dialogMessage().endsWith("at Sample Burger Sol. What do you want to do?"));
        // button3 is the dialog's neutral button, which takes the earn option here: 415 + 235 =
        // 650.
        press(android.R.id.button3);
        assertEquals(string(R.string.qr_points_message, 235), dialogMessage());
        assertEquals(415 + 235, backend.balance(customer.getId(), SOL));
    }

    @Test
    public void aRegistrationCodeGivesItsPromotionPoints() {
        CustomerDTO customer = signInCustomer();
        // The id after REGISTER names the promotion whose award, 50 points, is added: 415 + 50 =
        // 465.
        scan(openScanner(), "REGISTER:5b560000000000000000e109");
        assertTrue(dialogMessage().startsWith("You earned 50 points"));
        assertEquals(415 + 50, backend.balance(customer.getId(), SOL));
    }

    @Test
    public void unknownAndUsedCodesShowTheirErrors() {
        signInCustomer();
        GenericScannerActivity scanner = openScanner();
        scan(scanner, "TICKET:NOPE");
        // A ticket the backend does not know gives the generic QR error.
        assertEquals(string(R.string.error_qr), dialogMessage());
        // Each dialog is dismissed before the next scan, so dialogMessage reads the newest dialog
        // and not a stale one.
        press(android.R.id.button1);

        scan(scanner, "TICKET:T-1002");
        press(android.R.id.button1);
        // Scanning the same ticket a second time, after the first scan succeeded, gives the
        // used-code error.
        scan(scanner, "TICKET:T-1002");
        assertEquals(string(R.string.error_qr_used), dialogMessage());
    }

    @Test
    public void commerceAndRewardCodesOpenTheirScreens() {
        signInCustomer();
        GenericScannerActivity scanner = openScanner();
        scan(scanner, "COMMERCE:" + SOL);
        assertEquals(SimpleCommerceDetailsActivity.class.getName(), nextStarted(scanner).getComponent().getClassName());

        // A fresh scanner is opened because the previous one has already started the commerce
        // screen.
        scanner = openScanner();
        scan(scanner, "REWARD:5b560000000000000000e103");
        RewardDetailsActivity reward = launchNext(scanner, RewardDetailsActivity.class);
        assertEquals("Hamburguesa gratis", text(reward, R.id.reward_name));
    }

    @Test
    public void myCodeShowsTheCustomersCodeAsQr() {
        signInCustomer();
        MyCodeActivity code = launch(MyCodeActivity.class, MyCodeActivity.newIntent(context()));
        // The customer's code is shown in plain text alongside the QR image.
        assertEquals("DEMO1234", text(code, R.id.qr_text));
        assertNotNull(((ImageView) code.findViewById(R.id.qr_image)).getDrawable());
    }

    /** The several-commerce home's My code: a scanned commerce opens its full details. */
    @Test
    public void theHomesMyCodeTabsAreTheScannerAndMyCode() {
        signIn();
        // With the franchise seed, the splash screen forwards to HomeActivity, which is launched
        // from that intent.
        HomeActivity home = launch(HomeActivity.class, nextStarted(launch(SplashActivity.class)));
        // Selects the My code menu entry directly through the navigation listener instead of
        // tapping the drawer.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.nav_code));
        QrOptionsActivity options = launchNext(home, QrOptionsActivity.class);
        TabLayout tabs = options.findViewById(R.id.tabs);
        // Exactly two tabs are expected: the scanner at position 0 and the customer's code at
        // position 1.
        assertEquals(2, tabs.getTabCount());
        assertEquals(string(R.string.payment_scan_qr), tabs.getTabAt(0).getText().toString());
        assertEquals(string(R.string.home_menu_init), tabs.getTabAt(1).getText().toString());
        // In this screen's scanner, a COMMERCE code opens the full CommerceDetailsActivity,
        // whereas single mode opens the simple details screen.
        fragment(options, GenericScannerFragment.class).handleResult(new Result("COMMERCE:" + SOL, null, null, BarcodeFormat.QR_CODE));
        idle();
        CommerceDetailsActivity details = launchNext(options, CommerceDetailsActivity.class);
        assertEquals("Sample Burger Sol", details.getSupportActionBar().getTitle().toString());
        ((ViewPager) options.findViewById(R.id.container)).setCurrentItem(1);
        // After switching the pager to the second page, idle lets that page lay out before its
        // texts are collected.
        idle();
        assertTrue(visibleTexts(options).contains("DEMO1234"));
    }

    @Test
    public void howToGetKliksShowsThePointsAndBookingConfig() {
        signInCustomer();
        HowToGetKliksActivity how = launch(HowToGetKliksActivity.class, HowToGetKliksActivity.newIntent(context(), SOL));
        List<String> texts = visibleTexts(how);
        // The expected lines are the seeded config formatted into their strings: 10 kliks per EUR,
        // 5 points per check-in and 20 per booking.
        assertTrue(texts.toString(), texts.contains(string(R.string.home_how_to_kliks_per_currency, 10, "EUR")));
        assertTrue(texts.toString(), texts.contains(string(R.string.home_how_to_checkin_points, 5)));
        assertTrue(texts.toString(), texts.contains(string(R.string.home_how_to_booking_points, 20)));

        // no kliks per visit nor per booking at Chamberí: those parts are hidden
        how = launch(HowToGetKliksActivity.class, HowToGetKliksActivity.newIntent(context(), "5b1f0a1e2c3d4e5f60718202"));
        assertEquals(View.GONE, how.findViewById(R.id.how_to_checkin_layout).getVisibility());
        assertEquals(View.GONE, how.findViewById(R.id.how_to_booking_layout).getVisibility());
    }
}
