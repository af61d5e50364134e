/*
 * Callback that hands a single string result to its listener.
 */
package com.belvaro.app.view;

public interface OnResultListener {
	public void onResult(String value);
}
