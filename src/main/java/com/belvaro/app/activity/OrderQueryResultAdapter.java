/*
 * Binds OrderQueryResultActivity's resultList to rows inflated from item_order_query_result. The
 * count and items are read from the activity field on every call. So when
 * OrderQueryResultSuccessListener replaces the array and notifies, the list shows the new routes.
 */
package com.belvaro.app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

/**
 * A row per found route: its cities, dates and price, and an order button for that route. Reads
 * the activity's current resultList, which a reply replaces.
 */
class OrderQueryResultAdapter extends BaseAdapter {

	final OrderQueryResultActivity activity;

	OrderQueryResultAdapter(OrderQueryResultActivity activity) {
		this.activity = activity;
	}

	public int getCount() {
		return activity.resultList.length();
	}

	public Object getItem(int position) {
		return AppUtils.getObject(activity.resultList, position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_order_query_result, null);
		// getItem reads through AppUtils.getObject on the current array, so the row shows the
		// route now at this position.
		JSONObject route = (JSONObject) getItem(position);
		((TextView) convertView.findViewById(R.id.route_cities)).setText(AppUtils.getString(route, "start_city_name")
				+ " → " + AppUtils.getString(route, "end_city_name"));
		((TextView) convertView.findViewById(R.id.route_dates)).setText("出发 " + AppUtils.getString(route, "start_date")
				+ "  预计到达 " + AppUtils.getString(route, "plan_arrival_date"));
		((TextView) convertView.findViewById(R.id.route_price)).setText(AppUtils.getString(route, "price_with_unit"));
		// A new listener per bind ties the button to this row's route, so a reused row orders what
		// it now shows.
		convertView.findViewById(R.id.route_order_button).setOnClickListener(new OrderQueryResultOrderListener(activity, route));
		return convertView;
	}
}
