package cn.sharesdk.framework;

import android.content.Context;

/** Stand-in for the share/sign-in SDK's entry point (not rebuilt): initSDK does nothing. */
public class ShareSDK {

	public static void initSDK(Context context) {
	}
}
