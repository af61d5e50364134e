/*
 * Gives every screen JSON readers that turn a missing object, key or value into an empty string,
 * zero, false or an empty container, so reply handlers need no null checks or JSONException
 * handling. Many methods are second names that forward to one implementation, so changing that one
 * changes them all. It also builds one- and two-button dialogs, toasts and activity starts
 * including sign-in, plus a few date, settings and screen helpers.
 */
package com.belvaro.app.libs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Toast;

import com.belvaro.app.activity.SignInActivity;
import com.belvaro.app.user.UserSession;
import com.tyczj.extendedcalendarview.Day;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers of the screens: JSON getters that never throw, dialogs and toasts, and screen
 * navigation.
 */
public class AppUtils {

	/** Any JSON value as its text; "" when the object or the key is missing or the value is null. */
	public static String getString(JSONObject object, String key) {
		// isNull is true for both an absent key and a JSON null, so a null value gives "" like a
		// missing one.
		if (object == null || key == null || object.isNull(key)) {
			return "";
		}
		return object.optString(key, "");
	}

	public static String getJsonString(JSONObject object, String key) {
		return getString(object, key);
	}

	/** True only where the value reads "true". */
	public static boolean getBoolean(JSONObject object, String key) {
		// The value is read as text first, so a JSON true and the string "true" both pass, while
		// "TRUE" or "1" give false.
		return "true".equals(getString(object, key));
	}

	/** The value as a whole number, 0 where it is missing or no number. */
	public static int getNumber(JSONObject object, String key) {
		try {
			// Parsing as a double lets decimal text through: "2.9" truncates to 2, values past int
			// range clamp to Integer.MAX_VALUE or MIN_VALUE, and "" or "abc" throw and give 0.
			return (int) Double.parseDouble(getString(object, key));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** The object under key, an empty one where there is none. */
	public static JSONObject getObject(JSONObject object, String key) {
		JSONObject value = object == null || key == null ? null : object.optJSONObject(key);
		// A fresh empty object is made each time, so writing to it never changes the parent.
		return value == null ? new JSONObject() : value;
	}

	public static JSONObject getJSONObject(JSONObject object, String key) {
		return getObject(object, key);
	}

	/** The object at index, an empty one where there is none. */
	public static JSONObject getObject(JSONArray array, int index) {
		// optJSONObject gives null for an out-of-range index or a non-object item, so both end as
		// an empty object.
		JSONObject value = array == null ? null : array.optJSONObject(index);
		return value == null ? new JSONObject() : value;
	}

	public static JSONObject getJSONObject(JSONArray array, int index) {
		return getObject(array, index);
	}

	public static JSONObject getJsonObject(JSONArray array, int index) {
		return getObject(array, index);
	}

	public static JSONObject getArrayItem(JSONArray array, int index) {
		return getObject(array, index);
	}

	/** The array under key, an empty one where there is none. */
	public static JSONArray getArray(JSONObject object, String key) {
		// A value under key that isn't an array counts as none too.
		JSONArray value = object == null || key == null ? null : object.optJSONArray(key);
		return value == null ? new JSONArray() : value;
	}

	public static JSONArray getJSONArray(JSONObject object, String key) {
		return getArray(object, key);
	}

	/** A dialog with the message and one button that runs listener (may be null) and closes it. */
	public static AlertDialog showDialog(Context context, String message, String button, DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(context).setMessage(message).setPositiveButton(button, listener).show();
	}

	/**
	 * showAlert, showMessage and showTip are the same one-button dialog with no listener; only the
	 * name differs.
	 */
	public static AlertDialog showAlert(Context context, String message, String button) {
		return showDialog(context, message, button, null);
	}

	public static AlertDialog showMessage(Context context, String message, String button) {
		return showDialog(context, message, button, null);
	}

	public static AlertDialog showTip(Context context, String message, String button) {
		return showDialog(context, message, button, null);
	}

	/**
	 * showAlertWithListener and showConfirm both forward to showDialog, so each has only one
	 * button despite the name.
	 */
	public static AlertDialog showAlertWithListener(Context context, String message, String button, DialogInterface.OnClickListener listener) {
		return showDialog(context, message, button, listener);
	}

	public static AlertDialog showConfirm(Context context, String message, String button, DialogInterface.OnClickListener listener) {
		return showDialog(context, message, button, listener);
	}

	/** A dialog with the message and two buttons, each running its listener. */
	public static AlertDialog showConfirmDialog(Context context, String message, String positiveButton, DialogInterface.OnClickListener positiveListener, String negativeButton, DialogInterface.OnClickListener negativeListener) {
		return new AlertDialog.Builder(context).setMessage(message).setPositiveButton(positiveButton, positiveListener)
				.setNegativeButton(negativeButton, negativeListener).show();
	}

	/** A short toast. */
	public static void showMessage(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/** Starts the activity, with extras where given. */
	public static void openActivity(Context context, Class<?> activityClass, Bundle extras) {
		Intent intent = new Intent(context, activityClass);
		if (extras != null) {
			intent.putExtras(extras);
		}
		context.startActivity(intent);
	}

	/** Opens sign-in. */
	public static void showLogin(Context context) {
		openActivity(context, SignInActivity.class, null);
	}

	public static void toLogin(Context context) {
		showLogin(context);
	}

	public static int getScreenWidth(Context context) {
		// Width in raw pixels, not density-independent units.
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/** The stored account of the signed-in user. */
	public static String getUserId(Context context) {
		// The context is never read; the value comes from the shared UserSession.
		return UserSession.getInstance().account;
	}

	/** The saved settings as JSON, null where none are saved. */
	public static JSONObject loadSettings(Context context) {
		// Reads the "settings" key of the private "settings" preferences; text that isn't valid
		// JSON gives null, the same as nothing saved.
		String settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("settings", null);
		try {
			return settings == null ? null : new JSONObject(settings);
		} catch (JSONException e) {
			return null;
		}
	}

	/** The day as yyyy-MM-dd. */
	public static String formatDay(Day day) {
		// Each part is zero-padded, so a month of 3 prints as "03"; the month is printed exactly
		// as Day returns it.
		return String.format(Locale.US, "%04d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay());
	}

	/** Today as yyyy-MM-dd. */
	public static String getToday() {
		// Uses the device's default time zone; the US locale keeps the digits ASCII.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
	}

	/** True where day a (yyyy-MM-dd) is later than day b. */
	public static boolean isAfter(String a, String b) {
		// Plain string comparison orders such days correctly only because both are zero-padded
		// yyyy-MM-dd; equal days give false.
		return a.compareTo(b) > 0;
	}

	/** Keeps the screen upright, as every screen of the app is laid out. */
	public static void setupActivity(Activity activity) {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
}
