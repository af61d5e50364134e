/*
 * Shows a fixed network-error message on the forgot-password screen when its request fails; the
 * response body is not read.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

class ForgetPasswordErrorCallback implements ResponseCallback {

	final ForgetPasswordActivity activity;

	ForgetPasswordErrorCallback(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		AppUtils.showMessage(activity, "网络出错了，请检查网络状况", "知道了");
	}

}
