/*
 * Click listener that closes the modify-phone screen by finishing its activity.
 */
package com.belvaro.app.activity;

import android.view.View;

class ModifyPhoneCloseListener implements View.OnClickListener {

	final ModifyPhoneActivity activity;

	ModifyPhoneCloseListener(ModifyPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
