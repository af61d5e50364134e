/*
 * Network-error callback for the invoice load. It alerts a fixed message and then dismisses the
 * progress HUD on the activity's context, so the HUD does not stay up after a failure.
 */
package com.belvaro.app.activity;

import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class InvoiceErrorHandler implements ResponseCallback {

	final InvoiceActivity activity;

	InvoiceErrorHandler(InvoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		AppUtils.showAlert(activity.context, "网络出错了，请检查网络状况", "知道了");
		org.calbeto.svprogresshud.SVProgressHUD.dismiss(activity.context);
	}
}
