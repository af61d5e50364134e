/*
 * Handles the password-change reply. Success opens a confirmation alert whose button runs
 * ModifyPasswordSuccessListener, which is handed this handler so it can reach the activity.
 * Failure alerts the server message.
 */
package com.belvaro.app.activity;

import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class ModifyPasswordResponseHandler implements ResponseCallback {

	final ModifyPasswordActivity activity;

	ModifyPasswordResponseHandler(ModifyPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		if (AppUtils.getBoolean(result, "success")) {
			AppUtils.showAlertWithListener(activity, "密码重置成功, 请使用新密码重新登录", "好的", new ModifyPasswordSuccessListener(this));
		} else {
			AppUtils.showAlert(activity, AppUtils.getString(result, "message"), "知道了");
		}
	}

}
