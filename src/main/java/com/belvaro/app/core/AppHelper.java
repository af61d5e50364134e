/*
 * Keeps only the application context, never the one passed in, so holding it pins no activity;
 * release drops it.
 */
package com.belvaro.app.core;

import android.content.Context;

/**
 * Holds the application context for process-wide helpers until it is released.
 */
public class AppHelper {

	private Context context;

	public AppHelper(Context context) {
		this.context = context.getApplicationContext();
	}

	public void release() {
		context = null;
	}
}
