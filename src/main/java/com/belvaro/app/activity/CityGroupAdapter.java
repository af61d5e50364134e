/*
 * Backs the city list. Row 0 is a grid of hot cities, and each later row is a city name with a
 * letter header on the first city of each pinyin initial. The constructor also rebuilds the
 * activity's letterIndexMap and sectionLetters, which LetterSelectHandler reads to jump to a
 * letter's first row. Rows index straight into the cities list, so entry 0 of that list sits
 * behind the grid row.
 */
package com.belvaro.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.model.City;

import java.util.HashMap;
import java.util.List;

public class CityGroupAdapter extends BaseAdapter {

	final CitySelectorActivity activity;
	private LayoutInflater inflater;
	private List cities;
	private Context context;
	private List hotCities;
	CityGroupViewHolder holder;
	final int columnCount;

	public CityGroupAdapter(CitySelectorActivity activity, Context context,
			List cities, List hotCities) {
		this.activity = activity;
		this.columnCount = 3;
		this.inflater = LayoutInflater.from(context);
		this.cities = cities;
		this.context = context;
		this.hotCities = hotCities;

		// Example: initials A, A, B give letterIndexMap {A=0, B=2} and sectionLetters [A, null,
		// B]. Index 0 is compared with a blank initial, so it always starts a section.
		activity.letterIndexMap = new HashMap();
		activity.sectionLetters = new String[cities.size()];
		for (int i = 0; i < cities.size(); i++) {
			String currentStr = CitySelectorActivity.getPinyinInitial(activity,
					((City) cities.get(i)).getPinyin());
			String previewStr = i - 1 >= 0 ? CitySelectorActivity
					.getPinyinInitial(activity,
							((City) cities.get(i - 1)).getPinyin()) : " ";
			if (!previewStr.equals(currentStr)) {
				String localStr = CitySelectorActivity.getPinyinInitial(
						activity, ((City) cities.get(i)).getPinyin());
				activity.letterIndexMap.put(localStr, i);
				activity.sectionLetters[i] = localStr;
			}
		}
	}

	public int getCount() {
		return this.cities.size();
	}

	public Object getItem(int position) {
		return this.cities.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public int getItemViewType(int position) {
		// Maps position 0 to type 0 (the grid), position 1 to type 1 and every later row to type
		// 2, matching the three view types declared below.
		return position >= 2 ? 2 : position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		if (getItemViewType(position) == 0) {
			// The grid row is inflated again on every call, ignoring convertView, and gets a new
			// grid adapter over hotCities each time.
			convertView = this.inflater.inflate(R.layout.item_city_group, null);
			GridView gridView = (GridView) convertView.findViewById(R.id.grid);
			gridView.setOnItemClickListener(new HotCityGridClickListener(this));
			gridView.setAdapter(new HotCityGridAdapter(activity, context,
					hotCities));
			TextView letter = (TextView) convertView
					.findViewById(R.id.tv_hot_city_title);
			letter.setText("热门城市");
		} else {
			if (convertView == null) {
				convertView = this.inflater.inflate(
						R.layout.item_city_view_group_topic, null);
				// The holder is kept in an adapter field and is overwritten by each list row, so
				// it is only valid within the current call.
				this.holder = new CityGroupViewHolder(this);
				this.holder.letter = (TextView) convertView
						.findViewById(R.id.tv_letter);
				this.holder.name = (TextView) convertView
						.findViewById(R.id.tv_city);
				convertView.setTag(this.holder);
			} else {
				this.holder = (CityGroupViewHolder) convertView.getTag();
			}
			if (position >= 1) {
				this.holder.name.setText(((City) this.cities.get(position))
						.getName());
				String currentStr = CitySelectorActivity.getPinyinInitial(
						activity, ((City) this.cities.get(position)).getPinyin());
				String previewStr = position - 1 >= 0 ? CitySelectorActivity
						.getPinyinInitial(activity,
								((City) this.cities.get(position - 1))
										.getPinyin()) : " ";
				// Show the letter header only when the initial differs from the previous row.
				if (!previewStr.equals(currentStr)) {
					this.holder.letter.setVisibility(View.VISIBLE);
					this.holder.letter.setText(currentStr);
				} else {
					this.holder.letter.setVisibility(View.GONE);
				}
			}
		}

		return convertView;
	}

	public int getViewTypeCount() {
		return 3;
	}
}
