/*
 * Handles the address list reply. On success the "addresses" array replaces contactsData and the
 * adapter redraws; otherwise the server's message shows. In both cases the list's refresh is
 * ended, so it never stays in the refreshing state.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

class ContactsCallback implements ResponseCallback {

	final AddressSelectActivity activity;

	ContactsCallback(AddressSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		if (AppUtils.getBoolean(result, "success")) {
			activity.contactsData = AppUtils.getArray(result, "addresses");
			activity.adapter.notifyDataSetChanged();
		} else {
			AppUtils.showAlert(activity.context, AppUtils.getString(result, "message"), "知道了");
		}
		activity.listView.onRefreshComplete();
	}
}
