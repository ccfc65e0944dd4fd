/*
 * Hosts a PromotionsListFragment in the shared master-detail layout through
 * SingleFragmentActivity. createIntent stores the promotions list as JSON, together with a
 * commerce JSON string and a logo URL. createFragment reads every extra back as a string and
 * passes them on unchanged, so all parsing happens in the fragment.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.PromotionDTO;
import com.ixberio.klikinapp.views.fragments.PromotionsListFragment;

import java.util.List;

public class PromotionsListActivity extends SingleFragmentActivity {
    /**
     * createFragment reads all five keys; getStringExtra gives null for any key the launching
     * Intent does not carry.
     */
    private static final String PROMOTIONS_EXTRA = "promotions.list";
    private static final String LOGO_EXTRA = "logo.extra";
    private static final String COMMERCE_EXTRA = "commerce.extra";
    private static final String CURRENCY_EXTRA = "currency.extra";
    private static final String POINTS_EXTRA = "points.extra";

    @Override
    protected Fragment createFragment() {
        String promotions = getIntent().getStringExtra(PROMOTIONS_EXTRA);
        String points = getIntent().getStringExtra(POINTS_EXTRA);
        String commerce = getIntent().getStringExtra(COMMERCE_EXTRA);
        String currency = getIntent().getStringExtra(CURRENCY_EXTRA);
        String logo = getIntent().getStringExtra(LOGO_EXTRA);

        return PromotionsListFragment.newInstance(promotions, points, commerce, currency, logo);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_masterdetail;
    }

    /**
     * commerceJson comes in already serialised, while the promotions list is serialised here; an
     * empty list becomes the JSON text of an empty array.
     */
    public static Intent createIntent(Context context, List<PromotionDTO> promotions, String commerceJson, String logo) {
        Intent intent = new Intent(context, PromotionsListActivity.class);
        intent.putExtra(PROMOTIONS_EXTRA, new Gson().toJson(promotions));
        intent.putExtra(COMMERCE_EXTRA, commerceJson);
        intent.putExtra(LOGO_EXTRA, logo);

        return intent;
    }
}
