/*
 * Click listener that closes the invoice screen by finishing its activity.
 */
package com.belvaro.app.activity;

import android.view.View;

class InvoiceCloseListener implements View.OnClickListener {

	final InvoiceActivity activity;

	InvoiceCloseListener(InvoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
