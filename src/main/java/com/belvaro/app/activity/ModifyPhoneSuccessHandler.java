/*
 * Handles the phone-change reply. On success it writes the activity's new phone into the user
 * session and saves it, then shows a confirmation whose button runs ModifyPhoneSuccessListener. On
 * failure it alerts the server message.
 */
package com.belvaro.app.activity;

import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.user.UserSession;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class ModifyPhoneSuccessHandler implements ResponseCallback {

	final ModifyPhoneActivity activity;

	ModifyPhoneSuccessHandler(ModifyPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		if (AppUtils.getBoolean(result, "success")) {

        	// The session is updated before the alert, so it holds the new number even if the
        	// dialog is never acknowledged.
        	UserSession userSession = UserSession.getInstance();
        	userSession.phone = activity.phone;
            userSession.save();

            AppUtils.showAlertWithListener(activity, "手机号码修改成功", "好的", new ModifyPhoneSuccessListener(this));
        } else {
            AppUtils.showAlert(activity, AppUtils.getString(result, "message"), "知道了");
        }
	}
}
