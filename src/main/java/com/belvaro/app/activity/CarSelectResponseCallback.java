/*
 * Handles the car-list response. On success it replaces the activity's carData with the cars array
 * and refreshes the adapter; on failure it shows the server message.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

class CarSelectResponseCallback implements ResponseCallback {

	final CarSelectActivity activity;

	CarSelectResponseCallback(CarSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		boolean success = AppUtils.getBoolean(result, "success");
		if (success) {
			activity.carData = AppUtils.getArray(result, "cars");
			activity.adapter.notifyDataSetChanged();
		} else {
			String message = AppUtils.getString(result, "message");
			AppUtils.showMessage(activity.context, message, "知道了");
		}

		// Runs on both branches, so the refresh state ends whatever the outcome.
		activity.listView.onRefreshComplete();
	}

}
