/*
 * Holds the default factor 0.01 as a float and as a BigDecimal built from a string, which keeps
 * the BigDecimal exact.
 */
package com.ixberio.klikinapp.model.constants;

import java.math.BigDecimal;

public class CurrencyConverter {

    public static final float DEFAULT = 0.01f;

    public static final BigDecimal DEFAULT_BIG_DECIMAL = new BigDecimal("0.01");

}
