/*
 * Network-error callback for the forget-password screen. It ignores the result and alerts a fixed
 * message, passing the activity itself as the context.
 */
package com.belvaro.app.activity;

import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class ForgetPasswordErrorHandler implements ResponseCallback {

	final ForgetPasswordActivity activity;

	ForgetPasswordErrorHandler(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		AppUtils.showAlert(activity, "网络出错了，请检查网络状况", "知道了");
	}
}
