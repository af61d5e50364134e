/*
 * Every call does nothing, unlike JPush: no push service starts and no alias is registered.
 */
package cn.jpush.android.api;

import android.content.Context;

/** Stand-in for the push SDK's interface (JPushInterface; push is not rebuilt): every call does nothing. */
public class JPushInterface {

	public static void setDebugMode(boolean debug) {
	}

	public static void init(Context context) {
	}

	/** Sets the push alias; the third argument is the SDK's (unused) result callback. */
	public static void setAlias(Context context, String alias, Object callback) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
