/*
 * Click listener that closes the help screen by finishing its activity.
 */
package com.belvaro.app.activity;

import android.view.View;

class HelpCloseListener implements View.OnClickListener {

	final HelpActivity activity;

	HelpCloseListener(HelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
