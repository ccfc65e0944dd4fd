package com.ixberio.klikinapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixberio.klikinapp.AppTestCase;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.activities.HomeActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import org.junit.Rule;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class HomeTest extends AppTestCase {

    @Rule
    public final BackendPortRule port = new BackendPortRule();

    /** Home as the splash screen opens it for a signed-in customer. */
    private HomeActivity openHome() {
        signIn();
        grantLocation();
        Intent intent = nextStarted(launch(SplashActivity.class));
        return launch(HomeActivity.class, intent);
    }

    /** The customer lets the app read the location when the list asks. */
    public static void grantLocation() {
        org.robolectric.Shadows.shadowOf(application()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Clicks the row of a recycler view that shows the given text. */
    public static void clickItem(android.app.Activity activity, int recyclerId, String text) {
        android.view.ViewGroup list = activity.findViewById(recyclerId);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            if (rowTexts(row, new ArrayList<>()).contains(text)) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("No row showing " + text);
    }

    private static List<String> rowTexts(android.view.View view, List<String> texts) {
        if (view instanceof android.widget.TextView) texts.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) rowTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
        }
        return texts;
    }

    @Test
    public void homeListsTheFranchiseCommerces() {
        HomeActivity home = openHome();
        List<String> texts = visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Sample Burger Sol"));
    }
}
