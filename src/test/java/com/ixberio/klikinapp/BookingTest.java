/*
 * Drives the booking screens end to end under Robolectric against the backend that AppTestCase
 * starts. Each test signs in, opens a screen from an intent, clicks and fills it as a user would,
 * then checks both the texts shown and what the backend stored. Robolectric only records started
 * activities, so each next screen is launched by hand from nextStarted. Dialogs are answered
 * through the latest one shown. The static helpers below fetch commerces, configs and services
 * through the app's own repositories and cover the calendar, dialog, web bridge and list steps
 * that several tests share.
 */
package com.ixberio.klikinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.constants.Getaways;
import com.ixberio.klikinapp.model.entities.ExternalCommerceDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.ServiceDTO;
import com.ixberio.klikinapp.views.activities.ExternalBookingSuccessActivity;
import com.ixberio.klikinapp.views.activities.NewBookingWebViewActivity;
import com.ixberio.klikinapp.views.activities.NewExternalBookingActivity;
import com.ixberio.klikinapp.views.activities.SimpleConfirmationActivity;
import com.ixberio.klikinapp.views.activities.BookingSuccessActivity;
import com.ixberio.klikinapp.views.activities.CalendarActivity;
import com.ixberio.klikinapp.views.activities.CheckBookingActivity;
import com.ixberio.klikinapp.views.activities.NewBookingActivity;
import com.ixberio.klikinapp.views.activities.ServiceConfirmationActivity;
import com.ixberio.klikinapp.views.activities.ServiceDetailsActivity;
import com.ixberio.klikinapp.views.activities.ServicesActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;
import com.squareup.timessquare.CalendarPickerView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BookingTest extends AppTestCase {

    /**
     * Backend ids of the signed-in customer and of three commerces in the seed data. The
     * assertions rely on that seed's contents, such as the salon's services and the restaurant's
     * party limit.
     */
    static final String CUSTOMER = "5b2b0c1d2e3f405162738401";
    static final String BURGER = "5b1f0a1e2c3d4e5f60718201";
    static final String BEAUTY = "5b1f0a1e2c3d4e5f60718203";
    static final String CORNER = "5b1f0a1e2c3d4e5f60718290";

    /**
     * Follows the service path from the list through details and confirmation to the success
     * screen. Each picker's dialog is confirmed as shown, without choosing another option.
     */
    @Test
    public void aServiceIsBookedWithAProfessionalDayAndTime() {
        startSignedIn();
        ServicesActivity services = launch(ServicesActivity.class,
                ServicesActivity.newIntent(context(), commerce(BEAUTY), config(BEAUTY)));
        assertTrue(visibleTexts(services).contains("Corte de pelo"));
        // Rows exist only after a layout pass, which row forces; clicking the first row opens the
        // first service's details.
        row(services.findViewById(R.id.generic_recycler_view), 0).performClick();

        ServiceDetailsActivity details = launch(ServiceDetailsActivity.class, nextStarted(services));
        assertTrue(visibleTexts(details).contains("Lavado, corte y peinado."));
        click(details, R.id.services_details_professional_picker);
        confirmDialog();
        assertEquals("Marta", text(details, R.id.services_details_professional_message));
        pickDay(details, workingDay());
        click(details, R.id.services_details_time_picker);
        confirmDialog();
        click(details, R.id.service_details_continue_button);

        ServiceConfirmationActivity confirmation = launch(ServiceConfirmationActivity.class, nextStarted(details));
        assertEquals("Laura García", text(confirmation, R.id.name_edit_text));
        assertEquals("Corte de pelo", text(confirmation, R.id.service_confirmation_service));
        click(confirmation, R.id.service_confirmation_button);

        // get(0) takes the first booking the backend holds for the customer; the backend is
        // started again from its seed before each test.
        BookingDTO stored = backend.bookings(CUSTOMER).get(0);
        assertEquals("Corte de pelo", stored.getTreatment().getService().getName());
        assertEquals("Marta", stored.getTreatment().getResource().getName());
        assertEquals("AUTO_CONFIRMED", stored.getStatus());
        BookingSuccessActivity success = launch(BookingSuccessActivity.class, nextStarted(confirmation));
        // The success message must embed the stored booking's date string, which ties the screen
        // to what was saved.
        assertTrue(text(success, R.id.message).contains(stored.getDateString()));
    }

    @Test
    public void aTableForAsManyPeopleAsAllowedIsBookedAndTheSuccessScreenShowsItsKliks() {
        startSignedIn();
        // The balance is read before booking so the credit can be checked as a difference,
        // whatever amount the seed starts with.
        long balance = backend.balance(CUSTOMER, BURGER);
        NewBookingActivity form = launch(NewBookingActivity.class,
                NewBookingActivity.newIntent(context(), commerce(BURGER), config(BURGER)));
        pickDay(form, workingDay());
        click(form, R.id.book_time_edit_text);
        confirmDialog();
        for (int i = 0; i < 10; i++) click(form, R.id.plus_button); // stops at the config's 8 people
        click(form, R.id.new_booking_button);

        CheckBookingActivity check = launch(CheckBookingActivity.class, nextStarted(form));
        click(check, R.id.check_booking_button);
        BookingDTO stored = backend.bookings(CUSTOMER).get(0);
        assertEquals(8, stored.getPax());
        assertEquals("PENDING", stored.getStatus()); // above the 4 people the commerce auto-confirms
        // The booking credits 20 kliks, and the success screen shows the same number through its
        // formatted string.
        assertEquals(balance + 20, backend.balance(CUSTOMER, BURGER));
        BookingSuccessActivity success = launch(BookingSuccessActivity.class, nextStarted(check));
        assertEquals(context().getString(R.string.booking_success_points, 20),
                text(success, R.id.success_booking_kliks_text_view));
    }

    @Test
    public void anExternalCommerceIsBookedFromItsForm() {
        startSignedIn();
        // The external commerce comes from its own repository call rather than commerce(), and its
        // form takes no booking config.
        CommerceDTO corner = application().getAppComponent().commercesRepository().getExternal(CORNER).toBlocking().first();
        NewExternalBookingActivity form = launch(NewExternalBookingActivity.class,
                NewExternalBookingActivity.newIntent(context(), corner));
        pickDay(form, workingDay());
        click(form, R.id.book_time_edit_text);
        confirmDialog();
        // This form saves at once: no check screen comes between it and the external success
        // screen.
        click(form, R.id.new_booking_button);

        BookingDTO stored = backend.bookings(CUSTOMER).get(0);
        assertEquals(CORNER, stored.getCommerceId());
        assertEquals("Laura García", stored.getCustomer().getFullName());
        assertEquals(ExternalBookingSuccessActivity.class.getName(), nextStarted(form).getComponent().getClassName());
    }

    @Test
    public void aGatewayBookingOpensItsPageAndItsConfirmation() {
        startSignedIn();
        NewBookingWebViewActivity page = gatewayPage();
        ShadowWebView web = Shadows.shadowOf((WebView) page.findViewById(R.id.web_view));
        // The loaded URL must carry the gateway's path segment and the customer id as a query
        // parameter; on failure the URL itself is the assertion message.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("/11/spanish?"));
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("&customerId=" + CUSTOMER + "&"));

        // finishBooking makes the call the page makes when a booking ends; a confirmed booking
        // must lead to the confirmation screen.
        finishBooking(page, "CONFIRMED");
        assertEquals(SimpleConfirmationActivity.class.getName(), nextStarted(page).getComponent().getClassName());
    }

    /** The page's bridge calls in on a thread of its own; a refused booking still shows the commerce's phone. */
    @Test
    public void aRefusedGatewayBookingShowsTheCommercesPhone() throws InterruptedException {
        startSignedIn();
        NewBookingWebViewActivity page = gatewayPage();
        // Since the bridge call comes from another thread, the activity's UI work has to reach the
        // main looper; join and then idle run that work and bring up the dialog.
        Thread bridge = new Thread(() -> finishBooking(page, "REFUSED"));
        bridge.start();
        bridge.join();
        idle();
        List<String> texts = new ArrayList<>();
        // The dialog has its own window, which visibleTexts on the activity would not reach, so
        // collect walks that window instead.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        String phone = commerce(BURGER).getContact().getPhone();
        assertTrue(texts.toString(), texts.contains(context().getString(R.string.error_booking_commerce, phone)));
    }

    @Test
    public void aDayTheSalonIsClosedOffersNoTime() {
        startSignedIn();
        // Opens the details screen directly with the salon's first service, skipping the list.
        ServiceDetailsActivity details = launch(ServiceDetailsActivity.class, ServiceDetailsActivity.newIntent(
                context(), commerce(BEAUTY), config(BEAUTY), services(BEAUTY).get(0)));
        // Asking for a day before a professional is chosen must show an error dialog.
        click(details, R.id.services_details_day_picker);
        assertEquals(context().getString(R.string.service_choose_professional_error), dialogMessage());
        click(details, R.id.services_details_professional_picker);
        confirmDialog();
        Calendar sunday = Calendar.getInstance();
        // The do-while always moves at least one day, so when today is a Sunday it gives the
        // Sunday a week later, a day the salon is closed.
        do sunday.add(Calendar.DATE, 1); while (sunday.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY);
        pickDay(details, sunday.getTime());
        click(details, R.id.services_details_time_picker);
        assertEquals(context().getString(R.string.service_slot_error), dialogMessage());
        click(details, R.id.service_details_continue_button);
        assertEquals(context().getString(R.string.service_choose_time_error), dialogMessage());
        // None of the refused steps may have started another screen.
        assertNull(nextStarted(details));
    }

    // ---------------------------------------------------------------------------------------------

    /** Signs in and starts the app from its launcher, which loads the customer into the session. */
    void startSignedIn() {
        signIn();
        // nextStarted consumes the home intent the launcher started, so a later nextStarted call
        // does not return it.
        nextStarted(launch(SplashActivity.class)); // the home it opens
        // Screens opened later, such as gatewayPage, read the customer from this session.
        assertEquals(CUSTOMER, IxberioSession.getInstance().getCustomer().getId());
    }

    /**
     * toBlocking().first() waits for the repository's first answer from the backend and throws if
     * the call fails or ends without a value.
     */
    static CommerceDTO commerce(String id) {
        return application().getAppComponent().commercesRepository()
                .getWithCustomer(id, CUSTOMER).toBlocking().first();
    }

    static BookingConfigDTO config(String commerceId) {
        return application().getAppComponent().bookingsRepository().getConfig(commerceId).toBlocking().first();
    }

    static List<ServiceDTO> services(String commerceId) {
        return application().getAppComponent().bookingsRepository().getServices(commerceId).toBlocking().first();
    }

    /** Tomorrow, or the day after when tomorrow is a Sunday (closed at the beauty salon). */
    static Date workingDay() {
        // For example, on a Saturday tomorrow is a Sunday, so the method returns Monday.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        if (day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) day.add(Calendar.DATE, 1);
        return day.getTime();
    }

    /** Opens the calendar the screen asks for, picks the day on it and hands its result back. */
    static void pickDay(Activity screen, Date day) {
        // The service details screen has a day picker, while the booking forms have a date field
        // instead; which id is present decides which one opens the calendar.
        if (screen.findViewById(R.id.services_details_day_picker) != null) {
            click(screen, R.id.services_details_day_picker);
        } else {
            click(screen, R.id.book_date_edit_text);
        }
        Intent request = nextStarted(screen);
        // The calendar is built from the exact intent the screen started, and its result is handed
        // back with receiveResult, because Robolectric delivers neither by itself.
        CalendarActivity calendar = launch(CalendarActivity.class, request);
        CalendarPickerView picker = calendar.findViewById(R.id.calendar);
        // selectDate returns false for a day outside the calendar's range, and that fails the test
        // here.
        assertTrue(picker.selectDate(day));
        // Choosing the done item is what sets the calendar's result code and result intent.
        calendar.onOptionsItemSelected(new RoboMenuItem(R.id.action_done));
        Shadows.shadowOf(screen).receiveResult(request, Shadows.shadowOf(calendar).getResultCode(),
                Shadows.shadowOf(calendar).getResultIntent());
        // Runs the work the screen posted to the main looper while handling the result.
        idle();
    }

    static NewBookingWebViewActivity gatewayPage() {
        // Needs startSignedIn first, because the page is given the session's customer.
        ExternalCommerceDTO cover = application().getAppComponent().thirdPartiesRepository()
                .getExternalCommerceForGateway(Getaways.COVER_BOOKINGS_GATEWAY, BURGER).toBlocking().first();
        return launch(NewBookingWebViewActivity.class, NewBookingWebViewActivity.newIntent(
                context(), commerce(BURGER), cover, IxberioSession.getInstance().getCustomer()));
    }

    /** Calls the page's JavaScript bridge as the booking page does when it ends. */
    static void finishBooking(NewBookingWebViewActivity page, String status) {
        // The bridge object is registered under the name Android, and its class is not known at
        // compile time, so the method is found by reflection and made accessible.
        Object android = Shadows.shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("Android");
        try {
            java.lang.reflect.Method finish = android.getClass().getMethod("finishBooking", String.class);
            finish.setAccessible(true);
            finish.invoke(android, status);
        } catch (ReflectiveOperationException e) {
            // Both a missing method and an exception thrown inside finishBooking, which invoke
            // wraps, fail the test as an AssertionError.
            throw new AssertionError(e);
        }
    }

    /**
     * Throws ClassCastException if the latest dialog is not an androidx AlertDialog.
     */
    static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the platform's message view, which holds an alert dialog's message text.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        // RecyclerView creates its rows only during layout, so a 1080x1920 measure and layout pass
        // is forced first; getChildAt counts attached rows, which match adapter positions while
        // the list is at its top.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    static void collect(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so the walk stops there; empty
        // TextViews are skipped, which keeps blank labels out of the list.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
