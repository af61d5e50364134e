/*
 * Selects the tapped search result. The click position indexes the activity's searchResults
 * directly, and the city's name is passed to selectCity.
 */
package com.belvaro.app.activity;

import android.view.View;
import android.widget.AdapterView;

import com.belvaro.app.model.City;

class CityItemClickListener implements AdapterView.OnItemClickListener {

	final CitySelectorActivity activity;

	CityItemClickListener(CitySelectorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		City city = (City) activity.searchResults.get(position);
		activity.selectCity(city.getName());
	}

}
