/*
 * Writes debug lines under the tag "belvaro". String.valueOf turns a null message into "null".
 */
package com.belvaro.app.util;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public class LogUtils {

	public static void log(Object message) {
		Log.d("belvaro", String.valueOf(message));
	}
}
