package com.ixberio.klikinapp.utils;

import static org.junit.Assert.assertEquals;

import com.ixberio.klikinapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderCalculationsTest {

    @Test
    public void discountsRoundHalfUpOnTheAppsOwnResources() {
        assertEquals("Klikin", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertEquals(125, OrderCalculations.calculateDiscount(1250, 10));
        assertEquals(13, OrderCalculations.calculateDiscount(125, 10));
        assertEquals(12, OrderCalculations.calculatePointsDiscount(124, 10));
    }
}
