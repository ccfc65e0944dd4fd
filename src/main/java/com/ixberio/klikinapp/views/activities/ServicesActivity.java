/*
 * Lists a commerce's bookable services; when one is picked it opens ServiceDetailsActivity and
 * waits for its result. The commerce and booking config travel as Gson JSON strings in the intent,
 * and initPresenter parses them and passes them to ServicesPresenter. The presenter then drives
 * the screen through the ServicesView methods: list, empty message, progress and toolbar. When the
 * details screen returns RESULT_OK, this activity passes RESULT_OK back to its own caller and
 * closes.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.BookingConfigDTO;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.ServiceDTO;
import com.ixberio.klikinapp.mvp.presenters.ServicesPresenter;
import com.ixberio.klikinapp.mvp.views.ServicesView;
import com.ixberio.klikinapp.views.adapters.ServicesListAdapter;

import java.util.List;

import javax.inject.Inject;

public class ServicesActivity extends BaseActivity implements ServicesView, ServicesListAdapter.Callbacks {


    /**
     * These keys are shared by newIntent and initPresenter, so a change to one must be made in
     * both.
     */
    private static final String COMMERCE_EXTRA = "extra.commerce";
    private static final String CONFIG_EXTRA = "extra.config";

    @Inject
    ServicesPresenter mPresenter;

    @BindView(R.id.generic_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.generic_no_item_text_view)
    TextView mNoItemTextView;
    @BindView(R.id.list_progress_bar)
    View mProgressBar;

    private ServicesListAdapter mAdapter;


    public static Intent newIntent(Context packageContext, CommerceDTO commerceDTO, BookingConfigDTO bookingConfigDTO) {
        Intent intent = new Intent(packageContext, ServicesActivity.class);
        // The DTOs are stored as JSON strings, so they need not be Parcelable and are rebuilt as
        // new objects on the receiving side.
        intent.putExtra(COMMERCE_EXTRA, new Gson().toJson(commerceDTO));
        intent.putExtra(CONFIG_EXTRA, new Gson().toJson(bookingConfigDTO));
        return intent;
    }


    @Override
    void initUi() {
        setContentView(R.layout.activity_services);
        ButterKnife.bind(this);
    }

    @Override
    void initInjector() {
        IxberioApplication application = (IxberioApplication) getApplication();
        DaggerActivitiesComponent.builder().activityModule(new ActivityModule(this))
                .appComponent(application.getAppComponent()).build().inject(this);
    }

    @Override
    void initPresenter() {
        // The view is attached before the commerce and config are passed in, so any view callback
        // the presenter makes from these calls finds a view.
        mPresenter.attachView(this);
        mPresenter.onCreate();

        CommerceDTO commerceDTO = new Gson().fromJson(getIntent().getStringExtra(COMMERCE_EXTRA), CommerceDTO.class);
        mPresenter.setCommerce(commerceDTO);

        BookingConfigDTO bookingConfigDTO = new Gson().fromJson(getIntent().getStringExtra(CONFIG_EXTRA), BookingConfigDTO.class);
        mPresenter.setConfig(bookingConfigDTO);
    }

    @Override
    ServicesPresenter getPresenter() {
        return mPresenter;
    }


    // ServicesView ------------------------------------------------------------------------------

    @Override
    public void updateList(List<ServiceDTO> list) {
        // The list is made visible again on every update, because hideList may have set it to GONE
        // earlier.
        mRecyclerView.setVisibility(View.VISIBLE);
        // The adapter and layout manager are set up once, on the first list. Later lists replace
        // the adapter's data, and notifyDataSetChanged redraws every row.
        if (mAdapter == null) {
            mAdapter = new ServicesListAdapter(this, list, this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setServices(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onServiceSelected(ServiceDTO serviceDTO) {
        mPresenter.viewServiceDetails(serviceDTO);
    }

    @Override
    public void viewServiceDetails(CommerceDTO commerce, BookingConfigDTO bookingConfigDTO, ServiceDTO service) {
        // Request code 6 must match the check in onActivityResult, or a successful result from the
        // details screen is ignored.
        startActivityForResult(ServiceDetailsActivity.newIntent(this, commerce, bookingConfigDTO, service), 6);
    }

    @Override
    public void setToolbar(String name, String address) {
        getSupportActionBar().setTitle(name);
        getSupportActionBar().setSubtitle(address);
    }

    @Override
    public void showNoItemsMessage() {
        mNoItemTextView.setVisibility(View.VISIBLE);
        // Sets the fixed no_services text, since the shared no-item view may be used with other
        // messages.
        mNoItemTextView.setText(R.string.no_services);
    }

    @Override
    public void hideNoItemsMessage() {
        mNoItemTextView.setVisibility(View.GONE);
    }

    @Override
    public void hideList() {
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE keeps the progress bar's layout space, unlike the GONE used for the list and
        // the empty message.
        mProgressBar.setVisibility(View.INVISIBLE);
    }


    /* Activity methods */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the details request is passed on. A cancel or any other request
        // code leaves this list open.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
