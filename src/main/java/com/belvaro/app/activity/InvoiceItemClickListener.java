/*
 * Item-click listener bound to an InvoiceActivity; onItemClick takes no action for any tapped row.
 */
package com.belvaro.app.activity;

import android.view.View;
import android.widget.AdapterView;

class InvoiceItemClickListener implements AdapterView.OnItemClickListener {

	final InvoiceActivity activity;

	InvoiceItemClickListener(InvoiceActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}
}
