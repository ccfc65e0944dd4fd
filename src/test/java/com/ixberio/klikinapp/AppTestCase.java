package com.ixberio.klikinapp;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.ixberio.klikinapp.domain.security.LoginUsecase;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.SecurityDTO;
import com.ixberio.klikinapp.utils.CredentialsPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import backend.StandInBackend;
import rx.Observable;
import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * Runs the app under Robolectric against the stand-in backend of stubs/, started on the port of the
 * app's own api_url setting. Background Rx work runs on the calling thread, so each click makes its
 * round trip to the backend at once; main-thread work is posted to the main looper, as on Android, and
 * runs when the looper idles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static final String EMAIL = "demo@customer.example";
    protected static final String PASSWORD = "demo1234";

    protected StandInBackend backend;

    /** The seed the backend starts from; a test may pick another file of stubs/backend. */
    protected String seed() {
        return StandInBackend.DEFAULT_SEED;
    }

    /** Whether the app starts as after its first start, the tutorial seen; a test of the first start says no. */
    protected boolean tutorialShown() {
        return true;
    }

    @Before
    public void startBackend() throws Exception {
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        RxJavaHooks.setOnComputationScheduler(scheduler -> Schedulers.immediate());
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        IxberioSession.setInstance(null);
        if (tutorialShown()) {
            application().getAppComponent().tokenPreference().setTutorialShown();
        }
        installManifestProviders();
        int port = URI.create(context().getString(R.string.api_url)).getPort();
        backend = StandInBackend.start(port, Paths.get(seed()));
    }

    /**
     * Creates the content providers of the manifest, as Android does at start (Robolectric doesn't):
     * the Facebook SDK's initialiser among them. Facebook's servers can't be reached, so the SDK's
     * background calls to them are dropped and no traffic leaves the machine.
     */
    private static void installManifestProviders() throws Exception {
        FacebookSdk.setExecutor(command -> { });
        PackageInfo info = context().getPackageManager().getPackageInfo(context().getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    @After
    public void stopBackend() {
        backend.stop();
        RxJavaHooks.reset();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static IxberioApplication application() {
        return (IxberioApplication) RuntimeEnvironment.getApplication();
    }

    /** Logs in on the backend and stores the session as the login screen does, so the app starts signed in. */
    protected SecurityDTO signIn() {
        SecurityDTO session = first(new LoginUsecase(application().getAppComponent().securityRepository())
                .execute(EMAIL, PASSWORD));
        CredentialsPreference preference = application().getAppComponent().tokenPreference();
        preference.setToken(session.getToken());
        preference.setId(session.getId());
        return session;
    }

    /** The first value of a use case's answer, which reaches the main thread when its looper idles. */
    protected static <T> T first(Observable<T> observable) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        idle();
        subscriber.assertNoErrors();
        return subscriber.getOnNextEvents().get(0);
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(context(), type));
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** The activity the given one started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every visible text on the screen, in layout order. */
    protected static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
