/*
 * Handles the login reply: success fills and saves the shared UserSession and closes sign-in;
 * otherwise the reply's message shows.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.user.UserSession;

import org.json.JSONObject;

/**
 * Reply to signing in: on "success" the returned user and the credentials are saved as the
 * session and the screen closes; otherwise the server's message shows.
 */
class SignInResponseCallback implements ResponseCallback {

	final SignInActivity activity;

	SignInResponseCallback(SignInActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		// This reply is judged by "status" equalling "success", not by a boolean "success" field
		// as other replies are.
		if (AppUtils.getString(result, "status").equals("success")) {
			JSONObject user = AppUtils.getObject(result, "user");
			UserSession session = UserSession.getInstance();
			// The credentials come from what the user typed, not from the reply.
			session.login = activity.login;
			session.password = activity.password;
			session.loginStatus = 1;
			session.account = AppUtils.getString(user, "account");
			// userName also takes the account, and the avatar is read from the "avator_url" key.
			session.userName = AppUtils.getString(user, "account");
			session.phone = AppUtils.getString(user, "phone");
			session.avatarUrl = AppUtils.getString(user, "avator_url");
			session.save();
			activity.finish();
		} else {
			AppUtils.showAlert(activity, AppUtils.getString(result, "message"), "知道了");
		}
	}
}
