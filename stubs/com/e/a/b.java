package com.e.a;

import android.content.Context;

/** Stand-in for the analytics SDK's agent (not rebuilt): the pause/resume reports do nothing. */
public class b {

	/** Activity paused. */
	public static void a(Context context) {
	}

	/** Activity resumed. */
	public static void b(Context context) {
	}
}
