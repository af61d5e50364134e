/*
 * Stores the cities_group and hot_cities arrays on the activity, parses both, then builds the
 * adapters. setupAdapters comes last so that it receives activity.cities and activity.hotCities as
 * the parse calls leave them.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

class CityListResponseCallback implements ResponseCallback {

	final CitySelectorActivity activity;

	CityListResponseCallback(CitySelectorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		activity.citiesGroupData = AppUtils.getArray(result, "cities_group");
		activity.hotCitiesData = AppUtils.getArray(result, "hot_cities");
		activity.parseCityGroups();
		activity.parseHotCities();
		activity.setupAdapters(activity.cities, activity.hotCities);
	}

}
