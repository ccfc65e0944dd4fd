/*
 * Shows one product category of a new order: a two-column grid of its subcategories and a list of
 * its products, each shown or hidden by OrderCategoryDetailsPresenter through the view callbacks.
 * newInstance stores the category id, name, order type and subcategory list in the arguments, the
 * list as Gson JSON. initPresenter reads these back, gives the presenter the subcategories and
 * order type, and then asks it for products. Choosing a subcategory pushes another instance of
 * this class onto the hosting NewOrderActivity. Choosing a product opens ProductDetailsActivity
 * with the delivery setting and currency from the activity's presenter. The section labels appear
 * only while both lists have items.
 */
package com.ixberio.klikinapp.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.ProductCategoryDTO;
import com.ixberio.klikinapp.model.entities.ProductDTO;
import com.ixberio.klikinapp.mvp.presenters.OrderCategoryDetailsPresenter;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.mvp.views.OrderCategoryDetailsView;
import com.ixberio.klikinapp.views.activities.NewOrderActivity;
import com.ixberio.klikinapp.views.activities.ProductDetailsActivity;
import com.ixberio.klikinapp.views.adapters.ProductCategoriesListAdapter;
import com.ixberio.klikinapp.views.adapters.ProductsByCategoryListAdapter;
import com.ixberio.klikinapp.views.custom.ProgressView;

import java.util.List;

import javax.inject.Inject;

public class OrderCategoryDetailsFragment extends BaseFragment implements OrderCategoryDetailsView {

    /**
     * Filled by OrderCategoryDetailsFragment_MembersInjector during initInjector, and passed to
     * both adapters.
     */
    @Inject
    protected OrderCategoryDetailsPresenter mPresenter;

    @BindView(R.id.category_subcategories_label_text_view)
    protected TextView mSubcategoriesLabelTextView;

    @BindView(R.id.category_products_label_text_view)
    protected TextView mProductsLabelTextView;

    @BindView(R.id.category_subcategories_recycler_view)
    protected RecyclerView mSubcategoriesRecyclerView;

    @BindView(R.id.category_products_recycler_view)
    protected RecyclerView mProductsRecyclerView;

    /**
     * Switched between VISIBLE and INVISIBLE, so its space in the layout stays reserved.
     */
    @BindView(R.id.progress_bar)
    protected ProgressView mProgressBar;

    /**
     * Each adapter is created by the first matching show call and set back to null by the matching
     * hide call. A null adapter therefore means "no list" to the label checks and makes the next
     * show call build a new one.
     */
    private ProductCategoriesListAdapter mSubcategoriesAdapter;
    private ProductsByCategoryListAdapter mProductsAdapter;

    /**
     * Bundle keys shared by newInstance and initPresenter.
     */
    private static final String ARG_CATEGORY = "args.category";
    private static final String ARG_CATEGORY_NAME = "args.category.name";
    private static final String ARG_ORDER_TYPE = "args.order.type";
    private static final String ARG_SUBCATEGORIES = "arg.subcategories";

    public static OrderCategoryDetailsFragment newInstance(String categoryId, String categoryName, String orderType, List<ProductCategoryDTO> subcategories) {
        OrderCategoryDetailsFragment fragment = new OrderCategoryDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY, categoryId);
        args.putString(ARG_CATEGORY_NAME, categoryName);
        args.putString(ARG_ORDER_TYPE, orderType);
        // A null list is written as the JSON text null and is read back as null in initPresenter.
        args.putString(ARG_SUBCATEGORIES, new Gson().toJson(subcategories));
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
        mPresenter.attachView(this);
        mPresenter.onCreate();

        String categoryId = getArguments().getString(ARG_CATEGORY);
        String categoryName = getArguments().getString(ARG_CATEGORY_NAME);
        String orderType = getArguments().getString(ARG_ORDER_TYPE);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson rebuilds
        // ProductCategoryDTO objects rather than generic maps.
        List<ProductCategoryDTO> subcategories = new Gson().fromJson(getArguments().getString(ARG_SUBCATEGORIES), new TypeToken<List<ProductCategoryDTO>>() {
        }.getType());
        mPresenter.setSubcategories(subcategories);
        mPresenter.setOrderType(orderType);

