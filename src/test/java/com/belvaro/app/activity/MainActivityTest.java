package com.belvaro.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.belvaro.app.R;
import com.belvaro.app.TestServer;
import com.belvaro.app.event.EventMessage;
import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;
import com.belvaro.app.user.UserSession;

import de.greenrobot.event.EventBus;

import java.util.LinkedHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity main;

	@Before
	public void startServer() {
		TestServer.start();
	}

	private void openMain() {
		main = Robolectric.setupActivity(MainActivity.class);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private ListView list(int id) {
		TestServer.waitFor(() -> main.findViewById(id) != null);
		return (ListView) main.findViewById(id);
	}

	private void signIn() {
		SignInActivity signIn = Robolectric.setupActivity(SignInActivity.class);
		((EditText) signIn.findViewById(R.id.login_input)).setText("demo");
		((EditText) signIn.findViewById(R.id.password_input)).setText("123456");
		signIn.findViewById(R.id.sign_in_button).performClick();
		TestServer.waitFor(UserSession::isLoggedIn);
	}

	private String nextScreen() {
		return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void updateDialogShowsTheNewerVersionAndBackAsksBeforeLeaving() {
		signIn();
		openMain();
		TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("发现新版本 2.0.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		main.onBackPressed();
		assertEquals("确定退出 示例应用？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void ordersAndCarsOpenSignInWhenLoggedOutAndZiwuOpensItsScreen() {
		openMain();
		main.findViewById(R.id.tab_orders).performClick();
		assertEquals(SignInActivity.class.getName(), nextScreen());
		main.findViewById(R.id.tab_cars).performClick();
		assertEquals(SignInActivity.class.getName(), nextScreen());
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(main.findViewById(R.id.cars_list));
		main.findViewById(R.id.tab_ziwu).performClick();
		assertEquals(ZiwuActivity.class.getName(), nextScreen());
	}

	@Test
	public void carsTabListsTheCarsAndReloadsAfterACarWasAdded() {
		signIn();
		openMain();
		main.findViewById(R.id.tab_orders).performClick();
		ListView orders = list(R.id.orders_list);
		TestServer.waitFor(() -> orders.getCount() == 1);
		main.findViewById(R.id.tab_cars).performClick();
		ListView cars = list(R.id.cars_list);
		TestServer.waitFor(() -> cars.getCount() == 1);
		assertEquals("宝马 3系 京A12345", cars.getItemAtPosition(0));

		LinkedHashMap<String, String> car = new LinkedHashMap<>();
		car.put("car[number]", "粤B12345");
		car.put("car[brand_id]", "3");
		car.put("car[collection_id]", "31");
		car.put("car[price]", "150000");
		boolean[] added = { false };
		HttpClient.getInstance().post(ApiUrls.carsUrl(), car, result -> added[0] = true, null);
		TestServer.waitFor(() -> added[0]);
		EventBus.getDefault().post(new EventMessage("MyCarsFragment"));
		main.findViewById(R.id.tab_home).performClick();
		main.findViewById(R.id.tab_cars).performClick();
		TestServer.waitFor(() -> cars.getCount() == 2);
	}
}
