/*
 * Supplies the pages of a two-page pager. Position 0 is a scanner fragment built with the
 * single-mode flag given to the constructor, and every other position gets a MyCodeFragment.
 * getCount fixes the number of pages at 2. getPageTitle returns a string resource for positions 0
 * and 1, and null for any other position.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.fragments.GenericScannerFragment;
import com.ixberio.klikinapp.views.fragments.MyCodeFragment;

public class QrOptionsPagerAdapter extends FragmentPagerAdapter {

    Context mContext;
    private boolean mSingleMode;

    public QrOptionsPagerAdapter(Context context, FragmentManager fm, boolean singleMode) {
        super(fm);
        this.mContext = context;
        this.mSingleMode = singleMode;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        Fragment fragment = null;
        if (position == 0) {
            // mSingleMode is passed on as given; nothing in this adapter changes it after
            // construction.
            fragment = GenericScannerFragment.newInstance(mSingleMode);
        } else {
            fragment = MyCodeFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.payment_scan_qr);
            case 1:
                return mContext.getString(R.string.home_menu_init);
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
