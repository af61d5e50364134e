/*
 * Tests changing the phone number. A ten-digit number is rejected before any request. Then, signed
 * in, a code is sent and the countdown on the button ticks down with virtual time. A wrong code is
 * refused, and the right one saves the number on the backend and in the session.
 */
package com.belvaro.app.activity;

import static com.belvaro.app.activity.SignInActivityTest.alert;
import static com.belvaro.app.activity.SignInActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.belvaro.app.R;
import com.belvaro.app.TestServer;
import com.belvaro.app.user.UserSession;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneActivityTest {

	@Test
	public void tenDigitNumberIsRefusedACountdownRunsAndOnlyTheRightCodeSavesThePhone() {
		// Opened before the server starts, which is fine because the invalid-number check sends
		// nothing.
		ModifyPhoneActivity activity = Robolectric.setupActivity(ModifyPhoneActivity.class);
		((EditText) activity.findViewById(R.id.phone_input)).setText("1380000000");
		activity.findViewById(R.id.send_code_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("请填写有效的手机号码", alert());
		// countdownSeconds stays 0 since no code was requested.
		assertEquals(0, activity.countdownSeconds);

		Backend backend = TestServer.start();
		TestServer.waitFor(SignInActivityTest.signIn("demo", "123456")::isFinishing);
		((EditText) activity.findViewById(R.id.phone_input)).setText("13912345678");
		activity.findViewById(R.id.send_code_button).performClick();
		TestServer.waitFor(() -> activity.countdownSeconds > 0);
		// While counting, the button shows the seconds left and ignores clicks.
		assertEquals("" + activity.countdownSeconds, activity.sendCodeButton.getText().toString());
		assertFalse(activity.sendCodeButton.isClickable());
		int seconds = activity.countdownSeconds;
		// Three virtual seconds lower the shown value by exactly three.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals("" + (seconds - 3), activity.sendCodeButton.getText().toString());

		String code = backend.lastCode("13912345678");
		// The typed code always differs from the sent one: 111111 if the sent code was 000000,
		// otherwise 000000.
		type(activity, R.id.code_input, code.equals("000000") ? "111111" : "000000");
		activity.findViewById(R.id.accept_button).performClick();
		TestServer.waitFor(() -> alert().equals("验证码不正确"));
		type(activity, R.id.code_input, code);
		activity.findViewById(R.id.accept_button).performClick();
		TestServer.waitFor(() -> alert().equals("手机号码修改成功"));
		assertEquals("13912345678", backend.user("demo").optString("phone"));
		// The session copy must match the backend, so screens reading UserSession see the new
		// number without a reload.
		assertEquals("13912345678", UserSession.getInstance().phone);
	}
}
