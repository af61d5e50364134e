/*
 * Feeds the car picker's list from the activity's carData JSON array. The array is read on each
 * call, so a replaced array shows after notifyDataSetChanged. Rows use the item_car layout, and
 * their text views are cached in a CarViewHolder when the row is first inflated and reused when
 * the list recycles it.
 */
package com.belvaro.app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class CarListAdapter extends BaseAdapter {

	final CarSelectActivity activity;

	CarListAdapter(CarSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null carData, as before the first successful load, gives an empty list instead of an
		// error.
		return this.activity.carData == null ? 0 : this.activity.carData
				.length();
	}

	@Override
	public Object getItem(int position) {
		// getItem and getItemId return 0 for every row; the click listener reads carData itself
		// instead.
		return 0;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CarViewHolder holder;

		if (convertView == null) {
			// Inflated without a parent view. The holder is stored as the view's tag so that
			// recycled views skip the findViewById lookups.
			convertView = LayoutInflater.from(this.activity.context).inflate(
					R.layout.item_car, null);
			holder = new CarViewHolder();
			holder.ownerName = (TextView) convertView
					.findViewById(R.id.owner_name);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.number = (TextView) convertView.findViewById(R.id.number);
			holder.brandName = (TextView) convertView
					.findViewById(R.id.brand_name);
			holder.collectionName = (TextView) convertView
					.findViewById(R.id.collection_name);
			holder.frameNumber = (TextView) convertView
					.findViewById(R.id.frame_number);
			holder.ownerLabel = (TextView) convertView
					.findViewById(R.id.label_owner_name);
			convertView.setTag(holder);
		} else {
			holder = (CarViewHolder) convertView.getTag();
		}

		JSONObject object = AppUtils.getJsonObject(this.activity.carData,
				position);
		holder.ownerName.setText(AppUtils.getString(object, "owner_name"));
		holder.price.setText(AppUtils.getString(object, "price"));
		holder.number.setText(AppUtils.getString(object, "number"));
		holder.brandName.setText(AppUtils.getString(object, "brand_name"));
		holder.collectionName.setText(AppUtils.getString(object,
				"collection_name"));
		holder.frameNumber.setText(AppUtils.getString(object, "frame_number"));
		// The label view also gets the owner_name value, the same text as ownerName.
		holder.ownerLabel.setText(AppUtils.getString(object, "owner_name"));
		return convertView;
	}

}
