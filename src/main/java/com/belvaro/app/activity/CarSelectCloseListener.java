/*
 * Click listener that finishes the CarSelectActivity, leaving the picker without setting a result
 * itself.
 */
package com.belvaro.app.activity;

import android.view.View;

class CarSelectCloseListener implements View.OnClickListener {

	final CarSelectActivity activity;

	CarSelectCloseListener(CarSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
