/*
 * Base class for screens that show one fragment. It sets a layout with fragment_container and adds
 * the fragment from createFragment only when none is there yet. It also wraps the base context
 * with ViewPump, so the views it inflates pass through ViewPump.
 */
package com.ixberio.klikinapp.views.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixberio.klikinapp.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class SingleFragmentActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.fragment_container);
        // After the activity is recreated, the fragment manager brings back the old fragment, so
        // this check prevents a duplicate and createFragment runs only on first creation.
        if (fragment == null) {
            fragment = createFragment();
            fm.beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wrapping the base context sends view inflation in this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }


    protected abstract Fragment createFragment();


    /**
     * Override if needed: Return the layout resource id to be set as content view.
     * The layout must contain a container with id R.id.fragment_container.
     * @return layout resource id
     */
    protected int getLayoutResId() {
        return R.layout.activity_single_fragment;
    }

}
