/*
 * Drives city search from the query box. Clearing the text brings back the grouped city list; any
 * other text sends a search request whose callbacks update the views.
 */
package com.belvaro.app.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;

class CitySearchTextWatcher implements TextWatcher {

	final CitySelectorActivity activity;

	CitySearchTextWatcher(CitySelectorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String query = s.toString();
		// An empty query hides both search views and shows the header and full list again, without
		// a network call.
		if (query == null || "".equals(query.toString())) {
			activity.headerLayout.setVisibility(View.VISIBLE);
			activity.cityListView.setVisibility(View.VISIBLE);
			activity.searchListView.setVisibility(View.GONE);
			activity.emptyView.setVisibility(View.GONE);
		} else {
			// Search
			HttpClient.getInstance().get(ApiUrls.citySearch(query.toString()), null,
					new CitySearchResponseCallback(this),
					new CitySearchErrorCallback(this));
		}
	}

}
