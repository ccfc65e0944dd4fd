package com.ixberio.klikinapp.orders;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixberio.klikinapp.AppTestCase;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.activities.CommerceDetailsActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/** Steps shared by the order screens' tests; a tall screen, so that lists lay out every row. */
@Config(qualifiers = "h3000dp")
abstract class OrderFlowTestCase extends AppTestCase {

    static final String SOL = "5b1f0a1e2c3d4e5f60718201";
    static final String CUSTOMER = "5b2b0c1d2e3f405162738401";

    /** Signs in and starts the app as a user does, so the session holds the customer. */
    void startSignedIn() {
        signIn();
        nextStarted(launch(SplashActivity.class));
    }

    /** Signs in and opens Sol's order type screen from its details, as a user does. */
    Activity orderTypeScreen() {
        startSignedIn();
        CommerceDetailsActivity details = launch(CommerceDetailsActivity.class, CommerceDetailsActivity.newIntent(context(), SOL));
        click(details, R.id.details_order_button);
        return follow(details);
    }

    /** Follows the intent the given screen started into the next screen. */
    static Activity follow(Activity from) {
        Intent intent = nextStarted(from);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    /** Clicks the first view under root that shows the text, or its nearest clickable parent. */
    static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** Clicks the view with the id in the row that shows the text. */
    static void clickInRow(View root, String text, int id) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (view.findViewById(id) == null) view = (View) view.getParent();
        view.findViewById(id).performClick();
        idle();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
