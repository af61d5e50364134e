/*
 * Carries one reply to one callback as a Runnable, so it can be posted to the main thread's
 * Handler.
 */
package com.belvaro.app.net;

import org.json.JSONObject;

/** Hands a reply to its callback on the main thread. */
class HttpClientReplyRunnable implements Runnable {

	private final ResponseCallback callback;
	private final JSONObject reply;

	HttpClientReplyRunnable(ResponseCallback callback, JSONObject reply) {
		this.callback = callback;
		this.reply = reply;
	}

	@Override
	public void run() {
		// The reply is null when this is the error callback.
		callback.onResponse(reply);
	}
}
