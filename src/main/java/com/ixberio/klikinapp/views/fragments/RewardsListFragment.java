/*
 * Lists the rewards of one commerce along with the user's current kliks, and opens the reward
 * details or the how-to-get-kliks screen. onCreate keeps the commerce id and logo from the
 * arguments. initPresenter decodes the balance and the reward list from JSON and passes them to
 * RewardsListPresenter, which drives the list, the empty message and the kliks text through the
 * view methods. The adapter reports taps straight to the presenter, which calls showRewardDetails.
 * A RESULT_OK from the details screen closes the hosting activity with RESULT_OK.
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerFragmentsComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.mvp.presenters.RewardsListPresenter;
import com.ixberio.klikinapp.mvp.views.RewardsListView;
import com.ixberio.klikinapp.views.activities.HowToGetKliksActivity;
import com.ixberio.klikinapp.views.activities.RewardDetailsActivity;
import com.ixberio.klikinapp.views.adapters.RewardsListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RewardsListFragment extends BaseFragment implements RewardsListView {

    /**
     * Argument keys. The list and points values hold JSON; the others are plain strings.
     */
    private static final String LIST_ARG = "arg.list";
    private static final String POINTS_ARG = "arg.points";
    private static final String COMMERCE_ARG = "arg.commerce";
    private static final String CURRENCY_ARG = "arg.currency";
    private static final String LOGO_ARG = "arg.logo";

    /**
     * Compared in onActivityResult; it only has to be told apart from other requests started by
     * this fragment.
     */
    private static final int DETAILS_REQUEST = 3;

    @Inject
    RewardsListPresenter mPresenter;

    @BindView(R.id.generic_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.generic_no_item_text_view)
    TextView mNoItemsTextView;
    @BindView(R.id.rewards_current_kliks_text_view)
    TextView mKliksTextView;

    /**
     * Created on the first updateList call and reused after that, so later calls only replace the
     * data.
     */
    private RewardsListAdapter mAdapter;
    private String mCommerceId;
    private String mCommerceLogo;

    public static RewardsListFragment newInstance(String promotions,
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
        RewardsListFragment fragment = new RewardsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so both are set before any click or result can use them.
        mCommerceId = getArguments().getString(COMMERCE_ARG);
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
        // The balance goes first, because setPromotions hands it to the list.
        BalanceDTO balance = new Gson().fromJson(getArguments().getString(POINTS_ARG), BalanceDTO.class);
        mPresenter.setBalance(balance);
        // The anonymous TypeToken subclass keeps the generic type ArrayList<PromotionDTO> at
        // runtime. Gson needs that type to build PromotionDTO elements instead of generic maps.
        Type listType = new TypeToken<ArrayList<PromotionDTO>>(){}.getType();
        // A missing list argument gives null here, not an exception.
        List<PromotionDTO> promotions = new Gson().fromJson(getArguments().getString(LIST_ARG), listType);
        mPresenter.setPromotions(promotions);
    }

    @Override
    int getFragmentLayout() {
        return R.layout.fragment_rewards_list;
    }

    @Override
    RewardsListPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setCurrentKliks(int kliks) {
        // The format string takes one integer; for example, 40 kliks fills its placeholder with
        // 40.
        mKliksTextView.setText(String.format(getString(R.string.rewards_current_kliks), kliks));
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
    public void showNoItemsMessage(String title) {
        // The text is set before the view is shown, so the message never appears with stale text.
        mNoItemsTextView.setText(title);
        mNoItemsTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoItemsMessage() {
        mNoItemsTextView.setVisibility(View.GONE);
    }

    @Override
    public void updateList(List<PromotionDTO> rewards, BalanceDTO balance) {
        // On the first call the adapter is built with the rewards and the balance, and the
        // RecyclerView is set up. Later calls pass only the new rewards, so the balance argument
        // is ignored and the adapter keeps the balance from the first call.
        if (mAdapter == null) {
            mAdapter = new RewardsListAdapter(getActivity(), rewards, balance);
            // The presenter receives taps on list rows, which is how showRewardDetails gets
            // called.
            mAdapter.setPromotionSelectedListener(mPresenter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setPromotions(rewards);
            // The whole list is replaced, so every row is redrawn.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    @OnClick(R.id.rewards_how_to_get_kliks_button)
    public void showHowToGetKliksScreen() {
        // Relies on mCommerceId, which is set in onCreate.
        startActivity(HowToGetKliksActivity.newIntent(getActivity(), mCommerceId));
    }

    @Override
    public void showRewardDetails(PromotionDTO reward, BalanceDTO balance) {
        // The logo is passed on, so the details screen can show it and forward it to the
        // confirmation screen.
        Intent intent = RewardDetailsActivity.createIntent(getActivity(), reward, balance, mCommerceLogo);
        startActivityForResult(intent, DETAILS_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On success the whole chain closes: the details activity and then this one each set
        // RESULT_OK for their own caller.
        if (requestCode == DETAILS_REQUEST && resultCode == Activity.RESULT_OK) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
