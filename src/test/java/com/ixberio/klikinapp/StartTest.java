/*
 * Checks where SplashActivity sends the user. Without a token, or with one the backend rejects, it
 * opens login. With a valid token it opens the franchise home or a single commerce's home,
 * depending on the seed. When a newer Android version is published, it first asks to update from
 * the store. seed() picks the data by test name, and for the newer-version case it rewrites the
 * franchise seed into a temporary file.
 */
package com.ixberio.klikinapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixberio.klikinapp.views.activities.HomeActivity;
import com.ixberio.klikinapp.views.activities.LoginActivity;
import com.ixberio.klikinapp.views.activities.SingleHomeActivity;
import com.ixberio.klikinapp.views.activities.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class StartTest extends AppTestCase {

    @Rule
    public TestName test = new TestName();

    /** The single-commerce seed, or the franchise seed with a newer Android version published, per test. */
    @Override
    protected String seed() {
        // Test names containing OneCommerce get the single-commerce seed; the others use the base
        // seed, except the newer-version case.
        if (test.getMethodName().contains("OneCommerce")) {
            return "stubs/backend/seed-single.json";
        }
        if (test.getMethodName().contains("NewerVersion")) {
            try {
                // The base seed is a path to a JSON file, which is read and parsed so one value
                // can be changed.
                JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(super.seed())), StandardCharsets.UTF_8)).getAsJsonObject();
                // Publishes version 10.6.0 for Android; the update test relies on this being newer
                // than the app's own version.
                seed.getAsJsonObject("whiteLabelGroupConfig").getAsJsonObject("android").addProperty("publishedVersion", "10.6.0");
                // The edited seed goes to a temporary file, deleted when the JVM exits, and its
                // path replaces the base seed.
                File file = File.createTempFile("seed-newer-version", ".json");
                file.deleteOnExit();
                Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
                return file.getPath();
            } catch (Exception e) {
                // seed() declares no checked exceptions, so read or write failures are rethrown
                // unchecked and fail the test's setup.
                throw new IllegalStateException(e);
            }
        }
        return super.seed();
    }

    @Test
    public void withoutStoredTokenTheLauncherOpensLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void withStoredTokenTheLauncherOpensTheFranchiseHome() {
        signIn();
        SplashActivity splash = launch(SplashActivity.class);
        // The franchise seed has several commerces, so a valid token leads to the several-commerce
        // home.
        assertEquals(HomeActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void withStoredTokenAndOneCommerceTheLauncherOpensItsHome() {
        signIn();
        SplashActivity splash = launch(SplashActivity.class);
        Intent next = nextStarted(splash);
        assertEquals(SingleHomeActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes after forwarding, so going back does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aNewerVersionPublishedAsksToUpdateFromTheStore() {
        signIn();
        SplashActivity splash = launch(SplashActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context().getString(R.string.new_version_available),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Accepting the update dialog opens the published app's store page with ACTION_VIEW and
        // finishes the splash.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = nextStarted(splash);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/apps/com.sample.burger", store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anInvalidStoredTokenGoesBackToLogin() {
        // A stored token that the backend does not accept sends the user back to login, the same
        // as having no token.
        application().getAppComponent().tokenPreference().setToken("no-longer-valid");
        SplashActivity splash = launch(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
