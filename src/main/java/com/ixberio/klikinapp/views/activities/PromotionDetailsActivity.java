/*
 * Hosts a PromotionDetailsFragment inside the shared master-detail layout through
 * SingleFragmentActivity. createIntent turns the promotion and the points balance into JSON and
 * stores the logo URL. createFragment passes only the promotion JSON and the logo on to the
 * fragment. Back navigates up to HomeActivity instead of returning to the previous screen.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.BalanceDTO;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.views.fragments.PromotionDetailsFragment;

public class PromotionDetailsActivity extends SingleFragmentActivity {
    private static final String PROMOTION_EXTRA = "promotion.extra";
    private static final String POINTS_EXTRA = "points.extra";
    private static final String LOGO_EXTRA = "logo.extra";

    @Override
    protected Fragment createFragment() {
        // getExtras is used without a null check, so the activity must be launched with extras, as
        // createIntent provides. The promotion stays a JSON string for the fragment to parse.
        String promotion = getIntent().getExtras().getString(PROMOTION_EXTRA );
        String logo = getIntent().getExtras().getString(LOGO_EXTRA );
        return PromotionDetailsFragment.newInstance(promotion, logo);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_masterdetail;
    }

    public static Intent createIntent(Context context, PromotionDTO promo, BalanceDTO points, String logo) {
        Intent intent = new Intent(context, PromotionDetailsActivity.class);
        intent.putExtra(PROMOTION_EXTRA, new Gson().toJson(promo));
        intent.putExtra(POINTS_EXTRA, new Gson().toJson(points));
        intent.putExtra(LOGO_EXTRA, logo);
        return intent;
    }

    /**
     * navigateUpTo finishes this activity and brings up HomeActivity, whatever screen opened this
     * one.
     */
    @Override
    public void onBackPressed() {
        Intent upIntent = HomeActivity.createIntent(this);
        navigateUpTo(upIntent);
    }
}
