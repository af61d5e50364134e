/*
 * Click listener that finishes the ForgetPasswordActivity, closing the screen whichever view was
 * tapped.
 */
package com.belvaro.app.activity;

import android.view.View;

class ForgetPasswordCloseListener implements View.OnClickListener {

	final ForgetPasswordActivity activity;

	ForgetPasswordCloseListener(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
