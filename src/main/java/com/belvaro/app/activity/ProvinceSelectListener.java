/*
 * Loads the chosen province's cities through AddressEditActivity.loadCities.
 */
package com.belvaro.app.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A chosen province (not the placeholder at position 0) loads its cities.
 */
class ProvinceSelectListener implements AdapterView.OnItemSelectedListener {

	final AddressEditActivity activity;

	ProvinceSelectListener(AddressEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 is the placeholder row, so picking it fetches nothing and the city list stays
		// as it was.
		if (position > 0) {
			activity.loadCities();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
