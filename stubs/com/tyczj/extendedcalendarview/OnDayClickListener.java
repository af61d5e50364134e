package com.tyczj.extendedcalendarview;

import android.view.View;
import android.widget.AdapterView;

/** Stand-in for the calendar library's day tap listener (ExtendedCalendarView's OnDayClickListener). */
public interface OnDayClickListener {

	void onDayClicked(AdapterView<?> parent, View view, int position, long id, Day day);
}
