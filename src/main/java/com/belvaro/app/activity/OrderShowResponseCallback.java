/*
 * Fills the order screen when the reply's "success" reads "true", copying route, dates, car,
 * delivery ways, amount and status into the activity's views; otherwise it alerts with the reply's
 * "message".
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

/**
 * The order arrived: fills the screen; a refusal shows the server's message.
 */
class OrderShowResponseCallback implements ResponseCallback {

	final OrderShowActivity activity;

	OrderShowResponseCallback(OrderShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		if (AppUtils.getBoolean(result, "success")) {
			// A missing "order" becomes an empty object, so each view then shows empty text
			// instead of the call failing.
			JSONObject order = AppUtils.getObject(result, "order");
			activity.routeText.setText(AppUtils.getString(order, "start_city_name") + " → " + AppUtils.getString(order, "end_city_name"));
			activity.datesText.setText(AppUtils.getString(order, "start_date") + " 出发，预计 " + AppUtils.getString(order, "plan_arrival_date") + " 到达");
			activity.carText.setText(AppUtils.getString(order, "car_name"));
			// giving_way and get_way index the activity's name arrays directly; a missing or
			// non-numeric value reads as 0 and so shows the first name of each array.
			activity.waysText.setText(OrderShowActivity.GIVING_WAYS[AppUtils.getNumber(order, "giving_way")] + "，"
					+ OrderShowActivity.GET_WAYS[AppUtils.getNumber(order, "get_way")]);
			activity.amountText.setText(AppUtils.getString(order, "amount_with_unit"));
			activity.statusText.setText(OrderShowActivity.statusName(AppUtils.getString(order, "status")));
		} else {
			AppUtils.showAlert(activity, AppUtils.getString(result, "message"), "知道了");
		}
	}
}
