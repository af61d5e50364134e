/*
 * Turns GET, POST, PUT and DELETE calls into a URL and a url-encoded body, then queues each one as
 * an HttpClientRequestRunnable on a single worker thread. On that thread the runnable calls fetch
 * and posts the parsed JSON back through mainHandler, so every callback runs on the main thread.
 * The constructor installs a process-wide cookie manager, so cookies set by one reply, such as the
 * login's, go out with every later request. Obtain the object through getInstance, because the
 * constructor is private and must run only once.
 */
package com.belvaro.app.net;

import android.os.Handler;
import android.os.Looper;

import com.loopj.android.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests to the server off the main thread and hands the JSON reply to its callback on the
 * main thread. One cookie session carries the login.
 */
public class HttpClient {

	private static HttpClient instance;

	/**
	 * Package-private so that HttpClientRequestRunnable can post replies to the main thread
	 * through it.
	 */
	final Handler mainHandler = new Handler(Looper.getMainLooper());

	/** One background thread, so replies come back in the order the requests were sent. */
	private final ExecutorService worker = Executors.newSingleThreadExecutor();

	private HttpClient() {
		// CookieHandler.setDefault affects every HttpURLConnection in the process. The null store
		// selects the manager's in-memory store, so cookies last only until the process ends.
		CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
	}

	public static synchronized HttpClient getInstance() {
		if (instance == null) {
			instance = new HttpClient();
		}
		return instance;
	}

	/** GET with the parameters as a query string. */
	public void get(String url, Map<String, ?> params, ResponseCallback onResponse, ResponseCallback onError) {
		String query = formBody(params);
		// If the URL already has a query, the new pairs are joined with '&': "a?x=1" with {p=2}
		// gives "a?x=1&p=2". With no parameters the URL is left unchanged.
		send("GET", query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query, null, onResponse, onError);
	}

	public void post(String url, Map<String, ?> params, ResponseCallback onResponse, ResponseCallback onError) {
		send("POST", url, formBody(params), onResponse, onError);
	}

	/** POST with the parameters' form body. */
	public void post(String url, RequestParams params, ResponseCallback onResponse, ResponseCallback onError) {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		try {
			if (params != null) {
				// A null params gives an empty body, which fetch treats as no body at all.
				params.getEntity(null).writeTo(body);
			}
			send("POST", url, body.toString("UTF-8"), onResponse, onError);
		} catch (IOException e) {
			// The exception reaches the caller as an unchecked one, and in that case no request is
			// queued.
			throw new IllegalStateException(e);
		}
	}

	public void put(String url, Map<String, ?> params, ResponseCallback onResponse, ResponseCallback onError) {
		send("PUT", url, formBody(params), onResponse, onError);
	}

	public void delete(String url, Map<String, ?> params, ResponseCallback onResponse, ResponseCallback onError) {
		send("DELETE", url, formBody(params), onResponse, onError);
	}

	/** The url-encoded form of the parameters, "" for none. */
	static String formBody(Map<String, ?> params) {
		StringBuilder body = new StringBuilder();
		if (params != null) {
			try {
				String[] keys = params.keySet().toArray(new String[0]);
				for (int i = 0; i < keys.length; i++) {
					if (body.length() > 0) {
						body.append('&');
					}
					// Pairs follow the map's iteration order. A null value becomes "null", and
					// URLEncoder turns a space into '+', so {q="a b"} gives "q=a+b".
					body.append(URLEncoder.encode(keys[i], "UTF-8")).append('=')
							.append(URLEncoder.encode(String.valueOf(params.get(keys[i])), "UTF-8"));
				}
			} catch (UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
		}
		return body.toString();
	}

	private void send(String method, String url, String body, ResponseCallback onResponse, ResponseCallback onError) {
		worker.execute(new HttpClientRequestRunnable(this, method, url, body, onResponse, onError));
	}

	static String fetch(String method, String url, String body) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod(method);
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(15000);
		// Only a non-empty body is written, so an empty form sends no Content-Type. setDoOutput
		// has to come before getOutputStream.
		if (body != null && !body.isEmpty()) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = connection.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
		}
		// For status 400 and above the error stream is read, so the server's error JSON still
		// reaches a callback. If that stream is null the loop is skipped and "" is returned, which
		// then fails to parse.
		InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; in != null && (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		connection.disconnect();
		return bytes.toString("UTF-8");
	}
}
