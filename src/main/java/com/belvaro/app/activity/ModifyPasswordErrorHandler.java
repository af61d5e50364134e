/*
 * Network-error callback for the password change. It logs the raw result through LogUtils and then
 * alerts a fixed network-error message on the activity.
 */
package com.belvaro.app.activity;

import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.util.LogUtils;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class ModifyPasswordErrorHandler implements ResponseCallback {

	final ModifyPasswordActivity activity;

	ModifyPasswordErrorHandler(ModifyPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		LogUtils.log("result: "+result);

		AppUtils.showAlert(activity, "网络出错了，请检查网络状况", "知道了");
	}
}
