package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.utils.CredentialsPreference;
import com.ixberio.klikinapp.views.dialog.ErrorDialogs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

/**
 * Base of the app's activities: onCreate runs initInjector, initUi and initPresenter in that
 * order, the presenter follows the activity's lifecycle, and the progress and error dialogs are
 * shared.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    CredentialsPreference mCredentialsPreference;

    private AlertDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProgressDialog = new AlertDialog
                .Builder(this)
                .setView(R.layout.dialog_progress)
                .setCancelable(false)
                .create();
        initInjector();
        initUi();
        initPresenter();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    abstract void initInjector();

    abstract Presenter getPresenter();

    abstract void initUi();

    abstract void initPresenter();

    @Override
    protected void onStart() {
        super.onStart();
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
        super.onDestroy();
        if (getPresenter() != null) {
            getPresenter().onDestroy();
        }
    }

    //region Alert Dialogs

    public void showErrorDialog() {
        showErrorDialog("");
    }

    public void showErrorDialog(String message) {
        showErrorDialog(message, null, null, null);
    }

    public void showErrorDialog(String message,
                                DialogInterface.OnClickListener buttonClickListener,
                                DialogInterface.OnDismissListener dismissListener,
                                DialogInterface.OnCancelListener cancelListener) {
        if (message == null || message.equals("")) {
            CommerceDTO commerce = IxberioSession.getInstance().getCommerce();
            if (commerce != null) {
                showErrorDialog(commerce, buttonClickListener, dismissListener, cancelListener);
            } else {
                showErrorDialog(getString(R.string.error_default), buttonClickListener, dismissListener, cancelListener);
            }
        } else {
            ErrorDialogs.show(this, message, buttonClickListener, dismissListener, cancelListener);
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
        if (!ErrorDialogs.showForCommerce(this, commerce, buttonClickListener, dismissListener, cancelListener)) {
            showErrorDialog(R.string.error_default);
        }
    }

    //endregion

    public void showProgress() {
        mProgressDialog.show();
    }

    public void hideProgress() {
        mProgressDialog.dismiss();
    }
}
