/*
 * Lists the user's cars: CarsResponseCallback fills the rows and keeps the raw array in cars, so a
 * tapped row can send its car object to AddCarActivity for editing, while the add button opens
 * AddCarActivity empty. The static MainActivity.myCarsRefreshNeeded flag is checked and cleared on
 * resume and whenever the tab is shown again, so each time it is set the list loads once more.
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
import com.belvaro.app.activity.AddCarActivity;
import com.belvaro.app.activity.MainActivity;
import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;

import org.json.JSONArray;

/**
 * The cars tab: the user's cars, an entry to add one and a row to edit it; loaded again when a car
 * was added or changed.
 */
public class CarsFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

	JSONArray cars = new JSONArray();
	ArrayAdapter<String> adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_cars, container, false);
		adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
		ListView list = (ListView) view.findViewById(R.id.cars_list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		view.findViewById(R.id.cars_add_button).setOnClickListener(this);
		// Cleared before the first load, which already fetches the current cars, so the first
		// resume doesn't load them again.
		MainActivity.myCarsRefreshNeeded = false;
		loadCars();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		reloadIfNeeded();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			reloadIfNeeded();
		}
	}

	/** Loads the cars again where a car was added or changed since the last load. */
	void reloadIfNeeded() {
		if (MainActivity.myCarsRefreshNeeded) {
			// Cleared before the request so a second check, such as the tab showing right after a
			// resume, finds nothing to do.
			MainActivity.myCarsRefreshNeeded = false;
			loadCars();
		}
	}

	void loadCars() {
		HttpClient.getInstance().get(ApiUrls.cars(), null, new CarsResponseCallback(this), null);
	}

	@Override
	public void onClick(View v) {
		startActivity(new Intent(getActivity(), AddCarActivity.class));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), AddCarActivity.class);
		// Row positions match array indexes because the callback adds names in array order; the
		// car travels as JSON text under "car".
		intent.putExtra("car", AppUtils.getObject(cars, position).toString());
		startActivity(intent);
	}
}
