/*
 * Computes a percentage of an amount in whole units, rounding half up.
 */
package com.ixberio.klikinapp.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class OrderCalculations {

  /**
   * The division keeps the product's scale of zero, so HALF_UP rounds to a whole number there. For
   * example, total 1999 at 15 gives 29985 / 100 = 299.85, which rounds to 300.
   */
  public static long calculateDiscount(long total, long customerAmountPercentage) {
    return BigDecimal.valueOf(total)
        .multiply(BigDecimal.valueOf(customerAmountPercentage)) // Total * Points / 100
        .divide(BigDecimal.valueOf(100), RoundingMode.HALF_UP)
        .setScale(2, RoundingMode.HALF_UP)
        .longValue();
  }

  public static long calculatePointsDiscount(long points, long pointsDiscountPercentage ) {
    return BigDecimal.valueOf(points)
        .multiply(BigDecimal.valueOf(pointsDiscountPercentage)) // Points * Percentage / 100
        .divide(BigDecimal.valueOf(100), RoundingMode.HALF_UP)
        .setScale(2, RoundingMode.HALF_UP)
        .longValue();
  }

}
