/*
 * Lists the user's orders, fetched on creation and each time the tab is shown again;
 * OrdersResponseCallback fills the rows and keeps the raw array in orders. Tapping a row opens
 * OrderShowActivity with that order's id under "orderId".
 */
package com.belvaro.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belvaro.app.R;
import com.belvaro.app.activity.OrderShowActivity;
import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;

import org.json.JSONArray;

/**
 * The orders tab: the user's orders, a row opening that order; loaded again each time it shows.
 */
public class OrdersFragment extends Fragment implements AdapterView.OnItemClickListener {

	JSONArray orders = new JSONArray();
	ArrayAdapter<String> adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_orders, container, false);
		adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
		ListView list = (ListView) view.findViewById(R.id.orders_list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		loadOrders();
		return view;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		// No flag gates this, unlike the cars tab: every showing loads again, while a plain resume
		// does not.
		super.onHiddenChanged(hidden);
		if (!hidden) {
			loadOrders();
		}
	}

	void loadOrders() {
		HttpClient.getInstance().get(ApiUrls.orders(), null, new OrdersResponseCallback(this), null);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), OrderShowActivity.class);
		// Row position matches the array index since rows are added in order; an order without an
		// object or id sends "".
		intent.putExtra("orderId", AppUtils.getString(AppUtils.getObject(orders, position), "id"));
		startActivity(intent);
	}
}
