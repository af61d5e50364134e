/*
 * Holds the cached header-letter and city-name views of one city row built by CityGroupAdapter.
 */
package com.belvaro.app.activity;

import android.widget.TextView;

class CityGroupViewHolder {

	final CityGroupAdapter parent;
	TextView letter;
	TextView name;

	CityGroupViewHolder(CityGroupAdapter parent) {
		this.parent = parent;
	}

}
