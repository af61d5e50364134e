package cn.sharesdk.wechat.utils;

import android.app.Activity;

/**
 * Stand-in for the share SDK's WeChat callback activity (WeChat is not rebuilt): a plain Activity
 * whose message handlers do nothing unless a subclass overrides them.
 */
public class WechatHandlerActivity extends Activity {

	public void onGetMessageFromWXReq(WXMediaMessage message) {
	}

	public void onShowMessageFromWXReq(WXMediaMessage message) {
	}
}
