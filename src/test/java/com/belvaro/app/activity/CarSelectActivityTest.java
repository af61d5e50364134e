/*
 * Checks the car picker against the test backend after a real sign-in. It covers the first load, a
 * reload after returning from the add-car screen with a car inserted directly into the backend,
 * and the id and name a tapped row sends back.
 */
package com.belvaro.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belvaro.app.R;
import com.belvaro.app.TestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CarSelectActivityTest {

	@Test
	public void aCarAddedMeanwhileIsListedAndItsRowReturnsItsIdAndName() throws Exception {
		Backend backend = TestServer.start();
		TestServer.waitFor(SignInActivityTest.signIn("demo", "123456")::isFinishing);
		CarSelectActivity a = Robolectric.setupActivity(CarSelectActivity.class);
		// One adapter item is the user's one car; the list also holds a loading row, whose height
		// is checked next.
		TestServer.waitFor(() -> a.adapter.getCount() == 1);
		assertEquals("the hidden loading row takes no room", 0, a.listView.getChildAt(0).getHeight());

		a.findViewById(R.id.add_car_btn).performClick();
		Intent add = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(AddCarActivity.class.getName(), add.getComponent().getClassName());
		// The car is inserted on the server while the add screen is open, so only the reload that
		// follows RESULT_OK can show it.
		backend.user("demo").getJSONArray("cars").put(new JSONObject().put("id", 7).put("formated_name", "奥迪 Q5 沪B1"));
		shadowOf(a).receiveResult(add, Activity.RESULT_OK, new Intent());
		TestServer.waitFor(() -> a.adapter.getCount() == 2);

		// Position 2 is the new car: position 0 is the loading row, so list positions run one
		// ahead of adapter items.
		a.listView.performItemClick(null, 2, 0);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		// The id comes back as a string even though the backend stored the number 7.
		assertEquals("7", shadowOf(a).getResultIntent().getStringExtra("car_id"));
		assertEquals("奥迪 Q5 沪B1", shadowOf(a).getResultIntent().getStringExtra("car_name"));
	}
}
