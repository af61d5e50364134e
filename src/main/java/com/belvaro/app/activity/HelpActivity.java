/*
 * Shows the help_view layout, sets the title and wires the back button to HelpCloseListener; it
 * loads nothing and keeps no state.
 */
package com.belvaro.app.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belvaro.app.R;

/**
 * Help screen: a title bar with back and the help text.
 */
public class HelpActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_view);
		((TextView) findViewById(R.id.title_text_view)).setText("帮助");
		findViewById(R.id.back_image_view).setOnClickListener(new HelpCloseListener(this));
	}
}
