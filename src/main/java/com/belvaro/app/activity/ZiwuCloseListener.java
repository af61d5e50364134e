/*
 * Finishes ZiwuActivity when its title bar's back view is tapped; nothing else happens.
 */
package com.belvaro.app.activity;

import android.view.View;

class ZiwuCloseListener implements View.OnClickListener {

	final ZiwuActivity activity;

	ZiwuCloseListener(ZiwuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
