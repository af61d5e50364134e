/*
 * The update is kept in a static field, so setUpdateInfo can store it without an instance. Any
 * later showUpdate, on any activity, builds a fresh dialog from that one stored value.
 */
package com.belvaro.app.update;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Offers the newer version that was stored with setUpdateInfo: a dialog whose update button opens
 * its download address.
 */
public class UpdateManager {

	private static UpdateManager instance;

	private static UpdateInfo updateInfo;

	public static synchronized UpdateManager getInstance() {
		if (instance == null) {
			instance = new UpdateManager();
		}
		return instance;
	}

	public static void setUpdateInfo(UpdateInfo info) {
		updateInfo = info;
	}

	/** Shows the stored update; a forced one can't be dismissed by back. */
	public void showUpdate(Activity activity, boolean forced) {
		// With nothing stored, no dialog is shown.
		if (updateInfo == null) {
			return;
		}
		String downloadUrl = updateInfo.getDownloadUrl();
		// The title puts the version after a fixed label, and null content gives no message. The
		// negative button has no listener, so it only dismisses the dialog.
		new AlertDialog.Builder(activity).setTitle("发现新版本 " + updateInfo.getVersion())
				.setMessage(updateInfo.getContent()).setCancelable(!forced)
				.setPositiveButton("立即更新", new UpdateDownloadListener(activity, downloadUrl)).setNegativeButton("以后再说", null).show();
	}
}
