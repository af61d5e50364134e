/*
 * Adapts the hot-city list to grid cells built in code. A recycled cell is reused as a TextView,
 * otherwise a new one is made. The list passed in is read directly, so changes to it show on the
 * next redraw.
 */
package com.belvaro.app.activity;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvaro.app.model.City;

import java.util.List;

/**
 * The hot-city grid in the city list's first row: a cell with each hot city's name.
 */
class HotCityGridAdapter extends BaseAdapter {

	final CitySelectorActivity activity;
	private final Context context;
	private final List hotCities;

	HotCityGridAdapter(CitySelectorActivity activity, Context context, List hotCities) {
		this.activity = activity;
		this.context = context;
		this.hotCities = hotCities;
	}

	public int getCount() {
		return hotCities.size();
	}

	public Object getItem(int position) {
		return hotCities.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Cells are only ever TextViews made here, so the cast of a recycled view holds.
		TextView cell = convertView == null ? new TextView(context) : (TextView) convertView;
		cell.setGravity(Gravity.CENTER);
		cell.setPadding(0, 24, 0, 24);
		cell.setBackgroundColor(0xFFE8F5E9);
		cell.setText(((City) hotCities.get(position)).getName());
		return cell;
	}
}
