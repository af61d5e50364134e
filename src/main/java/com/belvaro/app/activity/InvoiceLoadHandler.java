/*
 * Applies a loaded invoice summary to InvoiceActivity. On success it stores the company, the
 * remaining amount and the invoice array, fills the two amount labels and refreshes the list; on
 * failure it alerts the message.
 */
package com.belvaro.app.activity;

import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class InvoiceLoadHandler implements ResponseCallback {

	final InvoiceActivity activity;

	InvoiceLoadHandler(InvoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {

		if (AppUtils.getBoolean(result, "success")) {
			activity.invoiceCompany = AppUtils.getString(result, "invoice_company");

			activity.remainAmount = AppUtils.getNumber(result, "remain_amount");
			activity.remainAmountView.setText(AppUtils.getString(result, "remain_amount_with_unit"));
			activity.appliedAmountView.setText(AppUtils.getString(result, "applied_amount_with_unit"));

			activity.invoices = AppUtils.getJSONArray(result, "invoices");

			// The adapter reads activity.invoices directly, so the array must be assigned before
			// this notify.
			activity.adapter.notifyDataSetChanged();

		} else {
			AppUtils.showAlert(activity.context, AppUtils.getString(result, "message"), "知道了");
		}

		// Runs on both branches, so the progress HUD closes whether or not the load succeeded.
		org.calbeto.svprogresshud.SVProgressHUD.dismiss(activity.context);

	}
}
