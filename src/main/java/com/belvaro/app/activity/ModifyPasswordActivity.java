/*
 * Lets the user change their password. The three input fields are validated locally, and only then
 * is the old and new password sent as a PUT request. The request's outcome is handled by the
 * response and error handler classes passed to HttpClient. The activity is registered on EventBus
 * from onCreate to onDestroy, and it finishes itself when a "SignUpActivity" message arrives.
 */
package com.belvaro.app.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.event.EventMessage;
import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;
import com.belvaro.app.libs.AppUtils;

import de.greenrobot.event.EventBus;

import java.util.LinkedHashMap;

public class ModifyPasswordActivity extends BaseActivity implements View.OnClickListener {
    private EditText oldPasswordInput;
    private EditText newPasswordInput;
    private EditText confirmPasswordInput;

    /**
     * These hold the values read on the last accept click. newPassword is package-private, so
     * other classes in this package can read it.
     */
    private String oldPassword;
    String newPassword;
    private String confirmPassword;
    private View focusView;

    private void initTitleAndBack() {
        TextView titleTextView = (TextView) findViewById(R.id.title_text_view);
        titleTextView.setText("修改密码");
        ImageView backImageView = (ImageView) findViewById(R.id.back_image_view);
        backImageView.setOnClickListener(new ModifyPasswordCloseListener(this));
    }

    /**
     * Uses focusView's window token, so findViews must have run first or focusView is null.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
    }

    protected void findViews() {
        focusView = findViewById(R.id.focus_view);
        oldPasswordInput = (EditText) findViewById(R.id.old_password_input);
        newPasswordInput = (EditText) findViewById(R.id.new_password_input);
        confirmPasswordInput = (EditText) findViewById(R.id.confirm_password_input);
    }

    protected void initData() {
    }

    protected void bindListeners() {
        View acceptButton = findViewById(R.id.accept_button);
        acceptButton.setOnClickListener(this);
    }

    /**
     * Checks run in order and stop at the first failure, which shows an alert. First, the old
     * password must not be empty. Second, the new password must be 6 to 12 characters inclusive: 5
     * is rejected, 6 and 12 pass, 13 is rejected. Third, the confirmation must equal the new
     * password exactly. The LinkedHashMap keeps old_password before new_password in the request.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.accept_button:
                hideKeyboard();
                oldPassword = this.oldPasswordInput.getText().toString();
                if(oldPassword.length() == 0) {
                    AppUtils.showAlert(this, "请输入旧密码", "知道了");
                    return;
                }
                newPassword = this.newPasswordInput.getText().toString();
                if(newPassword.length() < 6 || newPassword.length() > 12) {
                    AppUtils.showAlert(this, "请输入6-12位密码", "知道了");
                    return;
                }
                confirmPassword = this.confirmPasswordInput.getText().toString();
                if(!newPassword.equals(confirmPassword)) {
                    AppUtils.showAlert(this, "两次密码输入不一致", "知道了");
                    return;
                }
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("old_password", oldPassword);
                params.put("new_password", newPassword);
                HttpClient.getInstance().put(ApiUrls.modifyPasswordUrl(), params, new ModifyPasswordResponseHandler(this), new ModifyPasswordErrorHandler(this));
                break;
            default: break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_password_view);

        // findViews runs first so focusView is set before any click can call hideKeyboard.
        findViews();
        initTitleAndBack();
        initData();
        bindListeners();

        EventBus.getDefault().register(this);
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so calling finish here is allowed. Any "SignUpActivity"
     * message closes this screen; other names are ignored.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(EventMessage event) {
        if (event.getName().equals("SignUpActivity")) {
            finish();
        }
    }

}
