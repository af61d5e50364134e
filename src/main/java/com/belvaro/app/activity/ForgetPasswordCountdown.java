/*
 * Timer for the resend-code button on the forget-password screen. It shows a falling second count
 * on each tick, then restores the button's label and clickability when it ends.
 */
package com.belvaro.app.activity;

import android.os.CountDownTimer;

class ForgetPasswordCountdown extends CountDownTimer {

	final ForgetPasswordActivity activity;

	public ForgetPasswordCountdown(ForgetPasswordActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.sendCodeButton.setText("获取验证码");
		activity.sendCodeButton.setClickable(true);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// The count comes from the activity's own counter, not millisUntilFinished, so
		// countdownSeconds must be set before the timer starts.
		activity.countdownSeconds--;
		activity.sendCodeButton.setText("" + activity.countdownSeconds);
	}
}
