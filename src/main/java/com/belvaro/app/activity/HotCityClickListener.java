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
		// The first four positions are ignored, and only position 4 and later map into cities.
		if (position < 4) {
			return;
		}

		City city = (City) activity.cities.get(position);
		activity.selectCity(city.getName());
	}

}
