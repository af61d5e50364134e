/*
 * Form for requesting an invoice. The intent supplies the remaining invoiceable amount and a
 * company name, which fillData shows, with the amount field prefilled to the full remainder. The
 * recipient is chosen through AddressSelectActivity, whose result fills addressId and the
 * displayed receiver name. submitInvoice checks company, address and amount in that order and
 * posts all three fields to the apply-invoice endpoint.
 */
package com.belvaro.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.belvaro.app.R;
import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;
import com.belvaro.app.libs.AppUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ApplyInvoiceActivity extends BaseActivity implements OnClickListener, PlatformActionListener {
	
	Context context;
	
	/**
	 * remainAmount is the ceiling for invoiceAmount. addressId stays empty until an address result
	 * arrives, and while it is empty submission is blocked.
	 */
	private int remainAmount = 0, invoiceAmount;
	private String companyName = "", addressId = "";
	
	private EditText companyEdit, amountEdit;
	private TextView remainText, addressText;
	
	private void initTitleBar() {
		TextView titleView = (TextView)(findViewById(R.id.title_bar_text));
		titleView.setText("申请发票");

		ImageView backBtn = (ImageView)findViewById(R.id.title_bar_back);
		backBtn.setOnClickListener(new ApplyInvoiceCloseListener(this));
	}
	
	private void submitInvoice() {
		// The typed title replaces any name that came from the intent.
		companyName = companyEdit.getText().toString();
		
		if(companyName.equals("")) {
			AppUtils.showAlert(context, "请填写发票抬头.", "知道了");
			return;
		}
		
		if(addressId.equals("")) {
			AppUtils.showAlert(context, "请选择收件人地址.", "知道了");
			return;
		}
		
		// Unparsable text such as "abc", or an empty field, becomes 0 and gets the same prompt as
		// a missing amount.
		try {
			invoiceAmount = Integer.parseInt(amountEdit.getText().toString());
		} catch (NumberFormatException e) {
			invoiceAmount = 0;
		}
		
		if(invoiceAmount == 0) {
			AppUtils.showAlert(context, "请填写开票金额.", "知道了");
			return;
		}
		
		// With remainAmount 300, for example, entering 500 is refused while 300 is accepted.
		if(invoiceAmount > remainAmount) {
			AppUtils.showAlert(context, "开票金额不能大于可开票金额.", "知道了");
			return;
		}
		
		LinkedHashMap params = new LinkedHashMap();
		// The amount is sent as its decimal string.
		params.put("invoice[amount]", invoiceAmount + "");
		params.put("invoice[company]", companyName);
		params.put("invoice[address_id]", addressId);
		
		HttpClient.getInstance().post(ApiUrls.applyInvoice(), params, new ApplyInvoiceResponseCallback(this), new ApplyInvoiceErrorCallback(this));
		
	}
	
	protected void initViews() {
		companyEdit = (EditText)findViewById(R.id.invoice_company_name);
		amountEdit = (EditText)findViewById(R.id.invoice_amount_text);
		remainText = (TextView)findViewById(R.id.invoice_remain_amount);
		addressText = (TextView)findViewById(R.id.invoice_address_name);
	}
	
	protected void fillData() {
		companyEdit.setText(companyName);
		
		// Prefilled with the whole remaining amount: 300 shows "300" here and "¥300" below.
		amountEdit.setText("" + remainAmount);
		
		remainText.setText("¥" + remainAmount);
	}
	
	protected void bindListeners() {
		findViewById(R.id.invoice_choose_address).setOnClickListener(this);
		findViewById(R.id.invoice_submit_btn).setOnClickListener(this);
	}



	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		
		case R.id.invoice_choose_address:
			Intent intent = new Intent(this, AddressSelectActivity.class);
			startActivityForResult(intent, 1000);
			break;
		case R.id.invoice_submit_btn:
			submitInvoice();
			break;
			
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apply_invoice);
		
		Intent intent = getIntent();
		
		// Missing extras give 0 for the amount and null for the company.
		remainAmount = intent.getIntExtra("remain_amount", 0);
		companyName = intent.getStringExtra("invoice_company");
		
		context = this;
		
		initViews();
		fillData();
		initTitleBar();
		bindListeners();
		
		
	}

	@Override
	public void onCancel(Platform platform, int action) {
		
	}

	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> res) {
		
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode == 1000) {
			if(resultCode == RESULT_OK) {
				// Request code 1000 matches the address picker launched in onClick. The picker
				// returns the id that is sent and the name that is shown.
				addressId = data.getStringExtra("address_id");
				addressText.setText(data.getStringExtra("receiver_name"));
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	
	

}
