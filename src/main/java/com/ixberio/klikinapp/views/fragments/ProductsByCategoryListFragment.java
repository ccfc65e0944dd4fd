/*
 * Shows the products of one category as a list inside the new-order screen, with a progress bar
 * while the presenter loads them. The category id, name and delivery type go into the fragment
 * arguments in newInstance. initPresenter reads them back and hands them to the presenter. The
 * presenter then calls back setTitle, updateList, viewProductDetails and the progress methods. The
 * hosting activity must be a NewOrderActivity, because several callbacks cast to it to read the
 * chosen ids, the currency and the order's delivery from its presenter; any other host throws
 * ClassCastException.
 */
package com.ixberio.klikinapp.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.ProductDTO;
import com.ixberio.klikinapp.mvp.presenters.ProductsByCategoryListPresenter;
import com.ixberio.klikinapp.mvp.views.ProductsByCategoryListView;
import com.ixberio.klikinapp.views.activities.NewOrderActivity;
import com.ixberio.klikinapp.views.activities.ProductDetailsActivity;
import com.ixberio.klikinapp.views.adapters.ProductsByCategoryListAdapter;

import java.util.List;

import javax.inject.Inject;

public class ProductsByCategoryListFragment extends BaseFragment implements ProductsByCategoryListView {

    private static final String ARG_CATEGORY = "args.category";
    private static final String ARG_CATEGORY_NAME = "args.category.name";
    private static final String ARG_DELIVERY_TYPE = "args.delivery.type";

    @Inject
    ProductsByCategoryListPresenter mPresenter;

    @BindView(R.id.generic_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_bar)
    View mProgressBar;

    private ProductsByCategoryListAdapter mAdapter;

    /**
     * Stores the three strings in the argument bundle, which the framework keeps when it
     * re-creates the fragment. Null values are stored as given and reach the presenter as null.
     */
    public static ProductsByCategoryListFragment newInstance(String category, String categoryName, String deliveryType) {
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY, category);
        args.putString(ARG_CATEGORY_NAME, categoryName);
        args.putString(ARG_DELIVERY_TYPE, deliveryType);
        ProductsByCategoryListFragment fragment = new ProductsByCategoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    void initInjector() {
        IxberioApplication application = (IxberioApplication) getActivity().getApplication();
        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    void initPresenter() {
        // The view is attached before the load request so that the presenter's callbacks, such as
        // showProgress and updateList, have a target when they fire.
        mPresenter.attachView(this);
        mPresenter.onCreate();
        String categoryId = getArguments().getString(ARG_CATEGORY);
        String categoryName = getArguments().getString(ARG_CATEGORY_NAME);
        String deliveryType = getArguments().getString(ARG_DELIVERY_TYPE);
        mPresenter.getProducts(categoryId, categoryName, deliveryType);
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_order_categories;
    }

    @Override
    ProductsByCategoryListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setTitle(String title) {
        ((NewOrderActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    @Override
    public void updateList(List<ProductDTO> products) {
        // The first call creates the adapter and the layout manager and attaches both. Later calls
        // reuse the adapter, swap in the new products, and re-read the chosen ids from the
        // activity's presenter, so selections made since the last load show up.
        if (mAdapter == null) {
            mAdapter = new ProductsByCategoryListAdapter(getActivity(), products,
                    ((NewOrderActivity) getActivity()).getPresenter().getAlreadyChoosenIds(),
                    ((NewOrderActivity) getActivity()).getPresenter().getCurrency(), mPresenter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setProducts(products, ((NewOrderActivity) getActivity()).getPresenter().getAlreadyChoosenIds());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void viewProductDetails(ProductDTO product) {
        // Passes the product together with the order's delivery and the currency, both read from
        // the activity's presenter at the moment of the tap.
        Intent intent = ProductDetailsActivity.createIntent(getActivity(), product,
                ((NewOrderActivity) getActivity()).getPresenter().getOrder().getDelivery(),
                ((NewOrderActivity) getActivity()).getPresenter().getCurrency());
        startActivityForResult(intent, 11);
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        mProgressBar.setVisibility(View.INVISIBLE);
    }
}
