/*
 * Runs sign-in: a tap on the button checks that both fields are filled, then posts them to the
 * login URL, leaving the reply to SignInResponseCallback and a network failure to
 * SignInErrorCallback. The entered values stay in login and password so the reply handler can save
 * them into the session.
 */
package com.belvaro.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;

import java.util.LinkedHashMap;

/**
 * Signs in with an account or phone and a password; on success the session is saved and the
 * screen closes.
 */
public class SignInActivity extends BaseActivity implements View.OnClickListener {

	EditText loginInput;
	EditText passwordInput;
	/**
	 * Set on every sign-in tap, even one that fails the checks, and null before the first.
	 */
	String login;
	String password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sign_in_view);
		((TextView) findViewById(R.id.title_text_view)).setText("登录");
		findViewById(R.id.back_image_view).setOnClickListener(new SignInCloseListener(this));
		loginInput = (EditText) findViewById(R.id.login_input);
		passwordInput = (EditText) findViewById(R.id.password_input);
		findViewById(R.id.sign_in_button).setOnClickListener(this);
		findViewById(R.id.forget_password_text).setOnClickListener(new SignInForgetPasswordListener(this));
	}

	@Override
	public void onClick(View v) {
		login = loginInput.getText().toString();
		password = passwordInput.getText().toString();
		// Checks run account first, so one alert shows at a time; nothing is trimmed, so a field
		// of spaces counts as filled.
		if (login.length() == 0) {
			AppUtils.showAlert(this, "请输入账号或手机号码", "知道了");
		} else if (password.length() == 0) {
			AppUtils.showAlert(this, "请输入密码", "知道了");
		} else {
			LinkedHashMap<String, String> params = new LinkedHashMap<>();
			params.put("user[login]", login);
			params.put("user[password]", password);
			HttpClient.getInstance().post(ApiUrls.login(), params, new SignInResponseCallback(this), new SignInErrorCallback(this));
		}
	}
}
