/*
 * Holds the route of the row it was made for. On a tap it passes that route's start city id, end
 * city id and start date, as strings, to openOrderConfirm.
 */
package com.belvaro.app.activity;

import android.view.View;

import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

/**
 * The order button of a result row: orders that row's route.
 */
class OrderQueryResultOrderListener implements View.OnClickListener {

	final OrderQueryResultActivity activity;
	private final JSONObject route;

	OrderQueryResultOrderListener(OrderQueryResultActivity activity, JSONObject route) {
		this.activity = activity;
		this.route = route;
	}

	@Override
	public void onClick(View v) {
		activity.openOrderConfirm(AppUtils.getString(route, "start_city_id"), AppUtils.getString(route, "end_city_id"),
				AppUtils.getString(route, "start_date"));
	}
}
