/*
 * A dialog-button listener that opens the given address in whatever app handles an ACTION_VIEW
 * intent for it.
 */
package com.belvaro.app.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UpdateDownloadListener implements DialogInterface.OnClickListener {

	final Activity activity;
	final String downloadUrl;

	UpdateDownloadListener(Activity activity, String downloadUrl) {
		this.activity = activity;
		this.downloadUrl = downloadUrl;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The button index is ignored, so any button this listener is attached to opens the
		// address.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
	}
}
