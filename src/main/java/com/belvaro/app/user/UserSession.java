/*
 * The constructor reads every field from the "user_session" preferences. Callers change the public
 * fields in memory and then call save to write them all back at once. getInstance builds a new
 * object whenever BaseApplication.context is a different object, so the session always reflects
 * the current application's preferences. clear empties those preferences and replaces the
 * instance, so references taken earlier keep the old values.
 */
package com.belvaro.app.user;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvaro.app.BaseApplication;

/**
 * The signed-in user, one per application, kept in SharedPreferences between starts.
 */
public class UserSession {

	private static final String PREFS = "user_session";

	private static UserSession instance;

	/** The application whose preferences this instance was read from. */
	private final Context context;

	public String login;
	public String password;
	/** 1 = logged in. */
	public int loginStatus;
	public String account;
	public String userName;
	public String phone;
	public String avatarUrl;
	public String jpushAlias;

	private UserSession(Context context) {
		this.context = context;
		SharedPreferences prefs = prefs();
		login = prefs.getString("login", null);
		password = prefs.getString("password", null);
		// A missing key gives 0, meaning not logged in.
		loginStatus = prefs.getInt("loginStatus", 0);
		account = prefs.getString("account", null);
		userName = prefs.getString("userName", null);
		phone = prefs.getString("phone", null);
		avatarUrl = prefs.getString("avatarUrl", null);
		jpushAlias = prefs.getString("jpushAlias", null);
	}

	private SharedPreferences prefs() {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static synchronized UserSession getInstance() {
		// The contexts are compared by identity. After the application context is replaced, the
		// old fields are dropped and the new context's preferences are read.
		if (instance == null || instance.context != BaseApplication.context) {
			instance = new UserSession(BaseApplication.context);
		}
		return instance;
	}

	public void save() {
		// commit writes synchronously before returning. A null string removes its key, so the next
		// load reads null again.
		prefs().edit().putString("login", login).putString("password", password).putInt("loginStatus", loginStatus)
				.putString("account", account).putString("userName", userName).putString("phone", phone)
				.putString("avatarUrl", avatarUrl).putString("jpushAlias", jpushAlias).commit();
	}

	/** Forgets the stored user. */
	public static synchronized void clear() {
		// The stored data is wiped first, so the new instance reads empty preferences: all strings
		// null and loginStatus 0.
		getInstance().prefs().edit().clear().commit();
		instance = new UserSession(BaseApplication.context);
	}

	public static boolean isLoggedIn() {
		return getInstance().loginStatus == 1;
	}

	/**
	 * Same result as isLoggedIn.
	 */
	public static boolean isLogin() {
		return isLoggedIn();
	}
}
