/*
 * Stores the reply's "brands" array as brandList and refills brandNames from it in the same order,
 * so one picker position indexes both. The dialog opens only after every name is in.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

/**
 * The brand list arrived: keeps it, fills the names and opens the brand picker.
 */
class BrandsLoadedCallback implements ResponseCallback {

	final AddCarActivity activity;

	BrandsLoadedCallback(AddCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		activity.brandList = AppUtils.getArray(result, "brands");
		activity.brandNames.clear();
		for (int i = 0; i < activity.brandList.length(); i++) {
			activity.brandNames.add(AppUtils.getString(AppUtils.getJSONObject(activity.brandList, i), "name"));
		}
		activity.showBrandDialog();
	}

}
