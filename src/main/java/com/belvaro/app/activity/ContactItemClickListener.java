/*
 * Returns the tapped address to the caller of AddressSelectActivity with RESULT_OK and closes the
 * screen.
 */
package com.belvaro.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

/**
 * Returns the tapped address (one past the list's header row) as address_id and receiver_name.
 */
class ContactItemClickListener implements AdapterView.OnItemClickListener {

	final AddressSelectActivity activity;

	ContactItemClickListener(AddressSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// List positions count the header row, so position 1 reads contactsData item 0.
		JSONObject address = AppUtils.getArrayItem(activity.contactsData, position - 1);
		Intent data = new Intent();
		data.putExtra("address_id", AppUtils.getString(address, "id"));
		data.putExtra("receiver_name", AppUtils.getString(address, "name"));
		// The result is set before finish, so it is the one the caller receives.
		activity.setResult(Activity.RESULT_OK, data);
		activity.finish();
	}
}
