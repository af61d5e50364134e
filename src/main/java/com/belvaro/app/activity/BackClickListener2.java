package com.belvaro.app.activity;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {

	final AddressSelectActivity activity;

	BackClickListener2(AddressSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
