/*
 * Drives a payment through the app's screens under Robolectric for a commerce whose seeded data
 * allows no kliks. The path runs from commerce details to payment type, then the QR scanner,
 * payment options and finally the web gateway. Each screen is launched from the intent its
 * predecessor started, so the steps must run in this order. Camera permission is granted first so
 * the scanner screen can open. The test ends by reading the payment the stub backend recorded.
 */
package com.ixberio.klikinapp;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.widget.SeekBar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.ixberio.klikinapp.views.activities.CommerceDetailsActivity;
import com.ixberio.klikinapp.views.activities.PaymentOptionsActivity;
import com.ixberio.klikinapp.views.activities.PaymentScannerActivity;
import com.ixberio.klikinapp.views.activities.PaymentTypeActivity;
import com.ixberio.klikinapp.views.activities.PaymentWebViewActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Paying at a commerce of the franchise that takes neither kliks nor saved cards. */
public class PaymentWithoutCardsTest extends AppTestCase {

    private static final String COMMERCE = "5b1f0a1e2c3d4e5f60718202";

    @Test
    public void withoutCardManagementPayGoesStraightToTheGatewayAndNoKliksCanBeSpent() {
        signIn();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        launch(SplashActivity.class);
        CommerceDetailsActivity details = launch(CommerceDetailsActivity.class, CommerceDetailsActivity.newIntent(context(), COMMERCE));
        click(details, R.id.details_pay_button);
        PaymentTypeActivity type = launch(PaymentTypeActivity.class, nextStarted(details));
        click(type, R.id.payment_qr_button);
        PaymentScannerActivity scanner = launch(PaymentScannerActivity.class, nextStarted(type));
        // The QR text is colon-separated and leads with the commerce id; its amount of 9,00 is
        // what the backend later stores as 900.
        scanner.handleResult(new Result(COMMERCE + ":T-2001:1:9,00:0", null, null, BarcodeFormat.QR_CODE));
        // Lets the work posted by the result handler run, so the options screen's intent has been
        // started before it is read.
        idle();
        PaymentOptionsActivity options = launch(PaymentOptionsActivity.class, nextStarted(scanner));
        // A seek bar maximum of 0 leaves no share of the bill that can be moved onto kliks.
        assertEquals(0, ((SeekBar) options.findViewById(R.id.payment_options_seekbar)).getMax());   // maxPercentWithKliks 0

        click(options, R.id.payment_options_finish_button);
        assertEquals(PaymentWebViewActivity.class.getName(), nextStarted(options).getComponent().getClassName());
        // The payment is recorded but still PENDING, because the gateway screen was only started
        // and never completed.
        PaymentDTO stored = backend.payments("5b2b0c1d2e3f405162738401").get(0);
        assertEquals("PENDING", stored.getStatus());
        assertEquals(900, stored.getAmount());
    }
}
