package com.belvaro.app.activity;

import android.view.View;
import android.widget.AdapterView;

import com.belvaro.app.model.City;

class HotCityClickListener implements AdapterView.OnItemClickListener {

	final CitySelectorActivity activity;

	HotCityClickListener(CitySelectorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Row 0 is the hot-city grid, whose own listener takes its taps; rows from 1 are cities.
		if (position < 1) {
			return;
		}

		City city = (City) activity.cities.get(position);
		activity.selectCity(city.getName());
	}

}
