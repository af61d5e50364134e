/*
 * Closes the city selector: it first detaches the letter overlay view from the root layout, then
 * finishes the activity.
 */
package com.belvaro.app.activity;

import android.view.View;

class CitySearchCloseListener implements View.OnClickListener {

	final CitySelectorActivity activity;

	CitySearchCloseListener(CitySelectorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.rootLayout.removeView(activity.letterOverlay);
		activity.finish();
	}

}
