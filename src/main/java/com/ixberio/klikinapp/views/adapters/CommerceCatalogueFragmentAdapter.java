/*
 * Builds the pages of a tabbed catalogue, one page for each delivery mode the order config
 * enables, in the order delivery, take-away, on-site. The full constructor gives the enabled modes
 * consecutive page indexes in mPositions. getItem and getPageTitle look a page's index up there to
 * choose the mode argument and the tab title, while getCount recounts the enabled flags. Each page
 * is a new CommerceCatalogueFragment whose arguments carry the commerce id, the currency and the
 * delivery mode.
 */
package com.ixberio.klikinapp.views.adapters;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixberio.klikinapp.R;
import com.ixberio.klikinapp.model.entities.CommerceDTO;
import com.ixberio.klikinapp.model.entities.OrderConfigDTO;
import com.ixberio.klikinapp.views.fragments.CommerceCatalogueFragment;

import java.util.HashMap;
import java.util.Map;

public class CommerceCatalogueFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Values stored under the fragment's "delivery" argument key.
     */
    public static final String DELIVERY_TYPE_DELIVERY = "delivery";
    public static final String DELIVERY_TYPE_ON_SITE = "onSite";
    public static final String DELIVERY_TYPE_TAKE_AWAY = "takeAway";
    /**
     * Keys into mPositions, separate from the delivery-type values sent to the fragment.
     */
    private static final String POSITION_DELIVERY = "position_delivery";
    private static final String POSITION_ON_SITE = "position_on_site";
    private static final String POSITION_TAKE_AWAY = "position_take_away";

    private Context mContext;
    private OrderConfigDTO mOrderConfig;
    private CommerceDTO mCommerce;
    /**
     * Maps each enabled mode's key to its page index; a disabled mode has no entry.
     */
    private Map<String, Integer> mPositions = new HashMap<>();

    /**
     * Sets no config, commerce or context, all of which the other methods read, so only the
     * four-argument constructor prepares the adapter for use.
     */
    public CommerceCatalogueFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public CommerceCatalogueFragmentAdapter(FragmentManager fm, Context context, CommerceDTO commerce, OrderConfigDTO orderConfig) {
        super(fm);
        mContext = context;
        mOrderConfig = orderConfig;
        mCommerce = commerce;

        // Example: with delivery off and take-away and on-site on, take-away gets page 0 and
        // on-site gets page 1.
        int position = 0;
        if (mOrderConfig.isDeliveryEnabled()) {
            mPositions.put(POSITION_DELIVERY, position++);
        }
        if (mOrderConfig.isTakeAwayEnabled()) {
            mPositions.put(POSITION_TAKE_AWAY, position++);
        }
        if (mOrderConfig.isOnSiteEnabled()) {
            // On-site is the last mode, so the counter isn't advanced.
            mPositions.put(POSITION_ON_SITE, position);
        }
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // containsKey is checked first because get returns null for a disabled mode, and comparing
        // that null with the int would fail on unboxing.
        if (mPositions.containsKey(POSITION_ON_SITE) && position == mPositions.get(POSITION_ON_SITE)) {
            args.putString("delivery", DELIVERY_TYPE_ON_SITE);
        } else if (mPositions.containsKey(POSITION_TAKE_AWAY) && position == mPositions.get(POSITION_TAKE_AWAY)) {
            args.putString("delivery", DELIVERY_TYPE_TAKE_AWAY);
        } else if (mPositions.containsKey(POSITION_DELIVERY) && position == mPositions.get(POSITION_DELIVERY)) {
            args.putString("delivery", DELIVERY_TYPE_DELIVERY);
        }
        args.putString("commerceId", mCommerce.getId());
        args.putString("currency", mOrderConfig.getCurrency());

        Fragment fragment = new CommerceCatalogueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int titleId = 0;
        if (mPositions.containsKey(POSITION_ON_SITE) && position == mPositions.get(POSITION_ON_SITE)) {
            titleId = R.string.title_on_site;
        } else if (mPositions.containsKey(POSITION_TAKE_AWAY) && position == mPositions.get(POSITION_TAKE_AWAY)) {
            titleId = R.string.title_take_away;
        } else if (mPositions.containsKey(POSITION_DELIVERY) && position == mPositions.get(POSITION_DELIVERY)) {
            titleId = R.string.title_delivery;
        }
        // titleId is still 0 here when the position matches no mode.
        return mContext.getString(titleId);
    }

    @Override
    public int getCount() {
        // Counts the same three flags the constructor used, so the result equals the number of
        // entries in mPositions while those flags are unchanged.
        int deliveryModes = 0;
        if (mOrderConfig.isDeliveryEnabled()) {
            deliveryModes++;
        }
        if (mOrderConfig.isTakeAwayEnabled()) {
            deliveryModes++;
        }
        if (mOrderConfig.isOnSiteEnabled()) {
            deliveryModes++;
        }
        return deliveryModes;
    }
}
