/*
 * Base class for the app's fragments that ties view inflation, dependency injection and presenter
 * lifecycle together, and supplies error and progress dialogs. onCreateView inflates the subclass
 * layout, binds the views, then calls initInjector before initPresenter so the presenter exists
 * before it is set up. It also creates the progress dialog, which onDestroyView dismisses. The
 * start, stop, pause, resume and destroy callbacks forward to the presenter whenever getPresenter
 * is non-null. The showErrorDialog overloads end in two builders: a plain message dialog, and a
 * commerce dialog whose phone number opens the dialer.
 */
package com.ixberio.klikinapp.views.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.views.custom.BoldTextClickableSpan;

public abstract class BaseFragment extends Fragment {

    /**
     * Created in onCreateView, so showProgress and hideProgress work only after the view exists.
     * This single instance is shared by all calls.
     */
    private AlertDialog mProgressDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getFragmentLayout(), container, false);
        ButterKnife.bind(this, v);
        // The order matters: initPresenter uses the fields that initInjector fills.
        initInjector();
        initPresenter();
        mProgressDialog = new AlertDialog
                .Builder(getActivity())
                .setView(R.layout.dialog_progress)
                .setCancelable(false)
                .create();
        return v;
    }

    /**
     * Layout resource that onCreateView inflates and binds.
     */
    abstract int getFragmentLayout();

    abstract void initInjector();

    /**
     * May return null; every lifecycle forward below checks for that.
     */
    abstract Presenter getPresenter();

    abstract void initPresenter();

    @Override
    public void onStart() {
        super.onStart();
        if (getPresenter() != null) {
            getPresenter().onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getPresenter() != null) {
            getPresenter().onStop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getPresenter() != null) {
            getPresenter().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            getPresenter().onResume();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view is torn down, so a progress dialog that is still showing
        // closes along with the view.
        mProgressDialog.dismiss();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) {
            getPresenter().onDestroy();
        }
    }

    //region Alert Dialogs

    public void showErrorDialog() {
        // An empty message sends the call to the fallback branch of the string overload.
        showErrorDialog("");
    }

    public void showErrorDialog(String message) {
        showErrorDialog(message, null, null, null);
    }

    public void showErrorDialog(String message,
                                DialogInterface.OnClickListener buttonClickListener,
                                DialogInterface.OnDismissListener dismissListener,
                                DialogInterface.OnCancelListener cancelListener) {
        // A null or empty message picks a fallback: the commerce dialog if the session holds a
        // commerce, otherwise a retry with the default error text.
        if (message == null || message.equals("")) {
            CommerceDTO commerce = IxberioSession.getInstance().getCommerce();
            if(commerce != null) {
                showErrorDialog(commerce, buttonClickListener, dismissListener, cancelListener);
            } else {
                showErrorDialog(getString(R.string.error_default), buttonClickListener, dismissListener, cancelListener);
            }
        } else {
            // Any exception thrown while building or showing the dialog is caught, and the call
            // returns without showing anything.
            try {
                new AlertDialog
                        .Builder(getActivity())
                        .setMessage(message)
                        .setIcon(R.drawable.ic_booking_cancelled)
                        .setTitle(R.string.error_title)
                        .setPositiveButton(android.R.string.ok, buttonClickListener)
                        .setOnDismissListener(dismissListener)
                        .setOnCancelListener(cancelListener)
                        .create()
                        .show();
            } catch (Exception e){
            }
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

    /**
     * Formats the resource with the arguments before showing it; for example, a resource "Code
     * %1$s" with "42" gives "Code 42".
     */
    public void showErrorDialog(@StringRes int messageId, Object... formatArgs) {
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
        // The commerce dialog needs a non-empty name and a non-empty contact phone; otherwise the
        // default error dialog is shown. Only the phone is used in the message.
        boolean fetchCommerceData = (commerce != null
                && commerce.getName() != null && !commerce.getName().isEmpty()
                && commerce.getContact() != null
                && commerce.getContact().getPhone() != null && !commerce.getContact().getPhone().isEmpty());

        if (fetchCommerceData) {
            final String phone = commerce.getContact().getPhone();
            String message = getString(R.string.error_default_commerce, phone);

            SpannableString spannableMessage = new SpannableString(message);

            ClickableSpan clickableSpan = new BoldTextClickableSpan() {
                @Override
                public void onClick(View v) {
                    Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                    // Spaces are removed for the dial URI; for example, " 600 12 34 " becomes
                    // "tel:6001234".
                    phoneIntent.setData(Uri.parse("tel:" + phone.trim().replaceAll(" ", "")));
                    startActivity(phoneIntent);
                }
            };

            // The span covers the first place where the phone text appears in the formatted
            // message.
            spannableMessage.setSpan(clickableSpan, message.indexOf(phone), message.indexOf(phone)+phone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            TextView textMessage = new TextView(getActivity());
            // Converts dp to pixels; at density 2.0, 24 dp gives 48 px and 8 dp gives 16 px.
            final float scale = getResources().getDisplayMetrics().density;
            int padding = (int) (24 * scale);
            int paddingTop = (int) (8 * scale);

            textMessage.setTextSize(16);
            textMessage.setPadding(padding, paddingTop, padding, 0);
            textMessage.setTextColor(getResources().getColor(android.R.color.black));
            textMessage.setLinkTextColor(getResources().getColor(R.color.colorAccent));
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            textMessage.setMovementMethod(LinkMovementMethod.getInstance());
            textMessage.setText(spannableMessage);

            // A custom TextView is used instead of setMessage so that the padding, colours and
            // movement method can be set on it.
            new AlertDialog
                    .Builder(getActivity())
                    .setView(textMessage)
                    .setIcon(R.drawable.ic_booking_cancelled)
                    .setTitle(R.string.error_title)
                    .setPositiveButton(android.R.string.ok, buttonClickListener)
                    .setOnDismissListener(dismissListener)
                    .setOnCancelListener(cancelListener)
                    .create()
                    .show();

        } else {
            // Goes through the resource overload, which looks up the default error text and shows
            // it as a plain message dialog.
            showErrorDialog(R.string.error_default, buttonClickListener, dismissListener, cancelListener);
        }
    }

    //endregion

    public void showProgress() {
        // Shows the single shared dialog; two showProgress calls followed by one hideProgress
        // leave it closed.
        mProgressDialog.show();
    }

    public void hideProgress() {
        mProgressDialog.dismiss();
    }

}
