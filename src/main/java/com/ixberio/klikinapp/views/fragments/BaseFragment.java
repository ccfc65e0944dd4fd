package com.ixberio.klikinapp.views.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.ixberio.klikinapp.views.dialog.ErrorDialogs;

public abstract class BaseFragment extends Fragment {

    private AlertDialog mProgressDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getFragmentLayout(), container, false);
        ButterKnife.bind(this, v);
        initInjector();
        initPresenter();
        mProgressDialog = new AlertDialog
                .Builder(getActivity())
                .setView(R.layout.dialog_progress)
                .setCancelable(false)
                .create();
        return v;
    }

    abstract int getFragmentLayout();

    abstract void initInjector();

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
    public void onDestroy() {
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
            if(commerce != null) {
                showErrorDialog(commerce, buttonClickListener, dismissListener, cancelListener);
            } else {
                showErrorDialog(getString(R.string.error_default), buttonClickListener, dismissListener, cancelListener);
            }
        } else {
            try {
                ErrorDialogs.show(getActivity(), message, buttonClickListener, dismissListener, cancelListener);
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
        if (!ErrorDialogs.showForCommerce(getActivity(), commerce, buttonClickListener, dismissListener, cancelListener)) {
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
