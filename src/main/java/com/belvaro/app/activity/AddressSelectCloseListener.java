/*
 * Finishes AddressSelectActivity when clicked, leaving it without a result of its own.
 */
package com.belvaro.app.activity;

import android.view.View;

class AddressSelectCloseListener implements View.OnClickListener {

	final AddressSelectActivity activity;

	AddressSelectCloseListener(AddressSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
