/*
 * Supplies a two-tab pager of order lists. Each MyOrdersListFragment it creates is cached in a
 * SparseArray keyed by position, so getItem returns the same instance for a position for as long
 * as this adapter lives. Titles come from string resources through the stored context.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.fragments.MyOrdersListFragment;

public class MyOrdersPagerAdapter extends FragmentPagerAdapter {
    Context mContext;
    private SparseArray<Fragment> mFragments = new SparseArray<>();

    public MyOrdersPagerAdapter(Context context, FragmentManager frag) {
        super(frag);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // A cached fragment is returned as is. Otherwise a new one is built, with position 0
        // passing true, and stored before it is returned.
        if (mFragments.get(position) != null)
            return mFragments.get(position);

        MyOrdersListFragment fragment = MyOrdersListFragment.newInstance(position == 0);
        mFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.my_orders_pending);
            case 1:
                return mContext.getString(R.string.my_orders_old);
            default:
                return null;
        }
    }
}
