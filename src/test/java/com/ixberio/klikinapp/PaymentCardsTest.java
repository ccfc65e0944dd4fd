/*
 * Exercises payment-card management on the single-commerce seed. One test walks the list through
 * its whole life: the add entry opens the card gateway screen, whose web view is driven by calling
 * its WebViewClient's onPageStarted directly, and the gateway's result is fed back to the list
 * with receiveResult. Alias, favourite and delete are then done through row buttons and dialogs,
 * and each change is checked against the backend's stored paymentCards records. The other test
 * checks which gateway pages close that screen and with what result. Rows are read only after
 * forcing a measure and layout of the RecyclerView.
 */
package com.ixberio.klikinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.views.activities.NewPaymentCardActivity;
import com.ixberio.klikinapp.views.activities.PaymentCardsActivity;
import com.ixberio.klikinapp.views.activities.SingleHomeActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The customer's payment cards, from the single-commerce home's drawer. */
public class PaymentCardsTest extends AppTestCase {

    private static final String CUSTOMER = "5b2b0c1d2e3f405162738401";
    private static final String SAVED_CARD = "5b660000000000000000a101";

    @Override
    protected String seed() {
        return "stubs/backend/seed-single.json";
    }

    @Test
    public void cardsAreListedAddedRenamedMadeFavouriteAndDeleted() {
        PaymentCardsActivity cards = openCards();
        assertTrue(visibleTexts(cards).contains("Mi Mastercard"));

        // add: the gateway page ends on its ok page
        row(cards, 1).performClick();
        idle();
        Intent request = nextStarted(cards);
        NewPaymentCardActivity gateway = launch(NewPaymentCardActivity.class, request);
        // A URL on the gateway's ok page finishes the screen. Its result code and intent are then
        // handed to the list as the result of the request that started it.
        pageStarted(gateway, "https://www.paytpv.com/ok.html?result=0");
        assertTrue(gateway.isFinishing());
        ShadowActivity result = Shadows.shadowOf(gateway);
        Shadows.shadowOf(cards).receiveResult(request, result.getResultCode(), result.getResultIntent());
        idle();
        assertEquals(3, list(cards).getAdapter().getItemCount());   // two cards and the add entry

        // alias of the new card
        row(cards, 1).findViewById(R.id.payment_card_edit_alias_button).performClick();
        AlertDialog alias = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) alias.findViewById(R.id.textInputEditText)).setText("Visa trabajo");
        alias.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(visibleTexts(cards).contains("Visa trabajo"));

        // favourite: the new card becomes the only favourite
        row(cards, 1).findViewById(R.id.payment_card_favorite_action_view).performClick();
        idle();
        // Reads the backend's stored records as JSON: index 0 is the saved card and index 1 the
        // new one. Making one of them favourite clears the flag on the other.
        PaymentCardDTO[] stored = new Gson().fromJson(backend.records("paymentCards"), PaymentCardDTO[].class);
        assertEquals(SAVED_CARD, stored[0].getId());
        assertFalse(stored[0].isFavorite());
        assertEquals("Visa trabajo", stored[1].getAlias());
        assertTrue(stored[1].isFavorite());

        // delete the saved card, after the confirmation
        row(cards, 0).findViewById(R.id.payment_card_delete_action_view).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(backend.records("paymentCards").contains(SAVED_CARD));
        assertEquals(2, list(cards).getAdapter().getItemCount());
        assertFalse(visibleTexts(cards).contains("Mi Mastercard"));
    }

    @Test
    public void theGatewaysKoPageCancelsAndOtherPagesKeepTheScreenOpen() {
        NewPaymentCardActivity gateway = launch(NewPaymentCardActivity.class,
                NewPaymentCardActivity.newIntent(context(), "https://www.paytpv.com/card-form"));
        // Any other page of the gateway leaves the screen open. Only the ko page closes it, with
        // RESULT_CANCELED.
        pageStarted(gateway, "https://www.paytpv.com/card-form?step=2");
        assertFalse(gateway.isFinishing());
        pageStarted(gateway, "https://www.paytpv.com/ko.html?error=1");
        assertTrue(gateway.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(gateway).getResultCode());
    }

    private PaymentCardsActivity openCards() {
        signIn();
        SingleHomeActivity home = launch(SingleHomeActivity.class, nextStarted(launch(SplashActivity.class)));
        MenuItem item = ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.nav_cards);
        assertTrue(item.isVisible());   // the commerce has card management
        home.onNavigationItemSelected(item);
        return launch(PaymentCardsActivity.class, nextStarted(home));
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.payment_cards_recycler_view);
        // A RecyclerView binds no view holders until it is laid out, so
        // findViewHolderForAdapterPosition would return null. The 1000 by 2000 box leaves room for
        // every row used here.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static android.view.View row(Activity activity, int position) {
        // Throws a NullPointerException if the position has no bound holder, such as one outside
        // the laid-out area.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /** What the web view does when the gateway's page loads the given URL. */
    private static void pageStarted(NewPaymentCardActivity gateway, String url) {
        WebView view = gateway.findViewById(R.id.webview);
        // Calls the client the activity installed on its web view, with no favicon, as the web
        // view would when the page starts loading. idle then lets any resulting work run.
        Shadows.shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
        idle();
    }
}
