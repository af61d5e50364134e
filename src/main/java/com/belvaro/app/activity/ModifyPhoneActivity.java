/*
 * Changes the user's bound phone number in two steps. First, sendCode validates the phone and
 * posts it to request a verification code, while countdownSeconds blocks repeat requests. Second,
 * submitPhoneChange sends the new phone and a 6-character code as a PUT request. Replies go to
 * separate handler classes. startCountdown, countdownSeconds and sendCodeButton are
 * package-visible, so classes in this package can drive the 90-second countdown shown on the send
 * button.
 */
package com.belvaro.app.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;
import com.belvaro.app.libs.AppUtils;

import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModifyPhoneActivity extends BaseActivity implements View.OnClickListener {

    public View focusView;
    String phone;

    private EditText phoneInput;
    private EditText codeInput;
    private String code;
    /**
     * While above zero, sendCode does nothing. startCountdown sets it to 90.
     */
    int countdownSeconds = 0;
    Button sendCodeButton;

    private com.belvaro.app.activity.ModifyPhoneCountdown countDownTimer;

    /**
     * matches() must cover the whole string: a leading 1 and then exactly ten digits, 11
     * characters in all. For example, "10000000000" passes, while "1000000000" (10 characters) and
     * "20000000000" fail.
     */
    private boolean isValidPhone(String phone) {
        Pattern p = Pattern.compile("[1]\\d{10}");
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    private void initTitle() {
        TextView titleTextView = (TextView) findViewById(R.id.title_text_view);
        titleTextView.setText("修改绑定手机号码");
        ImageView backImageView = (ImageView) findViewById(R.id.back_image_view);
        backImageView.setOnClickListener(new ModifyPhoneCloseListener(this));
    }

    /**
     * The checks are: empty input, then phone format, then the countdown. While countdownSeconds
     * is above zero, a click sends nothing and shows no alert. The countdown is not started here.
     */
    private void sendCode() {

        phone = phoneInput.getText().toString();
        if(phone.length() == 0) {
            AppUtils.showAlert(this, "请输入手机号码", "知道了");
        } else if(!isValidPhone(phone)) {
            AppUtils.showAlert(this, "请填写有效的手机号码", "知道了");
        } else if(countdownSeconds <= 0) {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("phone", phone);
            HttpClient.getInstance().post(ApiUrls.sendCodeUrl(), params, new ModifyPhoneSendCodeHandler(this), new ModifyPhoneSendCodeErrorHandler(this));
        }

    }

    /**
     * The phone is only checked for being non-empty here, not for format. The code must be exactly
     * 6 characters of any kind.
     */
    private void submitPhoneChange() {
        hideKeyboard();
        phone = phoneInput.getText().toString();
        if(phone.length() == 0) {
            AppUtils.showAlert(this, "请输入手机号码", "知道了");
            return;
        }
        code = codeInput.getText().toString();
        if(code.length() == 0) {
            AppUtils.showAlert(this, "请输入验证码", "知道了");
            return;
        }
        if(code.length() != 6) {
            AppUtils.showAlert(this, "请输入6位验证码", "知道了");
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("new_phone", phone);
        params.put("code", code);
        HttpClient.getInstance().put(ApiUrls.modifyPhoneUrl(), params, new ModifyPhoneSuccessHandler(this), new ModifyPhoneErrorHandler(this));
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }

    /**
     * Requires countDownTimer, which initData creates. It shows 90 on the button and makes the
     * button unclickable, so the user cannot resend during the countdown.
     */
    final void startCountdown() {
        countDownTimer.start();
        countdownSeconds = 90;
        sendCodeButton.setText(countdownSeconds + "");
        sendCodeButton.setClickable(false);
    }

    protected void findViews() {
        focusView = findViewById(R.id.focus_view);
        phoneInput = (EditText) findViewById(R.id.phone_input);
        codeInput = (EditText) findViewById(R.id.code_input);
        sendCodeButton = (Button) findViewById(R.id.send_code_button);
    }

    /**
     * Must run before startCountdown or onDestroy, both of which use countDownTimer.
     */
    protected void initData() {
        // [90s, 1s]
        countDownTimer = new com.belvaro.app.activity.ModifyPhoneCountdown(this, 90000L, 1000L);
    }

    protected void bindListeners() {
        findView(R.id.accept_button).setOnClickListener(this);
        findView(R.id.send_code_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
        case R.id.send_code_button:
            hideKeyboard();
            sendCode();
            break;
        case R.id.accept_button:
            submitPhoneChange();
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_phone_view);

        findViews();
        initTitle();
        initData();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the activity is torn down, so it cannot keep ticking
        // afterwards.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
