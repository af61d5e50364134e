/*
 * Holds everything one request needs, so the worker thread can run it later, in the order it was
 * queued.
 */
package com.belvaro.app.net;

import org.json.JSONObject;

/**
 * Runs one request on the client's background thread and posts the reply, or null when it fails,
 * to the matching callback on the main thread.
 */
class HttpClientRequestRunnable implements Runnable {

	final HttpClient client;
	private final String method;
	private final String url;
	private final String body;
	private final ResponseCallback onResponse;
	private final ResponseCallback onError;

	HttpClientRequestRunnable(HttpClient client, String method, String url, String body, ResponseCallback onResponse, ResponseCallback onError) {
		this.client = client;
		this.method = method;
		this.url = url;
		this.body = body;
		this.onResponse = onResponse;
		this.onError = onError;
	}

	@Override
	public void run() {
		JSONObject reply;
		try {
			// Any failure here, whether a timeout, a network error or a body that is not a JSON
			// object (including ""), ends up as a null reply.
			reply = new JSONObject(HttpClient.fetch(method, url, body));
		} catch (Exception e) {
			reply = null;
		}
		// A parsed reply always goes to onResponse, even for a 4xx or 5xx status. When the chosen
		// callback is null, the reply is dropped.
		ResponseCallback callback = reply != null ? onResponse : onError;
		if (callback != null) {
			client.mainHandler.post(new HttpClientReplyRunnable(callback, reply));
		}
	}
}
