/*
 * Shows a static about screen: it inflates the layout, sets the title text and makes the nav
 * button close the screen through BackClickListener. Every other hook is empty, so clicks and
 * ShareSDK callbacks do nothing.
 */
package com.belvaro.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.belvaro.app.R;

import java.util.HashMap;

public class AboutActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_activity);
		initViews();
		initData();
		// The title bar is set up after setContentView because it looks up views in that layout.
		setupTitleBar();
		initEvents();
	}

	protected void initData() {

	}

	private void setupTitleBar() {
		((TextView) findViewById(R.id.title)).setText("关于我们");
		((ImageView) findViewById(R.id.btn_nav)).setOnClickListener(new BackClickListener(this));
	}

	protected void initViews() {

	}

	protected void initEvents() {

	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * The share callbacks are required by PlatformActionListener but ignore every result.
	 */
	@Override
	public void onComplete(Platform platform, int i, HashMap hashMap) {

	}

	@Override
	public void onError(Platform platform, int i, Throwable throwable) {

	}

	@Override
	public void onCancel(Platform platform, int i) {

	}
}
