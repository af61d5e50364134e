/*
 * Replaces the fragment's orders with the reply's "orders" array and refills the list, one row per
 * order in array order so positions match indexes.
 */
package com.belvaro.app.fragment;

import com.belvaro.app.activity.OrderShowActivity;
import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

class OrdersResponseCallback implements ResponseCallback {

	final OrdersFragment fragment;

	OrdersResponseCallback(OrdersFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(JSONObject result) {
		fragment.orders = AppUtils.getArray(result, "orders");
		fragment.adapter.clear();
		for (int i = 0; i < fragment.orders.length(); i++) {
			JSONObject order = AppUtils.getObject(fragment.orders, i);
			// Each row is start → end city, then start date, amount and status name, two spaces
			// apart; missing fields show as empty text.
			fragment.adapter.add(AppUtils.getString(order, "start_city_name") + " → " + AppUtils.getString(order, "end_city_name")
					+ "  " + AppUtils.getString(order, "start_date") + "  " + AppUtils.getString(order, "amount_with_unit")
					+ "  " + OrderShowActivity.statusName(AppUtils.getString(order, "status")));
		}
	}
}
