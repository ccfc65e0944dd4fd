/*
 * Hosts RewardsListFragment in the master-detail layout and passes it a promotion list, the
 * balance, the commerce, the currency and a logo URL. createIntent serialises the list and the
 * balance to JSON. The other three values travel as plain strings, and createFragment forwards all
 * five strings unparsed.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.views.fragments.RewardsListFragment;

import java.util.List;

public class RewardsListActivity extends SingleFragmentActivity {

    private static final String PROMOTIONS_EXTRA = "promotions.list";
    private static final String POINTS_EXTRA = "points.extra";
    private static final String COMMERCE_EXTRA = "commerce.extra";
    private static final String CURRENCY_EXTRA = "currency.extra";
    private static final String LOGO_EXTRA = "logo.extra";

    @Override
    protected Fragment createFragment() {
        // getStringExtra returns null for any missing key, so an intent not built by createIntent
        // gives the fragment nulls.
        return RewardsListFragment.newInstance(
                getIntent().getStringExtra(PROMOTIONS_EXTRA),
                getIntent().getStringExtra(POINTS_EXTRA),
                getIntent().getStringExtra(COMMERCE_EXTRA),
                getIntent().getStringExtra(CURRENCY_EXTRA),
                getIntent().getStringExtra(LOGO_EXTRA));
    }

    public static Intent createIntent(Context context, List<PromotionDTO> promotions, BalanceDTO points, String commerce, String currency, String logoUrl) {
        Intent intent = new Intent(context, RewardsListActivity.class);
        // The list becomes a JSON array; an empty list gives [] and a null list gives null.
        intent.putExtra(PROMOTIONS_EXTRA, new Gson().toJson(promotions));
        intent.putExtra(POINTS_EXTRA, new Gson().toJson(points));
        // Commerce and currency are passed exactly as given, with no encoding.
        intent.putExtra(COMMERCE_EXTRA, commerce);
        intent.putExtra(CURRENCY_EXTRA, currency);
        intent.putExtra(LOGO_EXTRA, logoUrl);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_masterdetail;
    }
}
