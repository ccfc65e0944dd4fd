/*
 * Tests the delivery-area check in the order flow for Sol and the customer's stored address.
 * seed() picks the seed from the running test's name. Names starting with "area" use the base
 * seed, whose areas are chosen in a dialog. Every other test gets a temporary copy whose first
 * order config checks areas by zip code. In that copy the first area's code is the customer's zip
 * for names starting with "covered" and a different zip otherwise. contactScreen goes from the
 * order type screen to delivery, types the door details and continues, and the tests then answer
 * the dialogs that follow.
 */
package com.ixberio.klikinapp.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.activities.NewOrderActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * A delivery of Sol to the customer's stored address (zip 28013). Sol's seed areas are chosen in a
 * dialog; given by zip code instead, OrderContactPresenter asks /orders/deliveryarea for the area.
 */
public class DeliveryAreaTest extends OrderFlowTestCase {

    /**
     * JUnit fills this rule with the running method's name, and seed() branches on that name.
     */
    @Rule public TestName test = new TestName();

    @Override
    protected String seed() {
        // For example, areaChosenInTheDialogSetsItsMinimum keeps the base seed with its
        // dialog-chosen areas.
        if (test.getMethodName().startsWith("area")) return super.seed();
        try {
            // Reads the base seed file whole and parses it with Gson, so it can be changed before
            // the backend loads it.
            JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(super.seed())), StandardCharsets.UTF_8)).getAsJsonObject();
            // Only the first order config and its first delivery area are edited.
            JsonObject config = seed.getAsJsonArray("orderConfigs").get(0).getAsJsonObject();
            config.addProperty("deliveryAreaType", "ZIP");
            boolean covered = test.getMethodName().startsWith("covered");
            // For example, coveredZipGoesOnToTheProducts… gets 28013, the stored address's zip, so
            // the area covers it. uncoveredZipIsRefused gets 28001, so the area does not.
            config.getAsJsonArray("deliveryAreas").get(0).getAsJsonObject().addProperty("code", covered ? "28013" : "28001");
            Path file = Files.createTempFile("seed-zip", ".json");
            // The copy is deleted when the JVM exits, so temporary seeds do not pile up across
            // runs.
            file.toFile().deleteOnExit();
            Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
            return file.toString();
        } catch (IOException e) {
            // seed() cannot throw checked exceptions, so a read or write failure is rethrown
            // unchecked and fails the test.
            throw new UncheckedIOException(e);
        }
    }

    private Activity contactScreen() {
        return contactScreen("");
    }

    private Activity contactScreen(String doorDetails) {
        Activity type = orderTypeScreen();
        click(type, R.id.order_type_delivery_button);
        Activity contact = follow(type);
        // The door details are typed before continue is clicked, so they are part of the contact
        // that gets sent.
        type(contact, R.id.address_extra_edit_text, doorDetails);
        click(contact, R.id.continue_button);
        return contact;
    }

    @Test
    public void coveredZipGoesOnToTheProductsWithTheAreasMinimum() {
        Activity contact = contactScreen();
        // The delivery-time dialog comes next, and its positive button takes the first time
        // offered.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE); // first delivery time
        Activity products = follow(contact);
        assertEquals(NewOrderActivity.class, products.getClass());
        // The products screen shows the covering area's minimum of €12.00.
        assertTrue(visibleTexts(products).contains("Minimum order for delivery: €12.00"));
    }

    /** Door details go with the order alone: the stored address stays as it was, however often the contact is sent. */
    @Test
    public void coveredZipSendsTheDoorDetailsWithTheOrderOnly() {
        Activity contact = contactScreen("Piso 2B");
        // The contact is sent a second time. The stored customer must still hold the street from
        // the seed and none of the door details.
        click(contact, R.id.continue_button);
        String customers = backend.records("customers");
        assertTrue(customers, customers.contains("\"Calle Mayor, 10\""));
        assertFalse(customers, customers.contains("Piso 2B"));
    }

    @Test
    public void uncoveredZipIsRefused() {
        Activity contact = contactScreen();
        // A refused zip shows a dialog with the invalid-area message.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(context().getString(R.string.delivery_invalid_area), message.getText().toString());
        // No screen is started, so the customer stays on the contact screen.
        assertNull(nextStarted(contact));
    }

    @Test
    public void areaChosenInTheDialogSetsItsMinimum() {
        Activity contact = contactScreen();
        Spinner areas = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_spinner);
        areas.setSelection(1); // MADRID
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE); // first delivery time
        // The area chosen at index 1 carries a €20.00 minimum, unlike the €12.00 of the
        // zip-covered area.
        assertTrue(visibleTexts(follow(contact)).contains("Minimum order for delivery: €20.00"));
    }

    /** The system recreates the screen, and the area dialog with it, through their empty constructors. */
    @Test
    public void areaDialogRecreatedWithItsScreenKeepsTheAreas() {
        Activity contact = contactScreen();
        Bundle state = new Bundle();
        // Saves the screen's state and builds a new instance with the same intent and that bundle,
        // as the system does when it recreates the activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(contact, state);
        Activity recreated = Robolectric.buildActivity(contact.getClass(), contact.getIntent()).setup(state).get();
        idle();
        Spinner areas = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_spinner);
        // The recreated dialog must still list both areas.
        assertEquals(2, areas.getCount());
        areas.setSelection(1); // MADRID
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE); // first delivery time
        // The next screen is followed from the recreated instance, since the answers were given to
        // its dialogs.
        assertTrue(visibleTexts(follow(recreated)).contains("Minimum order for delivery: €20.00"));
    }
}
