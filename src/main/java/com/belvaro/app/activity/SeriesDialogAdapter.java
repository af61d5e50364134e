/*
 * Shows activity.seriesNames in the series picker, one name per row in the platform's single-line
 * list layout.
 */
package com.belvaro.app.activity;

import android.widget.ArrayAdapter;

/**
 * Rows of the series picker dialog: one line per name in activity.seriesNames.
 */
class SeriesDialogAdapter extends ArrayAdapter {

	final AddCarActivity activity;

	SeriesDialogAdapter(AddCarActivity activity) {
		super(activity, android.R.layout.simple_list_item_1, activity.seriesNames);
		this.activity = activity;
	}

}
