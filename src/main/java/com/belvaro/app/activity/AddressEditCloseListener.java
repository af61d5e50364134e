/*
 * Finishes AddressEditActivity when clicked; it sets no result of its own.
 */
package com.belvaro.app.activity;

import android.view.View;

class AddressEditCloseListener implements View.OnClickListener {

	final AddressEditActivity activity;

	AddressEditCloseListener(AddressEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
