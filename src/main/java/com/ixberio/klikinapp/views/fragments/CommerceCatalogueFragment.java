/*
 * Fragment that lists a commerce's catalogue categories in a RecyclerView. Its arguments carry the
 * commerce id, the delivery value and the currency as strings. onViewCreated builds the adapter
 * over a list that this fragment holds and asks the presenter for the catalogue. A result replaces
 * the list contents and refreshes the adapter; a failure shows the default error dialog if the
 * fragment is still attached.
 */
package com.ixberio.klikinapp.views.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.CatalogueCategoryDTO;
import com.ixberio.klikinapp.mvp.presenters.CommerceCataloguePresenter;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.mvp.views.CommerceCatalogueView;
import com.ixberio.klikinapp.views.adapters.CommerceCatalogueAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommerceCatalogueFragment extends BaseFragment implements CommerceCatalogueView {

    @Inject CommerceCataloguePresenter mPresenter;

    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    private CommerceCatalogueAdapter mCommerceCatalogueAdapter;
    /**
     * Updated in place by the catalogue callback, which then calls notifyDataSetChanged.
     */
    private List<CatalogueCategoryDTO> mCatalogueCategoryList = new ArrayList<>();

    /**
     * A public no-argument constructor, which the framework uses when it recreates the fragment.
     */
    public CommerceCatalogueFragment() {}

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_commerce_catalogue;
    }

    @Override
    void initInjector() {
        IxberioApplication app = (IxberioApplication) getActivity().getApplication();

        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(app.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
        mPresenter.onCreate();
    }

    @Override
    Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must be set; initUI reads the "currency", "commerceId" and "delivery" keys
        // from them directly.
        Bundle extras = getArguments();
        initUI(extras);
    }

    private void initUI(Bundle extras) {
        mCommerceCatalogueAdapter = new CommerceCatalogueAdapter(getActivity(), mCatalogueCategoryList, extras.getString("currency"));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mCommerceCatalogueAdapter);

        mPresenter.getCatalogue(extras.getString("commerceId"), extras.getString("delivery"))
                .subscribe(
                        categories -> {
                            // Clearing before adding makes each new result replace the shown
                            // categories instead of adding to them.
                            mCatalogueCategoryList.clear();
                            mCatalogueCategoryList.addAll(categories);
                            mRecyclerView.getAdapter().notifyDataSetChanged();
                        },
                        throwable -> {
                            // The isAdded check matters because showErrorDialog resolves strings
                            // and needs an attached activity.
                            if (isAdded()) showErrorDialog();
                        }
                );
    }
}
