/*
 * Login-button handler for the reset-success dialog: it finishes the forgot-password screen, then
 * opens SignInActivity through AppUtils.
 */
package com.belvaro.app.activity;

import android.content.DialogInterface;

import com.belvaro.app.libs.AppUtils;

class ResetPasswordDialogListener implements DialogInterface.OnClickListener {

	final ResetPasswordResponseCallback parent;

	ResetPasswordDialogListener(ResetPasswordResponseCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.activity.finish();
		AppUtils.openActivity(parent.activity, SignInActivity.class, null);
	}

}
