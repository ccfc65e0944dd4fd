/*
 * Claims promotions from a commerce's single home. openDetails walks from the home to the
 * promotions list and then to the chosen promotion's details, checking along the way that a
 * reward's title is not listed. claim taps redeem and confirms the dialog that appears. One test
 * claims a promotion that yields a QR code and a coupon record. The other claims one without a QR,
 * which is stored as a usage and refused when claimed a second time.
 */
package com.ixberio.klikinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.ixberio.klikinapp.home.HomeTest;
import com.ixberio.klikinapp.views.activities.CouponConfirmationActivity;
import com.ixberio.klikinapp.views.activities.PromotionDetailsActivity;
import com.ixberio.klikinapp.views.activities.PromotionsListActivity;
import com.ixberio.klikinapp.views.activities.SingleHomeActivity;

import org.junit.Test;

import java.util.List;

public class PromotionsTest extends KliksTestCase {

    private static final String DESSERT = "5b560000000000000000e101";
    private static final String CHIPS = "5b560000000000000000e111";

    /** Opens the promotions list from the commerce's single home, which leaves its rewards out, and picks one. */
    private PromotionDetailsActivity openDetails(String commerceId, String title) {
        SingleHomeActivity home = launch(SingleHomeActivity.class, SingleHomeActivity.createIntent(context(), commerceId));
        click(home, R.id.promotions_button);
        PromotionsListActivity list = launchNext(home, PromotionsListActivity.class);
        List<String> texts = visibleTexts(list);
        // The visible texts are passed as the failure message, so a failing run shows what the
        // list actually held.
        assertFalse(texts.toString(), texts.contains("Refresco gratis"));
        HomeTest.clickItem(list, R.id.generic_recycler_view, title);
        PromotionDetailsActivity details = launchNext(list, PromotionDetailsActivity.class);
        assertEquals(title, text(details, R.id.promotion_name));
        return details;
    }

    private void claim(PromotionDetailsActivity details) {
        click(details, R.id.redeem_button);
        // button1 is the positive button of the confirmation dialog raised by the redeem tap.
        press(android.R.id.button1);
    }

    @Test
    public void claimingAPromotionShowsItsCodeAsQr() {
        signInCustomer();
        PromotionDetailsActivity details = openDetails(SOL, "Postre gratis con tu menú");
        claim(details);
        // After the claim succeeds, a second dialog offers to use the promotion now, and its
        // positive button opens the confirmation screen.
        assertEquals(string(R.string.promotions_use_now), dialogMessage());
        press(android.R.id.button1);

        CouponConfirmationActivity confirmation = launchNext(details, CouponConfirmationActivity.class);
        // The QR text is built as PROMOTION, the promotion id and the customer's code, the same
        // DEMO1234 that MyCodeActivity shows.
        assertEquals("PROMOTION:" + DESSERT + ":DEMO1234", text(confirmation, R.id.qr_text));
        assertNotNull(((ImageView) confirmation.findViewById(R.id.qr)).getDrawable());
        // records returns the stored coupons as text, so finding the promotion id in it shows a
        // coupon was saved for this claim.
        assertTrue(backend.records("coupons").contains(DESSERT));
    }

    @Test
    public void aPromotionWithoutQrIsRedeemedOnTheBackendAndAClaimedOneIsRefused() {
        signInCustomer();
        PromotionDetailsActivity details = openDetails("5b1f0a1e2c3d4e5f60718202", "Patatas gratis al recoger");
        claim(details);
        // Accepts the use-now dialog, as in the QR case, so the confirmation screen is started.
        press(android.R.id.button1);
        CouponConfirmationActivity confirmation = launchNext(details, CouponConfirmationActivity.class);
        // A promotion without a QR shows no_qr_layout on the confirmation screen instead of a
        // code.
        assertEquals(View.VISIBLE, confirmation.findViewById(R.id.no_qr_layout).getVisibility());
        // This claim is stored as a promotion usage rather than a coupon, and that usage is what
        // makes the next claim fail.
        assertTrue(backend.records("promotionUsages").contains(CHIPS));

        // used up (one per customer): a second claim is refused
        details = openDetails("5b1f0a1e2c3d4e5f60718202", "Patatas gratis al recoger");
        claim(details);
        assertEquals(string(R.string.promotions_already_redeemed), dialogMessage());
    }
}
