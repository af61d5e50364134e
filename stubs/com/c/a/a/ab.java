package com.c.a.a;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the HTTP library's request parameters (the obfuscated RequestParams): a(key, value)
 * adds a field (a key added again keeps its last value); toString() is the url-encoded (UTF-8) form
 * body, "" when nothing was added.
 */
public class ab {

	private final LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

	public void a(String key, String value) {
		params.put(key, value);
	}

	@Override
	public String toString() {
		StringBuilder body = new StringBuilder();
		try {
			for (Map.Entry<String, String> e : params.entrySet()) {
				if (body.length() > 0) body.append('&');
				body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(e.getValue(), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		return body.toString();
	}
}
