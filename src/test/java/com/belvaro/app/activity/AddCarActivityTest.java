/*
 * Each test starts fresh Backend data and signs in as "demo" using SignInActivityTest's helpers.
 * It then drives AddCarActivity's form: local checks reported as alerts, brand and series chosen
 * from DialogPlus lists, and a submit that ends the screen with RESULT_OK. Results are checked
 * against the cars array Backend stores for that user, which holds one car at the start of each
 * test.
 */
package com.belvaro.app.activity;

import static com.belvaro.app.activity.SignInActivityTest.alert;
import static com.belvaro.app.activity.SignInActivityTest.signIn;
import static com.belvaro.app.activity.SignInActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.TestServer;
import com.orhanobut.dialogplus.DialogPlus;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AddCarActivityTest {

	/** Taps the field, waits for its list dialog and taps the row. */
	static void pick(Activity a, int field, int row) {
		// The dialog shown before the tap is remembered, so the wait needs a different DialogPlus
		// and not the one from the previous pick.
		Dialog last = ShadowDialog.getLatestDialog();
		a.findViewById(field).performClick();
		// The list may only appear after a server reply, so this polls rather than checking once.
		TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogPlus && ShadowDialog.getLatestDialog() != last);
		Dialog d = ShadowDialog.getLatestDialog();
		// This relies on the ListView being the first child of the dialog's content view.
		ListView list = (ListView) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
		// The row is passed as both the position and the id.
		list.performItemClick(null, row, row);
	}

	/** Sends the form, expects the screen to end with RESULT_OK and gives the stand-in's cars. */
	static JSONArray submit(AddCarActivity a, Backend backend) throws Exception {
		a.findViewById(R.id.btn_submit_car).performClick();
		// The screen finishes only after the server's reply, so this waits for isFinishing.
		TestServer.waitFor(a::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		return backend.user("demo").getJSONArray("cars");
	}

	@Test
	public void addingACarChecksTheFormAndSendsBrandAndSeriesOfTheNewestPick() throws Exception {
		Backend backend = TestServer.start();
		TestServer.waitFor(signIn("demo", "123456")::isFinishing);
		AddCarActivity a = Robolectric.setupActivity(AddCarActivity.class);
		assertEquals("添加车辆", ((TextView) a.findViewById(R.id.title)).getText().toString());
		// With an empty plate the form stops at its first check and shows an alert.
		a.findViewById(R.id.btn_submit_car).performClick();
		assertEquals("请填写车牌号", alert());
		// Opening the series list before a brand is chosen gives an alert instead of a list.
		a.findViewById(R.id.edit_car_series).performClick();
		assertEquals("请先选择车辆品牌", alert());

		pick(a, R.id.edit_car_brand, 0);
		pick(a, R.id.edit_car_series, 1);
		assertEquals("5系", a.seriesEdit.getText().toString());
		// another brand drops the series and its list, so the next series list is that brand's
		pick(a, R.id.edit_car_brand, 1);
		assertEquals("奥迪", a.brandEdit.getText().toString());
		assertEquals("", a.seriesEdit.getText().toString());
		pick(a, R.id.edit_car_series, 1);
		assertEquals("Q5", a.seriesEdit.getText().toString());

		type(a, R.id.edit_car_plate, "沪B88888");
		type(a, R.id.edit_car_frame, "LFV123");
		type(a, R.id.edit_car_color, "黑色");
		type(a, R.id.edit_car_owner_name, "李四");
		type(a, R.id.edit_car_owner_phone, "13900000000");
		type(a, R.id.edit_car_price, "400000");
		JSONArray cars = submit(a, backend);
		// The user started with one car, so the new one is appended at index 1.
		assertEquals(2, cars.length());
		assertEquals("奥迪 Q5 沪B88888", cars.getJSONObject(1).getString("formated_name"));
	}

	@Test
	public void editingACarPutsTheChangeAndARefusalShowsTheServerMessage() throws Exception {
		Backend backend = TestServer.start();
		TestServer.waitFor(signIn("demo", "123456")::isFinishing);
		JSONObject car = backend.user("demo").getJSONArray("cars").getJSONObject(0);
		// The "car" extra holds a car as a JSON string, which puts the screen in edit mode with
		// its fields filled in.
		Intent intent = new Intent().putExtra("car", car.toString());
		AddCarActivity a = Robolectric.buildActivity(AddCarActivity.class, intent).setup().get();
		assertEquals("编辑车辆", ((TextView) a.findViewById(R.id.title)).getText().toString());
		assertEquals("京A12345", ((EditText) a.findViewById(R.id.edit_car_plate)).getText().toString());

		// The non-numeric price reaches the server. The alert appears only after the reply, hence
		// the wait before reading it.
		type(a, R.id.edit_car_price, "三十万");
		a.findViewById(R.id.btn_submit_car).performClick();
		TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals("车辆价格必须是数字", alert());

		type(a, R.id.edit_car_price, "250000");
		type(a, R.id.edit_car_color, "红色");
		JSONArray cars = submit(a, backend);
		// The count stays at 1, so an edit changes the existing car rather than adding one. The
		// price comes back as the number 250000.
		assertEquals(1, cars.length());
		assertEquals("红色", cars.getJSONObject(0).getString("color"));
		assertEquals(250000, cars.getJSONObject(0).getInt("price"));
	}
}
