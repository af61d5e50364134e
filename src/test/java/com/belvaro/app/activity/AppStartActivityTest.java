/*
 * Drives the splash screen on Robolectric's paused main looper and advances virtual time to check
 * when it hands over to the main screen, and whether it does. It also runs the stored-session auto
 * login against the test server. Each test builds its own splash. The third test reuses the
 * UserSession singleton across two launches, so each save must come before its launch.
 */
package com.belvaro.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvaro.app.TestServer;
import com.belvaro.app.user.UserSession;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartActivityTest {

	@Test
	public void mainScreenFollowsTheSplashAfterThreeSeconds() {
		AppStartActivity splash = Robolectric.setupActivity(AppStartActivity.class);
		// 2900 ms is just under the three-second delay, so nothing may have started yet; the next
		// 100 ms crosses it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void leavingTheSplashWithBackOpensNoMainScreenLater() {
		ActivityController<AppStartActivity> splash = Robolectric.buildActivity(AppStartActivity.class).setup();
		// Back followed by a full teardown must cancel the pending hand-off; otherwise the three
		// idle seconds after it would start the main screen.
		splash.get().onBackPressed();
		splash.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}

	@Test
	public void autoLoginLogsOutAStoredSessionWithAWrongPasswordAndRefreshesARightOne() {
		TestServer.start();
		UserSession session = UserSession.getInstance();
		session.login = "13800000000";
		session.password = "wrong";
		// loginStatus 1 with stored credentials is the state the splash reads to attempt auto
		// login, and save persists it before the activity starts.
		session.loginStatus = 1;
		session.save();

		Robolectric.setupActivity(AppStartActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// The login reply arrives asynchronously, so this polls; a refused password must leave the
		// session logged out.
		TestServer.waitFor(() -> !UserSession.isLoggedIn());

		session.password = "123456";
		// loginStatus is set back to 1 because the failed attempt left the session logged out.
		session.loginStatus = 1;
		session.save();
		Robolectric.setupActivity(AppStartActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// The account becoming "demo" shows that the session was refreshed from the server's reply
		// to this login.
		TestServer.waitFor(() -> "demo".equals(UserSession.getInstance().account));
	}
}
