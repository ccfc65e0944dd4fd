/*
 * Shows orders as tabs in the shared tab layout, with a MyOrdersPagerAdapter feeding the ViewPager
 * and the TabLayout mirroring its pages. Activity results that reach this screen are passed on to
 * the adapter's tab fragments. A tab that started another activity can therefore react to that
 * activity's result.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.adapters.MyOrdersPagerAdapter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class MyOrdersActivity extends AppCompatActivity {

    private MyOrdersPagerAdapter mMyOrdersPagerAdapter;
    private ViewPager mViewPager;

    public static Intent newIntent(Context context) {
        return new Intent(context, MyOrdersActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This is non-null only because setSupportActionBar was called on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Create the adapter that will return a fragment for each tab.
        mMyOrdersPagerAdapter = new MyOrdersPagerAdapter(this, getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mMyOrdersPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);

        // This call must follow setAdapter, because the tabs are read from the adapter.
        tabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The result goes to every index from 0 up to getCount, not only the visible tab, and each
     * fragment receives the original requestCode. Before onCreate has set the adapter, nothing is
     * forwarded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        if (mMyOrdersPagerAdapter != null) {
            for (int i = 0; i < mMyOrdersPagerAdapter.getCount(); i++) {
                Fragment savedTabFragment = mMyOrdersPagerAdapter.getItem(i);
                // Skips any index for which the adapter returns null.
                if (savedTabFragment != null) {
                    savedTabFragment.onActivityResult(requestCode, resultCode, dataIntent);
                }
            }
        }
    }
}
