/*
 * Supplies a two-tab pager of booking lists. getCount fixes the tab count at two, getItem builds a
 * new MyBookingsListFragment on each call, and getPageTitle labels the tabs from string resources
 * through the stored context.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.fragments.MyBookingsListFragment;

public class MyBookingsPagerAdapter extends FragmentPagerAdapter {
    Context mContext;

    public MyBookingsPagerAdapter(Context context, FragmentManager frag) {
        super(frag);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 passes true and any other position passes false, matching the two titles
        // returned below.
        return MyBookingsListFragment.newInstance(position == 0);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0: return mContext.getString(R.string.my_bookings_current);
            case 1: return mContext.getString(R.string.my_bookings_old);
            default: return null;
        }
    }
}
