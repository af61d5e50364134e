/*
 * Handles the cities reply: AddressDataCallback.fill gets the activity's cities, a placeholder and
 * the reply's "cities" array, its return value becomes cityData, and only then is the city spinner
 * rebuilt.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

/**
 * The cities of the chosen province (loadCities): fills the city spinner.
 */
class ProvinceCallback implements ResponseCallback {

	final AddressEditActivity activity;

	ProvinceCallback(AddressEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		activity.cityData = AddressDataCallback.fill(activity.cities, "请选择城市", AppUtils.getArray(result, "cities"));
		activity.initCitySpinner();
	}
}
