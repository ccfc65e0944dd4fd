/*
 * Hosts SimpleCommerceDetailsFragment and passes it either a whole commerce as JSON or only a
 * commerce id. Each newIntent fills exactly one of the two extras, and the fragment receives both
 * values, with the missing one as null.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.views.fragments.SimpleCommerceDetailsFragment;

public class SimpleCommerceDetailsActivity extends SingleFragmentActivity {


  private static final String COMMERCE_EXTRA = "extra.commerce.dto";
  private static final String ID_EXTRA = "extra.commerce.id";


  @Override
  protected Fragment createFragment() {
    // Exactly one of these extras is set by either newIntent, so the fragment gets a null for the
    // other one.
    return SimpleCommerceDetailsFragment.newInstance(getIntent().getStringExtra(COMMERCE_EXTRA),
        getIntent().getStringExtra(ID_EXTRA));
  }

  public static Intent newIntent(Context packageContext, CommerceDTO commerceDTO) {
    Intent intent = new Intent(packageContext, SimpleCommerceDetailsActivity.class);
    intent.putExtra(COMMERCE_EXTRA, new Gson().toJson(commerceDTO));
    return intent;
  }

  /**
   * For callers that have only the id; no commerce JSON is attached.
   */
  public static Intent newIntent(Context packageContext, String commerceId) {
    Intent intent = new Intent(packageContext, SimpleCommerceDetailsActivity.class);
    intent.putExtra(ID_EXTRA, commerceId);
    return intent;
  }
}
