/*
 * Drives the password reset from one screen. sendCode posts the phone, and
 * ForgetPasswordSendCodeCallback then starts the resend countdown. verifyCode posts the phone and
 * code for checking, and goToResetPassword swaps the verify step for the reset step. resetPassword
 * PUTs the phone, code and new password. A single onClick serves the three buttons by view id.
 */
package com.belvaro.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;

import java.util.LinkedHashMap;

/**
 * Forgotten password in two steps: a code sent to the phone is verified, then a new password is
 * set with that code.
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {

	Button sendCodeButton;
	/** Seconds left before another code may be sent; 0 when none is pending. */
	int countdownSeconds = 0;
	String phone;
	String code;
	String password;

	private EditText phoneInput;
	private EditText codeInput;
	private EditText passwordInput;
	private EditText confirmPasswordInput;
	/**
	 * Built with 60000 ms and 1000 ms ticks, matching the 60 seconds that startCountdown shows,
	 * and reused by every startCountdown.
	 */
	private final ForgetPasswordCountdown countdown = new ForgetPasswordCountdown(this, 60000L, 1000L);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forget_password_view);
		((TextView) findViewById(R.id.title_text_view)).setText("找回密码");
		findViewById(R.id.back_image_view).setOnClickListener(new ForgetPasswordCloseListener(this));
		phoneInput = (EditText) findViewById(R.id.phone_input);
		codeInput = (EditText) findViewById(R.id.code_input);
		passwordInput = (EditText) findViewById(R.id.new_password_input);
		confirmPasswordInput = (EditText) findViewById(R.id.confirm_password_input);
		sendCodeButton = (Button) findViewById(R.id.send_code_button);
		sendCodeButton.setOnClickListener(this);
		findViewById(R.id.next_button).setOnClickListener(this);
		findViewById(R.id.accept_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.send_code_button:
			sendCode();
			break;
		case R.id.next_button:
			verifyCode();
			break;
		case R.id.accept_button:
			resetPassword();
			break;
		}
	}

	private void sendCode() {
		phone = phoneInput.getText().toString();
		// A valid number is 11 digits starting with 1. "1234" or an empty field only shows an
		// alert, and nothing is sent.
		if (!phone.matches("1\\d{10}")) {
			AppUtils.showAlert(this, "请填写有效的手机号码", "知道了");
		} else if (countdownSeconds <= 0) {
			LinkedHashMap<String, String> params = new LinkedHashMap<>();
			params.put("phone", phone);
			HttpClient.getInstance().post(ApiUrls.sendCodeUrl(), params, new ForgetPasswordSendCodeCallback(this), new ForgetPasswordErrorCallback(this));
		}
	}

	/** The label shows the seconds left and the button takes no taps until ForgetPasswordCountdown ends. */
	void startCountdown() {
		// Set before the timer starts, so the button shows 60 at once and sendCode refuses new
		// requests from this point.
		countdownSeconds = 60;
		sendCodeButton.setText("" + countdownSeconds);
		sendCodeButton.setClickable(false);
		countdown.start();
	}

	private void verifyCode() {
		phone = phoneInput.getText().toString();
		code = codeInput.getText().toString();
		// Only the length is checked here. "12345" shows an alert, while any six characters go to
		// the server.
		if (code.length() != 6) {
			AppUtils.showAlert(this, "请输入6位验证码", "知道了");
			return;
		}
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		params.put("phone", phone);
		params.put("code", code);
		HttpClient.getInstance().post(ApiUrls.verifyCodeUrl(), params, new ForgetPasswordResponseCallback(this), new ForgetPasswordErrorCallback(this));
	}

	/** Step two: the verified phone and code stay; the new password is asked for. */
	void goToResetPassword() {
		findViewById(R.id.verify_step).setVisibility(View.GONE);
		findViewById(R.id.reset_step).setVisibility(View.VISIBLE);
	}

	private void resetPassword() {
		password = passwordInput.getText().toString();
		// Lengths 6 to 12 inclusive pass; 5 or 13 characters show an alert and nothing is sent.
		if (password.length() < 6 || password.length() > 12) {
			AppUtils.showAlert(this, "请输入6-12位密码", "知道了");
			return;
		}
		// Compared only after the length check, so a short password reports its length rather than
		// a mismatch.
		if (!password.equals(confirmPasswordInput.getText().toString())) {
			AppUtils.showAlert(this, "两次密码输入不一致", "知道了");
			return;
		}
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		// phone and code are the fields stored by the last verifyCode call; the inputs are not
		// read again here.
		params.put("phone", phone);
		params.put("code", code);
		params.put("password", password);
		HttpClient.getInstance().put(ApiUrls.resetPasswordUrl(), params, new ResetPasswordResponseCallback(this), new ForgetPasswordErrorHandler(this));
	}

	@Override
	protected void onDestroy() {
		// Cancelled before the activity goes, so the countdown does not keep running after the
		// screen is gone.
		countdown.cancel();
		super.onDestroy();
	}
}
