/*
 * Adds nothing to SubmitCallback; it names the create request's reply.
 */
package com.belvaro.app.activity;

/**
 * The reply to creating an address: handled as a saved one.
 */
class CreateCallback extends SubmitCallback {

	CreateCallback(AddressEditActivity activity) {
		super(activity);
	}
}
