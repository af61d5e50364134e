/*
 * Finds the order's views first, then fetches the order named by the "orderId" extra.
 * OrderShowResponseCallback and OrderShowErrorCallback take the reply. The static GIVING_WAYS and
 * GET_WAYS arrays give the texts for way codes 0 to 2, and statusName gives the status text.
 */
package com.belvaro.app.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;

import java.util.LinkedHashMap;

/**
 * One order, named by the "orderId" extra: its route, dates, car, hand-over and arrival ways,
 * amount and whether it is paid.
 */
public class OrderShowActivity extends BaseActivity {

	/** Names of the hand-over ways 0, 1 and 2, as the confirm screen offers them. */
	static final String[] GIVING_WAYS = { "自行送车到网点", "上门取车", "指定地点取车" };

	/** Names of the arrival ways 0, 1 and 2. */
	static final String[] GET_WAYS = { "到网点自提", "送车上门", "指定地点交车" };

	/** An order's status as the user reads it. */
	public static String statusName(String status) {
		// Only "paid" counts as paid; any other value shows the unpaid label.
		return status.equals("paid") ? "已支付" : "未支付";
	}

	TextView routeText, datesText, carText, waysText, amountText, statusText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_show);
		((TextView) findViewById(R.id.title_text_view)).setText("运单详情");
		findViewById(R.id.back_image_view).setOnClickListener(new OrderShowCloseListener(this));
		routeText = (TextView) findViewById(R.id.order_route);
		datesText = (TextView) findViewById(R.id.order_dates);
		carText = (TextView) findViewById(R.id.order_car);
		waysText = (TextView) findViewById(R.id.order_ways);
		amountText = (TextView) findViewById(R.id.order_amount);
		statusText = (TextView) findViewById(R.id.order_status);
		// The null is cast so the call picks the LinkedHashMap parameter form; no parameter map is
		// passed.
		HttpClient.getInstance().get(ApiUrls.orderUrl(getIntent().getStringExtra("orderId")), (LinkedHashMap) null,
				new OrderShowResponseCallback(this), new OrderShowErrorCallback(this));
	}
}
