/*
 * Click listener that finishes the ApplyInvoiceActivity it was given, closing the invoice form
 * whichever view was tapped.
 */
package com.belvaro.app.activity;

import android.view.View;

class ApplyInvoiceCloseListener implements View.OnClickListener {

	final ApplyInvoiceActivity activity;

	ApplyInvoiceCloseListener(ApplyInvoiceActivity parent) {
		this.activity = parent;
	}

	@Override
	public void onClick(View v) {
		this.activity.finish();
	}

}
