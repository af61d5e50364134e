/*
 * Handles the forgot-password response. When success reads as true it moves on to the reset step;
 * otherwise it shows the server message.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

class ForgetPasswordResponseCallback implements ResponseCallback {

	final ForgetPasswordActivity activity;

	ForgetPasswordResponseCallback(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		String success = AppUtils.getString(result, "success");
		// Compared as text, so only the exact string true passes.
		if (success.equals("true")) {
			activity.goToResetPassword();
		} else {
			String message = AppUtils.getString(result, "message");
			AppUtils.showMessage(activity, message, "知道了");
		}
	}

}
