package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the payment SDK's PaymentActivity (billing is not rebuilt): it takes no payment and
 * ends at once with RESULT_OK and pay_result "fail", its error_msg saying so. Only a test's own call
 * to answerSuccess(true) makes it answer "success".
 */
public class PaymentActivity extends Activity {

	private static boolean success;

	/** For tests only: true makes the next payments answer "success"; false (the default) unpaid. */
	public static void answerSuccess(boolean answer) {
		success = answer;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent result = new Intent();
		// The charge in the starting intent is never read; only the static flag picks the answer.
		result.putExtra("pay_result", success ? "success" : "fail");
		result.putExtra("error_msg", success ? "" : "payment stand-in: no payment is taken");
		setResult(RESULT_OK, result);
		finish();
	}
}
