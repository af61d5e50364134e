/*
 * Replaces the fragment's cars with the reply's "cars" array and refills the adapter with each
 * car's "formated_name" in array order, so row positions match indexes; a missing array empties
 * the list.
 */
package com.belvaro.app.fragment;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

class CarsResponseCallback implements ResponseCallback {

	final CarsFragment fragment;

	CarsResponseCallback(CarsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(JSONObject result) {
		fragment.cars = AppUtils.getArray(result, "cars");
		fragment.adapter.clear();
		for (int i = 0; i < fragment.cars.length(); i++) {
			fragment.adapter.add(AppUtils.getString(AppUtils.getObject(fragment.cars, i), "formated_name"));
		}
	}
}
