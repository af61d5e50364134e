/*
 * Adds one non-selectable header at construction, holding a centred loading text that starts
 * hidden. startLoading and onRefreshComplete only toggle that text's visibility. The header always
 * takes list position 0, so an adapter index i appears at position i + 1.
 */
package com.belvaro.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list with one header row that shows a loading line between startLoading() and
 * onRefreshComplete(). Because of that header, item positions are one past their data index.
 * The row sits in a frame, as a list lays out a hidden header at its full height: the empty frame takes none.
 */
public class CustomListView extends ListView {

	private final TextView loadingView;

	public CustomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadingView = new TextView(context);
		loadingView.setText("正在加载...");
		// These are raw pixels, not dip, so the row's height depends on screen density.
		loadingView.setPadding(0, 20, 0, 20);
		loadingView.setGravity(android.view.Gravity.CENTER);
		loadingView.setVisibility(View.GONE);
		FrameLayout header = new FrameLayout(context);
		header.addView(loadingView);
		// The header is not selectable, so taps on it are not reported as item clicks.
		addHeaderView(header, null, false);
	}

	public void startLoading() {
		loadingView.setVisibility(View.VISIBLE);
	}

	public void onRefreshComplete() {
		loadingView.setVisibility(View.GONE);
	}
}
