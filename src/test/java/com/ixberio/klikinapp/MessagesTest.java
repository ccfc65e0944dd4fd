/*
 * Covers messages opened from the home drawer and the survey dialog home shows, checked against
 * the JSON the test backend keeps. openHome starts the splash screen to load the stored session,
 * then builds home from the intent splash started. drawer triggers a menu item and returns the
 * intent it started, which each test launches itself. records and record parse the backend's
 * tables with Gson; record returns null when no row has the id.
 */
package com.ixberio.klikinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixberio.klikinapp.domain.security.LoginUsecase;
import com.ixberio.klikinapp.model.entities.SecurityDTO;
import com.ixberio.klikinapp.views.activities.HomeActivity;
import com.ixberio.klikinapp.views.activities.MessageDetailsActivity;
import com.ixberio.klikinapp.views.activities.MessagesActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Messages from the home drawer, a message marked read, the survey dialog of home. */
public class MessagesTest extends AppTestCase {

    private static final String CUSTOMER = "5b2b0c1d2e3f405162738401";
    private static final String COMMERCE = "5b1f0a1e2c3d4e5f60718201";
    private static final String UNREAD = "5b640000000000000000e001";
    private static final String SURVEY = "5b650000000000000000f001";

    @Test
    public void openingAnUnreadMessageMarksItReadAndDropsTheHomeCounter() {
        signIn();
        ActivityController<HomeActivity> home = openHome();
        // The title carries the unread count in parentheses; resources resolve to English here.
        assertEquals("Messages (1)", menuTitle(home.get(), R.id.nav_messages));

        MessagesActivity messages = launch(MessagesActivity.class, drawer(home.get(), R.id.nav_messages));
        assertTrue(visibleTexts(messages).contains("Bienvenida"));
        RecyclerView list = messages.findViewById(R.id.generic_recycler_view);
        // The first visible row is clicked directly, and its details screen is launched from the
        // intent that click started.
        list.getChildAt(0).performClick();

        MessageDetailsActivity details = launch(MessageDetailsActivity.class, nextStarted(messages));
        assertEquals("¡Nueva hamburguesa vegana!", text(details, R.id.message_header_text_view));
        assertEquals("05/03/2024", text(details, R.id.message_date_text_view));
        // Opening the message gives its stored record a primitive "read" field; only that field's
        // presence and kind are checked.
        assertTrue(record("messages", UNREAD).get("read").isJsonPrimitive());

        // Pausing and resuming home makes it refresh the menu; with no unread message left the
        // count disappears from the title.
        home.pause().resume();
        idle();
        assertEquals("Messages", menuTitle(home.get(), R.id.nav_messages));
    }

    @Test
    public void aSurveySentFromHomeIsStoredAndEarnsItsPoints() {
        signIn();
        // Read before home opens, so the later difference is the survey's award alone.
        long before = backend.balance(CUSTOMER, COMMERCE);
        HomeActivity home = openHome().get();

        AlertDialog survey = surveyDialog(home);
        // The high button is the score stored as 100 below.
        survey.findViewById(R.id.high_button).performClick();
        ((EditText) survey.findViewById(R.id.survey_comments_edit_text)).setText("Muy rica");
        survey.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        JsonObject answer = records("surveyAnswers").get(0).getAsJsonObject();
        assertEquals(100, answer.get("score").getAsInt());
        assertEquals("Muy rica", answer.get("comments").getAsString());
        assertEquals("ANSWERED", record("surveys", SURVEY).get("status").getAsString());
        // Sending an answered survey adds 10 points to the customer's balance at this commerce.
        assertEquals(before + 10, backend.balance(CUSTOMER, COMMERCE));
        // After a high score home adds the "dialog.tripadvisor" fragment; the skipped-survey test
        // checks that it stays absent.
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("dialog.tripadvisor"));
    }

    @Test
    public void aSurveySentWithoutAScoreIsSkipped() {
        signIn();
        HomeActivity home = openHome().get();

        // Sending with no score picked marks the survey SKIPPED and stores no answer.
        surveyDialog(home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("SKIPPED", record("surveys", SURVEY).get("status").getAsString());
        assertEquals(0, records("surveyAnswers").size());
        assertNull(home.getSupportFragmentManager().findFragmentByTag("dialog.tripadvisor"));
    }

    @Test
    public void aCustomerWithoutMessagesIsToldSo() {
        // Signs in the account with no messages through the use case and stores its token and id,
        // so the splash screen in openHome finds a session.
        SecurityDTO session = first(new LoginUsecase(application().getAppComponent().securityRepository())
                .execute("newbie@customer.example", "newbie1234"));
        application().getAppComponent().tokenPreference().setToken(session.getToken());
        application().getAppComponent().tokenPreference().setId(session.getId());

        MessagesActivity messages = launch(MessagesActivity.class, drawer(openHome().get(), R.id.nav_messages));

        // With no messages the list is hidden and the empty text shows instead.
        assertEquals(View.GONE, messages.findViewById(R.id.generic_recycler_view).getVisibility());
        assertEquals("You have no messages.", text(messages, R.id.generic_no_item_text_view));
    }

    /** Starts the app signed in: the splash screen loads the session and opens home. */
    private static ActivityController<HomeActivity> openHome() {
        Intent intent = nextStarted(launch(SplashActivity.class));
        // setup drives the activity through create, start and resume; idle lets the loads it
        // queued finish.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        idle();
        return home;
    }

    /** Picks a drawer item as a tap on it does; returns the screen it started. */
    private static Intent drawer(HomeActivity home, int item) {
        NavigationView navigation = home.findViewById(R.id.navigation_view);
        // performIdentifierAction runs the item's handler as a tap does, without opening the
        // drawer.
        navigation.getMenu().performIdentifierAction(item, 0);
        idle();
        return nextStarted(home);
    }

    private static String menuTitle(HomeActivity home, int item) {
        NavigationView navigation = home.findViewById(R.id.navigation_view);
        return navigation.getMenu().findItem(item).getTitle().toString();
    }

    private static AlertDialog surveyDialog(HomeActivity home) {
        // Home shows the survey as a dialog fragment tagged "dialog.survey"; if it is absent the
        // lookup returns null and the cast to AlertDialog never happens.
        DialogFragment fragment = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog.survey");
        return (AlertDialog) fragment.getDialog();
    }

    private JsonArray records(String table) {
        // Reparsed on every call, so each read sees the backend's current state.
        return new JsonParser().parse(backend.records(table)).getAsJsonArray();
    }

    private JsonObject record(String table, String id) {
        for (JsonElement row : records(table)) {
            // Matches on the "id" field; record returns the first such row or null.
            if (id.equals(row.getAsJsonObject().get("id").getAsString())) return row.getAsJsonObject();
        }
        return null;
    }
}
