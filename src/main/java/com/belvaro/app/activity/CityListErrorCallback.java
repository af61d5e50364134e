/*
 * Shows a fixed network-error message on the city selector when the city-list request fails; the
 * response body is ignored.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

class CityListErrorCallback implements ResponseCallback {

	final CitySelectorActivity activity;

	CityListErrorCallback(CitySelectorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		AppUtils.showMessage(this.activity, "网络出错了，请检查网络状况", "知道了");
	}

}
