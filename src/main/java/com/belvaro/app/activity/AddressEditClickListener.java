/*
 * Carries one address from the select screen into AddressEditActivity. The row's JSON fields are
 * copied into Intent extras, except that "address" goes under "cellphone". The editor is then
 * started for a result with request code 1000.
 */
package com.belvaro.app.activity;

import android.content.Intent;
import android.view.View;

import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

/**
 * A row's edit button: opens AddressEditActivity on that address, with the extras its
 * loadAddressData reads ("cellphone" holds the street address).
 */
class AddressEditClickListener implements View.OnClickListener {

	final AddressSelectActivity activity;
	final JSONObject address;

	AddressEditClickListener(AddressSelectActivity activity, JSONObject address) {
		this.activity = activity;
		this.address = address;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, AddressEditActivity.class);
		intent.putExtra("addressId", AppUtils.getString(address, "id"));
		intent.putExtra("cellphone", AppUtils.getString(address, "address"));
		// Each of these keys is read from the address and sent under the same name, so the editor
		// reads them back by that name.
		String[] keys = { "name", "phone", "province", "city", "area" };
		for (int i = 0; i < keys.length; i++) {
			intent.putExtra(keys[i], AppUtils.getString(address, keys[i]));
		}
		activity.startActivityForResult(intent, 1000);
	}
}
