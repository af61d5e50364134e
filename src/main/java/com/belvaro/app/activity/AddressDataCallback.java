/*
 * Turns the provinces reply into AddressEditActivity's provinceData and province labels, then
 * builds the province spinner. Its static fill helper is also used by CityCallback for the areas.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The provinces reply: fills the province spinner.
 */
class AddressDataCallback implements ResponseCallback {

	final AddressEditActivity activity;

	AddressDataCallback(AddressEditActivity activity) {
		this.activity = activity;
	}

	/** Refills labels with the placeholder row (position 0, nothing chosen) and each record's name; returns the records. */
	static JSONArray fill(List labels, String placeholder, JSONArray data) {
		labels.clear();
		// The placeholder takes index 0, so record i lands at label i + 1. With 3 records, the
		// list holds 4 labels.
		labels.add(placeholder);
		for (int i = 0; i < data.length(); i++) {
			labels.add(AppUtils.getString(AppUtils.getArrayItem(data, i), "name"));
		}
		return data;
	}

	@Override
	public void onResponse(JSONObject result) {
		activity.provinceData = fill(activity.provinces, "请选择省份", AppUtils.getArray(result, "provinces"));
		activity.initProvinceSpinner();
	}
}
