/*
 * Takes the chosen brand's series reply, keeps the raw array on AddCarActivity, rebuilds
 * seriesNames from it and opens the picker.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

/**
 * The chosen brand's series arrived: keeps them, fills the names and opens the series picker.
 */
class SeriesLoadedCallback implements ResponseCallback {

	final AddCarActivity activity;

	SeriesLoadedCallback(AddCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		activity.seriesList = AppUtils.getArray(result, "collections");
		// Names are rebuilt in array order so dialog row i matches seriesList item i; a missing
		// "collections" gives an empty picker.
		activity.seriesNames.clear();
		for (int i = 0; i < activity.seriesList.length(); i++) {
			activity.seriesNames.add(AppUtils.getString(AppUtils.getJSONObject(activity.seriesList, i), "name"));
		}
		activity.showSeriesDialog();
	}

}
