/*
 * Shows a confirmation screen after an order payment or a booking, using a type and a commerce
 * passed as JSON extras. It has no presenter and no injection; initPresenter only fills the
 * toolbar and the text views. Back, the toolbar up arrow and the close button all finish with
 * RESULT_OK.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.mvp.presenters.Presenter;

public class SimpleConfirmationActivity extends BaseActivity {


    /**
     * These keys are shared by newIntent and initPresenter.
     */
    private static final String EXTRA_COMMERCE = "extras.commerce";
    private static final String EXTRA_TYPE = "extras.type";

    @BindView(R.id.confirmation_title_text_view)
    protected TextView mConfirmationTitleTextView;
    @BindView(R.id.confirmation_subtitle_text_view)
    protected TextView mConfirmationSubtitleTextView;
    @BindView(R.id.separator)
    protected View mSeparatorView;


    public enum ConfirmationType {
        ORDER, BOOKING
    }

    public static Intent newIntent(Context context, ConfirmationType type, CommerceDTO commerce) {
        Intent intent = new Intent(context, SimpleConfirmationActivity.class);
        // Gson writes the enum as its constant name, and initPresenter reads it back into
        // ConfirmationType.
        intent.putExtra(EXTRA_TYPE, new Gson().toJson(type));
        intent.putExtra(EXTRA_COMMERCE, new Gson().toJson(commerce));
        return intent;
    }

    @Override
    void initUi() {
        setContentView(R.layout.activity_simple_confirmation);
        ButterKnife.bind(this);
    }

    @Override
    void initInjector() { }

    @Override
    void initPresenter() {
        // A missing type extra parses to null, and the switch below then throws a
        // NullPointerException.
        ConfirmationType type = new Gson().fromJson(getIntent().getStringExtra(EXTRA_TYPE), ConfirmationType.class);
        CommerceDTO commerce = new Gson().fromJson(getIntent().getStringExtra(EXTRA_COMMERCE), CommerceDTO.class);
        // The commerce and its address must be present; the address's toString becomes the toolbar
        // subtitle.
        setToolbar(commerce.getName(), commerce.getAddress().toString());
        switch (type) {
            case ORDER:
                setTitle(R.string.payment_done);
                setSubtitle(R.string.payment_done_message);
                break;
            // A booking shows only the title, with the subtitle and separator GONE; an order shows
            // the title, the subtitle and the separator.
            case BOOKING:
                setTitle(R.string.booking_success_title);
                hideSubtitle();
                hideSeparator();
                break;
        }
    }

    @Override
    Presenter getPresenter() {
        // No presenter backs this screen, so null is returned.
        return null;
    }


    public void setToolbar(String title, String subtitle) {
        ActionBar actionBar = getSupportActionBar();
        // The action bar may be absent, and in that case the toolbar text is skipped.
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setSubtitle(subtitle);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setTitle(String text) {
        mConfirmationTitleTextView.setVisibility(View.VISIBLE);
        mConfirmationTitleTextView.setText(text);
    }

    /**
     * Overrides Activity.setTitle(int), so a title resource goes into the confirmation text view
     * and not the window title.
     */
    @Override
    public void setTitle(int stringResId) {
        mConfirmationTitleTextView.setVisibility(View.VISIBLE);
        mConfirmationTitleTextView.setText(stringResId);
    }

    public void setSubtitle(String text) {
        mConfirmationSubtitleTextView.setVisibility(View.VISIBLE);
        mConfirmationSubtitleTextView.setText(text);
    }

    public void setSubtitle(int stringResId) {
        mConfirmationSubtitleTextView.setVisibility(View.VISIBLE);
        mConfirmationSubtitleTextView.setText(stringResId);
    }

    public void hideSubtitle() {
        mConfirmationSubtitleTextView.setVisibility(View.GONE);
    }

    public void hideSeparator() {
        mSeparatorView.setVisibility(View.GONE);
    }


    /**
     * Back goes through close, so leaving this way also returns RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow also goes through close, so every way out reports RESULT_OK.
        if (item.getItemId() == android.R.id.home) {
            close();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The binding class links this method to close_button.
     */
    @OnClick(R.id.close_button)
    public void close() {
        setResult(RESULT_OK);
        finish();
    }


}
