/*
 * Links the city spinner to the area spinner through AddressEditActivity.loadAreas.
 */
package com.belvaro.app.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A chosen city (not the placeholder at position 0) loads its areas.
 */
class CitySelectListener implements AdapterView.OnItemSelectedListener {

	final AddressEditActivity activity;

	CitySelectListener(AddressEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is the placeholder that fill puts first. Choosing it, including the spinner's
		// first selection of that row, loads nothing.
		if (position > 0) {
			activity.loadAreas();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
