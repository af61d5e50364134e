/*
 * Before each test, fresh Backend data is loaded, "demo" signs in and AddressSelectActivity loads
 * that user's one address. openEdit builds the edit screen from the intent the list started for a
 * result. choose picks spinner entries once their cascading lists have loaded. finish submits,
 * hands the result back to the list and waits for it to reload. row lays the list out by hand to
 * read a row's text.
 */
package com.belvaro.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.TestServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AddressEditActivityTest {

	Backend backend;
	AddressSelectActivity list;

	@Before
	public void signInAndList() {
		backend = TestServer.start();
		TestServer.waitFor(SignInActivityTest.signIn("demo", "123456")::isFinishing);
		list = Robolectric.setupActivity(AddressSelectActivity.class);
		// contactsData stays null until the list's request has been answered.
		TestServer.waitFor(() -> list.contactsData != null);
	}

	/** Opens the edit screen the list started, and waits for its spinners to be filled. */
	AddressEditActivity openEdit() {
		// This takes the intent the list started for a result and builds the edit screen from it.
		Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
		AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, intent).setup().get();
		// The province list must have more than one entry before any spinner can be chosen from.
		TestServer.waitFor(() -> edit.provinces.size() > 1);
		return edit;
	}

	/** Picks the item once the spinner's list holds it; the spinner tells its listener on layout, once, as on a device. */
	static void choose(AddressEditActivity edit, int spinner, List<?> items, String item) {
		// City and district lists load only after the level above is chosen, so each choice waits
		// for its entry to appear.
		TestServer.waitFor(() -> items.contains(item));
		((Spinner) edit.findViewById(spinner)).setSelection(items.indexOf(item), false);
	}

	/** Clicks the button, the edit screen ends with RESULT_OK, and the list reloads with count rows. */
	void finish(AddressEditActivity edit, int button, int count) {
		edit.findViewById(button).performClick();
		TestServer.waitFor(edit::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
		// The two activities are not connected here, so the result is handed back by hand. The
		// edit screen's intent lets Robolectric find the matching request code.
		shadowOf(list).receiveResult(edit.getIntent(), Activity.RESULT_OK, null);
		TestServer.waitFor(() -> list.contactsData.length() == count);
	}

	/** The text of the list's row for the address at index (the list has one header row). */
	String row(int index) {
		// Nothing lays the list out in a test, so it is measured and laid out at 480 × 800 to
		// create its child views.
		list.listView.measure(0, 0);
		list.listView.layout(0, 0, 480, 800);
		// Child 0 is the header row, so address index i is child i + 1.
		View view = list.listView.getChildAt(index + 1);
		return ((TextView) view.findViewById(R.id.address_item_name)).getText() + " "
				+ ((TextView) view.findViewById(R.id.address_item_address)).getText();
	}

	@Test
	public void newAddressIsCheckedThenSavedAndListed() throws Exception {
		list.findViewById(R.id.add_address_btn).performClick();
		AddressEditActivity edit = openEdit();
		edit.findViewById(R.id.title_bar_action_btn).performClick();
		// Saving with every field empty stops at the first required field, and the message appears
		// as an alert.
		assertEquals("收件人是必填项", SignInActivityTest.alert());
		((EditText) edit.findViewById(R.id.address_edit_name)).setText("李四");
		((EditText) edit.findViewById(R.id.address_edit_phone)).setText("1391234567");
		edit.findViewById(R.id.title_bar_action_btn).performClick();
		// A 10-digit phone number fails the check, and the message appears as a toast, not an
		// alert.
		assertEquals("请填写有效的手机号码", ShadowToast.getTextOfLatestToast());
		((EditText) edit.findViewById(R.id.address_edit_phone)).setText("13912345678");
		((EditText) edit.findViewById(R.id.address_edit_address)).setText("文三路2号");
		choose(edit, R.id.address_edit_city, edit.provinces, "浙江省");
		choose(edit, R.id.address_edit_city2, edit.cities, "杭州市");
		choose(edit, R.id.address_edit_city3, edit.areas, "西湖区");
		// The user started with one address, so saving a new one makes 2.
		finish(edit, R.id.title_bar_action_btn, 2);
		assertEquals("李四  13912345678 浙江省杭州市西湖区文三路2号", row(1));
	}

	@Test
	public void existingAddressIsEditedThenDeleted() throws Exception {
		// Called only to lay the list out, so that child 1 exists for the next line.
		row(0);
		list.listView.getChildAt(1).findViewById(R.id.address_item_edit).performClick();
		AddressEditActivity edit = openEdit();
		assertEquals("天河路1号", ((EditText) edit.findViewById(R.id.address_edit_address)).getText().toString());
		Spinner area = (Spinner) edit.findViewById(R.id.address_edit_city3);
		// The stored district is selected only after the province and city lists have loaded.
		TestServer.waitFor(() -> "天河区".equals(area.getSelectedItem()));
		((EditText) edit.findViewById(R.id.address_edit_name)).setText("张三丰");
		finish(edit, R.id.title_bar_action_btn, 1);
		// This waits instead of asserting once, because the reloaded list's rows can lag behind
		// the data. row lays the list out again on each poll.
		TestServer.waitFor(() -> row(0).equals("张三丰  13800000000 广东省广州市天河区天河路1号"));

		list.listView.getChildAt(1).findViewById(R.id.address_item_edit).performClick();
		// Deleting goes through the same path of finishing with RESULT_OK and reloading the list.
		finish(openEdit(), R.id.address_delete_btn, 0);
		assertEquals(0, backend.user("demo").getJSONArray("addresses").length());
	}
}
