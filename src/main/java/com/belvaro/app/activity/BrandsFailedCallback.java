/*
 * Adds nothing to AddCarErrorHandler; it gives the brand request its own failure type.
 */
package com.belvaro.app.activity;

/**
 * The brand list could not be had: the same network alert as AddCarErrorHandler.
 */
class BrandsFailedCallback extends AddCarErrorHandler {

	BrandsFailedCallback(AddCarActivity activity) {
		super(activity);
	}

}
