/*
 * Builds the guide pages in code, with no layout file. Each drawable in images becomes one
 * full-size image page, followed by a button whose background is the last picture. All pages go to
 * GuidePagerAdapter in order and are shown in a ViewPager that becomes the whole content view.
 */
package com.belvaro.app.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;

import com.belvaro.app.R;

import java.util.ArrayList;

/**
 * The first-launch guide: its pages side by side, the last one a button into the app.
 */
public class GuideActivity extends BaseActivity {

	ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList pages = new ArrayList();
		int[] images = { R.drawable.guide_page_1, R.drawable.guide_page_2 };
		for (int i = 0; i < images.length; i++) {
			ImageView image = new ImageView(this);
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			image.setImageResource(images[i]);
			pages.add(image);
		}
		Button start = new Button(this);
		start.setBackgroundResource(R.drawable.guide_page_3);
		start.setText("开始使用");
		start.setOnClickListener(new GuideStartClickListener(this));
		// Added last, so the start button is always the final page.
		pages.add(start);
		pager = new ViewPager(this);
		pager.setAdapter(new GuidePagerAdapter(this, pages));
		setContentView(pager);
	}
}
