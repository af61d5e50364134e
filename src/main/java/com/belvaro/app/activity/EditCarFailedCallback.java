/*
 * Adds nothing to AddCarErrorHandler; it gives the edit request its own failure type.
 */
package com.belvaro.app.activity;

/**
 * The edited car could not be sent: the same network alert as AddCarErrorHandler.
 */
class EditCarFailedCallback extends AddCarErrorHandler {

	EditCarFailedCallback(AddCarActivity activity) {
		super(activity);
	}

}
