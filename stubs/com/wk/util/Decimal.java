// Replaces the in-house com.wk.util.Decimal: decimal rounding of doubles.
package com.wk.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class Decimal {

	private Decimal() {
	}

	/**
	 * Rounds half up to scale places, taking the double at its printed value (so 2.675 gives 2.68);
	 * NaN and infinities come back as they are.
	 */
	public static double round(double v, int scale) {
		if (Double.isNaN(v) || Double.isInfinite(v)) return v;
		return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).doubleValue();
	}

	/**
	 * a / b rounded half up to scale places.
	 */
	public static double divide(double a, double b, int scale) {
		return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
	}
}
