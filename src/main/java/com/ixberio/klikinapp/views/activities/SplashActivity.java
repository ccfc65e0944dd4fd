/*
 * Opening screen that shows a progress indicator while its presenter decides where to go next,
 * then starts the login, home or single-commerce home screen. The presenter drives the screen
 * through the SplashView callbacks. A login result is fed back to it with getToken, or the screen
 * closes if login is abandoned. The home routes and the update dialog's button call finish, so
 * splash does not stay on the back stack, and the update dialog cannot be dismissed any other way.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.constants.RequestCode;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.mvp.presenters.SplashPresenter;
import com.ixberio.klikinapp.mvp.views.SplashView;

import javax.inject.Inject;

/**
 * Loading screen that routes to the login, home or single home screen.
 */
public class SplashActivity extends BaseActivity implements SplashView {

    /**
     * Shown and hidden by the presenter through showProgress and hideProgress.
     */
    @BindView(R.id.login_progress)
    View mLoginProgress;

    @Inject
    SplashPresenter mPresenter;

    /**
     * Return intent to start splash activity.
     *
     * @param context Context used to create the intent.
     * @return The intent.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    void initInjector() {
        // The cast requires the application class to be IxberioApplication, since the app-wide
        // component comes from it.
        IxberioApplication application = (IxberioApplication) getApplication();

        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears any commerce left in the shared session from an earlier visit, so every start of
        // splash begins without a selected commerce.
        IxberioSession.getInstance().setCommerce(null);
    }

    @Override
    SplashPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    void initUi() {
        // The layout must be set before ButterKnife.bind, because binding looks up login_progress
        // in the window's views.
        setContentView(R.layout.activity_splash);

        // Bind views using Butterknife
        ButterKnife.bind(this);
    }

    @Override
    void initPresenter() {
        // The view is attached before onCreate so the presenter can call showProgress and the
        // routing methods right away.
        mPresenter.attachView(this);
        mPresenter.onCreate();
    }

    @Override
    public void showProgress() {
        mLoginProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE hides the indicator but keeps its space, so the layout does not shift.
        mLoginProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLoginScreen() {
        // 4 is the login request code
        startActivityForResult(LoginActivity.createIntent(this), 4);
    }

    @Override
    public void showTutorialScreen() {
        startActivityForResult(TutorialActivity.newIntent(this), RequestCode.TUTORIAL_FLOW);
    }

    @Override
    public void showHomeScreen() {
        // finish takes splash off the back stack, so going back from home does not return here.
        startActivity(HomeActivity.createIntent(this, true));
        finish();
    }

    @Override
    public void showSingleHomeScreen(String commerceId) {
        startActivity(SingleHomeActivity.createIntent(this, commerceId, true));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A login result of RESULT_OK lets the presenter continue by fetching a token, and any
        // other result closes splash. The tutorial's end routes on as a later start does. A result
        // for any other request code opens login again.
        switch (requestCode) {
            case 4:
                if (RESULT_OK == resultCode) {
                    mPresenter.getToken();
                } else {
                    finish();
                }
                break;
            case RequestCode.TUTORIAL_FLOW:
                mPresenter.getToken();
                break;
            default:
                showLoginScreen();
                break;
        }
    }

    @Override
    public void showUpdateAvailableMessage(String playStoreUrl) {
        // The dialog cannot be cancelled, so the update button is its only exit: it opens the
        // store link and closes splash.
        new AlertDialog.Builder(this)
                .setMessage(R.string.new_version_available)
                .setPositiveButton(R.string.update, (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(playStoreUrl));
                    startActivity(intent);
                    finish();
                })
                .setCancelable(false)
                .create()
                .show();
    }
}
