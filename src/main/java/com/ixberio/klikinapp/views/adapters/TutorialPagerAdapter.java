/*
 * Supplies the tutorial pager with a fixed number of pages. Each page is built by
 * TutorialFragment.newInstance from its position, 0 to PAGES - 1.
 */
package com.ixberio.klikinapp.views.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixberio.klikinapp.views.fragments.TutorialFragment;

public class TutorialPagerAdapter extends FragmentPagerAdapter {

    private static final int PAGES = 4;

    public TutorialPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for a position that has no fragment yet, so pages
        // are not rebuilt on every swipe.
        return TutorialFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return PAGES;
    }
}
