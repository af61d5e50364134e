/*
 * Callback for the add-car screen that ignores the result it receives and always shows the same
 * fixed network-error alert on the activity's context.
 */
package com.belvaro.app.activity;

import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class AddCarErrorHandler implements ResponseCallback {

	// 类引用
	final AddCarActivity activity;

	// 构造函数
	AddCarErrorHandler(AddCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		AppUtils.showAlert(activity.context, "网络出错了，请检查网络状况", "知道了");
	}
}
