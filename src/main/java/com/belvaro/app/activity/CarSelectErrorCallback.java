/*
 * On a failed car-list request it first ends the list's refresh state, then shows a fixed
 * network-error message.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

class CarSelectErrorCallback implements ResponseCallback {

	final CarSelectActivity activity;

	CarSelectErrorCallback(CarSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		activity.listView.onRefreshComplete();
		AppUtils.showMessage(activity.context, "网络出错了，请检查网络状况", "知道了");
	}

}
