/*
 * Has one method, so callers can pass a lambda or a method reference.
 */
package com.belvaro.app.net;

import org.json.JSONObject;

/**
 * Receives a server reply on the main thread: the JSON reply, or null where the request failed.
 */
public interface ResponseCallback {

	void onResponse(JSONObject result);
}
