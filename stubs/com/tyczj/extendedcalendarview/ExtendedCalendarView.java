package com.tyczj.extendedcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Stand-in for the calendar library's ExtendedCalendarView: a month grid of days (weekday row
 * first, starting on Sunday) under a title with previous/next month buttons. A tapped day calls the
 * OnDayClickListener with the grid, the cell, its position, its id and the day.
 */
public class ExtendedCalendarView extends LinearLayout implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private static final String[] WEEKDAYS = { "日", "一", "二", "三", "四", "五", "六" };

	private final Calendar month = Calendar.getInstance();
	private final ArrayList<Object> cells = new ArrayList<Object>();
	private final ArrayAdapter<Object> adapter;
	private final TextView title;
	private final Button prev;
	private OnDayClickListener listener;

	public ExtendedCalendarView(Context context) {
		this(context, null);
	}

	public ExtendedCalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		month.set(Calendar.DAY_OF_MONTH, 1);
		LinearLayout header = new LinearLayout(context);
		prev = new Button(context);
		prev.setText("<");
		prev.setOnClickListener(this);
		title = new TextView(context);
		title.setGravity(Gravity.CENTER);
		Button next = new Button(context);
		next.setText(">");
		next.setOnClickListener(this);
		header.addView(prev);
		header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		header.addView(next);
		addView(header);
		adapter = new ArrayAdapter<Object>(context, 0, cells) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView cell = convertView != null ? (TextView) convertView : new TextView(getContext());
				Object item = getItem(position);
				cell.setGravity(Gravity.CENTER);
				cell.setPadding(0, 12, 0, 12);
				cell.setText(item instanceof Day ? String.valueOf(((Day) item).getDay()) : (String) item);
				return cell;
			}

			@Override
			public boolean areAllItemsEnabled() {
				return false;
			}

			@Override
			public boolean isEnabled(int position) {
				return getItem(position) instanceof Day;
			}
		};
		GridView grid = new GridView(context);
		grid.setNumColumns(7);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(this);
		addView(grid);
		showMonth();
	}

	public void setOnDayClickListener(OnDayClickListener listener) {
		this.listener = listener;
	}

	private void showMonth() {
		int year = month.get(Calendar.YEAR);
		int monthOfYear = month.get(Calendar.MONTH) + 1;
		title.setText(year + "年" + monthOfYear + "月");
		cells.clear();
		for (String weekday : WEEKDAYS)
			cells.add(weekday);
		for (int i = Calendar.SUNDAY; i < month.get(Calendar.DAY_OF_WEEK); i++)
			cells.add("");
		// Days carry no events here, while the library's view reads events from its calendar
		// provider and marks those days.
		for (int i = 1; i <= month.getActualMaximum(Calendar.DAY_OF_MONTH); i++)
			cells.add(new Day(year, monthOfYear, i));
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		month.add(Calendar.MONTH, v == prev ? -1 : 1);
		showMonth();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = cells.get(position);
		if (listener != null && item instanceof Day)
			listener.onDayClicked(parent, view, position, id, (Day) item);
	}
}
