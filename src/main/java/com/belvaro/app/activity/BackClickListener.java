/*
 * Finishes AboutActivity on click; no result is set and nothing else is cleaned up here.
 */
package com.belvaro.app.activity;

import android.view.View;

/**
 * About screen's nav button: finishes the screen.
 */
class BackClickListener implements View.OnClickListener {

	final AboutActivity activity;

	BackClickListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
