/*
 * Converts a dip value to pixels using the screen's density.
 */
package com.belvaro.app.util;

import android.content.Context;

/**
 * Converts density-independent pixels to the screen's pixels.
 */
public class DensityUtils {

	public static int dip2px(Context context, float dip) {
		// Adding 0.5 before the int cast rounds positive values: 1 dip at density 1.5 gives 1.5 +
		// 0.5 = 2.0, so 2 px.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
