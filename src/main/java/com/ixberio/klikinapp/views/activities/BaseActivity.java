/*
 * Gives each screen a common lifecycle and a shared set of error dialogs. The progress dialog is
 * built in onCreate before any subclass hook runs, so showProgress and hideProgress can be called
 * from initUi onwards, and it is dismissed again in onDestroy. Each lifecycle callback is passed
 * on to the presenter only when getPresenter returns one; a screen without a presenter returns
 * null and the call is skipped. The many showErrorDialog overloads all end in one of two builders:
 * a plain message dialog, or a commerce dialog whose phone number can be tapped to open the
 * dialer.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;
import com.ixberio.klikinapp.views.custom.BoldTextClickableSpan;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

/**
 * Base of the app's activities: onCreate runs initInjector, initUi and initPresenter in that
 * order, the presenter follows the activity's lifecycle, and the progress and error dialogs are
 * shared.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Assigned by BaseActivity_MembersInjector, which writes this package-private field directly.
     */
    @Inject
    CredentialsPreference mCredentialsPreference;

    private AlertDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per activity and not cancelable, so the back key can't close it; only
        // hideProgress or onDestroy dismiss it.
        mProgressDialog = new AlertDialog
                .Builder(this)
                .setView(R.layout.dialog_progress)
                .setCancelable(false)
                .create();
        // The hooks run after the progress dialog exists, and initInjector comes first so any
        // fields it injects are already set when initUi and initPresenter run.
        initInjector();
        initUi();
        initPresenter();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    abstract void initInjector();

    /**
     * May return null; every lifecycle forwarder below checks for that before calling the
     * presenter.
     */
    abstract Presenter getPresenter();

    abstract void initUi();

    abstract void initPresenter();

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter hears of each lifecycle step after the framework has handled it.
        if (getPresenter() != null) {
            getPresenter().onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (getPresenter() != null) {
            getPresenter().onStop();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getPresenter() != null) {
            getPresenter().onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            getPresenter().onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed before super.onDestroy so a dialog that is still
        // showing isn't left attached to a window being destroyed.
        mProgressDialog.dismiss();
        super.onDestroy();
        if (getPresenter() != null) {
            // The presenter is told last, after the activity itself has been destroyed.
            getPresenter().onDestroy();
        }
    }

    //region Alert Dialogs

    public void showErrorDialog() {
        // The empty message makes the main overload try the session's commerce first, then the
        // default error text.
        showErrorDialog("");
    }

    public void showErrorDialog(String message) {
        showErrorDialog(message, null, null, null);
    }

    public void showErrorDialog(String message,
                                DialogInterface.OnClickListener buttonClickListener,
                                DialogInterface.OnDismissListener dismissListener,
                                DialogInterface.OnCancelListener cancelListener) {
        // A null or empty message means there is no specific error text: the session's commerce is
        // used if there is one, so the user is offered its phone number, otherwise the default
        // error string.
        if (message == null || message.equals("")) {
            CommerceDTO commerce = IxberioSession.getInstance().getCommerce();
            if (commerce != null) {
                // This overload can itself fall back to R.string.error_default when the commerce
                // lacks a name or a phone.
                showErrorDialog(commerce, buttonClickListener, dismissListener, cancelListener);
            } else {
                showErrorDialog(getString(R.string.error_default), buttonClickListener, dismissListener, cancelListener);
            }
        } else {
            // Any of the three listeners may be null, in which case the builder simply sets no
            // listener for it.
            new AlertDialog
                    .Builder(this)
                    .setMessage(message)
                    .setIcon(R.drawable.ic_booking_cancelled)
                    .setTitle(R.string.error_title)
                    .setPositiveButton(android.R.string.ok, buttonClickListener)
                    .setOnDismissListener(dismissListener)
                    .setOnCancelListener(cancelListener)
                    .create()
                    .show();
        }
    }

    public void showErrorDialog(@StringRes int messageId) {
        showErrorDialog(getString(messageId));
    }

    public void showErrorDialog(@StringRes int messageId,
                                DialogInterface.OnClickListener buttonClickListener,
                                DialogInterface.OnDismissListener dismissListener,
                                DialogInterface.OnCancelListener cancelListener) {
        showErrorDialog(getString(messageId), buttonClickListener, dismissListener, cancelListener);
    }

    public void showErrorDialog(@StringRes int messageId, Object... formatArgs) {
        // formatArgs fill the placeholders of the string resource through getString(int,
        // Object...).
        showErrorDialog(getString(messageId, formatArgs));
    }

    public void showErrorDialog(@StringRes int messageId,
                                DialogInterface.OnClickListener buttonClickListener,
                                DialogInterface.OnDismissListener dismissListener,
                                DialogInterface.OnCancelListener cancelListener,
                                Object... formatArgs) {
        showErrorDialog(getString(messageId, formatArgs), buttonClickListener, dismissListener, cancelListener);
    }

    public void showErrorDialog(CommerceDTO commerce) {
        showErrorDialog(commerce, null, null, null);
    }

    public void showErrorDialog(CommerceDTO commerce,
                                DialogInterface.OnClickListener buttonClickListener,
                                DialogInterface.OnDismissListener dismissListener,
                                DialogInterface.OnCancelListener cancelListener) {
        // The dial link needs both a non-empty name and a non-empty phone; if commerce is null or
        // either value is missing, the default error text is shown instead.
        boolean fetchCommerceData = (commerce != null
                && commerce.getName() != null && !commerce.getName().isEmpty()
                && commerce.getContact() != null
                && commerce.getContact().getPhone() != null && !commerce.getContact().getPhone().isEmpty());

        if (fetchCommerceData) {
            final String phone = commerce.getContact().getPhone();
            // The phone is placed into the message through the string's format placeholder, so its
            // position is found afterwards with indexOf.
            String message = getString(R.string.error_default_commerce, phone);

            SpannableString spannableMessage = new SpannableString(message);

            ClickableSpan clickableSpan = new BoldTextClickableSpan() {
                @Override
                public void onClick(View v) {
                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                    // Spaces are removed so the tel: URI holds just the number, e.g. "600 111 222"
                    // becomes "tel:600111222"; ACTION_DIAL opens the dialer without placing the
                    // call.
                    phoneIntent.setData(Uri.parse("tel:" + phone.trim().replaceAll(" ", "")));
                    startActivity(phoneIntent);
                }
            };

            // The span covers the first occurrence of the phone in the formatted message; for "600
            // 111 222" found at index 30 it spans 30 to 41.
            spannableMessage.setSpan(clickableSpan, message.indexOf(phone), message.indexOf(phone) + phone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // A hand-built TextView is used instead of setMessage so the movement method and link
            // colour can be set on the view that shows the span.
            TextView textMessage = new TextView(this);
            final float scale = getResources().getDisplayMetrics().density;
            // Padding is given in dp and converted to pixels; at density 2.0, 24dp becomes 48px
            // and 8dp becomes 16px.
            int padding = (int) (24 * scale);
            int paddingTop = (int) (8 * scale);

            textMessage.setTextSize(16);
            textMessage.setPadding(padding, paddingTop, padding, 0);
            textMessage.setTextColor(getResources().getColor(android.R.color.black));
            textMessage.setLinkTextColor(getResources().getColor(R.color.colorAccent));
            // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan.
            textMessage.setMovementMethod(LinkMovementMethod.getInstance());
            textMessage.setText(spannableMessage);

            new AlertDialog
                    .Builder(this)
                    .setView(textMessage)
                    .setIcon(R.drawable.ic_booking_cancelled)
                    .setTitle(R.string.error_title)
                    .setPositiveButton(android.R.string.ok, buttonClickListener)
                    .setOnDismissListener(dismissListener)
                    .setOnCancelListener(cancelListener)
                    .create()
                    .show();

        } else {
            // Falls back through the resource overload to the plain message builder, keeping the
            // caller's listeners.
            showErrorDialog(R.string.error_default, buttonClickListener, dismissListener, cancelListener);
        }
    }

    //endregion

    public void showProgress() {
        // Callable only after onCreate has created the dialog.
        mProgressDialog.show();
    }

    public void hideProgress() {
        mProgressDialog.dismiss();
    }
}
