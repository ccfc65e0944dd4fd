/*
 * Shows the product categories of a commerce in a two-column grid for a new order, together with
 * optional delivery minimums, and acts as the view for OrderCategoriesPresenter. newInstance packs
 * the order, config, commerce id and order type into the argument bundle, storing the order and
 * config as Gson JSON strings. initPresenter attaches this fragment, calls onCreate and hands the
 * unpacked values to the presenter. The presenter then drives the screen through the view
 * callbacks: updateGrid fills or refreshes the adapter, the show methods reveal the minimum texts,
 * and showCategoryProducts pushes a details fragment onto the hosting NewOrderActivity.
 */
package com.ixberio.klikinapp.views.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.constants.Currency;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;
import com.ixberio.klikinapp.mvp.presenters.OrderCategoriesPresenter;
import com.ixberio.klikinapp.mvp.views.OrderCategoriesView;
import com.ixberio.klikinapp.views.activities.NewOrderActivity;
import com.ixberio.klikinapp.views.adapters.ProductCategoriesListAdapter;

import java.util.List;

import javax.inject.Inject;

public class OrderCategoriesFragment extends BaseFragment implements OrderCategoriesView {

    @BindView(R.id.generic_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.progress_bar)
    View mProgressBar;

    @BindView(R.id.minimum_price_delivery_text_view)
    TextView mMinimumPriceForDeliveryTextView;

    @BindView(R.id.minimum_amount_free_delivery_text_view)
    TextView mMinimumAmountForFreeDeliveryTextView;

    @Inject
    OrderCategoriesPresenter mPresenter;

    private ProductCategoriesListAdapter mAdapter;

    /**
     * Bundle keys written by newInstance and read back by initPresenter; both sides must use the
     * same constant.
     */
    private static final String ARG_COMMERCE = "arg.commerce";
    private static final String ARG_ORDER_TYPE = "arg.order_type";
    private static final String ARG_ORDER = "arg.order";
    private static final String ARG_CONFIG = "arg.config";

    public static OrderCategoriesFragment newInstance(OrderDTO order, String commerceId, String orderType, OrderConfigDTO config) {
        Bundle args = new Bundle();
        args.putString(ARG_COMMERCE, commerceId);
        args.putString(ARG_ORDER_TYPE, orderType);
        // The DTOs go into the bundle as JSON strings and are parsed back into new objects in
        // initPresenter, so the presenter works on copies, not on the instances passed here.
        args.putString(ARG_CONFIG, new Gson().toJson(config));
        args.putString(ARG_ORDER, new Gson().toJson(order));
        OrderCategoriesFragment fragment = new OrderCategoriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_order_categories;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The grid has two columns. The adapter is attached later, in updateGrid, once the
        // presenter supplies categories.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    void initInjector() {
        // Builds a Dagger component for this fragment from the application's app component and an
        // activity module. inject fills mPresenter, which initPresenter dereferences, so injection
        // has to happen first.
        IxberioApplication application = (IxberioApplication) getActivity().getApplication();
        DaggerFragmentsComponent.builder()
                .activityModule(new ActivityModule(getActivity()))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    void initPresenter() {
        // attachView runs before onCreate and the setters, so the presenter already holds this
        // view when it receives the order, config and commerce id.
        mPresenter.attachView(this);
        mPresenter.onCreate();
        mPresenter.setOrder(new Gson().fromJson(getArguments().getString(ARG_ORDER), OrderDTO.class));
        // The order type is handed over together with the config rather than through a setter of
        // its own.
        mPresenter.setConfig(new Gson().fromJson(getArguments().getString(ARG_CONFIG), OrderConfigDTO.class), getArguments().getString(ARG_ORDER_TYPE));

        String commerceId = getArguments().getString(ARG_COMMERCE);
        mPresenter.setCommerceId(commerceId);
    }

    @Override
    OrderCategoriesPresenter getPresenter() {
        return mPresenter;
    }


    @Override
    public void updateGrid(List<ProductCategoryDTO> productCategories) {
        // The adapter is created on the first call only. Later calls swap its list and notify a
        // full change, so the RecyclerView keeps the same adapter instance, which was built with
        // the presenter.
        if (mAdapter == null) {
            mAdapter = new ProductCategoriesListAdapter(getActivity(), productCategories, mPresenter);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setProductCategories(productCategories);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCategoryProducts(String id, String title, String productsUrl, List<ProductCategoryDTO> subcategories) {
        // Navigation goes through the host activity, so this only works inside NewOrderActivity;
        // any other host fails the cast.
        OrderCategoryDetailsFragment fragment = OrderCategoryDetailsFragment.newInstance(id, title, productsUrl, subcategories);
        ((NewOrderActivity) getActivity()).addFragment(fragment);
    }


    @Override
    public void showMinimumPriceForDelivery(int minimumPriceForDelivery, String currency) {
        // This text is only ever made visible here; no method of this fragment hides it again.
        mMinimumPriceForDeliveryTextView.setVisibility(View.VISIBLE);
        // String.format fills the localized template with Currency.format of the amount and
        // currency, and the result is parsed as HTML, so markup in the string resource is
        // rendered.
        mMinimumPriceForDeliveryTextView.setText(Html.fromHtml(String.format(getString(R.string.minimum_price_for_delivery),
                Currency.format(currency, minimumPriceForDelivery))));
    }

    @Override
    public void showMinimumAmountForFreeDelivery(int minimumAmountForFreeDelivery, String currency) {
        mMinimumAmountForFreeDeliveryTextView.setVisibility(View.VISIBLE);
        mMinimumAmountForFreeDeliveryTextView.setText(Html.fromHtml(String.format(getString(R.string.minimum_amount_for_free_delivery),
                Currency.format(currency, minimumAmountForFreeDelivery))));
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE rather than GONE keeps the progress bar's space in the layout, so the
        // surrounding views do not shift when it hides.
        mProgressBar.setVisibility(View.INVISIBLE);
    }
}