        // The fetch is requested only after the subcategories and order type have been set, so the
        // presenter has both when it runs.
        mPresenter.getProducts(categoryId, categoryName, orderType);
    }

    @Override
    Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_order_category_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Nested scrolling is turned off on both lists, so neither takes part in nested scrolling
        // with a parent.
        mSubcategoriesRecyclerView.setNestedScrollingEnabled(false);
        mProductsRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Casts the host to NewOrderActivity and uses its support action bar directly. A different
     * host, or an activity without an action bar, throws.
     */
    @Override
    public void setTitle(String title) {
        ((NewOrderActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    @Override
    public void showProgress(){
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showSubcategories(List<ProductCategoryDTO> subcategories) {
        // The first call builds the adapter and its two-column layout manager; later calls reuse
        // the adapter with the new list.
        if (mSubcategoriesAdapter == null) {
            mSubcategoriesAdapter = new ProductCategoriesListAdapter(getActivity(), subcategories, mPresenter);
            mSubcategoriesRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            mSubcategoriesRecyclerView.setAdapter(mSubcategoriesAdapter);
        } else {
            mSubcategoriesAdapter.setProductCategories(subcategories);
            mSubcategoriesAdapter.notifyDataSetChanged();
        }
        // Both section labels show only when each list has at least one item. For example, 3
        // subcategories with 0 products, or with no products adapter yet, hide both labels and
        // leave only the subcategory grid visible.
        mProductsLabelTextView.setVisibility((mProductsAdapter != null && mProductsAdapter.getItemCount() > 0) && (mSubcategoriesAdapter != null && mSubcategoriesAdapter.getItemCount() > 0) ? View.VISIBLE : View.GONE);
        mSubcategoriesLabelTextView.setVisibility((mProductsAdapter != null && mProductsAdapter.getItemCount() > 0) && (mSubcategoriesAdapter != null && mSubcategoriesAdapter.getItemCount() > 0) ? View.VISIBLE : View.GONE);
        // The grid itself depends only on its own count, so an empty subcategory list hides it.
        mSubcategoriesRecyclerView.setVisibility((mSubcategoriesAdapter != null && mSubcategoriesAdapter.getItemCount() > 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideSubcategories() {
        mProductsLabelTextView.setVisibility(View.GONE);
        mSubcategoriesLabelTextView.setVisibility(View.GONE);
        mSubcategoriesRecyclerView.setVisibility(View.GONE);
        // After this, showProducts treats subcategories as absent and the next showSubcategories
        // builds a new adapter; the RecyclerView keeps its old adapter until then.
        mSubcategoriesAdapter = null;
    }

    @Override
    public void showProducts(List<ProductDTO> products) {
        if (mProductsAdapter == null) {
            // The adapter starts with the ids of products already chosen in the order and with the
            // order's currency, both read from the host activity's presenter at creation time.
            mProductsAdapter = new ProductsByCategoryListAdapter(
                    getActivity(),
                    products,
                    ((NewOrderActivity) getActivity()).getPresenter().getAlreadyChoosenIds(),
                    ((NewOrderActivity) getActivity()).getPresenter().getCurrency(),
                    mPresenter);
            mProductsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mProductsRecyclerView.setAdapter(mProductsAdapter);
        } else {
            // A refresh replaces only the product list and the chosen ids; the currency passed at
            // creation is kept.
            mProductsAdapter.setProducts(products, ((NewOrderActivity) getActivity()).getPresenter().getAlreadyChoosenIds());
            mProductsAdapter.notifyDataSetChanged();
        }
        // The same both-lists rule as in showSubcategories, checked here after the products
        // adapter may have just been created.
        mProductsLabelTextView.setVisibility((mProductsAdapter != null && mProductsAdapter.getItemCount() > 0) && (mSubcategoriesAdapter != null && mSubcategoriesAdapter.getItemCount() > 0) ? View.VISIBLE : View.GONE);
        mSubcategoriesLabelTextView.setVisibility((mProductsAdapter != null && mProductsAdapter.getItemCount() > 0) && (mSubcategoriesAdapter != null && mSubcategoriesAdapter.getItemCount() > 0) ? View.VISIBLE : View.GONE);
        mProductsRecyclerView.setVisibility((mProductsAdapter != null && mProductsAdapter.getItemCount() > 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideProducts() {
        mProductsLabelTextView.setVisibility(View.GONE);
        mSubcategoriesLabelTextView.setVisibility(View.GONE);
        mProductsRecyclerView.setVisibility(View.GONE);
        // As in hideSubcategories, the null hides the labels on later checks and makes the next
        // showProducts build a new adapter with freshly read chosen ids and currency.
        mProductsAdapter = null;
    }

    @Override
    public void showCategoryProducts(String id, String title, String productsUrl, List<ProductCategoryDTO> subcategories) {
        // A subcategory opens another level of this same class, added through the host activity.
        OrderCategoryDetailsFragment fragment = OrderCategoryDetailsFragment.newInstance(id, title, productsUrl, subcategories);
        ((NewOrderActivity) getActivity()).addFragment(fragment);
    }

    @Override
    public void viewProductDetails(ProductDTO product) {
        // The delivery setting and currency come from the order held by the host activity's
        // presenter, not from this fragment's arguments.
        Intent productDetailsIntent = ProductDetailsActivity.createIntent(getActivity(),
                product,
                ((NewOrderActivity) getActivity()).getPresenter().getOrder().getDelivery(),
                ((NewOrderActivity) getActivity()).getPresenter().getCurrency());
        // Started from the fragment, so the result is routed to this fragment's onActivityResult
        // with this request code.
        startActivityForResult(productDetailsIntent, 11);
    }
}
