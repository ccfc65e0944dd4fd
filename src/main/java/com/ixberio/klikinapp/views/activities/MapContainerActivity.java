/*
 * Hosts a map fragment in a layout with a progress bar, a search box and a filter button, and
 * passes search input to the injected presenter. onCreate sets the layout, binds views, adds the
 * fragment only when the container is empty, hides the filter button, then injects and starts the
 * presenter. The presenter becomes the search view's query listener and drives progress visibility
 * and keyboard closing through the view methods. Subclasses can swap the layout and the fragment
 * by overriding getLayoutResId and createFragment, and getSearchBarHeight reports how much
 * vertical space the search bar takes.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.mvp.presenters.MapContainerPresenter;
import com.ixberio.klikinapp.mvp.views.MapContainerView;
import com.ixberio.klikinapp.views.fragments.MapFragment;

import javax.inject.Inject;

public class MapContainerActivity extends AppCompatActivity implements MapContainerView {

    @Inject MapContainerPresenter mPresenter;

    @BindView(R.id.progress_bar) View mProgressView;
    @BindView(R.id.filter_button) Button mFilterButton;
    @BindView(R.id.search_view) SearchView mSearchView;
    @BindView(R.id.search_layout) View mSearchLayout;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());

        ButterKnife.bind(this);

        FragmentManager fm = getSupportFragmentManager();
        // After recreation the FragmentManager restores the earlier fragment, so this check stops
        // a second map from being added on top of it.
        if (fm.findFragmentById(R.id.map_layout) == null) {
            Fragment mapFragment = createFragment();
            fm.beginTransaction()
                    .add(R.id.map_layout, mapFragment)
                    .commit();
        }

        mFilterButton.setVisibility(View.GONE);

        // Injection runs after the views are bound, and the presenter is first used in
        // initPresenter just below.
        initInjector();

        initPresenter();
    }

    void initInjector() {
        final IxberioApplication application = (IxberioApplication) getApplication();
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(MapContainerActivity.this))
                .appComponent(application.getAppComponent())
                .build()
                .inject(MapContainerActivity.this);
    }

    void initPresenter() {
        // The view is attached before the presenter's onCreate, so it is in place when onCreate
        // runs.
        mPresenter.attachView(MapContainerActivity.this);
        mPresenter.onCreate();
        // The presenter itself is the search view's query listener, so typing and submitting go
        // straight to it.
        mSearchView.setOnQueryTextListener(mPresenter);
    }

    protected Fragment createFragment() {
        return MapFragment.createInstance();
    }

    public static Intent createIntent(final Context context) {
        return new Intent(context, MapContainerActivity.class);
    }

    @Override
    public void showErrorDialog() {

    }

    @Override
    public void showErrorDialog(int stringResource) {

    }

    @Override
    public void showErrorDialog(int stringResource, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener, DialogInterface.OnCancelListener onCancelListener) {

    }

    @Override
    public void showErrorDialog(String message) {

    }

    @Override
    public void showErrorDialog(String message, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener, DialogInterface.OnCancelListener onCancelListener) {

    }

    @Override
    public void showErrorDialog(int stringResource, Object... params) {

    }

    @Override
    public void showErrorDialog(int stringResource, DialogInterface.OnClickListener onClickListener, DialogInterface.OnDismissListener onDismissListener, DialogInterface.OnCancelListener onCancelListener, Object... params) {

    }

    @Override
    public void hideProgress() {
        mProgressView.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        mProgressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeKeyboardAfterSearching() {
        mSearchView.clearFocus();
    }

    public int getSearchBarHeight() {
        // Returns 0 unless the layout is VISIBLE, e.g. 0 when GONE or INVISIBLE; before the first
        // layout pass getHeight is also 0.
        if (mSearchLayout.getVisibility() == View.VISIBLE) {
            return mSearchLayout.getHeight();
        }
        return 0;
    }

    /**
     * Subclasses override this to use a different layout, which must still contain map_layout and
     * every bound id.
     */
    protected int getLayoutResId() {
        return R.layout.activity_map_fragment;
    }
}
