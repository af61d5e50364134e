/*
 * On a failed route search only the network alert shows. resultList and the list stay as they
 * were, so earlier routes remain on screen.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

/**
 * Network-failure callback of the route search.
 */
class OrderQueryResultErrorListener implements ResponseCallback {

	final OrderQueryResultActivity activity;

	OrderQueryResultErrorListener(OrderQueryResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		AppUtils.showAlert(activity, "网络出错了，请检查网络状况", "知道了");
	}
}
