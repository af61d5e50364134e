/*
 * A reply with "success" true replaces resultList with its "routes" array and notifies the
 * adapter, which reads the field anew. A refusal shows the message and keeps the earlier routes.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

/**
 * The route search reply: the routes fill the list; a refusal shows its message.
 */
class OrderQueryResultSuccessListener implements ResponseCallback {

	final OrderQueryResultActivity activity;

	OrderQueryResultSuccessListener(OrderQueryResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		if (AppUtils.getBoolean(result, "success")) {
			activity.resultList = AppUtils.getArray(result, "routes");
			activity.resultAdapter.notifyDataSetChanged();
		} else {
			AppUtils.showAlert(activity, AppUtils.getString(result, "message"), "知道了");
		}
	}
}
