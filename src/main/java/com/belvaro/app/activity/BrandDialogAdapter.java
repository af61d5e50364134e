/*
 * Adapts AddCarActivity's brandNames list to single-line text rows for the brand picker.
 */
package com.belvaro.app.activity;

import android.widget.ArrayAdapter;

/**
 * Rows of the brand picker dialog: one line per name in activity.brandNames.
 */
class BrandDialogAdapter extends ArrayAdapter {

	final AddCarActivity activity;

	BrandDialogAdapter(AddCarActivity activity) {
		// The adapter is built over the list object itself, not a copy, so names added there
		// appear in it.
		super(activity, android.R.layout.simple_list_item_1, activity.brandNames);
		this.activity = activity;
	}

}
