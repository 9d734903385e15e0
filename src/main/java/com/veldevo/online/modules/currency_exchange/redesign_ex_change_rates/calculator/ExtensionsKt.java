/*
 * Adds BigDecimal helpers: div rounds to four decimals half-up, so 2/3 gives 0.6667, while times
 * is exact.
 */
package com.veldevo.online.modules.currency_exchange.redesign_ex_change_rates.calculator;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class ExtensionsKt {

    public static final BigDecimal div(BigDecimal bigDecimal, BigDecimal value) {
        // Dividing by zero throws ArithmeticException; 1/8 gives 0.1250, always with scale 4.
        BigDecimal divide = bigDecimal.divide(value, 4, RoundingMode.HALF_UP);
        return divide;
    }

    public static final BigDecimal times(BigDecimal bigDecimal, BigDecimal value) {
        BigDecimal multiply = bigDecimal.multiply(value);
        return multiply;
    }
}
