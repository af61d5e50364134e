/*
 * Reads the update-check reply. Only when need_update is the text true does it fill an UpdateInfo
 * with the download URL, version and content, store it in UpdateManager and ask UpdateManager to
 * show the update over MainActivity.
 */
package com.belvaro.app.activity;

import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.update.UpdateInfo;
import com.belvaro.app.update.UpdateManager;
import com.belvaro.app.libs.AppUtils;

import org.json.JSONObject;

class MainUpdateHandler implements ResponseCallback {

	final MainActivity activity;
	
	MainUpdateHandler(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(JSONObject result) {
		
		UpdateInfo updateInfo = new UpdateInfo();
		// Any other value of need_update skips this block, so nothing is stored in UpdateManager.
		if (AppUtils.getString(result, "need_update").equals("true")) {
			updateInfo.setType("0");
			updateInfo.setDownloadUrl(AppUtils.getString(result, "download_url"));
			updateInfo.setVersion(AppUtils.getString(result, "version"));
			updateInfo.setContent(AppUtils.getString(result, "content"));
			
			// Stored before showUpdate runs, because showUpdate is passed no UpdateInfo of its
			// own.
			UpdateManager.setUpdateInfo(updateInfo);
			UpdateManager.getInstance().showUpdate(activity, false);
		}
	}
}
