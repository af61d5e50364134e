/*
 * Click listener that closes the add-car screen by finishing the AddCarActivity it was built with,
 * whatever view was tapped.
 */
package com.belvaro.app.activity;

import android.view.View;

class AddCarCloseListener implements View.OnClickListener {

	final AddCarActivity activity;

	AddCarCloseListener(AddCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
