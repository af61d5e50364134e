/*
 * Confirm handler for the invoice-submitted dialog. It dismisses the dialog, posts an EventMessage
 * tagged InvoiceActivity on the default EventBus, then finishes the apply-invoice screen.
 */
package com.belvaro.app.activity;

import android.content.DialogInterface;

import com.belvaro.app.event.EventMessage;

import de.greenrobot.event.EventBus;

class InvoiceSuccessDialogListener implements DialogInterface.OnClickListener {

	final ApplyInvoiceResponseCallback parent;

	InvoiceSuccessDialogListener(ApplyInvoiceResponseCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		EventBus.getDefault().post(new EventMessage("InvoiceActivity"));
		parent.activity.finish();
	}

}
