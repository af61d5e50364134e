package cn.jpush.android.b;

import android.content.Context;

/** Stand-in for the push SDK's interface (JPushInterface; push is not rebuilt): every call does nothing. */
public class f {

	/** Debug mode. */
	public static void a(boolean debug) {
	}

	/** Init. */
	public static void a(Context context) {
	}

	/** Sets the push alias; the third argument is the SDK's (unused) result callback. */
	public static void a(Context context, String alias, Object callback) {
	}

	/** Activity resumed. */
	public static void b(Context context) {
	}

	/** Activity paused. */
	public static void c(Context context) {
	}
}
