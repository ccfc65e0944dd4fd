/*
 * Hosts a tabbed screen with a toolbar, a ViewPager filled by QrOptionsPagerAdapter, and a
 * TabLayout that follows the pager. Callers build the launch intent with newIntent and may set a
 * boolean that onCreate passes to the adapter; the home arrow closes the activity.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.adapters.QrOptionsPagerAdapter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class QrOptionsActivity extends AppCompatActivity {

    /**
     * Intent extra key that onCreate reads back.
     */
    private static final String SINGLE_MODE = "extra.single_mode";

    public static Intent newIntent(Context context) {
        return new Intent(context, QrOptionsActivity.class);
    }

    public static Intent newIntent(Context context, boolean singleMode) {
        Intent intent = new Intent(context, QrOptionsActivity.class);
        intent.putExtra(SINGLE_MODE, singleMode);
        return intent;
    }

    private QrOptionsPagerAdapter mPagerAdapter;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tabs);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing extra reads as false, so newIntent(context) and newIntent(context, false)
        // produce the same screen.
        boolean singleMode = getIntent().getBooleanExtra(SINGLE_MODE, false);

        mPagerAdapter = new QrOptionsPagerAdapter(this, getSupportFragmentManager(), singleMode);

        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mPagerAdapter);

        TabLayout mTabLayout = (TabLayout) findViewById(R.id.tabs);
        // Links tabs and pager, so choosing a tab changes the page and swiping changes the
        // selected tab.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation passes through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Only the up arrow has an action, but every item returns true and counts as handled.
            case android.R.id.home:
                finish();
                break;
        }

        return true;
    }
}
