/*
 * Lists the current customer's payment cards and returns the user's choice to the caller. After
 * injection and UI setup, initPresenter attaches the view and requests the cards for the customer
 * in the session; displayCards, called through the view interface, fills the adapter. Tapping a
 * card finishes with SELECTED_PAYMENT_CARD_RESULT_CODE and the card as JSON under
 * RESULT_SELECTED_CARD. Tapping the add entry finishes with
 * GO_TO_PAYMENT_CARD_REGISTRATION_RESULT_CODE and no data, leaving registration to the caller.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.mvp.presenters.Presenter;
import com.ixberio.klikinapp.mvp.presenters.SelectPaymentCardPresenter;
import com.ixberio.klikinapp.mvp.views.PaymentCardsView;
import com.ixberio.klikinapp.views.adapters.ListDividerDecoration;
import com.ixberio.klikinapp.views.adapters.PaymentCardsListAdapter;

import java.util.List;

import javax.inject.Inject;

public class SelectPaymentCardActivity extends BaseActivity implements PaymentCardsView {
    /**
     * Key under which the chosen card's JSON is returned; it is public so callers can read it.
     */
    public static final String RESULT_SELECTED_CARD = "result.card";
    /**
     * These values are sent as the activity's result code in place of RESULT_OK: 5 means a card
     * was picked and 6 means the user asked to add one.
     */
    private static final int SELECTED_PAYMENT_CARD_RESULT_CODE = 5;
    private static final int GO_TO_PAYMENT_CARD_REGISTRATION_RESULT_CODE = 6;

    public static Intent newIntent(Context context) {
        return new Intent(context, SelectPaymentCardActivity.class);
    }

    @Inject
    protected SelectPaymentCardPresenter presenter;

    @BindView(R.id.paymentCardsRecyclerView)
    protected RecyclerView paymentCardsRecyclerView;

    private PaymentCardsListAdapter adapter;

    @Override
    void initInjector() {
        IxberioApplication launcher = (IxberioApplication) getApplication();
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(launcher.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_select_payment_card);
        ButterKnife.bind(this);
        setTitle(R.string.select_payment_card_screen_title);
        // The theme must supply a support action bar here; its up arrow is routed in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adapter = new PaymentCardsListAdapter(this, false, true);
        adapter.setOnCardClickedListener(paymentCardDTO -> {
            Intent intent = new Intent();
            // The card is serialised to JSON so the whole object fits in one string extra.
            intent.putExtra(RESULT_SELECTED_CARD, new Gson().toJson(paymentCardDTO));
            // The result is set before finish so the caller receives it.
            setResult(SELECTED_PAYMENT_CARD_RESULT_CODE, intent);
            finish();
        });
        adapter.setOnAddPaymentCardClickListener(() -> {
            setResult(GO_TO_PAYMENT_CARD_REGISTRATION_RESULT_CODE);
            finish();
        });
        paymentCardsRecyclerView.setAdapter(adapter);
        paymentCardsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        paymentCardsRecyclerView.addItemDecoration(new ListDividerDecoration(
                getResources().getDrawable(R.drawable.list_divider_my_orders),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics())));
    }

    @Override
    void initPresenter() {
        presenter.attachView(this);
        // Cards are loaded once here. reloadPaymentCards is also part of PaymentCardsView, so it
        // can be called again to refresh the list.
        reloadPaymentCards();
    }

    @Override
    Presenter getPresenter() {
        return presenter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow goes through onBackPressed, so it behaves like the back key and
                // sets no result here.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void displayCards(List<PaymentCardDTO> cards) {
        // The adapter receives the presenter's list as it is.
        adapter.setContent(cards);
    }

    @Override
    public void reloadPaymentCards() {
        // Requires a logged-in session, because the customer id is read from the IxberioSession
        // singleton.
        presenter.getPaymentCards(IxberioSession.getInstance().getCustomer().getId());
    }

    @Override
    public void completeCardRegistration(String cardToken) {
    }

}
