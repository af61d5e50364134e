/*
 * Dialog button listener that dismisses the dialog first and then finishes MainActivity, so the
 * dialog is closed before its owner goes away.
 */
package com.belvaro.app.activity;

import android.content.DialogInterface;

class MainExitDialogListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	MainExitDialogListener(MainActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
