/*
 * Lists a user's favourite commerces. It reads an email and a media flag from the launch intent,
 * copies them into the list fragment's arguments and adds that fragment to the content area. A
 * Dagger component injects the presenter, which initPresenter then attaches to this view. A
 * successful result from a child screen closes this screen with success too.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.mvp.presenters.FavoriteCommercesPresenter;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.mvp.views.FavoriteCommercesView;
import com.ixberio.klikinapp.views.fragments.FavoriteCommercesListFragment;

import javax.inject.Inject;

public class FavoriteCommercesActivity extends BaseActivity implements FavoriteCommercesView {

    private static final String EMAIL_EXTRA = "extra.email";
    private static final String MEDIA_EXTRA = "extra.media";

    @Inject
    FavoriteCommercesPresenter mPresenter;

    private FavoriteCommercesListFragment mFragment;

    /**
     * Both extras are read back in initUi under the same keys.
     */
    public static Intent createIntent(Context context, String email, boolean isMedia) {
        Intent intent = new Intent(context, FavoriteCommercesActivity.class);
        intent.putExtra(EMAIL_EXTRA, email);
        intent.putExtra(MEDIA_EXTRA, isMedia);

        return intent;
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_favorite_commerces);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The toolbar shows a title but no up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setTitle(R.string.title_favorite_commerces);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // The fragment arguments reuse the intent keys, so the fragment must read EMAIL_EXTRA and
        // MEDIA_EXTRA names.
        Bundle args = new Bundle();
        args.putString(EMAIL_EXTRA, getIntent().getStringExtra(EMAIL_EXTRA));
        // A missing media flag becomes false.
        args.putBoolean(MEDIA_EXTRA, getIntent().getBooleanExtra(MEDIA_EXTRA, false));

        mFragment = FavoriteCommercesListFragment.newInstance(args);
        transaction.add(R.id.content_layout, mFragment);
        transaction.commit();

        ButterKnife.bind(this);
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
    }

    /**
     * mPresenter stays null until this injection runs, so it must run before initPresenter uses
     * it.
     */
    @Override
    void initInjector() {
        IxberioApplication app = (IxberioApplication) getApplication();
        DaggerActivitiesComponent
                .builder()
                .activityModule(new ActivityModule(this))
                .appComponent(app.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Only request code 4 with RESULT_OK is acted on. The success is then passed on to this
     * activity's own caller and the screen closes, while all other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 4 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
