/*
 * Lists the invoices together with the amounts still to invoice and already invoiced. loadInvoices
 * shows a progress HUD and fetches the list, and InvoiceLoadHandler and InvoiceErrorHandler take
 * the reply. The activity stays registered on the default EventBus from onCreate to onDestroy.
 * remainAmount and invoiceCompany are passed on as extras when applying.
 */
package com.belvaro.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.event.EventMessage;
import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;

import de.greenrobot.event.EventBus;

import org.json.JSONArray;

/**
 * The user's invoices, the amount still to invoice and the amount invoiced; the apply button opens
 * ApplyInvoiceActivity, and a submitted application (the "InvoiceActivity" event) reloads the list.
 */
public class InvoiceActivity extends BaseActivity implements View.OnClickListener {

	Context context;
	JSONArray invoices;
	InvoiceListAdapter adapter;
	/**
	 * Sent as "remain_amount" to ApplyInvoiceActivity; it stays 0 until something sets it.
	 */
	int remainAmount;
	String invoiceCompany = "";
	TextView remainAmountView, appliedAmountView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_invoice);
		context = this;
		((TextView) findViewById(R.id.title_text_view)).setText("我的发票");
		findViewById(R.id.back_image_view).setOnClickListener(new InvoiceCloseListener(this));
		remainAmountView = (TextView) findViewById(R.id.invoice_remain_view);
		appliedAmountView = (TextView) findViewById(R.id.invoice_applied_view);
		ListView listView = (ListView) findViewById(R.id.invoice_list_view);
		adapter = new InvoiceListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new InvoiceItemClickListener(this));
		findViewById(R.id.invoice_apply_btn).setOnClickListener(this);
		// Must be paired with the unregister in onDestroy, or the bus keeps holding the finished
		// activity.
		EventBus.getDefault().register(this);
		loadInvoices();
	}

	void loadInvoices() {
		org.calbeto.svprogresshud.SVProgressHUD.showWithStatus(context, "正在加载...");
		HttpClient.getInstance().get(ApiUrls.invoices(), null, new InvoiceLoadHandler(this), new InvoiceErrorHandler(this));
	}

	public void onEventMainThread(EventMessage message) {
		// Events are told apart by name only; any other name is ignored.
		if ("InvoiceActivity".equals(message.getName())) {
			loadInvoices();
		}
	}

	@Override
	public void onClick(View v) {
		// onClick does not check the view id, so any view given this listener opens the
		// application screen.
		Intent intent = new Intent(this, ApplyInvoiceActivity.class);
		intent.putExtra("remain_amount", remainAmount);
		intent.putExtra("invoice_company", invoiceCompany);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
