/*
 * Lists a commerce's promotions and opens the details of one when the presenter reports a
 * selection. The promotion list and the balance arrive as JSON strings in the arguments.
 * initPresenter parses them with Gson, using a TypeToken for the generic list, and passes the
 * promotions to the presenter. The presenter answers through updateList, showList, hideList and
 * the no-items methods. The adapter reports taps to the presenter, which calls
 * showPromotionDetails. An OK result from the details screen is passed on to the hosting activity,
 * which then finishes.
 */
package com.ixberio.klikinapp.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.presenters.PromotionsListPresenter;
import com.ixberio.klikinapp.mvp.views.PromotionsListView;
import com.ixberio.klikinapp.views.activities.PromotionDetailsActivity;
import com.ixberio.klikinapp.views.adapters.PromotionsListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PromotionsListFragment extends BaseFragment implements PromotionsListView {

    private static final String LIST_ARG = "arg.list";
    private static final String POINTS_ARG = "arg.points";
    private static final String COMMERCE_ARG = "arg.commerce";
    private static final String CURRENCY_ARG = "arg.currency";
    private static final String LOGO_ARG = "arg.logo";

    @Inject
    PromotionsListPresenter mPresenter;

    @BindView(R.id.generic_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.generic_no_item_text_view)
    TextView mNoItemsTextView;

    private PromotionsListAdapter mAdapter;
    private String mCommerceId;
    private String mCurrency;
    private String mCommerceLogo;

    /**
     * Each argument is stored as given. The promotions and points must be JSON that initPresenter
     * can parse, and the logo is forwarded to the details screen.
     */
    public static PromotionsListFragment newInstance(String promotions,
                                                     String points,
                                                     String commerce,
                                                     String currency,
                                                     String logo) {
        Bundle args = new Bundle();
        args.putString(LIST_ARG, promotions);
        args.putString(POINTS_ARG, points);
        args.putString(COMMERCE_ARG, commerce);
        args.putString(CURRENCY_ARG, currency);
        args.putString(LOGO_ARG, logo);
        PromotionsListFragment fragment = new PromotionsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the commerce id, currency and logo out of the arguments when the fragment is created,
     * so they are available before its views exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCommerceId = getArguments().getString(COMMERCE_ARG);
        mCurrency = getArguments().getString(CURRENCY_ARG);
        mCommerceLogo = getArguments().getString(LOGO_ARG);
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
        BalanceDTO balance = new Gson().fromJson(getArguments().getString(POINTS_ARG), BalanceDTO.class);
        // Gson needs a TypeToken to keep the element type of the generic list. Without it, the
        // items would come back as maps instead of PromotionDTO objects.
        Type listType = new TypeToken<ArrayList<PromotionDTO>>(){}.getType();
        List<PromotionDTO> promotions = new Gson().fromJson(getArguments().getString(LIST_ARG), listType);
        mPresenter.setPromotions(promotions);
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_promotions_list;
    }

    @Override
    PromotionsListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showList() {
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showNoItemsMessage(String message) {
        // The text shown is the fixed promotions_no_items string resource.
        mNoItemsTextView.setText(R.string.promotions_no_items);
        mNoItemsTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoItemsMessage() {
        mNoItemsTextView.setVisibility(View.GONE);
    }

    @Override
    public void updateList(List<PromotionDTO> promotions, BalanceDTO balance) {
        // The first call builds the adapter with the balance and registers the presenter as its
        // selection listener. Later calls only replace the promotions, so the adapter keeps the
        // balance it was first built with.
        if (mAdapter == null) {
            mAdapter = new PromotionsListAdapter(getActivity(), promotions, balance);
            mAdapter.setPromotionSelectedListener(mPresenter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setPromotions(promotions);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPromotionDetails(PromotionDTO promotion, BalanceDTO balance) {
        // The commerce logo read in onCreate goes along with the promotion and balance. Request
        // code 3 is the code onActivityResult matches.
        Intent intent = PromotionDetailsActivity.createIntent(getActivity(), promotion, balance, mCommerceLogo);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK from the details screen closes this screen as well, reporting OK to whoever
        // started the hosting activity. Any other result keeps the list open.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
