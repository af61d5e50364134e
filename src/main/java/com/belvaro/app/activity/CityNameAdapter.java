/*
 * Lists city names for the search results using the item_city_view_group_topic layout, with only
 * the name view cached per row. It keeps the caller's list by reference, so changes the caller
 * makes to that list appear after notifyDataSetChanged.
 */
package com.belvaro.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.model.City;

import java.util.ArrayList;

class CityNameAdapter extends BaseAdapter {

	final CitySelectorActivity activity;
	private LayoutInflater inflater;
	/**
	 * This empty list is always replaced by the constructor argument.
	 */
	private ArrayList cities = new ArrayList();

	public CityNameAdapter(CitySelectorActivity activity, Context context,
			ArrayList cities) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.cities = cities;
	}

	public int getCount() {
		return this.cities.size();
	}

	public Object getItem(int position) {
		// Returns the boxed position, not the City, so callers have to index the list themselves.
		return Integer.valueOf(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		CityNameViewHolder holder;
		if (convertView == null) {
			convertView = this.inflater.inflate(
					R.layout.item_city_view_group_topic, null);
			holder = new CityNameViewHolder(this);
			holder.name = ((TextView) convertView.findViewById(R.id.tv_city));
			convertView.setTag(holder);
		} else {
			holder = (CityNameViewHolder) convertView.getTag();
		}

		holder.name.setText(((City) this.cities.get(position)).getName());

		return convertView;
	}
}
