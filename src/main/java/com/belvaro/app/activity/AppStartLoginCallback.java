/*
 * Handles the start-up login response by its status text. On success it copies the user's fields
 * into the shared UserSession singleton, saves the session and registers the session's push alias.
 * Any other status sets the activity's user record to logged out and saves that record instead.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.user.UserSession;
import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.util.LogUtils;

import org.json.JSONObject;

class AppStartLoginCallback implements ResponseCallback
{
	final AppStartActivity activity;

	AppStartLoginCallback(AppStartActivity activity)
	{
		this.activity = activity;
	}

	public void onResponse(JSONObject result)
	{
		LogUtils.log("result:" + result);

		String success = AppUtils.getString(result, "status");
		// Only the exact string success counts, so any other status, including one in a different
		// case, takes the logged-out branch.
		if(success.equals("success"))
		{
			UserSession session = UserSession.getInstance();
			session.loginStatus = 1;
			session.account = AppUtils.getString(AppUtils.getObject(result, "user"), "account");
			// userName is read from the same account key as account, so the two fields hold the
			// same value.
			session.userName = AppUtils.getString(
					AppUtils.getObject(result, "user"), "account");
			session.phone = AppUtils.getString(
					AppUtils.getObject(result, "user"), "phone");
			session.avatarUrl = AppUtils.getString(
					AppUtils.getObject(result, "user"), "avator_url");
			session.save();
			// Skipped while the activity's context is null, and no callback is given for the alias
			// result.
			if(this.activity.context != null) cn.jpush.android.api.JPushInterface.setAlias(this.activity.context, session.jpushAlias, null);
		}
		else
		{
			this.activity.userInfo.loginStatus = 0;
			this.activity.userInfo.save();
		}
	}
}
