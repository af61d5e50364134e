/*
 * Handles the add-car server reply. When the success flag is true, it posts a refresh event for
 * MyCarsFragment, returns RESULT_OK to the caller and finishes the activity. Otherwise it alerts
 * the server's message.
 */
package com.belvaro.app.activity;

import android.app.Activity;
import android.content.Intent;

import com.belvaro.app.event.EventMessage;
import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.libs.AppUtils;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

class AddCarResponseHandler implements ResponseCallback {

	final AddCarActivity activity;

	AddCarResponseHandler(AddCarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {

		if (AppUtils.getBoolean(result, "success")) {
			EventMessage refreshCarsMessage = new EventMessage("MyCarsFragment");
			EventBus.getDefault().post(refreshCarsMessage);

			// The empty Intent carries no extras; it only goes back with RESULT_OK to the screen
			// that started this activity for a result.
			Intent data = new Intent();
			activity.setResult(Activity.RESULT_OK, data);
			activity.finish();
		} else {
			AppUtils.showAlert(activity.context, AppUtils.getString(result, "message"), "知道了");
		}
	}
}
