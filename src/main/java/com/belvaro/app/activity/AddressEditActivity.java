/*
 * Edits an existing delivery address or creates a new one, using name, phone, province, city, area
 * and detail fields. onCreate builds the views, reads any existing address from the launching
 * intent and requests the province list, then wires the save and delete buttons. The province,
 * city and area spinners form a cascade: a preset province or city id makes initProvinceSpinner
 * call loadCities and initCitySpinner call loadAreas, each sending the id of the selected row.
 * Spinner position 0 is a placeholder, so position n is read as row n-1 of the matching JSONArray
 * throughout. submitAddress validates the form, then sends a PUT when the intent carried an
 * address id and a POST otherwise.
 */
package com.belvaro.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;
import com.belvaro.app.net.ResponseCallback;
import com.belvaro.app.libs.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressEditActivity extends BaseActivity {

	private Button saveButton, deleteButton;
	private EditText nameEdit, phoneEdit, detailEdit;
	private Spinner provinceSpinner, citySpinner, areaSpinner;
	private TextView titleView;
	private String provinceId, cityId, areaId;
	
	/**
	 * Last spinner positions, written by loadCities, loadAreas and submitAddress. They are boxed,
	 * so they are unboxed in the position - 1 arithmetic.
	 */
	private Integer provincePosition, cityPosition, areaPosition;

	Context context;
	
	/**
	 * Item lists backing the three adapters, next to the JSONArrays that hold the raw rows.
	 * Spinner position n is read as row n-1 of the matching array, e.g. position 3 reads
	 * provinceData index 2.
	 */
	List provinces = new ArrayList();
	List cities = new ArrayList();
	List areas = new ArrayList();
	JSONArray provinceData = new JSONArray(); 
	JSONArray cityData = new JSONArray();
	JSONArray areaData = new JSONArray();

	
	private ArrayAdapter provinceAdapter, cityAdapter, areaAdapter;
	
	public View contentView;
	
	/**
	 * loadAddressData replaces this with the intent's addressId extra. Null there means a new
	 * address, and submitAddress picks POST over PUT on that null.
	 */
	private String addressId = "";
	public static int tagCode = 0xd3;
	
	/**
	 * Accepts exactly 11 digits starting with 1, since matches() needs the whole string to fit.
	 * "12345678901" passes, while a 10-digit number or one starting with 2 fails.
	 */
	private boolean isPhoneValid(String phone) {
		Pattern pattern = Pattern.compile("[1]\\d{10}");
		Matcher matcher = pattern.matcher(phone);
		return matcher.matches();
	}
	
	
	private void initTitleBar() {
		TextView titleView = (TextView)(findViewById(R.id.title_bar_text));
		titleView.setText("编辑地址");

		((Button)(findViewById(R.id.title_bar_action_btn))).setVisibility(View.VISIBLE);
		((Button)(findViewById(R.id.title_bar_action_btn))).setText("保存");
		
		ImageView backBtn = (ImageView)findViewById(R.id.title_bar_back);
		backBtn.setOnClickListener(new AddressEditCloseListener(this));
	}
	
	/**
	 * Uses contentView's window token, so initViews must have run before any caller.
	 */
	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
	}
	
	final void initProvinceSpinner() {
		hideKeyboard();
		provinceSpinner.setPrompt("选择省份");
		provinceAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, provinces);
		provinceAdapter.setDropDownViewResource(R.layout.job_select_item_layout);
		provinceSpinner.setAdapter(provinceAdapter);
		
		// With a preset province, the first list entry equal to it is selected, and setting i to
		// the size ends the loop after that match. loadCities then runs with whatever position the
		// spinner holds.
		if(provinceId != null) {
			for(int i = 0; i < provinces.size(); i++) {
				if(provinceId.equals(provinces.get(i))) {
					provinceSpinner.setSelection(i, true);
					i = provinces.size();
				}
			}
			loadCities();
		}
		
		// The listener is attached after the preset selection and the city load have been started.
		provinceSpinner.setOnItemSelectedListener(new ProvinceSelectListener(this));
	}
	
	final void initCitySpinner() {
		citySpinner.setPrompt("请选择城市");
		cityAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, cities);
		cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		citySpinner.setAdapter(cityAdapter);
		// Same preset search as for provinces. loadAreas follows only when a city id was given.
		if(cityId != null) {
			for(int i = 0; i < cities.size(); i++) {
				if(cityId.equals(cities.get(i))) {
					citySpinner.setSelection(i, true);
					i = cities.size();
				}
			}
			loadAreas();
		}
		
		citySpinner.setOnItemSelectedListener(new CitySelectListener(this));
	}
	
	final void initAreaSpinner() {
		hideKeyboard();
		areaSpinner.setPrompt("请选择区域");
		areaAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, areas);
		areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		areaSpinner.setAdapter(areaAdapter);
		// Area is the last level, so a match only sets the selection and nothing further is
		// loaded.
		if(areaId != null) {
			for(int i = 0; i < areas.size(); i++) {
				if(areaId.equals(areas.get(i))) {
					areaSpinner.setSelection(i, true);
					i = areas.size();
				}
			}
		}
		areaSpinner.setOnItemSelectedListener(new AreaSelectListener(this));
	}

	final void loadCities() {
		provincePosition = provinceSpinner.getSelectedItemPosition();

		// the first spinner entry is a placeholder, so data index is position - 1
		JSONObject province = AppUtils.getObject(provinceData, provincePosition - 1);
		// This local id goes only into the request parameters; it shadows the provinceId field and
		// leaves it unchanged.
		String provinceId = AppUtils.getString(province, "id");
		
		LinkedHashMap map = new LinkedHashMap();
		map.put("province_id", provinceId);

		// The cities response goes to ProvinceCallback, and no error callback is passed.
		HttpClient.getInstance().get(ApiUrls.cities(), map, new ProvinceCallback(this), null);
			
	}
	
	final void loadAreas() {
		cityPosition = citySpinner.getSelectedItemPosition();
		
		JSONObject city = AppUtils.getObject(cityData, cityPosition - 1);
		// As in loadCities, the local cityId leaves the field untouched; the areas response goes
		// to CityCallback.
		String cityId = AppUtils.getString(city, "id");
		
		LinkedHashMap map = new LinkedHashMap();
		map.put("city_id", cityId);

		HttpClient.getInstance().get(ApiUrls.areas(), map, new CityCallback(this), null);
			
	}

	protected void initViews() {
		contentView = findViewById(R.id.address_edit_content);
		nameEdit = (EditText)findViewById(R.id.address_edit_name);
		phoneEdit = (EditText)findViewById(R.id.address_edit_phone);
		detailEdit = (EditText)findViewById(R.id.address_edit_address);
		// This is the title bar's action button, which initTitleBar already made visible and
		// labelled.
		saveButton = (Button)findViewById(R.id.title_bar_action_btn);
		deleteButton = (Button)findViewById(R.id.address_delete_btn);
		
		provinceSpinner= (Spinner)findViewById(R.id.address_edit_city);
		citySpinner = (Spinner)findViewById(R.id.address_edit_city2);
		areaSpinner = (Spinner)findViewById(R.id.address_edit_city3);
		
		titleView = (TextView)(findViewById(R.id.title_bar_text));
	}
	
	// true when the touch lies outside the bounds of the given EditText
	public boolean isOutsideEditText(View v, MotionEvent event) {
	    // Only a focused EditText can count as outside; null or any other view yields false. The
	    // bounds use strict comparisons, so a touch exactly on an edge counts as outside: with
	    // left 0 and width 100, x = 100 is outside.
	    if ((v != null) && (v instanceof EditText)) {
	        int[] location = {0, 0};
	        v.getLocationInWindow(location);
	        int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
	        if (!(event.getX() > left && event.getX() < right
	                    && event.getY() > top && event.getY() < bottom)) {
	            return true;
	        }
	    }
	    return false;
	}
	
	protected void loadAddressData() {
		Intent data = getIntent();
		
		// getStringExtra returns null when the extra is absent, and that null marks a new address.
		addressId = data.getStringExtra("addressId");
		
		if(addressId != null) {
			nameEdit.setText(data.getStringExtra("name"));
			phoneEdit.setText(data.getStringExtra("phone"));
			detailEdit.setText(data.getStringExtra("cellphone"));
			
			// These preset ids are later compared with the spinner items by the spinner init
			// methods.
			provinceId = data.getStringExtra("province");
			cityId = data.getStringExtra("city");
			areaId = data.getStringExtra("area");
		}else {
			
			// With no presets, the spinner init methods skip the selection and the cascading
			// loads.
			provinceId = null;
			cityId = null;
			areaId = null;
			
			deleteButton.setVisibility(View.GONE);
			
			titleView.setText("新建地址");
		}
		
		// Province rows are fetched in both cases, and AddressDataCallback handles the response.
		HttpClient.getInstance().get(ApiUrls.provinces(), (LinkedHashMap)null, new AddressDataCallback(this), (ResponseCallback)null);
	}

	protected void bindListeners() {
		saveButton.setOnClickListener(new SaveClickListener(this));
		deleteButton.setOnClickListener(new DeleteClickListener(this));
	}
	
	public void submitAddress() {
		hideKeyboard();
		
		// The checks run in form order. The first failure shows its message and returns without
		// sending any request.
		String name = nameEdit.getText().toString();
		
		if(name.equals("")) {
			AppUtils.showAlert(context, "收件人是必填项", "知道了");
			return;
		}
		
		String phone = phoneEdit.getText().toString();
		
		if(phone.equals("")) {
			AppUtils.showMessage(this, "手机号码是必填项");
			return;
		}
		
		if(!isPhoneValid(phone)) {
			AppUtils.showMessage(this, "请填写有效的手机号码");
			return;
		}
		
		provincePosition = provinceSpinner.getSelectedItemPosition();
		if(provincePosition == 0) {
			AppUtils.showMessage(this, "请选择省份");
			return;
		}else {
			// Position 0 was rejected above, so this reads row position - 1, e.g. position 2 reads
			// provinceData index 1, and overwrites the provinceId field.
			JSONObject province = AppUtils.getObject(provinceData, provincePosition - 1);
			provinceId = AppUtils.getString(province, "id");
		}
		
		cityPosition = citySpinner.getSelectedItemPosition();
		if(cityPosition == 0) {
			AppUtils.showMessage(this, "请选择城市");
			return;
		}else {
			JSONObject city = AppUtils.getObject(cityData, cityPosition - 1);
			cityId = AppUtils.getString(city, "id");
		}
		
		areaPosition = areaSpinner.getSelectedItemPosition();
		if(areaPosition == 0) {
			AppUtils.showMessage(this, "请选择区域");
			return;
		}else {
			JSONObject area = AppUtils.getObject(areaData, areaPosition - 1);
			areaId = AppUtils.getString(area, "id");
		}
		
		// The detail check comes after the spinners, so an empty detail is reported only once all
		// three are chosen.
		String detail = detailEdit.getText().toString();
		if(detail.equals("")) {
			AppUtils.showMessage(this, "详细地址是必填项");
			return;
		}
		
		
		
		// LinkedHashMap keeps these bracketed keys in insertion order.
		LinkedHashMap map = new LinkedHashMap();
		
		map.put("address[name]", name);
		map.put("address[phone]", phone);
		map.put("address[province_id]", provinceId);
		map.put("address[city_id]", cityId);
		map.put("address[area_id]", areaId);
		map.put("address[address]", detail);

		
		// An id from the intent means this address is updated via PUT; otherwise a new one is
		// created with POST, each with its own callback.
		if(addressId != null) {
			
			HttpClient.getInstance().put(ApiUrls.updateAddress(addressId), map, new SubmitCallback(this), null);
			
		}else {
			
			HttpClient.getInstance().post(ApiUrls.createAddress(), map, new CreateCallback(this), null);
			
		}
	}
	
	

    // hides the soft keyboard when the user touches outside the focused input
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a down event checks focus and may hide the keyboard, before normal dispatch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isOutsideEditText(v, event)) {
                InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (mInputMethodManager != null) {
                    mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }

        // Other events follow the default Activity path: the window handles them first, then
        // onTouchEvent runs if nothing consumed them.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }
	
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		context = this;
		
		setContentView(R.layout.activity_address_edit);
		
		// loadAddressData touches deleteButton and titleView, and bindListeners uses both buttons,
		// so both calls must come after initViews.
		initTitleBar();
		initViews();
		loadAddressData();
		bindListeners();
		
		
		
	}
	
	

}
