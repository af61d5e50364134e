package com.belvaro.app.activity;

import android.view.View;

class BackClickListener4 implements View.OnClickListener {

	final AddressEditActivity activity;

	BackClickListener4(AddressEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
