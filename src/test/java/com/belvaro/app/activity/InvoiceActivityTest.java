/*
 * Follows an invoice application after a real sign-in against the test backend, from the invoice
 * list through the apply screen and the address picker. The apply screen is built from the intent
 * the list started, and the picker from the intent the apply screen started for a result. Results
 * are handed back by hand with receiveResult. The list's remainAmount is the shared figure: it
 * starts at 2100, caps the amount that may be applied for, and drops by what was applied.
 */
package com.belvaro.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.TestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {

	@Test
	public void anAddressIsPickedAndAnInvoiceWithinTheRemainAmountIsApplied() throws Exception {
		TestServer.start();
		TestServer.waitFor(SignInActivityTest.signIn("demo", "123456")::isFinishing);

		InvoiceActivity invoices = Robolectric.setupActivity(InvoiceActivity.class);
		TestServer.waitFor(() -> invoices.remainAmount == 2100);
		assertEquals("2100元", invoices.remainAmountView.getText().toString());
		invoices.findViewById(R.id.invoice_apply_btn).performClick();
		Intent intent = shadowOf(invoices).getNextStartedActivity();
		ApplyInvoiceActivity apply = Robolectric.buildActivity(ApplyInvoiceActivity.class, intent).setup().get();
		// The apply screen is prefilled with the whole remaining amount.
		assertEquals("2100", ((EditText) apply.findViewById(R.id.invoice_amount_text)).getText().toString());

		// the address is picked from the list: the tapped row's id and name come back
		apply.findViewById(R.id.invoice_choose_address).performClick();
		Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
		AddressSelectActivity select = Robolectric.buildActivity(AddressSelectActivity.class, pick).setup().get();
		TestServer.waitFor(() -> select.contactsData != null && select.contactsData.length() == 1);
		// Position 1 is the single address; position 0 is taken by a row ahead of the data.
		select.listView.performItemClick(null, 1, 0);
		assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
		Intent picked = shadowOf(select).getResultIntent();
		assertEquals("1", picked.getStringExtra("address_id"));
		// The picker's own result intent is fed back, so the apply screen fills the name from its
		// extras.
		shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, picked);
		assertEquals("张三", ((TextView) apply.findViewById(R.id.invoice_address_name)).getText().toString());

		((EditText) apply.findViewById(R.id.invoice_company_name)).setText("示例公司");
		((EditText) apply.findViewById(R.id.invoice_amount_text)).setText("2101");
		apply.findViewById(R.id.invoice_submit_btn).performClick();
		// 2101 is one over the 2100 remaining, so the tip appears synchronously and nothing is
		// sent.
		assertEquals("开票金额不能大于可开票金额.", SignInActivityTest.alert());

		((EditText) apply.findViewById(R.id.invoice_amount_text)).setText("600");
		apply.findViewById(R.id.invoice_submit_btn).performClick();
		TestServer.waitFor(() -> "您的发票申请已提交".equals(SignInActivityTest.alert()));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Confirming the success dialog reloads the list: 2100 − 600 = 1500, with the one new
		// invoice and its company.
		TestServer.waitFor(() -> invoices.remainAmount == 1500);
		assertEquals(1, invoices.invoices.length());
		assertEquals("示例公司", invoices.invoiceCompany);
		assertEquals("600元", invoices.appliedAmountView.getText().toString());

		// a reload that finds no invoices empties the list
		new InvoiceLoadHandler(invoices).onResponse(new JSONObject("{\"success\": true, \"invoices\": []}"));
		// The handler's view update is posted to the main looper, so it must run before the count.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, ((ListView) invoices.findViewById(R.id.invoice_list_view)).getCount());
	}
}
