/*
 * Closes the order screen by finishing the OrderShowActivity it was given whenever the back view
 * it listens to is tapped.
 */
package com.belvaro.app.activity;

import android.view.View;

/**
 * Back button: closes the order screen.
 */
class OrderShowCloseListener implements View.OnClickListener {

	final OrderShowActivity activity;

	OrderShowCloseListener(OrderShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
