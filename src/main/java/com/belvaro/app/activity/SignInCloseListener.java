/*
 * Finishes the sign-in screen when its back view is tapped; the session is left untouched.
 */
package com.belvaro.app.activity;

import android.view.View;

class SignInCloseListener implements View.OnClickListener {

	final SignInActivity activity;

	SignInCloseListener(SignInActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
