/*
 * Listens to the area spinner but does nothing on a choice or on no choice, so picking an area
 * loads nothing further.
 */
package com.belvaro.app.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * The area is the last level: the choice is read when the address is saved.
 */
class AreaSelectListener implements AdapterView.OnItemSelectedListener {

	final AddressEditActivity activity;

	AreaSelectListener(AddressEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
