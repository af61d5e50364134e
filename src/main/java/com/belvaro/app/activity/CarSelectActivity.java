/*
 * Lists the user's cars in a CustomListView so one can be selected. onCreate builds the list and
 * adapter and starts the load from the cars endpoint, then wires the title bar, the add-car button
 * and item clicks. The add button opens AddCarActivity with request code 1000, and a RESULT_OK
 * reply reloads the list. The share-platform callbacks are empty.
 */
package com.belvaro.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.belvaro.app.R;
import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;
import com.belvaro.app.view.CustomListView;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;

public class CarSelectActivity extends BaseActivity implements OnClickListener, PlatformActionListener {

	CustomListView listView = null;
	CarListAdapter adapter;
	Context context;
	
	JSONArray carData;
	
	private void initTitleBar() {
		TextView titleView = (TextView)(findViewById(R.id.title_bar_text));
		titleView.setText("选择车辆");

		ImageView backBtn = (ImageView)findViewById(R.id.title_bar_back);
		backBtn.setOnClickListener(new CarSelectCloseListener(this));
	}
	
	protected void initViews() {
		listView = (CustomListView)findViewById(R.id.select_list_view);
		adapter = new CarListAdapter(this);
		listView.setAdapter(adapter);
	}
	
	protected void loadCars() {
		// The list enters its loading state before the request. The outcome goes to
		// CarSelectResponseCallback or CarSelectErrorCallback.
		listView.startLoading();
		HttpClient.getInstance().get(ApiUrls.cars(), (LinkedHashMap)null, new CarSelectResponseCallback(this), new CarSelectErrorCallback(this));
	}
	
	protected void bindListeners() {
		findViewById(R.id.add_car_btn).setOnClickListener(this);
		listView.setOnItemClickListener(new CarItemClickListener(this));
	}



	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		
		case R.id.add_car_btn:
			Intent intent = new Intent(this, AddCarActivity.class);
			startActivityForResult(intent, 1000);
			break;
			
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_select);
		context = this;
		
		// initViews must run before loadCars, which uses listView.
		initViews();
		loadCars();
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
		// Only code 1000 with RESULT_OK reloads the cars; super always receives the result.
		if(requestCode == 1000) {
			if(resultCode == RESULT_OK) {
				loadCars();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	

}
