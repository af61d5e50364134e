/*
 * Caches the name view of one search-result row for CityNameAdapter.
 */
package com.belvaro.app.activity;

import android.widget.TextView;

class CityNameViewHolder {

	final CityNameAdapter parent;
	TextView name;

	CityNameViewHolder(CityNameAdapter parent) {
		this.parent = parent;
	}

}
