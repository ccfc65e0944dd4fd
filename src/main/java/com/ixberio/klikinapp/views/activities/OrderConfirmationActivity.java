/*
 * Shows the result of an order that has just been placed. newIntent carries the order as JSON and
 * its kliks as an int, and initPresenter reads both back and passes them to the injected
 * presenter. The presenter then fills the toolbar, texts, kliks and delivery time through the view
 * callbacks. The close button ends with RESULT_OK.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.IxberioApplication;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.injector.components.DaggerActivitiesComponent;
import com.ixberio.klikinapp.injector.modules.ActivityModule;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.mvp.presenters.OrderConfirmationPresenter;
import com.ixberio.klikinapp.mvp.views.OrderConfirmationView;

import javax.inject.Inject;

/**
 * Shows order confirmation after user made a new order.
 *
 * This activity needs:
 * - A not null {@link OrderDTO}.
 * - Amount of kliks of the order.
 */
public class OrderConfirmationActivity extends BaseActivity implements OrderConfirmationView {

    /**
     * Keys shared by newIntent and initPresenter.
     */
    private static final String EXTRA_ORDER = "extras.order";
    private static final String EXTRA_KLIKS = "extras.kliks";
    @BindView(R.id.confirmation_title_text_view) TextView mTitleTextView;
    @BindView(R.id.confirmation_subtitle_text_view) TextView mSubtitleTextView;
    @BindView(R.id.confirmation_message_text_view) TextView mMessageTextView;
    @BindView(R.id.confirmation_kliks) TextView mKliksTextView;
    @BindView(R.id.delivery_time_text_view) TextView mDeliveryTimeTextView;
    /**
     * Filled during initInjector and used by initPresenter.
     */
    @Inject OrderConfirmationPresenter mPresenter;

    public static Intent newIntent(Context context, OrderDTO order, int kliks) {
        Intent intent = new Intent(context, OrderConfirmationActivity.class);
        intent.putExtra(EXTRA_ORDER, new Gson().toJson(order));
        intent.putExtra(EXTRA_KLIKS, kliks);
        return intent;
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_order_confirmation);
        // Bind views to OrderConfirmationActivity
        ButterKnife.bind(this);
    }

    @Override
    void initPresenter() {
        // The view is attached before onCreate and before any data arrives, so callbacks caused by
        // setKliks or setOrder have somewhere to write.
        mPresenter.attachView(this);
        mPresenter.onCreate();

        // Get kliks
        int kliks = getIntent().getIntExtra(EXTRA_KLIKS, 0);
        mPresenter.setKliks(kliks);

        // Get order
        OrderDTO order = new Gson().fromJson(getIntent().getStringExtra(EXTRA_ORDER), OrderDTO.class);
        // The activity is passed in as well as the order.
        mPresenter.setOrder(this, order);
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
    OrderConfirmationPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setToolbar(String commerceName, String operation) {
        // The toolbar shows the commerce name as its title and the operation as its subtitle.
        getSupportActionBar().setTitle(commerceName);
        getSupportActionBar().setSubtitle(operation);
    }

    @Override
    public void setTitle(String title) {
        // Writes the large title text view, not the window title; the toolbar title comes from
        // setToolbar.
        mTitleTextView.setText(title);
    }

    @Override
    public void setSubtitle(String subtitle) {
        mSubtitleTextView.setText(subtitle);
    }

    @Override
    public void setMessage(String message) {
        // Visibility is set on every call, so a message shown after hideMessage appears again.
        // GONE frees the message's space.
        mMessageTextView.setVisibility(View.VISIBLE);
        mMessageTextView.setText(message);
    }

    @Override
    public void hideMessage() {
        mMessageTextView.setVisibility(View.GONE);
    }

    @Override
    public void hideKliks() {
        mKliksTextView.setVisibility(View.GONE);
    }

    @Override
    public void setKliks(int kliks) {
        mKliksTextView.setVisibility(View.VISIBLE);
        // The kliks count fills the placeholder of booking_success_points.
        mKliksTextView.setText(String.format(getString(R.string.booking_success_points), kliks));
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    @OnClick(R.id.confirmation_button)
    public void endProcess() {
        // Bound to the close button and also part of the view interface, so the presenter can end
        // the screen too. Either way the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showDeliveryDuration(int duration, int duration_measure) {
        mDeliveryTimeTextView.setVisibility(View.VISIBLE);
        // duration_measure is a string resource id that getString resolves, and the formatted text
        // is parsed as HTML so that markup in average_delivery_time is rendered.
        mDeliveryTimeTextView.setText(Html.fromHtml(
                String.format(getString(R.string.average_delivery_time), duration, getString(duration_measure))));
    }
}
