/*
 * Opens the single home of the default seed's beauty commerce by its id, after sign-in and the
 * splash screen, as the map's info window does. It checks that ordering and promotions are hidden,
 * that the info and booking buttons carry the plain-information and appointment labels, and that
 * the booking button starts the services list.
 */
package com.ixberio.klikinapp.home;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ixberio.klikinapp.AppTestCase;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.activities.ServicesActivity;
import com.ixberio.klikinapp.views.activities.SingleHomeActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import org.junit.Test;

/** The single-commerce home of one of the franchise's commerces, as the map's info window opens it. */
public class SingleHomeFromMapTest extends AppTestCase {

    @Test
    public void aBeautyCommerceOffersAppointmentsAndPlainInformationWithoutOrdering() {
        signIn();
        // The splash screen runs so the session is set up, but its intent is not followed. The
        // home is launched directly for the commerce with id ending 203.
        launch(SplashActivity.class);
        SingleHomeActivity home = launch(SingleHomeActivity.class,
                SingleHomeActivity.createIntent(context(), "5b1f0a1e2c3d4e5f60718203"));
        assertEquals("Sample Beauty Salamanca", home.getSupportActionBar().getTitle().toString());
        assertEquals(View.GONE, home.findViewById(R.id.order_button).getVisibility());
        // The promotions button is hidden because this commerce has a reward and no promotion.
        assertEquals(View.GONE, home.findViewById(R.id.promotions_button).getVisibility());   // a reward, no promotion
        assertEquals("Information", text(home, R.id.info_text));
        // With the default seed, the same button layout reads "Information" and "Book an
        // appointment" here, while Sol reads "See the menu" in SingleHomeTest.
        assertEquals("Book an appointment", text(home, R.id.book_text));
        click(home, R.id.bookings_button);
        assertEquals(ServicesActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }
}
