/*
 * Finishes OrderQueryResultActivity when clicked; it sets no result and cancels nothing.
 */
package com.belvaro.app.activity;

import android.view.View;

class OrderQueryResultBackListener implements View.OnClickListener {

	final OrderQueryResultActivity activity;

	OrderQueryResultBackListener(OrderQueryResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
