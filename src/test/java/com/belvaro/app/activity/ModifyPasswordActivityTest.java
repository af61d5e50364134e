/*
 * Checks the change-password screen while signed in. A new password of five characters is refused
 * with a tip and sends no request. A valid change updates the backend record, logs the session out
 * and sends the user to the sign-in screen.
 */
package com.belvaro.app.activity;

import static com.belvaro.app.activity.SignInActivityTest.alert;
import static com.belvaro.app.activity.SignInActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.belvaro.app.R;
import com.belvaro.app.TestServer;
import com.belvaro.app.user.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordActivityTest {

	@Test
	public void fiveCharactersAreRefusedAndSuccessClearsTheSessionAndOpensSignIn() {
		Backend backend = TestServer.start();
		TestServer.waitFor(SignInActivityTest.signIn("demo", "123456")::isFinishing);
		ModifyPasswordActivity activity = Robolectric.setupActivity(ModifyPasswordActivity.class);
		type(activity, R.id.old_password_input, "123456");
		type(activity, R.id.new_password_input, "12345");
		type(activity, R.id.confirm_password_input, "12345");
		// Five characters fall below the 6–12 range, so the refusal shows synchronously.
		activity.findViewById(R.id.accept_button).performClick();
		assertEquals("请输入6-12位密码", alert());

		// Had "12345" been sent, the old password below would be refused.
		type(activity, R.id.new_password_input, "654321");
		type(activity, R.id.confirm_password_input, "654321");
		activity.findViewById(R.id.accept_button).performClick();
		// The success alert appears only after the server reply, hence the wait.
		TestServer.waitFor(() -> alert().equals("密码重置成功, 请使用新密码重新登录"));
		assertEquals("654321", backend.user("demo").optString("password"));
		// Confirming the dialog clears the session and starts sign-in; the idle lets the click
		// handler run to completion.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(UserSession.isLoggedIn());
		assertTrue(activity.isFinishing());
		// The activity finishes itself and starts a new sign-in screen, rather than returning to
		// an earlier one.
		assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
