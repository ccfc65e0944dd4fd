/*
 * Drives the my-bookings screen end to end against the stub backend. Each test signs in, runs the
 * splash, and creates a booking for tomorrow through the app's own bookings repository before
 * MyBookingsActivity opens, so the list it loads includes that booking. The pending and past tabs
 * are found as MyBookingsListFragment instances by their boolean argument, and their texts are
 * gathered through BookingTest's helpers. Cancelling goes through the row's cancel button and the
 * confirmation dialog, and the outcome is checked both on screen and in the backend's stored
 * booking.
 */
package com.ixberio.klikinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.CommerceRequestDTO;
import com.ixberio.klikinapp.views.activities.MyBookingsActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;
import com.ixberio.klikinapp.views.fragments.MyBookingsListFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class MyBookingsTest extends AppTestCase {

    @Test
    public void anUpcomingBookingIsListedAndCancelled() {
        signIn();
        launch(SplashActivity.class);
        String id = bookTomorrow();
        MyBookingsActivity screen = launch(MyBookingsActivity.class, MyBookingsActivity.newIntent(context()));
        View upcoming = tab(screen, true);
        assertTrue(texts(tab(screen, false)).contains("Sample Burger Sol"));
        assertTrue(texts(upcoming).contains("Sample Burger Sol"));

        // Row 0 of the pending list is taken as the booking just made. The click only opens a
        // confirmation, which confirmDialog accepts once idle has let the dialog show.
        BookingTest.row(upcoming.findViewById(R.id.generic_recycler_view), 0).findViewById(R.id.booking_cancel_button).performClick();
        idle();
        BookingTest.confirmDialog();

        assertEquals("CUSTOMER_CANCELLED", backend.bookings(BookingTest.CUSTOMER).stream()
                .filter(booking -> booking.getId().equals(id)).findFirst().get().getStatus());
        assertEquals(context().getString(R.string.booking_cancelled), BookingTest.dialogMessage());
        // The pending tab is read again after the cancel and now shows the empty-list text, so the
        // cancelled booking was the only pending one.
        assertTrue(texts(tab(screen, true)).contains(context().getString(R.string.my_bookings_no_pending_items)));
    }

    @Test
    public void cancellingABookingAlreadyCancelledElsewhereShowsAnError() {
        signIn();
        launch(SplashActivity.class);
        String id = bookTomorrow();
        MyBookingsActivity screen = launch(MyBookingsActivity.class, MyBookingsActivity.newIntent(context()));
        // Cancels the booking outside the screen after its list has loaded, so the row is still
        // shown. The second cancel, made from the UI, then fails on the backend and ends in the
        // default error message.
        application().getAppComponent().bookingsRepository().cancelBooking(id).toBlocking().first();

        BookingTest.row(tab(screen, true).findViewById(R.id.generic_recycler_view), 0)
                .findViewById(R.id.booking_cancel_button).performClick();
        idle();
        BookingTest.confirmDialog();
        assertEquals(context().getString(R.string.error_default), BookingTest.dialogMessage());
    }

    /** A table for two tomorrow at 14:00 at the commerce's clock, made as the booking form makes it. */
    private String bookTomorrow() {
        // One day is added in the commerce's zone before the time is set to 14:00. Seconds and
        // milliseconds keep the current clock's values.
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("Europe/Madrid"));
        date.add(Calendar.DATE, 1);
        date.set(Calendar.HOUR_OF_DAY, 14);
        date.set(Calendar.MINUTE, 0);
        BookingDTO booking = new BookingDTO();
        booking.setCommerce(new CommerceRequestDTO(BookingTest.commerce(BookingTest.BURGER)));
        booking.setCommerceId(BookingTest.BURGER);
        booking.setCustomerId(BookingTest.CUSTOMER);
        booking.setDate(date.getTime());
        booking.setPax(2);
        // toBlocking().first() waits for the repository's first emission, so the booking exists in
        // the backend before any screen is opened. The returned id is the one the backend gave the
        // saved booking.
        return application().getAppComponent().bookingsRepository().create(booking).toBlocking().first().getId();
    }

    /** The view of the upcoming (pending) or the past bookings tab. */
    private static View tab(MyBookingsActivity screen, boolean pending) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // Tabs are told apart by the boolean under "booking.type": true for pending, false for
            // past. If no fragment matches, the test fails with an AssertionError naming the flag.
            if (fragment instanceof MyBookingsListFragment && fragment.getArguments().getBoolean("booking.type") == pending) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + pending);
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        BookingTest.collect(view, texts);
        return texts;
    }
}
