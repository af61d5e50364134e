/*
 * Adds nothing to AddCarResponseHandler, so edit and add replies are handled the same way.
 */
package com.belvaro.app.activity;

/**
 * Reply to the edited car's PUT, read as AddCarResponseHandler reads the POST's: on success the
 * screen ends with RESULT_OK, otherwise the server's message shows.
 */
class EditCarSuccessCallback extends AddCarResponseHandler {

	EditCarSuccessCallback(AddCarActivity activity) {
		super(activity);
	}

}
