package com.belvaro.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.belvaro.app.R;
import com.belvaro.app.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneActivityTest {

	@Test
	public void tenDigitNumberIsRefusedAndAValidOneStartsTheCountdown() {
		ModifyPhoneActivity activity = Robolectric.setupActivity(ModifyPhoneActivity.class);
		((EditText) activity.findViewById(R.id.phone_input)).setText("1380000000");
		activity.findViewById(R.id.send_code_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("请填写有效的手机号码", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(0, activity.countdownSeconds);

		TestServer.start();
		((EditText) activity.findViewById(R.id.phone_input)).setText("13912345678");
		activity.findViewById(R.id.send_code_button).performClick();
		TestServer.waitFor(() -> activity.countdownSeconds > 0);
		assertEquals("" + activity.countdownSeconds, activity.sendCodeButton.getText().toString());
		assertFalse(activity.sendCodeButton.isClickable());
	}
}
