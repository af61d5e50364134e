/*
 * Handles the invoice submission response by its boolean success flag. On success it opens a
 * confirmation dialog whose button handler closes the form; otherwise it shows the server's text.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

class ApplyInvoiceResponseCallback implements ResponseCallback {

	final ApplyInvoiceActivity activity;

	ApplyInvoiceResponseCallback(ApplyInvoiceActivity parent) {
		this.activity = parent;
	}

	@Override
	public void onResponse(JSONObject jsonBody) {
		boolean success = AppUtils.getBoolean(jsonBody, "success");
		if (success) {
			AppUtils.showDialog(this.activity.context, "您的发票申请已提交",
					"好的", new InvoiceSuccessDialogListener(this));
		} else {
			// The failure text is read from the messages key, not message.
			String messages = AppUtils.getString(jsonBody, "messages");
			AppUtils.showMessage(this.activity.context, messages, "知道了");
		}
	}

}
