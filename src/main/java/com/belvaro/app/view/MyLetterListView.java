/*
 * Draws the 27 letters in equal rows over the view's height, and maps a touch's Y to the row under
 * it. touched holds the last reported row, so a slide reports each letter once as the finger
 * enters it. A lift or a cancel clears it.
 */
package com.belvaro.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The city list's letter sidebar: "#" and A to Z from top to bottom. Touching or sliding over it
 * reports each newly touched letter to its OnResultListener.
 */
public class MyLetterListView extends View {

	/**
	 * Row i shows character i, so "#" is row 0 and "A" is row 1.
	 */
	static final String LETTERS = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnResultListener listener;
	/**
	 * -1 means no touch is in progress.
	 */
	private int touched = -1;

	public MyLetterListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.DKGRAY);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setOnResultListener(OnResultListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Example: a height of 540 gives rows of 20. The text size is then the smaller of 16 and
		// 60% of the width, with each baseline at 80% down its row.
		float rowHeight = (float) getHeight() / LETTERS.length();
		paint.setTextSize(Math.min(rowHeight * 0.8f, getWidth() * 0.6f));
		for (int i = 0; i < LETTERS.length(); i++)
			canvas.drawText(LETTERS.substring(i, i + 1), getWidth() / 2f, rowHeight * (i + 0.8f), paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// Example: Y 250 in a height of 540 gives 250 / 540 × 27 = 12.5, cast to 12, which is "L".
		// A Y below the view gives an index of 27 or more, and that index is ignored.
		int index = (int) (event.getY() / getHeight() * LETTERS.length());
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			// Clearing the row means the next touch reports its letter even if it is the same one.
			touched = -1;
		} else if (index != touched && index >= 0 && index < LETTERS.length()) {
			touched = index;
			if (listener != null)
				listener.onResult(LETTERS.substring(index, index + 1));
		}
		// Returning true keeps the move events coming after the down event.
		return true;
	}
}
