/*
 * Drives the order confirmation screen for a two-city route after signing in. It covers the price
 * preview, the checks before submit, re-quoting as the pick-up and delivery ways change, and what
 * an order carries and shows once the payment screen answers. open sets the backend field the
 * tests inspect, while pickCar and pay move results between activities by hand. PaymentActivity's
 * answer is static state, so a test that changes it must restore it.
 */
package com.belvaro.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.TestServer;
import com.pingplusplus.android.PaymentActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class OrderConfirmActivityTest {

	/**
	 * Set by open; holds the backend whose user record the tests inspect.
	 */
	Backend backend;

	/** Signs in and opens the confirm screen for 北京 → 上海 as the route results do, with its preview loaded. */
	OrderConfirmActivity open() {
		backend = TestServer.start();
		TestServer.waitFor(SignInActivityTest.signIn("demo", "123456")::isFinishing);
		Intent intent = new Intent().putExtra("start_city_id", "1").putExtra("end_city_id", "2").putExtra("start_date", "2030-01-10");
		OrderConfirmActivity a = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
		// A non-empty extra-price field marks the preview reply as applied.
		TestServer.waitFor(() -> a.getWayExtra.length() > 0);
		return a;
	}

	/** Picks the demo user's car through the car picker. */
	static void pickCar(OrderConfirmActivity a) {
		a.findViewById(R.id.car_button).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		// Built from the intent the confirm screen started for a result; the picker's result code
		// and intent are then passed back unchanged.
		CarSelectActivity cars = Robolectric.buildActivity(CarSelectActivity.class, pick.intent).setup().get();
		TestServer.waitFor(() -> cars.adapter.getCount() == 1);
		// Position 1 is the single car; position 0 holds a row ahead of the data.
		cars.listView.performItemClick(null, 1, 0);
		shadowOf(a).receiveResult(pick.intent, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
	}

	/** Runs the payment stand-in the confirm screen started and hands its answer back; the dialog's message. */
	static String pay(OrderConfirmActivity a) {
		ShadowActivity.IntentForResult payment = shadowOf(a).getNextStartedActivityForResult();
		// The payment activity decides its answer on setup according to answerSuccess. Its result
		// is forwarded, and the message is read from the dialog that follows.
		PaymentActivity p = Robolectric.buildActivity(PaymentActivity.class, payment.intent).setup().get();
		shadowOf(a).receiveResult(payment.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
		return SignInActivityTest.alert();
	}

	@Test
	public void previewLoadsTheChecksSendNothingAndEachWayReQuotes() throws Exception {
		OrderConfirmActivity a = open();
		assertEquals("北京", a.giveWayTitle.getText().toString());
		// giveWayFee holds 2030-01-13, three days after the start_date extra of 2030-01-10.
		assertEquals("2030-01-13", a.giveWayFee.getText().toString());
		assertEquals("1500元", a.getWayExtra.getText().toString());

		a.findViewById(R.id.submit_button).performClick();
		// Without a car, submit shows a tip and sends nothing.
		assertEquals("请选择要运输的车辆", SignInActivityTest.alert());
		pickCar(a);
		assertEquals("宝马 3系 京A12345", ((TextView) a.findViewById(R.id.price_car_name)).getText().toString());
		// Picking the car re-quotes the price from 1500 to 2100.
		TestServer.waitFor(() -> a.getWayExtra.getText().toString().equals("2100元"));

		// give_way_one costs 150 and needs the pick-up contact, so submitting without that contact
		// is refused.
		a.findViewById(R.id.give_way_one).performClick();
		TestServer.waitFor(() -> a.getWayNote.getText().toString().equals("150元"));
		a.findViewById(R.id.submit_button).performClick();
		assertEquals("请填写出发取车联系人信息", SignInActivityTest.alert());

		a.findViewById(R.id.give_way_two).performClick();
		// give_way_two costs 80 instead, giving 2100 + 80 = 2180; get_way_two then adds 60, giving
		// 2240.
		TestServer.waitFor(() -> a.getWayExtra.getText().toString().equals("2180元"));
		assertEquals("80元", a.getWayNote.getText().toString());
		a.findViewById(R.id.get_way_two).performClick();
		TestServer.waitFor(() -> a.getWayExtra.getText().toString().equals("2240元"));
		// requests keep their order, so a refused order would have reached the stand-in by now
		assertEquals(1, backend.user("demo").getJSONArray("orders").length());
	}

	@Test
	public void anOrderCarriesOnlyTheChosenWaysContactAndAnUnpaidOneShowsUnpaid() throws Exception {
		OrderConfirmActivity a = open();
		pickCar(a);
		a.findViewById(R.id.give_way_two).performClick();
		// The first way's contact is typed but must not be sent, because way two is chosen.
		SignInActivityTest.type(a, R.id.give_one_name_edit, "不发送");
		SignInActivityTest.type(a, R.id.give_two_name_edit, "王五");
		SignInActivityTest.type(a, R.id.give_two_phone_edit, "13700000000");
		SignInActivityTest.type(a, R.id.give_two_address_edit, "北京路2号");
		// wx sets the channel recorded on the order.
		a.findViewById(R.id.wx_button).performClick();
		a.findViewById(R.id.submit_button).performClick();
		// The payment screen being started for a result shows the order was created.
		TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);

		JSONArray orders = backend.user("demo").getJSONArray("orders");
		JSONObject order = orders.getJSONObject(orders.length() - 1);
		assertEquals("wx", order.getString("channel"));
		assertEquals("王五", order.getJSONObject("giving_contact").getString("name"));
		// No contact was given for the get way, so the key must be absent rather than empty.
		assertFalse(order.has("get_contact"));

		assertEquals("订单支付失败，请重新支付!", pay(a));
		// Clearing leaves only the activity that the dialog's button starts.
		shadowOf(a).clearNextStartedActivities();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestServer.waitFor(a::isFinishing);
		Intent show = shadowOf(a).getNextStartedActivity();
		// The order-show screen receives the new order's id as a string extra.
		assertEquals(order.getInt("id") + "", show.getStringExtra("orderId"));
		OrderShowActivity s = Robolectric.buildActivity(OrderShowActivity.class, show).setup().get();
		TestServer.waitFor(() -> s.statusText.length() > 0);
		assertEquals("未支付", s.statusText.getText().toString());
		assertEquals("宝马 3系 京A12345", s.carText.getText().toString());
	}

	@Test
	public void aPaymentTheStandInAcceptsIsReportedPaid() {
		OrderConfirmActivity a = open();
		pickCar(a);
		a.findViewById(R.id.submit_button).performClick();
		TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
		// answerSuccess is static, so the finally block resets it to false and other tests keep
		// seeing a failed payment.
		PaymentActivity.answerSuccess(true);
		try {
			assertEquals("订单支付成功！", pay(a));
		} finally {
			PaymentActivity.answerSuccess(false);
		}
	}
}
