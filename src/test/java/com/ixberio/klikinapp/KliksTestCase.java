/*
 * Shared helpers for the promotion, reward and coupon tests, built on AppTestCase's launch, click
 * and backend helpers. signInCustomer fills the IxberioSession singleton with token, id and
 * customer, and must run before commerce, which reads the customer id back from it. The other
 * helpers act on what is on screen. launchNext follows the last started intent, and clickItem lays
 * out the generic list before clicking a row. dialog, dialogMessage and press work on the latest
 * dialog and fail with an AssertionError when it is not showing.
 */
package com.ixberio.klikinapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberio.klikinapp.domain.commerces.GetCommerceUsecase;
import com.ixberio.klikinapp.domain.customers.GetCustomerUsecase;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.CustomerDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.SecurityDTO;

import org.robolectric.shadows.ShadowDialog;

/** Helpers of the promotions, rewards, coupons and QR tests: a signed-in customer, lists and dialogs. */
public abstract class KliksTestCase extends AppTestCase {

    /**
     * Commerce id shared with subclasses; CouponsTest passes it to storeCoupon.
     */
    protected static final String SOL = "5b1f0a1e2c3d4e5f60718201";

    /** Signs in and loads the customer into the session, as SplashPresenter does before any home. */
    protected CustomerDTO signInCustomer() {
        SecurityDTO session = signIn();
        // Token and id go into the session before the customer lookup runs, and the fetched
        // customer is stored last.
        IxberioSession.getInstance().setToken(session.getToken());
        IxberioSession.getInstance().setId(session.getId());
        CustomerDTO customer = first(new GetCustomerUsecase(application().getAppComponent().customersRepository())
                .execute(session.getId()));
        IxberioSession.getInstance().setCustomer(customer);
        return customer;
    }

    /** The commerce as the single-commerce home loads it (with the customer's points, rewards, configs). */
    protected static CommerceDTO commerce(String id) {
        // Throws NullPointerException unless signInCustomer has already put a customer in the
        // session.
        return first(new GetCommerceUsecase(application().getAppComponent().commercesRepository())
                .executeWithCustomerAndConfigs(id, IxberioSession.getInstance().getCustomer().getId()));
    }

    /** Launches the activity the given one started last and returns it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launchNext(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        // A null intent means the activity started nothing. The class-name check fails with a
        // message naming the expected screen and the actual intent, instead of launching the wrong
        // activity.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return launch(type, intent);
    }

    protected static void clickItem(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.generic_recycler_view);
        // A RecyclerView that has never been measured binds no rows. Measuring and laying it out
        // at a fixed 1080x1920 creates view holders, so findViewHolderForAdapterPosition can
        // return the row. A position beyond what fits in that height has no holder, and the call
        // then fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the work queued by the click, such as starting the next activity, before the caller
        // inspects it.
        idle();
    }

    protected static Dialog dialog() {
        // The latest dialog may already be dismissed, so both a null result and a hidden dialog
        // count as no dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog showing");
        }
        return dialog;
    }

    protected static String dialogMessage() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses a dialog button: android.R.id.button1 (positive), button2 (negative), button3 (neutral). */
    protected static void press(int button) {
        // The button id must belong to the dialog showing now; idle then lets its click handler
        // and any follow-up dialog run.
        dialog().findViewById(button).performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        // Returns the first fragment of the type in the support manager's list. The activity must
        // be a FragmentActivity, or the cast throws.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return (T) fragment;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static String string(int id, Object... args) {
        // Formats the resource string with args, as the app does, so tests compare against the
        // same text the screen shows.
        return context().getString(id, args);
    }
}
