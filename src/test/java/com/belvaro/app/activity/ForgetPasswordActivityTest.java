/*
 * Walks the whole forgotten-password flow against the test backend: opening it from the sign-in
 * link, requesting a code and entering the one the backend recorded, setting a new password, and
 * signing in with it. Each step waits for its asynchronous reply. The reset step becomes visible
 * only after the code is accepted.
 */
package com.belvaro.app.activity;

import static com.belvaro.app.activity.SignInActivityTest.alert;
import static com.belvaro.app.activity.SignInActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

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
public class ForgetPasswordActivityTest {

	@Test
	public void codeFromTheStandInVerifiesAndTheNewPasswordSignsIn() {
		Backend backend = TestServer.start();
		SignInActivity signIn = Robolectric.setupActivity(SignInActivity.class);
		signIn.findViewById(R.id.forget_password_text).performClick();
		// Built from the intent the sign-in link started, so the activity gets whatever extras
		// that screen passes.
		ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class,
				shadowOf(signIn).getNextStartedActivity()).setup().get();

		type(activity, R.id.phone_input, "13800000000");
		activity.findViewById(R.id.send_code_button).performClick();
		// A running countdown shows that the send-code request succeeded.
		TestServer.waitFor(() -> activity.countdownSeconds > 0);
		// lastCode reads the code the backend generated for that number, so the test needs no
		// fixed code.
		type(activity, R.id.code_input, backend.lastCode("13800000000"));
		activity.findViewById(R.id.next_button).performClick();
		TestServer.waitFor(() -> activity.findViewById(R.id.reset_step).getVisibility() == View.VISIBLE);

		type(activity, R.id.new_password_input, "654321");
		type(activity, R.id.confirm_password_input, "654321");
		activity.findViewById(R.id.accept_button).performClick();
		TestServer.waitFor(() -> alert().equals("密码重置成功，请登录吧！"));
		// The new password is confirmed on the backend's user record, not only through the alert.
		assertEquals("654321", backend.user("demo").optString("password"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets the dialog button's handler finish and start the sign-in screen before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertEquals(SignInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// Signing in with the new password shows that the reset applies to login, not only to
		// stored data.
		TestServer.waitFor(SignInActivityTest.signIn("demo", "654321")::isFinishing);
		assertTrue(UserSession.isLoggedIn());
	}
}
