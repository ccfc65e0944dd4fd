/*
 * Shows bookings as swipeable tabs. onCreate inflates the shared tab layout, installs the toolbar
 * with an up arrow, attaches a MyBookingsPagerAdapter to the ViewPager and lets the TabLayout
 * build its tabs from that pager. attachBaseContext wraps the context with ViewPump so that view
 * inflation passes through its interceptors.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.adapters.MyBookingsPagerAdapter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class MyBookingsActivity extends AppCompatActivity {

    private MyBookingsPagerAdapter mBookingsPagerAdapter;
    private ViewPager mViewPager;

    public static Intent newIntent(Context context) {
        return new Intent(context, MyBookingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Create the adapter that will return a fragment for each tab.
        mBookingsPagerAdapter = new MyBookingsPagerAdapter(this, getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mBookingsPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tabs);

        // This call must follow setAdapter, because the tabs are built from the adapter's pages
        // and titles.
        tabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
