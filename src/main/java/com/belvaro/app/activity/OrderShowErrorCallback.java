/*
 * Shows one fixed network-failure alert over the order screen; the result passed in is never read,
 * so every failure looks the same to the user.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

/**
 * The order could not be had: the network alert.
 */
class OrderShowErrorCallback implements ResponseCallback {

	final OrderShowActivity activity;

	OrderShowErrorCallback(OrderShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		AppUtils.showAlert(activity, "网络出错了，请检查网络状况", "知道了");
	}
}
