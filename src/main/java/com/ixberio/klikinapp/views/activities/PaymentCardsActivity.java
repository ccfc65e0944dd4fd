/*
 * Manages the customer's saved payment cards: lists them, renames one, makes one the favorite,
 * deletes one and registers a new one. Every change goes through PaymentCardsPresenter for the
 * customer in the session, and the list is reloaded once the change is saved. Registering a card
 * asks the presenter for the gateway's page, which NewPaymentCardActivity shows under
 * RequestCode.ADD_PAYMENT_CARD_FLOW; its RESULT_OK reloads the list.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Intent;
import android.util.TypedValue;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.constants.RequestCode;
import com.ixberio.klikinapp.model.entities.IxberioSession;
import com.ixberio.klikinapp.model.entities.PaymentCardDTO;
import com.ixberio.klikinapp.mvp.presenters.PaymentCardsPresenter;
import com.ixberio.klikinapp.mvp.views.PaymentCardsView;
import com.ixberio.klikinapp.views.adapters.ListDividerDecoration;
import com.ixberio.klikinapp.views.adapters.PaymentCardsListAdapter;
import com.ixberio.klikinapp.views.fragments.dialogs.TextInputDialog;
import com.ixberio.klikinapp.views.listeners.RecyclerViewLeaveBehindActionListener;

import java.util.List;

import javax.inject.Inject;

public class PaymentCardsActivity extends BaseActivity implements PaymentCardsView {

    /**
     * Filled when initInjector injects this activity; initPresenter and every adapter and dialog
     * callback use it, so injection has to happen before any of them run.
     */
    @Inject PaymentCardsPresenter mPresenter;

    /**
     * Created in initUi; displayCards writes into it, so cards must not be delivered before initUi
     * has run.
     */
    private PaymentCardsListAdapter mAdapter;

    @Override
    void initUi() {
        setContentView(R.layout.activity_payment_cards);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.payment_cards_screen_title);

        mAdapter = new PaymentCardsListAdapter(this, true, true);
        mAdapter.setOnEditAliasClickListener(this::showAliasDialog);
        // Making a card the favorite goes straight to the presenter, while renaming and deleting
        // first open a dialog.
        mAdapter.setOnFavoriteClickListener(paymentCard ->
                mPresenter.setFavoritePaymentCard(getCustomerId(), paymentCard));
        mAdapter.setOnDeleteClickListener(this::showDeleteDialog);
        // Registering a card also goes through the presenter, which answers with the gateway page
        // passed to completeCardRegistration.
        mAdapter.setOnAddPaymentCardClickListener(() -> mPresenter.createPaymentCard(getCustomerId()));

        RecyclerView recyclerView = findViewById(R.id.payment_cards_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Lets the cards be swiped to reveal their favorite and delete actions.
        recyclerView.addOnItemTouchListener(new RecyclerViewLeaveBehindActionListener(this));
        // Both 8 dp values are converted to pixels for the screen density and truncated by the int
        // cast; at density 2.0 each becomes 16 px, at 1.5 each becomes 12 px.
        recyclerView.addItemDecoration(new ListDividerDecoration(
                getResources().getDrawable(R.drawable.list_divider_my_orders),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics())));
    }

    @Override
    void initPresenter() {
        mPresenter.attachView(this);
        mPresenter.onCreate();
        // The first load runs straight after attaching, so the list fills without user action;
        // later loads follow a finished registration.
        reloadPaymentCards();
    }

    @Override
    void initInjector() {
        IxberioApplication application = (IxberioApplication) getApplication();
        DaggerActivitiesComponent.builder()
                .activityModule(new ActivityModule(this))
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    PaymentCardsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so no selection reaches the superclass; only the up arrow
        // does anything, closing the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the registration flow reloads; a cancelled flow or another
        // request code leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == RequestCode.ADD_PAYMENT_CARD_FLOW) {
            reloadPaymentCards();
        }
    }

    @Override
    public void displayCards(List<PaymentCardDTO> cards) {
        // Replaces the adapter's whole content with the list handed over by the presenter.
        mAdapter.setContent(cards);
    }

    @Override
    public void reloadPaymentCards() {
        // Uses the customer in the session at the moment of the call.
        mPresenter.getPaymentCards(getCustomerId());
    }

    /**
     * url is the payment gateway's page where the new card is typed in.
     */
    @Override
    public void completeCardRegistration(String url) {
        // The request code ties the result back to onActivityResult, which reloads the list on
        // RESULT_OK.
        startActivityForResult(NewPaymentCardActivity.newIntent(this, url), RequestCode.ADD_PAYMENT_CARD_FLOW);
    }

    private void showAliasDialog(PaymentCardDTO paymentCard) {
        new TextInputDialog.Builder(this)
                .title(R.string.payment_cards_alias_title)
                .hint(R.string.payment_cards_alias_hint)
                .setPositiveButton(R.string.accept,
                        alias -> mPresenter.setPaymentCardAlias(getCustomerId(), paymentCard, alias))
                .setNegativeButton(R.string.payment_cards_cancel, null)
                .create()
                .show();
    }

    private void showDeleteDialog(PaymentCardDTO paymentCard) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.payment_cards_delete_message)
                .setPositiveButton(R.string.payment_cards_delete,
                        (dialog, which) -> mPresenter.deleteCard(getCustomerId(), paymentCard.getId()))
                .setNegativeButton(R.string.payment_cards_cancel, null)
                .create()
                .show();
    }

    private String getCustomerId() {
        // Read from the session singleton on every call rather than cached, so each action uses
        // the customer current at that moment.
        return IxberioSession.getInstance().getCustomer().getId();
    }
}
