/*
 * Handles the response to a failed start-up login. It logs whatever body arrived, sets the
 * activity's user record to logged out (loginStatus 0) and saves it.
 */
package com.belvaro.app.activity;

import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.util.LogUtils;

import org.json.JSONObject;

class AppStartFailCallback implements ResponseCallback
{
	final AppStartActivity activity;

	AppStartFailCallback(AppStartActivity activity)
	{
		this.activity = activity;
	}

	public void onResponse(JSONObject result)
	{
		LogUtils.log(result);
		this.activity.userInfo.loginStatus = 0;
		this.activity.userInfo.save();
	}
}
