/*
 * Drives paying at the commerce from the single-commerce home. The home's pay button leads to the
 * payment type screen, whose QR button opens the scanner; a decoded ticket QR handed to the
 * scanner's handleResult starts the payment options screen. There the people picker, the kliks
 * seek bar and the tip field set the total, and the finish button opens the card picker, whose
 * result is returned to the options screen. A saved card pays at once, while the add entry leads
 * through a web view whose redirect, fed to its client's onLoadResource, settles the payment. Each
 * step is checked on screen and against the stub backend's payments and kliks balance.
 */
package com.ixberio.klikinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.views.activities.MasterpassPaymentFinishedActivity;
import com.ixberio.klikinapp.views.activities.PaymentOptionsActivity;
import com.ixberio.klikinapp.views.activities.PaymentScannerActivity;
import com.ixberio.klikinapp.views.activities.PaymentSuccessActivity;
import com.ixberio.klikinapp.views.activities.PaymentTypeActivity;
import com.ixberio.klikinapp.views.activities.PaymentWebViewActivity;
import com.ixberio.klikinapp.views.activities.SelectPaymentCardActivity;
import com.ixberio.klikinapp.views.activities.SingleHomeActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Pay at the commerce, from the single-commerce home's pay button to the success screen. */
public class PaymentTest extends AppTestCase {

    static final String COMMERCE = "5b1f0a1e2c3d4e5f60718201";
    static final String CUSTOMER = "5b2b0c1d2e3f405162738401";
    /** The payment QR of ticket T-1001 (23,50 €) as PaymentScannerPresenter reads it. */
    static final String TICKET_QR = COMMERCE + ":T-1001:1:23,50:0";

    @Rule public TestName test = new TestName();

    /** The single commerce's seed; a klik worth ten cents for the test of the kliks' cap. */
    @Override
    protected String seed() {
        String seed = "stubs/backend/seed-single.json";
        // getMethodName gives the running test's name, so only tests starting with
        // kliksWorthTenCents get the changed rate. Every other test reads the seed unchanged.
        if (!test.getMethodName().startsWith("kliksWorthTenCents")) return seed;
        try {
            // The altered seed goes to a temporary file deleted when the JVM exits, so the shared
            // seed file is never rewritten.
            Path file = Files.createTempFile("seed-rate", ".json");
            file.toFile().deleteOnExit();
            String text = new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8);
            // The replace needs the exact text "pointsToCurrency": 100, in the seed; if the
            // formatting differs, nothing is replaced and the test runs at the normal rate. Going
            // from 100 to 1000 is what makes each klik worth ten cents instead of one.
            Files.write(file, text.replace("\"pointsToCurrency\": 100,", "\"pointsToCurrency\": 1000,").getBytes(StandardCharsets.UTF_8));
            return file.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void splitBillWithTipAndKliksIsPaidOnTheGatewayAndShowsTheKliksEarned() {
        PaymentOptionsActivity options = scanned(TICKET_QR);
        // One press of plus splits the bill between two, which is the 50 percent stored below. A
        // progress of 200 spends 200 kliks, 2,00 at one cent each.
        click(options.findViewById(R.id.payment_options_people_picker), R.id.plus_button);
        ((SeekBar) options.findViewById(R.id.payment_options_seekbar)).setProgress(200);
        type(options, R.id.tip_edit_text, "1.50");
        // half of 23,50 + 1,50 tip - 200 kliks (2,00)
        assertTrue(text(options, R.id.payment_options_total_text_view), text(options, R.id.payment_options_total_text_view).contains("11.25"));

        Intent select = pay(options);
        SelectPaymentCardActivity cards = launch(SelectPaymentCardActivity.class, select);
        cardList(cards).findViewHolderForAdapterPosition(1).itemView.performClick();   // the add entry: no saved card
        returnResult(options, select, cards);

        // Choosing the add entry creates the payment as PENDING, with amounts in cents: 1125 is
        // the 11,25 total and 150 the 1,50 tip.
        PaymentDTO stored = backend.payments(CUSTOMER).get(0);
        assertEquals("PENDING", stored.getStatus());
        assertEquals(1125, stored.getAmount());
        assertEquals(150, stored.getTip());
        assertEquals(200, stored.getKliks());
        assertEquals(50f, stored.getPercent(), 0f);
        assertEquals("T-1001", stored.getTicketReference());

        PaymentWebViewActivity web = launch(PaymentWebViewActivity.class, nextStarted(options));
        // The backend's webViewUrl is the redirect the gateway page ends on. Loading it settles
        // the payment, and the web view starts the success screen.
        gatewayRedirect(web, stored.getWebViewUrl());

        PaymentSuccessActivity success = launch(PaymentSuccessActivity.class, nextStarted(web));
        PaymentDTO paid = backend.payments(CUSTOMER).get(0);
        assertEquals("PAID", paid.getStatus());
        assertTrue(paid.getKliksEarned() > 0);
        assertTrue(text(success, R.id.success_booking_kliks_text_view).contains(String.valueOf(paid.getKliksEarned())));
        // The 200 kliks spent come off the seeded balance of 415, and the earned ones are added
        // back.
        assertEquals(415 - 200 + paid.getKliksEarned(), backend.balance(CUSTOMER, COMMERCE));
    }

    /** A tip typed with a decimal comma counts as one typed with a point. */
    @Test
    public void aTipWithADecimalCommaIsAdded() {
        PaymentOptionsActivity options = scanned(TICKET_QR);
        type(options, R.id.tip_edit_text, "1,50");
        // The field keeps the comma as typed, while the total reads it as a decimal point: 23,50
        // plus 1,50 gives 25.00.
        assertEquals("1,50", text(options, R.id.tip_edit_text));
        assertTrue(text(options, R.id.payment_options_total_text_view).contains("25.00"));
    }

    /** At most half of 23,50 may be paid with kliks: 117 kliks when each is worth ten cents. */
    @Test
    public void kliksWorthTenCentsAreCappedAtTheBillsShare() {
        PaymentOptionsActivity options = scanned(TICKET_QR);
        // Half of 23,50 is 1175 cents. At ten cents per klik that is 117.5, and the seek bar's
        // maximum is the whole 117.
        assertEquals(117, ((SeekBar) options.findViewById(R.id.payment_options_seekbar)).getMax());
    }

    @Test
    public void aSavedCardChosenAtCheckoutPaysAtOnce() {
        PaymentOptionsActivity options = scanned(TICKET_QR);
        Intent select = pay(options);
        SelectPaymentCardActivity cards = launch(SelectPaymentCardActivity.class, select);
        // Row 0 is the seeded saved card, chosen by tapping its foreground layout. The picker then
        // finishes with the card as JSON in its result extra.
        cardList(cards).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.payment_card_foreground_layout).performClick();
        ShadowActivity chosen = Shadows.shadowOf(cards);
        assertEquals("5b660000000000000000a101", new Gson().fromJson(
                chosen.getResultIntent().getStringExtra(SelectPaymentCardActivity.RESULT_SELECTED_CARD), PaymentCardDTO.class).getId());
        returnResult(options, select, cards);

        PaymentDTO stored = backend.payments(CUSTOMER).get(0);
        assertEquals("PAID", stored.getStatus());
        assertEquals("5b660000000000000000a101", stored.getCardId());
        // A saved card skips the web view: the backend marks the payment PAID with that card, and
        // the options screen goes straight to the success screen.
        Intent next = nextStarted(options);
        assertEquals(PaymentSuccessActivity.class.getName(), next.getComponent().getClassName());
        launch(PaymentSuccessActivity.class, next);
    }

