/*
 * Handles the send-code reply. Only a "success" of true starts the 60-second countdown on
 * ForgetPasswordActivity. A refused request leaves the button tappable, so a new code may be asked
 * for at once.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

/**
 * Reply to sending the code: the countdown starts, or the server's message shows.
 */
class ForgetPasswordSendCodeCallback implements ResponseCallback {

	final ForgetPasswordActivity activity;

	ForgetPasswordSendCodeCallback(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		if (AppUtils.getBoolean(result, "success")) {
			activity.startCountdown();
		} else {
			AppUtils.showAlert(activity, AppUtils.getString(result, "message"), "知道了");
		}
	}
}
