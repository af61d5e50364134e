/*
 * Builds each server URL by joining the static host, "/api/" and a resource path; most methods are
 * fixed paths and a few append an id, a query or the app version. Because host is read on every
 * call, changing it redirects all later requests. Several methods are second names returning the
 * same URL as another.
 */
package com.belvaro.app.net;

import android.content.Context;

import com.belvaro.app.BaseApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Every server URL, built from one setting: host, which points at this machine by default.
 */
public class ApiUrls {

	/** Scheme, address and port of the server; tests point it at their own. */
	public static String host = "http://127.0.0.1:3000";

	private static String api(String path) {
		// With host "H", api("cars") gives "H/api/cars"; paths are passed without a leading slash.
		return host + "/api/" + path;
	}

	private static String encode(String value) {
		try {
			// UTF-8 is always supported, so the catch only turns a checked exception into an
			// unchecked one; a space encodes as "+".
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The app's versionName from its manifest, "" where it can't be read. */
	private static String versionName() {
		try {
			// Any failure, such as a null BaseApplication.context or an unknown package, gives ""
			// instead of throwing.
			Context context = BaseApplication.context;
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}

	public static String login() {
		return api("login");
	}

	/** The user's info and the update check; the app's version goes with it. */
	public static String userInfoUrl(String account) {
		// A null account becomes "" and both parts are URL-encoded, so an account "a b" gives
		// "users/a+b?version=" followed by the encoded version.
		return api("users/" + encode(account == null ? "" : account) + "?version=" + encode(versionName()));
	}

	public static String brandsUrl() {
		return api("brands");
	}

	public static String collectionsUrl(String brandId) {
		// The id is inserted as given, without encoding, as in carUrl, updateAddress and orderUrl.
		return api("brands/" + brandId + "/collections");
	}

	public static String cars() {
		return api("cars");
	}

	public static String carsUrl() {
		return cars();
	}

	public static String carUrl(String carId) {
		return api("cars/" + carId);
	}

	public static String provinces() {
		return api("provinces");
	}

	public static String cities() {
		return api("cities");
	}

	public static String areas() {
		return api("areas");
	}

	public static String addresses() {
		return api("addresses");
	}

	public static String createAddress() {
		// The same URL as addresses().
		return addresses();
	}

	public static String updateAddress(String addressId) {
		return api("addresses/" + addressId);
	}

	public static String invoices() {
		return api("invoices");
	}

	public static String applyInvoice() {
		return invoices();
	}

	public static String modifyPasswordUrl() {
		return api("password");
	}

	public static String sendCodeUrl() {
		return api("codes");
	}

	public static String modifyPhoneUrl() {
		return api("phone");
	}

	public static String verifyCodeUrl() {
		return api("password/verify");
	}

	public static String resetPasswordUrl() {
		return api("password/reset");
	}

	public static String shippingCities() {
		return api("shipping_cities");
	}

	public static String citySearch(String query) {
		// The query is URL-encoded, so any text, Chinese characters included, travels as percent
		// escapes.
		return api("shipping_cities/search?q=" + encode(query));
	}

	/** The routes found for a start city, an end city and a date. */
	public static String searchUrl() {
		return api("routes");
	}

	/** The order preview for a route: the fees before a car is chosen. */
	public static String carListUrl() {
		return api("orders/new");
	}

	public static String feeUrl() {
		return api("orders/fee");
	}

	public static String orderCreateUrl() {
		return api("orders");
	}

	public static String orders() {
		// The same URL as orderCreateUrl().
		return orderCreateUrl();
	}

	public static String orderUrl(String orderId) {
		return api("orders/" + orderId);
	}
}
