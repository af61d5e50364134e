/*
 * Pager adapter that shows a list of prepared page views for the guide screen, adding and removing
 * each view in the ViewPager as it is paged in or out.
 */
package com.belvaro.app.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

class GuidePagerAdapter extends PagerAdapter {

	final GuideActivity activity;
	private ArrayList pages;

	public GuidePagerAdapter(GuideActivity activity, ArrayList pages) {
		this.activity = activity;
		this.pages = pages;
	}
	
	@Override
	public int getCount() {
		// A null page list counts as zero pages, so the pager shows nothing instead of failing.
		if (pages != null) {
			return pages.size();
		} else {
			return 0;
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		// The key returned by instantiateItem is the page view itself, so identity comparison is
		// enough here.
		return view == obj;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		
		((ViewPager) container).removeView((View) pages.get(position));
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView((View) pages.get(position), 0);
		// Returns the same view that was just added, which is what destroyItem later removes by
		// position.
		return pages.get(position);
	}
}
