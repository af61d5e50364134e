/*
 * Click listener for the guide's start button that opens MainActivity and finishes the guide, so
 * back does not return to it.
 */
package com.belvaro.app.activity;

import android.content.Intent;
import android.view.View;

class GuideStartClickListener implements View.OnClickListener {

	final GuideActivity activity;

	GuideStartClickListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
