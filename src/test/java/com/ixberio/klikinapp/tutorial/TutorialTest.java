package com.ixberio.klikinapp.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixberio.klikinapp.AppTestCase;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.fragments.TutorialFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TutorialTest extends AppTestCase {

    @Test
    public void fourPagesAndOnlyTheLastShowsItsButtonWhichClosesTheTutorial() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String[] titles = {"Discover", "Earn", "Redeem", "Order"};
        for (int page = 0; page < titles.length; page++) {
            host.getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, TutorialFragment.newInstance(page)).commitNow();
            assertEquals(titles[page], text(host, R.id.tutorial_title_text_view));
            assertEquals(page == 3 ? View.VISIBLE : View.GONE, host.findViewById(R.id.tutorial_button).getVisibility());
        }
        assertEquals("Order and pay from your phone.", text(host, R.id.tutorial_text_view));
        click(host, R.id.tutorial_button);
        assertTrue(host.isFinishing());
    }
}
