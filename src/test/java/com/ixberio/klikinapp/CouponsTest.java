/*
 * Drives the coupon flow against the test backend. A promotion is fetched through the use case,
 * opened on its details screen, claimed through a chain of dialogs and kept, which leads on to the
 * coupons screen. Both tests share storeCoupon and then follow the first coupon into its details
 * and confirmation screens. One test checks the QR payload and image; the other checks that
 * redeeming marks the backend's coupon record and empties the list. Each test signs in first, so
 * the session holds the customer before any screen opens.
 */
package com.ixberio.klikinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.ixberio.klikinapp.domain.promotions.GetPromotionsUsecase;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.views.activities.CouponConfirmationActivity;
import com.ixberio.klikinapp.views.activities.CouponDetailsActivity;
import com.ixberio.klikinapp.views.activities.MyCouponsActivity;
import com.ixberio.klikinapp.views.activities.PromotionDetailsActivity;

import org.junit.Test;

public class CouponsTest extends KliksTestCase {

    /**
     * Claims the promotion on its details screen (opened as CommerceDetailsFragment opens it), keeps
     * the coupon and goes to the wallet, i.e. the customer's coupons.
     */
    private MyCouponsActivity storeCoupon(String commerceId, String title) {
        // get() throws NoSuchElementException when no promotion of the commerce has exactly this
        // title, so the title must match the backend data character for character.
        PromotionDTO promotion = first(new GetPromotionsUsecase(application().getAppComponent().promotionsRepository())
                .executeByCommerce(commerceId)).stream()
                .filter(p -> p.getTitle().equals(title)).findFirst().get();
        PromotionDetailsActivity details = launch(PromotionDetailsActivity.class,
                PromotionDetailsActivity.createIntent(context(), promotion, null, null));
        // The presses must come in this order because each one looks up the dialog showing at that
        // moment. The stored-coupon message is read while its dialog is still up, before the final
        // positive press leads on to the coupons screen.
        click(details, R.id.redeem_button);
        press(android.R.id.button1);
        press(android.R.id.button3);
        assertEquals(string(R.string.promotions_stored_coupon), dialogMessage());
        press(android.R.id.button1);
        // launchNext fails unless the last screen the details activity started is
        // MyCouponsActivity.
        return launchNext(details, MyCouponsActivity.class);
    }

    @Test
    public void aStoredCouponIsListedAndShowsItsQrWhenUsed() {
        signInCustomer();
        MyCouponsActivity coupons = storeCoupon(SOL, "Postre gratis con tu menú");
        assertTrue(visibleTexts(coupons).contains("Sample Burger Sol"));
        // clickItem lays the list out before clicking, so row 0 has a view holder to click.
        clickItem(coupons, 0);

        CouponDetailsActivity details = launchNext(coupons, CouponDetailsActivity.class);
        assertEquals("Postre gratis con tu menú", text(details, R.id.coupon_title));
        click(details, R.id.coupon_redeem_button);
        CouponConfirmationActivity confirmation = launchNext(details, CouponConfirmationActivity.class);
        // The QR text is compared as a whole string, so any change to its format or to the stored
        // promotion data breaks this assertion.
        assertEquals("PROMOTION:5b560000000000000000e101:DEMO1234", text(confirmation, R.id.qr_text));
        assertNotNull(((ImageView) confirmation.findViewById(R.id.qr)).getDrawable());
    }

    @Test
    public void aCouponWithoutQrIsRedeemedOnTheBackendAndLeavesTheList() {
        signInCustomer();
        // Promotion of a second commerce, whose coupon is redeemed on the backend instead of
        // showing a QR.
        MyCouponsActivity coupons = storeCoupon("5b1f0a1e2c3d4e5f60718202", "Patatas gratis al recoger");
        clickItem(coupons, 0);
        CouponDetailsActivity details = launchNext(coupons, CouponDetailsActivity.class);
        click(details, R.id.coupon_redeem_button);

        CouponConfirmationActivity confirmation = launchNext(details, CouponConfirmationActivity.class);
        // The raw JSON of the coupons table must contain the confirmation's promo id followed by a
        // closing quote, so the id matches the end of a string value.
        assertTrue(backend.records("coupons").contains(text(confirmation, R.id.promo_id) + "\""));
        assertTrue(backend.records("coupons").contains("\"redeemed\":true"));
        // A freshly launched coupons screen shows the empty-list text, proving the redeemed coupon
        // is no longer listed.
        assertEquals(string(R.string.my_coupons_empty),
                text(launch(MyCouponsActivity.class, MyCouponsActivity.newIntent(context())), R.id.generic_no_item_text_view));
    }
}
