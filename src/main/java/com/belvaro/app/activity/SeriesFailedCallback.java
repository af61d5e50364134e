/*
 * Handles a failed series request exactly as AddCarErrorHandler does; it adds nothing.
 */
package com.belvaro.app.activity;

/**
 * The series list could not be had: the same network alert as AddCarErrorHandler.
 */
class SeriesFailedCallback extends AddCarErrorHandler {

	SeriesFailedCallback(AddCarActivity activity) {
		super(activity);
	}

}
