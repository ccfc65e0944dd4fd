/*
 * Shows the tutorial as swipeable pages in a ViewPager whose adapter builds one fragment per page;
 * newIntent is how other screens start it.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.views.adapters.TutorialPagerAdapter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Pages through the tutorial; the button of its last page closes it.
 */
public class TutorialActivity extends AppCompatActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, TutorialActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutorial);

        // The layout activity_tutorial must contain a ViewPager with id container, or setAdapter
        // below fails on null.
        ViewPager mViewPager = (ViewPager) findViewById(R.id.container);
        // The support fragment manager ties the page fragments to this activity's lifecycle.
        mViewPager.setAdapter(new TutorialPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump must wrap the context here, before any layout is inflated, so that its
        // interceptors see every view this activity creates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
