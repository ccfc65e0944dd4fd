/*
 * Shows a commerce's catalogue as swipeable tabs. createIntent packs the commerce and its order
 * configuration into extras as JSON. initUi unpacks them and hands them to
 * CommerceCatalogueFragmentAdapter, which feeds a ViewPager linked to a TabLayout. A Dagger
 * component injects the CommerceCataloguePresenter. initPresenter attaches this activity as the
 * presenter's view before calling its onCreate, so initInjector must already have run.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.mvp.presenters.CommerceCataloguePresenter;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.mvp.views.CommerceCatalogueView;
import com.ixberio.klikinapp.views.adapters.CommerceCatalogueFragmentAdapter;

import javax.inject.Inject;

public class CommerceCatalogueActivity extends BaseActivity implements CommerceCatalogueView {

    // ***************** PRIVATE CONST ***************** //


    private static final String COMMERCE_EXTRA = "extra.commerce";
    private static final String ORDER_CONFIG_EXTRA = "extra.order_config";

    // ***************** UI ***************** //

    @BindView(R.id.pager) ViewPager mViewPager;
    @BindView(R.id.tabs) TabLayout mTabLayout;

    // ***************** FIELDS ***************** //

    private CommerceDTO mCommerce;
    private OrderConfigDTO mOrderConfig;

    @Inject CommerceCataloguePresenter mPresenter;
    private CommerceCatalogueFragmentAdapter mCommerceCatalogueFragmentAdapter;

    // ***************** NEW INSTANCE ***************** //


    public static Intent createIntent(Context context, CommerceDTO commerce, OrderConfigDTO orderConfig) {
        // Gson turns each object into a string extra; a null object becomes the JSON text "null".
        Intent intent = new Intent(context, CommerceCatalogueActivity.class);
        intent.putExtra(COMMERCE_EXTRA, new Gson().toJson(commerce));
        intent.putExtra(ORDER_CONFIG_EXTRA, new Gson().toJson(orderConfig));

        return intent;
    }

    // ***************** INIT METHODS ***************** //


    @Override
    void initUi() {
        setContentView(R.layout.activity_commerce_catalogue);
        // Must follow setContentView, since the bound ids are looked up in the layout just
        // inflated.
        ButterKnife.bind(this);

        // The toolbar becomes the action bar, which then shows the up arrow handled in
        // onOptionsItemSelected.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        // Gson returns null for a null extra, so the adapter can receive null commerce or config.
        CommerceDTO commerce = new Gson().fromJson(getIntent().getStringExtra(COMMERCE_EXTRA), CommerceDTO.class);
        OrderConfigDTO orderConfig = new Gson().fromJson(getIntent().getStringExtra(ORDER_CONFIG_EXTRA), OrderConfigDTO.class);

        // The offscreen limit set next keeps every page alive: with 3 pages the limit is 2, so no
        // tab's fragment is destroyed while swiping.
        mCommerceCatalogueFragmentAdapter = new CommerceCatalogueFragmentAdapter(getSupportFragmentManager(), this, commerce, orderConfig);
        // Set up the ViewPager with the sections adapter.
        mViewPager.setOffscreenPageLimit(mCommerceCatalogueFragmentAdapter.getCount()-1);
        mViewPager.setAdapter(mCommerceCatalogueFragmentAdapter);

        // Called after setAdapter so the tabs are built from the adapter's pages.
        mTabLayout.setupWithViewPager(mViewPager);

    }

    @Override
    void initPresenter() {
        // Attach first, so the view exists when onCreate triggers presenter work.
        mPresenter.attachView(this);
        mPresenter.onCreate();
    }

    @Override
    void initInjector() {
        IxberioApplication application =    (IxberioApplication) getApplication();
        // Builds the component from the application-wide component and injects mPresenter, which
        // initPresenter and getPresenter rely on.
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    Presenter getPresenter() {
        // Returns the injected presenter to BaseActivity.
        return mPresenter;
    }

    // ***************** MENU ***************** //


    @Override

    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the up arrow is handled, and it closes the screen. The method returns true for
        // every item, so none is passed on to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return true;
    }
}
