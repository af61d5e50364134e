/*
 * Handles messages passed in by the share library's WeChat handler activity. A get-message request
 * relaunches this app through its launch intent, and a show-message request toasts the extra info
 * of an app-extend media object.
 */
package com.belvaro.app.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

//微信包名类
public class WXEntryActivity extends WechatHandlerActivity{
	@Override
	public void onGetMessageFromWXReq(WXMediaMessage message){
		Intent iLaunchMyself = this.getPackageManager().getLaunchIntentForPackage(getPackageName());
		startActivity(iLaunchMyself);
	}

	@Override
	public void onShowMessageFromWXReq(WXMediaMessage message){
		// Null messages and other media types are ignored.
		if(message != null && message.mediaObject != null
			&& (message.mediaObject instanceof WXAppExtendObject)){
			Toast.makeText(this, ((WXAppExtendObject) message.mediaObject).extInfo
				, Toast.LENGTH_SHORT).show();
		}
	}
}
