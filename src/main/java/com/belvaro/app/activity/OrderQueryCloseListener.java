/*
 * Click listener that closes the order-query screen by finishing its activity.
 */
package com.belvaro.app.activity;

import android.view.View;

class OrderQueryCloseListener implements View.OnClickListener {

	final OrderQueryActivity activity;

	OrderQueryCloseListener(OrderQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
