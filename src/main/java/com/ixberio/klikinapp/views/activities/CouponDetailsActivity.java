/*
 * Shows the details of one coupon in a single fragment, passing the coupon to the fragment as JSON
 * text taken from the launch intent.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.CouponDTO;
import com.ixberio.klikinapp.views.fragments.CouponDetailsFragment;

public class CouponDetailsActivity extends SingleFragmentActivity {

    private static final String COUPON_EXTRA = "extra.coupon";

    @Override
    protected Fragment createFragment() {
        // This is null if the activity was started without going through newIntent; the null is
        // handed to the fragment unchanged.
        String couponJson = getIntent().getStringExtra(COUPON_EXTRA);

        return CouponDetailsFragment.newInstance(couponJson);
    }

    /**
     * The Gson JSON form of the coupon is stored under the same key that createFragment reads.
     */
    public static Intent newIntent(Context context, CouponDTO couponDTO) {
        Intent intent = new Intent(context, CouponDetailsActivity.class);
        Gson gson = new Gson();
        intent.putExtra(COUPON_EXTRA, gson.toJson(couponDTO));

        return intent;
    }
}
