/*
 * Passes a tap on the save control to AddressEditActivity.submitAddress, which does all the
 * saving.
 */
package com.belvaro.app.activity;

import android.view.View;

class SaveClickListener implements View.OnClickListener {

	final AddressEditActivity activity;

	SaveClickListener(AddressEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.submitAddress();
	}
}
