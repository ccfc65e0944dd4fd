/*
 * Looks up the pager and tab views under a root view and stores them in the activity's fields;
 * unbind clears them once.
 */
package com.ixberio.klikinapp.views.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixberio.klikinapp.R;

public class CommerceCatalogueActivity_ViewBinding implements Unbinder {
  private CommerceCatalogueActivity target;

  public CommerceCatalogueActivity_ViewBinding(CommerceCatalogueActivity target) {
    // Uses the decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public CommerceCatalogueActivity_ViewBinding(CommerceCatalogueActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    CommerceCatalogueActivity target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
