/*
 * On a failed address list request, shows the network alert and ends the list's refresh, so the
 * list does not stay in the refreshing state.
 */
package com.belvaro.app.activity;

import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ResponseCallback;

import org.json.JSONObject;

class ContactsErrorCallback implements ResponseCallback {

	final AddressSelectActivity activity;

	ContactsErrorCallback(AddressSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject result) {
		AppUtils.showAlert(activity.context, "网络出错了，请检查网络状况", "知道了");
		activity.listView.onRefreshComplete();
	}
}
