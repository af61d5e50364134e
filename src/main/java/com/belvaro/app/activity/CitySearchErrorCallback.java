/*
 * Shows a fixed network-error message on the city selector, reached through the text watcher that
 * sent the failed search.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

class CitySearchErrorCallback implements ResponseCallback {

	final CitySearchTextWatcher parent;

	CitySearchErrorCallback(CitySearchTextWatcher parent) {
		this.parent = parent;
	}

	@Override
	public void onResponse(JSONObject result) {
		AppUtils.showMessage(parent.activity, "网络出错了，请检查网络状况", "知道了");
	}

}
