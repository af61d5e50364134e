/*
 * Handles the send-code reply for the phone change. It starts the activity's resend countdown on
 * success and otherwise alerts the server message.
 */
package com.belvaro.app.activity;

import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class ModifyPhoneSendCodeHandler implements ResponseCallback {

	final ModifyPhoneActivity activity;

	ModifyPhoneSendCodeHandler(ModifyPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		// Success is read as a string and compared to the text true, so only that exact text
		// starts the countdown.
		if (AppUtils.getString(result, "success").equals("true")) {
			activity.startCountdown();
		} else {
			AppUtils.showAlert(activity, AppUtils.getString(result, "message"), "知道了");
		}
	}
}
