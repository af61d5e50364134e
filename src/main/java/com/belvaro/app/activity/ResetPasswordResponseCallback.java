/*
 * Handles the password-reset response. On success it stores the activity's phone and new password
 * in the UserSession singleton, saves it and shows a dialog that leads to sign-in; otherwise it
 * shows the server message.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.user.UserSession;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

class ResetPasswordResponseCallback implements ResponseCallback {

	final ForgetPasswordActivity activity;

	ResetPasswordResponseCallback(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		boolean success = AppUtils.getBoolean(result, "success");
		if (success) {
			UserSession userInfo = UserSession.getInstance();
			userInfo.phone = activity.phone;
			userInfo.password = activity.password;
			// Saved before the dialog is shown, so the session already holds the new phone and
			// password when the dialog appears.
			userInfo.save();
			AppUtils.showDialog(activity, "密码重置成功，请登录吧！", "登录",
					new ResetPasswordDialogListener(this));
		} else {
			String message = AppUtils.getString(result, "message");
			AppUtils.showMessage(activity, message, "知道了");
		}

	}

}
