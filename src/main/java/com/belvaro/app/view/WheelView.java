/*
 * setItems pads the list with offset blank strings at each end and builds one fixed-height row per
 * entry. onMeasure makes the view exactly 2 × offset + 1 rows tall, so the padded entry at
 * selectedIndex sits in the middle band that selectedAreaBorder gives. When a finger lifts, the
 * scroll position is stored in initialY and scrollerTask is posted after checkDelay ms.
 * notifySelected sends the entry at selectedIndex to the listener. Call setItems before
 * setSelection or notifySelected, because selectedIndex indexes the padded list.
 */
package com.belvaro.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belvaro.app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: shows its items in rows of itemHeight, offset rows above and below the middle one,
 * snaps to a row when a scroll stops and tells the listener the item in the middle.
 */
public class WheelView extends ScrollView {
	/**
	 * The number of blank rows above and below the middle, which is also the number of padding
	 * entries at each end.
	 */
	int offset = 1;
	int itemHeight;
	int viewWidth;
	/**
	 * The scroll position taken when the finger lifted.
	 */
	int initialY;
	int selectedIndex;
	int checkDelay = 50;
	final Paint paint = new Paint();
	/**
	 * A single shared instance, so every post queues the same object.
	 */
	final Runnable scrollerTask = new WheelScrollRunnable(this);
	private final LinearLayout rows;
	private List<String> items = new ArrayList<String>();
	private OnResultListener listener;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		itemHeight = DensityUtils.dip2px(context, 40);
		paint.setColor(Color.parseColor("#1E88E5"));
		paint.setStrokeWidth(DensityUtils.dip2px(context, 1));
		setVerticalScrollBarEnabled(false);
		setBackgroundDrawable(new DividerDrawable(this));
		rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		addView(rows);
	}

	/** Shows the items, with offset blank rows before and after so each can reach the middle. */
	public void setItems(List<String> list) {
		// The list is copied, so padding it leaves the caller's list unchanged. Example: [a, b, c]
		// with offset 1 becomes ["", a, b, c, ""], with selectedIndex 1, which is a.
		items = new ArrayList<String>(list);
		for (int i = 0; i < offset; i++) {
			items.add(0, "");
			items.add("");
		}
		rows.removeAllViews();
		for (int i = 0; i < items.size(); i++) {
			TextView row = new TextView(getContext());
			row.setText(items.get(i));
			row.setTextSize(18);
			row.setGravity(Gravity.CENTER);
			rows.addView(row, LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
		}
		selectedIndex = offset;
	}

	/** Moves item position (of the list given to setItems) to the middle. */
	public void setSelection(int position) {
		// Example: position 2 with offset 1 gives selectedIndex 3, which is c in the padded list.
		// The scroll is posted, so it runs after the current work on the UI thread.
		selectedIndex = position + offset;
		post(new ScrollToItemRunnable(this, position));
	}

	public void setOnResultListener(OnResultListener listener) {
		this.listener = listener;
	}

	/** Top and bottom edges of the middle row. */
	int[] selectedAreaBorder() {
		// The values are in the view's own coordinates. With offset 1 and itemHeight 80 they are
		// [80, 160].
		return new int[] { itemHeight * offset, itemHeight * (offset + 1) };
	}

	void notifySelected() {
		// selectedIndex counts the blank padding, so it indexes items directly.
		if (listener != null)
			listener.onResult(items.get(selectedIndex));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent's height spec is ignored. With offset 1 and itemHeight 80 the view is exactly
		// 3 × 80 = 240 px tall.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// When the finger lifts, checks every checkDelay ms until the scroll stops.
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			initialY = getScrollY();
			postDelayed(scrollerTask, checkDelay);
		}
		// The event is still passed to ScrollView, so the fling keeps running while the check
		// waits.
		return super.onTouchEvent(ev);
	}
}
