/*
 * Binds AddressSelectActivity's contactsData array to list rows. The count comes from the array's
 * length. Each row is inflated from address_item once and reused after that. Each row's edit
 * button gets a fresh AddressEditClickListener for that row's address object.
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

/**
 * A row per address in activity.contactsData: name and phone, the whole address, and an edit
 * button.
 */
class AddressListAdapter extends BaseAdapter {

	final AddressSelectActivity activity;

	AddressListAdapter(AddressSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null contactsData, as before any reply has been stored, counts as no rows instead of
		// failing on length().
		return activity.contactsData == null ? 0 : activity.contactsData.length();
	}

	@Override
	public Object getItem(int position) {
		return AppUtils.getArrayItem(activity.contactsData, position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(activity.context).inflate(R.layout.address_item, null);
		}
		JSONObject address = AppUtils.getArrayItem(activity.contactsData, position);
		((TextView) convertView.findViewById(R.id.address_item_name)).setText(AppUtils.getString(address, "name") + "  "
				+ AppUtils.getString(address, "phone"));
		((TextView) convertView.findViewById(R.id.address_item_address)).setText(AppUtils.getString(address, "province")
				+ AppUtils.getString(address, "city") + AppUtils.getString(address, "area") + AppUtils.getString(address, "address"));
		// The listener is replaced on every bind, so a recycled row never edits the address it
		// showed before.
		convertView.findViewById(R.id.address_item_edit).setOnClickListener(new AddressEditClickListener(activity, address));
		return convertView;
	}
}
