/*
 * Opens ForgetPasswordActivity, with no extras, when the forgotten-password text on sign-in is
 * tapped; sign-in itself stays open.
 */
package com.belvaro.app.activity;

import android.view.View;

import com.belvaro.app.libs.AppUtils;

/**
 * "Forgot password" entry on sign-in: opens ForgetPasswordActivity.
 */
class SignInForgetPasswordListener implements View.OnClickListener {

	final SignInActivity activity;

	SignInForgetPasswordListener(SignInActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AppUtils.openActivity(activity, ForgetPasswordActivity.class, null);
	}
}
