/*
 * Moves the city list to the first row of the chosen index letter and shows that letter in an
 * overlay for a short time.
 */
package com.belvaro.app.activity;

import android.view.View;

import com.belvaro.app.view.OnResultListener;

class LetterSelectHandler implements OnResultListener {

	final CitySelectorActivity activity;

	LetterSelectHandler(CitySelectorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String c) {
		activity.letterTouching = false;
		
		// A letter with no city in the map leaves the list and the overlay as they are.
		if (activity.letterIndexMap.get(c) == null)
			return;
		int index = (Integer) activity.letterIndexMap.get(c);
		activity.cityListView.setSelection(index);

		activity.letterOverlay.setText(c);
		activity.letterOverlay.setVisibility(View.VISIBLE);
		// The pending hide is cancelled first, so repeated picks keep the overlay visible until
		// one second after the last pick.
		activity.handler.removeCallbacks(activity.hideOverlayTask);
		activity.handler.postDelayed(activity.hideOverlayTask, 1000);
	}

}
