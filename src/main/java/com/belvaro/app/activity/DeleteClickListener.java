/*
 * Sends DELETE to the update URL of the address named by the "addressId" extra that
 * AddressEditClickListener set. The request carries no parameters.
 */
package com.belvaro.app.activity;

import android.view.View;

import com.belvaro.app.net.HttpClient;
import com.belvaro.app.net.ApiUrls;

/**
 * Deletes the address being edited; the reply is handled as a saved one.
 */
class DeleteClickListener implements View.OnClickListener {

	final AddressEditActivity activity;

	DeleteClickListener(AddressEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Read from the starting Intent on each click; it is null when the screen was opened
		// without that extra.
		String addressId = activity.getIntent().getStringExtra("addressId");
		HttpClient.getInstance().delete(ApiUrls.updateAddress(addressId), null, new SubmitCallback(activity), null);
	}
}
