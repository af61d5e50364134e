/*
 * Click listener that closes the modify-password screen by finishing its activity.
 */
package com.belvaro.app.activity;

import android.view.View;

class ModifyPasswordCloseListener implements View.OnClickListener {

	final ModifyPasswordActivity activity;

	ModifyPasswordCloseListener(ModifyPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
