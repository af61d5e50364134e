/*
 * Loads the shipping cities and shows them in two lists over one frame: the grouped city list,
 * whose row 0 holds the hot-city grid, and a search list fed by CitySearchTextWatcher. The JSON
 * arrays citiesGroupData, hotCitiesData and searchCitiesData are turned by the parse methods into
 * City lists that the adapters read. Every pick ends in selectCity, which returns the name along
 * with the "to" extra.
 */
package com.belvaro.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.libs.AppUtils;
import com.belvaro.app.model.City;
import com.belvaro.app.net.ApiUrls;
import com.belvaro.app.net.HttpClient;
import com.belvaro.app.view.MyLetterListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Picks a shipping city: the grouped list (the hot-city grid in row 0) with a letter sidebar, and a
 * search box. Started for result with a "to" extra, which goes back with the city and result code 110.
 */
public class CitySelectorActivity extends BaseActivity {

	HashMap letterIndexMap = new HashMap();
	String[] sectionLetters = new String[0];
	ArrayList cities = new ArrayList();
	ArrayList hotCities = new ArrayList();
	JSONArray citiesGroupData = new JSONArray();
	JSONArray hotCitiesData = new JSONArray();
	JSONArray searchCitiesData = new JSONArray();
	ArrayList searchResults = new ArrayList();
	CityNameAdapter searchAdapter;
	ListView cityListView;
	ListView searchListView;
	/** The letter sidebar, hidden while search results show. */
	View headerLayout;
	View emptyView;
	FrameLayout rootLayout;
	TextView letterOverlay;
	boolean letterTouching;
	Handler handler = new Handler(Looper.getMainLooper());
	HideLetterTask hideOverlayTask = new HideLetterTask(this);
	private String to;

	/** The pinyin's first letter in upper case, "#" for anything else. */
	static String getPinyinInitial(CitySelectorActivity activity, String pinyin) {
		// A null or empty pinyin gives '#'. Otherwise the first character is upper-cased, so
		// "beijing" gives "B", while a leading digit or a non-Latin character falls outside A to Z
		// and gives "#".
		char initial = pinyin == null || pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
		return initial >= 'A' && initial <= 'Z' ? String.valueOf(initial) : "#";
	}

	private static ArrayList parseCities(JSONArray data) {
		ArrayList list = new ArrayList();
		for (int i = 0; i < data.length(); i++) {
			JSONObject city = AppUtils.getObject(data, i);
			list.add(new City(AppUtils.getString(city, "name"), AppUtils.getString(city, "pinyin")));
		}
		return list;
	}

	/** Row 0 stands for the hot-city grid (its "#" is the sidebar's first letter), then every city by initial. */
	void parseCityGroups() {
		// Cities are sorted with CityComparator before the hot-city row is put in front, so that
		// row stays first whatever the sort order.
		ArrayList all = parseCities(citiesGroupData);
		Collections.sort(all, new CityComparator(this));
		cities.clear();
		cities.add(new City("热门城市", "#"));
		cities.addAll(all);
	}

	void parseHotCities() {
		// Cleared first, so a second reply replaces the hot cities instead of adding to them.
		hotCities.clear();
		hotCities.addAll(parseCities(hotCitiesData));
	}

	void parseSearchResults() {
		searchResults.addAll(parseCities(searchCitiesData));
	}

	void setupAdapters(List cities, List hotCities) {
		// A new CityGroupAdapter is built on each call over the lists passed in, and row clicks go
		// to HotCityClickListener.
		cityListView.setAdapter(new CityGroupAdapter(this, this, cities, hotCities));
		cityListView.setOnItemClickListener(new HotCityClickListener(this));
	}

	void selectCity(String name) {
		// Returns the name together with the "to" value received at start, unchanged. The result
		// code is 110 rather than RESULT_OK, so the caller must test for 110.
		Intent data = new Intent();
		data.putExtra("city", name);
		data.putExtra("to", to);
		setResult(110, data);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_city_selector);
		// Read before anything else because selectCity sends it back; it is null when the extra is
		// absent.
		to = getIntent().getStringExtra("to");
		((TextView) findViewById(R.id.title_text_view)).setText("选择城市");
		findViewById(R.id.back_image_view).setOnClickListener(new CitySearchCloseListener(this));
		rootLayout = (FrameLayout) findViewById(R.id.city_root);
		cityListView = (ListView) findViewById(R.id.city_list);
		searchListView = (ListView) findViewById(R.id.city_search_list);
		emptyView = findViewById(R.id.city_empty);
		headerLayout = findViewById(R.id.MyLetterListView01);
		((MyLetterListView) headerLayout).setOnResultListener(new LetterSelectHandler(this));
		((EditText) findViewById(R.id.city_search_input)).addTextChangedListener(new CitySearchTextWatcher(this));
		searchAdapter = new CityNameAdapter(this, this, searchResults);
		searchListView.setAdapter(searchAdapter);
		searchListView.setOnItemClickListener(new CityItemClickListener(this));

		// The letter overlay is built in code and added on top of rootLayout, centred and hidden
		// until a letter is shown.
		letterOverlay = new TextView(this);
		letterOverlay.setTextSize(40);
		letterOverlay.setTextColor(Color.WHITE);
		letterOverlay.setBackgroundColor(0xCC2E7D32);
		letterOverlay.setGravity(Gravity.CENTER);
		letterOverlay.setMinWidth(160);
		letterOverlay.setMinHeight(160);
		letterOverlay.setVisibility(View.GONE);
		rootLayout.addView(letterOverlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

		// The cities are requested last, after every view the callbacks touch has been found.
		HttpClient.getInstance().get(ApiUrls.shippingCities(), null, new CityListResponseCallback(this),
				new CityListErrorCallback(this));
	}
}
