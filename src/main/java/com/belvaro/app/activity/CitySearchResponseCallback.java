/*
 * Shows the results of a city search. It stores the cities array, hides the grouped list, rebuilds
 * searchResults, then shows either the empty view or the result list.
 */
package com.belvaro.app.activity;

import android.view.View;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

class CitySearchResponseCallback implements ResponseCallback {

	final CitySearchTextWatcher parent;

	CitySearchResponseCallback(CitySearchTextWatcher parent) {
		this.parent = parent;
	}

	@Override
	public void onResponse(JSONObject result) {
		parent.activity.searchCitiesData = AppUtils.getArray(result, "cities");
		// Emptied before parseSearchResults so that the size check below counts only entries from
		// this response.
		parent.activity.searchResults.clear();

		parent.activity.headerLayout.setVisibility(View.GONE);
		parent.activity.cityListView.setVisibility(View.GONE);
		parent.activity.parseSearchResults();
		// When there are no results, the empty view is shown in place of an empty list.
		if (parent.activity.searchResults.size() <= 0) {
			parent.activity.emptyView.setVisibility(View.VISIBLE);
			parent.activity.searchListView.setVisibility(View.GONE);
		} else {
			parent.activity.emptyView.setVisibility(View.GONE);
			parent.activity.searchListView.setVisibility(View.VISIBLE);
			parent.activity.searchAdapter.notifyDataSetChanged();
		}
	}

}
