/*
 * Shows the ziwu layout under a title bar reading "子午", whose back view finishes the screen
 * through ZiwuCloseListener; nothing is loaded.
 */
package com.belvaro.app.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belvaro.app.R;

/**
 * The ziwu tab's screen: a title bar with back.
 */
public class ZiwuActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ziwu_activity);
		((TextView) findViewById(R.id.title_text_view)).setText("子午");
		findViewById(R.id.back_image_view).setOnClickListener(new ZiwuCloseListener(this));
	}
}
