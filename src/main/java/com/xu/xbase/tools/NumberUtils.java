package com.xu.xbase.tools;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting for display.
 */
public class NumberUtils {
    /**
     * The value rounded half up to two decimals, e.g. 12.755 gives "12.76".
     */
    public static String getDecimal(double value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
