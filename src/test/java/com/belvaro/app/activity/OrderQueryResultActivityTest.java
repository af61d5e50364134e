/*
 * Drives the route result screen under Robolectric against TestServer. One test reads the first
 * result row and taps its order button while signed out. It signs in on the screen that opens,
 * taps again, and checks the extras passed to the confirmation screen. The other test opens the
 * screen with a date that cannot be parsed and reads the alert.
 */
package com.belvaro.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.TestServer;
import com.belvaro.app.user.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderQueryResultActivityTest {

	/**
	 * Clears the user session before the screen is built, so each test starts signed out. The
	 * extras carry the two city names and the start date exactly as given.
	 */
	OrderQueryResultActivity open(String date) {
		TestServer.start();
		UserSession.clear();
		return Robolectric.buildActivity(OrderQueryResultActivity.class, new Intent().putExtra("start_city", "北京")
				.putExtra("end_city", "上海").putExtra("start_date", date)).setup().get();
	}

	@Test
	public void theOrderButtonOpensTheConfirmationOnceSignedIn() {
		OrderQueryResultActivity activity = open("2030-01-02");
		// Row 0 is the list's loading header.
		TestServer.waitFor(() -> activity.resultListView.getChildCount() > 1);
		View row = activity.resultListView.getChildAt(1);
		assertEquals("北京 → 上海", ((TextView) row.findViewById(R.id.route_cities)).getText().toString());
		// The expected arrival is three days after the start: 2030-01-02 plus 3 days gives
		// 2030-01-05.
		assertEquals("出发 2030-01-02  预计到达 2030-01-05", ((TextView) row.findViewById(R.id.route_dates)).getText().toString());
		assertEquals("1500元", ((TextView) row.findViewById(R.id.route_price)).getText().toString());

		row.findViewById(R.id.route_order_button).performClick();
		// While signed out, the first tap starts the sign-in screen instead of the confirmation.
		Intent signIn = shadowOf(activity).getNextStartedActivity();
		assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
		SignInActivity signInActivity = Robolectric.buildActivity(SignInActivity.class, signIn).setup().get();
		((EditText) signInActivity.findViewById(R.id.login_input)).setText("demo");
		((EditText) signInActivity.findViewById(R.id.password_input)).setText("123456");
		signInActivity.findViewById(R.id.sign_in_button).performClick();
		// Waiting for the sign-in screen to finish makes sure the session is set before the second
		// tap.
		TestServer.waitFor(signInActivity::isFinishing);

		row.findViewById(R.id.route_order_button).performClick();
		// getNextStartedActivity takes started intents off a queue in order, so this is the intent
		// the second tap started.
		Intent confirm = shadowOf(activity).getNextStartedActivity();
		assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
		assertEquals("1", confirm.getStringExtra("start_city_id"));
		assertEquals("2", confirm.getStringExtra("end_city_id"));
		assertEquals("2030-01-02", confirm.getStringExtra("start_date"));
	}

	@Test
	public void aRefusalShowsItsMessage() {
		// "x" is not a date, so the refusal comes back as an alert, whose message alert() reads.
		open("x");
		TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("出发日期不正确", SignInActivityTest.alert());
	}
}
