/*
 * Shows the user's saved addresses in a CustomListView so a contact can be picked. onCreate sets
 * up the list and its adapter and starts loading from the addresses endpoint, then wires the title
 * bar, the add button and item clicks. The add button opens AddressEditActivity for a result with
 * request code 1000, and a RESULT_OK reply reloads the list. The share-platform callbacks are
 * empty.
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

public class AddressSelectActivity extends BaseActivity implements OnClickListener, PlatformActionListener {

	CustomListView listView = null;
	AddressListAdapter adapter;
	Context context;
	
	JSONArray contactsData;
	
	private void initTitleBar() {
		TextView titleView = (TextView)(findViewById(R.id.title_bar_text));
		titleView.setText("选择联系人");

		ImageView backBtn = (ImageView)findViewById(R.id.title_bar_back);
		backBtn.setOnClickListener(new AddressSelectCloseListener(this));
	}
	
	protected void initViews() {
		listView = (CustomListView)findViewById(R.id.select_list_view);
		adapter = new AddressListAdapter(this);
		listView.setAdapter(adapter);
	}
	
	protected void loadContacts() {
		// The list is put into its loading state before the request. ContactsCallback and
		// ContactsErrorCallback receive the outcome.
		listView.startLoading();
		HttpClient.getInstance().get(ApiUrls.addresses(), (LinkedHashMap)null, new ContactsCallback(this), new ContactsErrorCallback(this));
	}
	
	protected void bindListeners() {
		findViewById(R.id.add_address_btn).setOnClickListener(this);
		listView.setOnItemClickListener(new ContactItemClickListener(this));
	}



	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		
		case R.id.add_address_btn:
			Intent intent = new Intent(this, AddressEditActivity.class);
			startActivityForResult(intent, 1000);
			break;
			
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_select);
		context = this;
		
		// initViews must come before loadContacts, which calls startLoading on listView.
		initViews();
		loadContacts();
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
		// Only the code 1000 request with RESULT_OK triggers a reload; every result still reaches
		// super.
		if(requestCode == 1000) {
			if(resultCode == RESULT_OK) {
				loadContacts();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	

}
