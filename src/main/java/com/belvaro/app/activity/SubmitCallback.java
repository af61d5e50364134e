/*
 * Closes the address editor with RESULT_OK when the reply's "success" reads "true"; otherwise it
 * alerts with the reply's message.
 */
package com.belvaro.app.activity;

import android.app.Activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

/**
 * The reply to saving or deleting an address: success ends the screen with RESULT_OK, so the list
 * reloads; otherwise the server's message shows.
 */
class SubmitCallback implements ResponseCallback {

	final AddressEditActivity activity;

	SubmitCallback(AddressEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		if (AppUtils.getBoolean(result, "success")) {
			// The result is set before finish so the caller receives it; on failure the editor
			// stays open.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else {
			AppUtils.showAlert(activity.context, AppUtils.getString(result, "message"), "知道了");
		}
	}
}
