package com.e.a;

import android.content.Context;

/** Stand-in for the analytics SDK's agent (not rebuilt): the pause/resume reports do nothing. */
public class AnalyticsAgent {

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
