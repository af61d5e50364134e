/*
 * Records the tapped series: its id is kept, its name fills the series field, and the dialog
 * closes.
 */
package com.belvaro.app.activity;

import android.view.View;

import com.belvaro.app.libs.AppUtils;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.orhanobut.dialogplus.DialogPlus;

import org.json.JSONObject;

/**
 * A series row was tapped: takes its id and name.
 */
class SeriesPickListener implements OnItemClickListener {

	final AddCarActivity activity;

	SeriesPickListener(AddCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
		// The row position indexes seriesList because the names were built from it in the same
		// order; an index with no object gives empty id and name.
		JSONObject series = AppUtils.getJSONObject(activity.seriesList, position);
		activity.seriesId = AppUtils.getString(series, "id");
		activity.seriesEdit.setText(AppUtils.getString(series, "name"));
		dialog.dismiss();
	}

}
