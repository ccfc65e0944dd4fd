/*
 * Hosts RewardDetailsFragment in the master-detail layout and passes it one promotion, the
 * customer's balance and a logo URL. createIntent serialises the promotion and the balance to JSON
 * with Gson. createFragment hands those strings to the fragment unchanged, so the fragment has to
 * parse them back.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.views.fragments.RewardDetailsFragment;

public class RewardDetailsActivity extends SingleFragmentActivity {

    private static final String PROMOTION_EXTRA = "promotion.extra";
    private static final String POINTS_EXTRA = "points.extra";
    private static final String LOGO_EXTRA = "logo.extra";

    @Override
    protected Fragment createFragment() {
        // Reads the three extras written by createIntent; the keys must match those used there.
        return RewardDetailsFragment.newInstance(
                getIntent().getExtras().getString(PROMOTION_EXTRA),
                getIntent().getExtras().getString(POINTS_EXTRA),
                getIntent().getExtras().getString(LOGO_EXTRA));
    }

    public static Intent createIntent(Context context, PromotionDTO promo, BalanceDTO points, String logoUrl) {
        Intent intent = new Intent(context, RewardDetailsActivity.class);
        // Gson turns a null promo or balance into the text null rather than leaving the extra out.
        intent.putExtra(PROMOTION_EXTRA, new Gson().toJson(promo));
        intent.putExtra(POINTS_EXTRA, new Gson().toJson(points));
        // The logo URL travels as a plain string, not as JSON.
        intent.putExtra(LOGO_EXTRA, logoUrl);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // Navigate up to the home screen instead of the previous one
        navigateUpTo(HomeActivity.createIntent(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_masterdetail;
    }
}
