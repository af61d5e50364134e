/*
 * Error handler for the invoice request. It ignores the response body and shows a fixed
 * network-error message with one acknowledge button, in the activity's context.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

class ApplyInvoiceErrorCallback implements ResponseCallback {

	final ApplyInvoiceActivity activity;

	ApplyInvoiceErrorCallback(ApplyInvoiceActivity parent) {
		this.activity = parent;
	}

	@Override
	public void onResponse(JSONObject jsonBody) {
		AppUtils.showMessage(this.activity.context, "网络出错了，请检查网络状况",
				"知道了");
	}

}
