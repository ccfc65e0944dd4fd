/*
 * Follows a first start from splash through the four tutorial pages to login, then checks that a
 * second splash start goes straight to login. The tutorial's result is passed back to the splash
 * screen by hand, since the two activities are launched separately.
 */
package com.ixberio.klikinapp.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixberio.klikinapp.AppTestCase;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.activities.LoginActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;
import com.ixberio.klikinapp.views.activities.TutorialActivity;

import org.junit.Test;
import org.robolectric.Shadows;

public class TutorialTest extends AppTestCase {

    /**
     * False makes the base case start as if the tutorial had not been seen yet, which the first
     * assertion relies on.
     */
    @Override
    protected boolean tutorialShown() {
        return false;
    }

    @Test
    public void theFirstStartPagesThroughTheTutorialThenLogsInAndALaterStartGoesStraightToLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        Intent intent = nextStarted(splash);
        assertEquals(TutorialActivity.class.getName(), intent.getComponent().getClassName());
        TutorialActivity tutorial = launch(TutorialActivity.class, intent);
        ViewPager pager = tutorial.findViewById(R.id.container);
        String[] titles = {"Discover", "Earn", "Redeem", "Order"};
        for (int page = 0; page < titles.length; page++) {
            pager.setCurrentItem(page);
            // Each page is made current and the looper idled before page() looks up its fragment's
            // view.
            idle();
            assertEquals(titles[page], ((TextView) page(tutorial, page).findViewById(R.id.tutorial_title_text_view)).getText().toString());
            assertEquals(page == 3 ? View.VISIBLE : View.GONE, page(tutorial, page).findViewById(R.id.tutorial_button).getVisibility());
        }
        page(tutorial, 3).findViewById(R.id.tutorial_button).performClick();
        assertTrue(tutorial.isFinishing());
        // Hands splash the tutorial's result code for the intent it started, as onActivityResult
        // would receive it, so splash can go on to start login.
        Shadows.shadowOf(splash).receiveResult(intent, Shadows.shadowOf(tutorial).getResultCode(), null);
        idle();
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());

        // This fresh splash, in the same test, relies on what finishing the tutorial left behind
        // to skip the tutorial.
        SplashActivity later = launch(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted(later).getComponent().getClassName());
    }

    /** The view of a tutorial page, as the pager's adapter tags its fragments. */
    private static View page(TutorialActivity tutorial, int position) {
        // findFragmentByTag gives null for a page the pager has not created yet, and this line
        // then throws, so callers first make the page current.
        return tutorial.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.container + ":" + position).getView();
    }
}
