/*
 * Lets a grid placed inside a scrolling container show every row.
 */
package com.belvaro.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A grid as tall as all its rows, for a grid that sits in a row of a scrolling list (where a plain
 * GridView shows its first row only).
 */
public class ExpandedGridView extends GridView {

	public ExpandedGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with a huge size lets the grid measure all of its rows. Shifting by 2 keeps the
		// size within the 30 bits MeasureSpec leaves beside its 2 mode bits.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
