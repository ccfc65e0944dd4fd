/*
 * Launches the confirmation screen for a sample commerce and checks what each confirmation type
 * shows. An order sets the action bar to the commerce's name and address and shows the paid title
 * and message. A booking shows its title and hides the subtitle and separator.
 */
package com.ixberio.klikinapp.views;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ixberio.klikinapp.AppTestCase;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.views.activities.SimpleConfirmationActivity;
import com.ixberio.klikinapp.views.activities.SimpleConfirmationActivity.ConfirmationType;

import org.junit.Test;

public class SimpleConfirmationTest extends AppTestCase {

    /**
     * Only name and address are set on this commerce, which is all the action-bar checks read.
     */
    private static final CommerceDTO COMMERCE = new Gson().fromJson(
            "{\"name\":\"Sample Burger\",\"address\":{\"street\":\"Calle Mayor 1\",\"zip\":\"28013\",\"city\":\"Madrid\",\"country\":\"ES\"}}",
            CommerceDTO.class);

    @Test
    public void anOrderShowsItsTitleAndMessageUnderTheCommerce() {
        AppCompatActivity screen = launch(SimpleConfirmationActivity.class,
                SimpleConfirmationActivity.newIntent(context(), ConfirmationType.ORDER, COMMERCE));
        assertEquals("Sample Burger", screen.getSupportActionBar().getTitle());
        // The subtitle joins the address as street, then zip and city, then country: "Calle Mayor
        // 1" + ", " + "28013 Madrid" + ", " + "ES".
        assertEquals("Calle Mayor 1, 28013 Madrid, ES", screen.getSupportActionBar().getSubtitle());
        assertEquals(context().getString(R.string.payment_done), text(screen, R.id.confirmation_title_text_view));
        assertEquals(context().getString(R.string.payment_done_message), text(screen, R.id.confirmation_subtitle_text_view));
    }

    @Test
    public void aBookingShowsOnlyItsTitle() {
        AppCompatActivity screen = launch(SimpleConfirmationActivity.class,
                SimpleConfirmationActivity.newIntent(context(), ConfirmationType.BOOKING, COMMERCE));
        assertEquals(context().getString(R.string.booking_success_title), text(screen, R.id.confirmation_title_text_view));
        assertEquals(View.GONE, screen.findViewById(R.id.confirmation_subtitle_text_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.separator).getVisibility());
    }
}
