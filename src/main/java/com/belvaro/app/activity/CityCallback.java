/*
 * Answers loadAreas. AddressDataCallback.fill puts the placeholder and the area names into areas
 * and keeps the array as areaData. Only after that is the area spinner built.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

/**
 * The areas of the chosen city (loadAreas): fills the area spinner.
 */
class CityCallback implements ResponseCallback {

	final AddressEditActivity activity;

	CityCallback(AddressEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		activity.areaData = AddressDataCallback.fill(activity.areas, "请选择区域", AppUtils.getArray(result, "areas"));
		activity.initAreaSpinner();
	}
}
