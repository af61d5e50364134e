/*
 * Checks sign-in through the real screen. A wrong password leaves the screen open with the error
 * in a dialog. The right password, with the phone number typed as the login, closes the screen and
 * fills UserSession. The helpers here are also used by other activity tests.
 */
package com.belvaro.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.belvaro.app.R;
import com.belvaro.app.TestServer;
import com.belvaro.app.user.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** The message of the dialog showing last, "" when none shows. */
	static String alert() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog can still be reached after it has been dismissed, so isShowing is
		// checked as well.
		return dialog == null || !dialog.isShowing() ? "" : shadowOf(dialog).getMessage().toString();
	}

	/** Fills in the sign-in screen and taps its button; the reply comes later. */
	static SignInActivity signIn(String login, String password) {
		// setupActivity takes the screen through create, start and resume, so its views exist
		// before anything is typed.
		SignInActivity activity = Robolectric.setupActivity(SignInActivity.class);
		type(activity, R.id.login_input, login);
		type(activity, R.id.password_input, password);
		activity.findViewById(R.id.sign_in_button).performClick();
		return activity;
	}

	@Test
	public void wrongPasswordShowsTheMessageAndDemoSignsIn() {
		TestServer.start();
		SignInActivity activity = signIn("demo", "654321");
		TestServer.waitFor(() -> alert().equals("账号或密码错误"));
		// A refused sign-in keeps the screen open and sets no session.
		assertFalse(activity.isFinishing());
		assertFalse(UserSession.isLoggedIn());

		// A second, new sign-in screen logs in with the phone number, and the test waits for that
		// screen to finish.
		TestServer.waitFor(signIn("13800000000", "123456")::isFinishing);
		UserSession session = UserSession.getInstance();
		assertTrue(UserSession.isLoggedIn());
		// The saved account is demo even though the login typed was a phone number, while
		// session.login below keeps what was typed.
		assertEquals("demo", activity.getSharedPreferences("user_session", 0).getString("account", ""));
		assertEquals("13800000000", session.login);
		assertEquals("123456", session.password);
	}
}
