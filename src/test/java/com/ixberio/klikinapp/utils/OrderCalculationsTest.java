/*
 * Checks half-up rounding of percentage discounts in cents: 10% of 125 is 12.5 and gives 13, while
 * 12.4 gives 12.
 */
package com.ixberio.klikinapp.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OrderCalculationsTest {

    @Test
    public void discountsRoundHalfUp() {
        assertEquals(125, OrderCalculations.calculateDiscount(1250, 10));
        assertEquals(13, OrderCalculations.calculateDiscount(125, 10));
        assertEquals(12, OrderCalculations.calculatePointsDiscount(124, 10));
    }
}