    @Test
    public void aRefusedGatewayPaymentShowsTheErrorAndGivesTheKliksBack() {
        PaymentOptionsActivity options = scanned(TICKET_QR);
        ((SeekBar) options.findViewById(R.id.payment_options_seekbar)).setProgress(100);
        Intent select = pay(options);
        SelectPaymentCardActivity cards = launch(SelectPaymentCardActivity.class, select);
        cardList(cards).findViewHolderForAdapterPosition(1).itemView.performClick();
        returnResult(options, select, cards);
        assertEquals(315, backend.balance(CUSTOMER, COMMERCE));

        PaymentWebViewActivity web = launch(PaymentWebViewActivity.class, nextStarted(options));
        // Turning result=OK into result=KO in the redirect makes the gateway refuse. The payment
        // becomes REFUSED and the 100 kliks go back, restoring 415.
        gatewayRedirect(web, backend.payments(CUSTOMER).get(0).getWebViewUrl().replace("result=OK", "result=KO"));

        assertEquals("REFUSED", backend.payments(CUSTOMER).get(0).getStatus());
        assertEquals(415, backend.balance(CUSTOMER, COMMERCE));
        // No success screen is started. Instead an error dialog shows, and its positive button
        // closes the web view.
        assertNull(nextStarted(web));
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        ((AlertDialog) error).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void kliksAreCappedByTheBalanceAndByTheCommercesShareOfTheSplitBill() {
        PaymentOptionsActivity options = scanned(TICKET_QR);
        SeekBar kliks = options.findViewById(R.id.payment_options_seekbar);
        assertEquals(415, kliks.getMax());   // the balance, under half of 23,50 € (1175 kliks)
        android.view.View people = options.findViewById(R.id.payment_options_people_picker);
        // Three presses split the bill four ways: 2350 / 4 = 587.5 cents, and half of that,
        // 293.75, caps the bar at 293 kliks, now below the balance.
        for (int i = 0; i < 3; i++) click(people, R.id.plus_button);
        assertEquals(293, kliks.getMax());   // half of a quarter of 23,50 €
    }

    @Test
    public void aTypedBillNeedsAPriceAndIsPaidWithoutSplitting() {
        signIn();
        SingleHomeActivity home = launch(SingleHomeActivity.class, nextStarted(launch(SplashActivity.class)));
        click(home, R.id.payments_button);
        PaymentTypeActivity type = launch(PaymentTypeActivity.class, nextStarted(home));
        click(type, R.id.payment_manual_button);
        AlertDialog bill = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming with an empty price starts nothing and sets the empty-field error on the
        // price layout. The same dialog is then used for the retry.
        bill.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertNull(nextStarted(type));
        assertEquals(context().getString(R.string.error_empty_field),
                ((TextInputLayout) bill.findViewById(R.id.dialog_price_layout)).getError().toString());

        ((TextView) bill.findViewById(R.id.dialog_price_edit_text)).setText("12.5");
        ((TextView) bill.findViewById(R.id.dialog_reference_edit_text)).setText("Mesa 4");
        // With a price and a reference typed, the options screen opens with the splitting layout
        // hidden and 12.5 shown as 12.50.
        bill.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        PaymentOptionsActivity options = launch(PaymentOptionsActivity.class, nextStarted(type));
        assertEquals(android.view.View.GONE, options.findViewById(R.id.divide_layout).getVisibility());
        assertTrue(text(options, R.id.payment_options_total_text_view).contains("12.50"));
    }

    @Test
    public void aQrOfAnotherCommerceOrFormatIsRefused() {
        // The first QR has the ticket format but a commerce id other than COMMERCE; the second
        // lacks the ticket's fields. Each run builds a fresh scanner, and neither QR starts a
        // screen. Both show a dialog, which is dismissed so the next run's check sees its own.
        for (String qr : new String[]{"5b1f0a1e2c3d4e5f60718202:T-2001:1:9,00:0", "TICKET:T-1001"}) {
            PaymentScannerActivity scanner = scanner();
            scanner.handleResult(new Result(qr, null, null, BarcodeFormat.QR_CODE));
            idle();
            assertNull(qr, nextStarted(scanner));
            assertTrue(qr, ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void theMasterpassEndScreenReturnsOnRefusalAndRestartsTheAppOnConfirmation() {
        signIn();
        // The flag passed to newIntent picks the outcome. False shows the error title and its
        // close button finishes with RESULT_OK; true shows the ok title and its close button
        // starts SplashActivity.
        MasterpassPaymentFinishedActivity refused = launch(MasterpassPaymentFinishedActivity.class,
                MasterpassPaymentFinishedActivity.newIntent(context(), false));
        assertEquals(context().getString(R.string.payment_method_masterpass_title_error), text(refused, R.id.confirmation_title_text_view));
        click(refused, R.id.close_button);
        assertTrue(refused.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(refused).getResultCode());

        MasterpassPaymentFinishedActivity confirmed = launch(MasterpassPaymentFinishedActivity.class,
                MasterpassPaymentFinishedActivity.newIntent(context(), true));
        assertEquals(context().getString(R.string.payment_method_masterpass_title_ok), text(confirmed, R.id.confirmation_title_text_view));
        click(confirmed, R.id.close_button);
        assertEquals(SplashActivity.class.getName(), nextStarted(confirmed).getComponent().getClassName());
    }

    private PaymentScannerActivity scanner() {
        signIn();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SingleHomeActivity home = launch(SingleHomeActivity.class, nextStarted(launch(SplashActivity.class)));
        click(home, R.id.payments_button);
        PaymentTypeActivity type = launch(PaymentTypeActivity.class, nextStarted(home));
        click(type, R.id.payment_qr_button);
        return launch(PaymentScannerActivity.class, nextStarted(type));
    }

    /** The decoded text goes where ZXingScannerView hands it: the activity's result handler. */
    private PaymentOptionsActivity scanned(String qr) {
        PaymentScannerActivity scanner = scanner();
        // The Result carries only the text and the QR format; its raw bytes and result points are
        // null.
        scanner.handleResult(new Result(qr, null, null, BarcodeFormat.QR_CODE));
        idle();
        return launch(PaymentOptionsActivity.class, nextStarted(scanner));
    }

    private static Intent pay(PaymentOptionsActivity options) {
        click(options, R.id.payment_options_finish_button);
        Intent select = nextStarted(options);
        // Fails the test unless the finish button started the card picker.
        assertEquals(SelectPaymentCardActivity.class.getName(), select.getComponent().getClassName());
        return select;
    }

    static RecyclerView cardList(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.paymentCardsRecyclerView);
        // Without measure and layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static void returnResult(Activity caller, Intent request, Activity callee) {
        ShadowActivity result = Shadows.shadowOf(callee);
        // The callee must already be finishing. Its result code and intent are then delivered to
        // the caller for the given request, and idle runs the caller's handling.
        assertTrue(callee.isFinishing());
        Shadows.shadowOf(caller).receiveResult(request, result.getResultCode(), result.getResultIntent());
        idle();
    }

    /** What the gateway page does at its end: it loads the redirect URL in the web view. */
    private static void gatewayRedirect(PaymentWebViewActivity web, String url) {
        WebView view = web.findViewById(R.id.webview);
        // The redirect reaches the client through onLoadResource, as when the page loads it. idle
        // then lets the work it starts finish.
        Shadows.shadowOf(view).getWebViewClient().onLoadResource(view, url);
        idle();
    }

    private static void click(android.view.View parent, int id) {
        // idle after each click lets posted work, such as a started activity or a shown dialog,
        // happen before the caller checks for it.
        parent.findViewById(id).performClick();
        idle();
    }
}
