/*
 * Runnable that hides the city selector's letter overlay by setting it to GONE when it runs.
 */
package com.belvaro.app.activity;

import android.view.View;

class HideLetterTask implements Runnable {

	final CitySelectorActivity activity;

	HideLetterTask(CitySelectorActivity activity) {
		this.activity = activity;
	}

	public void run() {
		this.activity.letterOverlay.setVisibility(View.GONE);
	}
}
