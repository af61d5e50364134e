/*
 * Dialog button listener that only dismisses the dialog and leaves MainActivity open, whichever
 * button was pressed.
 */
package com.belvaro.app.activity;

import android.content.DialogInterface;

class MainDismissDialogListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	MainDismissDialogListener(MainActivity activity) {
		this.activity = activity;
	}
	
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
