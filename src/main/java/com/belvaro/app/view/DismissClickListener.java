/*
 * Click handler that dismisses the gallery dialog it was constructed with, whichever view is
 * clicked.
 */
package com.belvaro.app.view;

import android.view.View;

class DismissClickListener implements android.view.View.OnClickListener {
	private final GalleryDialog dialog;

	DismissClickListener(GalleryDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}
}
