/*
 * Shows a single order by passing its JSON string to OrderDetailsFragment from createFragment.
 * newIntent serializes the order with Gson under ORDER_EXTRA, and createFragment reads that string
 * back unchanged, leaving the decoding to the fragment.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.views.fragments.OrderDetailsFragment;

public class OrderDetailsActivity extends SingleFragmentActivity {
  private static final String ORDER_EXTRA = "order.dto";

  @Override protected Fragment createFragment() {
    return OrderDetailsFragment.newInstance(getIntent().getStringExtra(ORDER_EXTRA));
  }

  public static Intent newIntent(Context context, OrderDTO order) {
    Intent intent = new Intent(context, OrderDetailsActivity.class);
    intent.putExtra(ORDER_EXTRA, new Gson().toJson(order));
    return intent;
  }
}
