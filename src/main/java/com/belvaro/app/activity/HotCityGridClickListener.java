/*
 * Handles taps inside the hot-city grid. The grid position indexes the activity's hotCities list,
 * the same list the grid adapter is built from, and that city is selected.
 */
package com.belvaro.app.activity;

import android.view.View;
import android.widget.AdapterView;

import com.belvaro.app.model.City;

class HotCityGridClickListener implements AdapterView.OnItemClickListener {

	final CityGroupAdapter parent;

	HotCityGridClickListener(CityGroupAdapter parent) {
		this.parent = parent;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		City city = (City) this.parent.activity.hotCities.get(position);
		this.parent.activity.selectCity(city.getName());
	}

}
