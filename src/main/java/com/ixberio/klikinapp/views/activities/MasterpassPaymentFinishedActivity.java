/*
 * Shows the outcome of a payment as a confirmed or failed message and routes every way of leaving
 * (toolbar up, close button, back key) to the presenter. The launching screen sets the outcome
 * through newIntent. initPresenter reads it, defaulting to confirmed, and hands it to the
 * presenter after attaching the view. showConfirmation and showCancellation set the two texts, and
 * end decides how the screen closes.
 */
package com.ixberio.klikinapp.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.mvp.presenters.MasterpassPaymentFinishedPresenter;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.mvp.views.MasterpassPaymentFinishedView;

import javax.inject.Inject;

public class MasterpassPaymentFinishedActivity extends BaseActivity implements MasterpassPaymentFinishedView {

    private static final String EXTRA_PAYMENT_CONFIRMED = "extra.confirmed";

    @Inject MasterpassPaymentFinishedPresenter mPresenter;

    @BindView(R.id.confirmation_title_text_view) TextView mConfirmationTitleTextView;
    @BindView(R.id.confirmation_description_text_view) TextView mConfirmationDescriptionTextView;

    public static Intent newIntent(Context context, boolean confirmed) {
        final Intent intent = new Intent(context, MasterpassPaymentFinishedActivity.class);
        intent.putExtra(EXTRA_PAYMENT_CONFIRMED, confirmed);

        return intent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled, but true is returned for every item, so every item counts
        // as consumed.
        if (item.getItemId() == android.R.id.home) {
            mPresenter.onClosePressed();
        }

        return true;
    }

    @Override
    void initInjector() {
        final IxberioApplication application = (IxberioApplication) getApplication();
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(MasterpassPaymentFinishedActivity.this))
                .appComponent(application.getAppComponent())
                .build()
                .inject(MasterpassPaymentFinishedActivity.this);
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_masterpass_payment_finished);
        ButterKnife.bind(this);
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
        mPresenter.onCreate();
        // A missing extra counts as confirmed, because the default here is true.
        mPresenter.setPaymentConfirmed(getIntent().getBooleanExtra(EXTRA_PAYMENT_CONFIRMED, true));
    }

    @Override
    Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showConfirmation() {
        mConfirmationTitleTextView.setText(R.string.payment_method_masterpass_title_ok);
        mConfirmationDescriptionTextView.setText(R.string.payment_method_masterpass_description_ok);
    }

    @Override
    public void showCancellation() {
        mConfirmationTitleTextView.setText(R.string.payment_method_masterpass_title_error);
        mConfirmationDescriptionTextView.setText(R.string.payment_method_masterpass_description_error);
    }

    @OnClick(R.id.close_button)
    public void onClosePressed() {
        mPresenter.onClosePressed();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key closes the screen only through whatever the
        // presenter does next.
        mPresenter.onClosePressed();
    }

    @Override
    public void end(boolean confirmed) {
        if (confirmed) {
            showSplashScreen();
        } else {
            // The failed path still returns RESULT_OK to the caller before finishing.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void showSplashScreen() {
        final Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TOP closes activities above an existing splash screen in the task, and NEW_TASK
        // lets the start go through the task rules; this screen then finishes itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
