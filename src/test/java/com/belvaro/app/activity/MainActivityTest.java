/*
 * Exercises the tabbed main screen against the test server, which is started before each test. It
 * covers the update dialog and the exit prompt, the tabs that need a session while logged out, and
 * the orders and cars tabs after signing in. Tab lists are looked up by id once their views exist.
 * A car added through the add-car screen must appear when the cars tab is opened again.
 */
package com.belvaro.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import com.belvaro.app.R;
import com.belvaro.app.TestServer;
import com.belvaro.app.event.EventMessage;

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Set by openMain; the helpers read it, so openMain must run before them.
	 */
	MainActivity main;

	@Before
	public void startServer() {
		TestServer.start();
	}

	private void openMain() {
		main = Robolectric.setupActivity(MainActivity.class);
		// Runs the work the screen posts while starting, such as the update check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private ListView list(int id) {
		// Tab content views are created on demand, so the id is polled until the view exists.
		TestServer.waitFor(() -> main.findViewById(id) != null);
		return (ListView) main.findViewById(id);
	}

	private String nextScreen() {
		return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void updateDialogShowsTheNewerVersionAndBackAsksBeforeLeaving() {
		openMain();
		// The update dialog follows a server reply, so it is waited for rather than expected at
		// once.
		TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("发现新版本 2.0.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// Back asks for confirmation instead of leaving directly.
		main.onBackPressed();
		assertEquals("确定退出 示例应用？", SignInActivityTest.alert());
	}

	@Test
	public void ordersAndCarsOpenSignInWhenLoggedOutAndZiwuOpensItsScreen() {
		openMain();
		main.findViewById(R.id.tab_orders).performClick();
		assertEquals(SignInActivity.class.getName(), nextScreen());
		main.findViewById(R.id.tab_cars).performClick();
		assertEquals(SignInActivity.class.getName(), nextScreen());
		// While logged out, the cars tab creates no list, even after all posted work has run.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(main.findViewById(R.id.cars_list));
		main.findViewById(R.id.tab_ziwu).performClick();
		assertEquals(ZiwuActivity.class.getName(), nextScreen());
	}

	@Test
	public void carsTabListsTheCarsAndReloadsAfterACarWasAdded() {
		TestServer.waitFor(SignInActivityTest.signIn("demo", "123456")::isFinishing);
		openMain();
		// The event switches the screen to the orders tab, which creates its list.
		EventBus.getDefault().post(new EventMessage("MainSelectMyOrder"));
		TestServer.waitFor(() -> main.findViewById(R.id.orders_list) != null);
		main.findViewById(R.id.tab_orders).performClick();
		ListView orders = list(R.id.orders_list);
		TestServer.waitFor(() -> orders.getCount() == 1);
		main.findViewById(R.id.tab_cars).performClick();
		ListView cars = list(R.id.cars_list);
		TestServer.waitFor(() -> cars.getCount() == 1);
		assertEquals("宝马 3系 京A12345", cars.getItemAtPosition(0));

		main.findViewById(R.id.cars_add_button).performClick();
		AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		// Brand index 2 and series index 0 are chosen from the pickers; every other field gets
		// "1", which the form accepts.
		AddCarActivityTest.pick(add, R.id.edit_car_brand, 2);
		AddCarActivityTest.pick(add, R.id.edit_car_series, 0);
		for (int id : new int[] { R.id.edit_car_plate, R.id.edit_car_frame, R.id.edit_car_color, R.id.edit_car_owner_name, R.id.edit_car_owner_phone, R.id.edit_car_price })
			SignInActivityTest.type(add, id, "1");
		add.findViewById(R.id.btn_submit_car).performClick();
		TestServer.waitFor(add::isFinishing);
		// Switching away and back to the cars tab triggers the reload that shows the second car.
		main.findViewById(R.id.tab_home).performClick();
		main.findViewById(R.id.tab_cars).performClick();
		TestServer.waitFor(() -> cars.getCount() == 2);
	}
}
