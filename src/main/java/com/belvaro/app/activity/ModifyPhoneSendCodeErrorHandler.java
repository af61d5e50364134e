/*
 * Network-error callback for the phone screen's send-code request that ignores the result and
 * alerts a fixed message.
 */
package com.belvaro.app.activity;

import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class ModifyPhoneSendCodeErrorHandler implements ResponseCallback {

	final ModifyPhoneActivity activity;

	ModifyPhoneSendCodeErrorHandler(ModifyPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		AppUtils.showAlert(activity, "网络出错了，请检查网络状况", "知道了");
	}
}
