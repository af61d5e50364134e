/*
 * Calendar day-click listener for the order-query screen. It stores the chosen day as a formatted
 * date, swaps the date icon for the date text and closes the calendar popup.
 */
package com.belvaro.app.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tyczj.extendedcalendarview.Day;
import com.tyczj.extendedcalendarview.OnDayClickListener;
import com.belvaro.app.libs.AppUtils;

class OrderQueryDateSelectListener implements OnDayClickListener {

	final OrderQueryActivity activity;

	OrderQueryDateSelectListener(OrderQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDayClicked(AdapterView<?> parent, View view, int position, long id, Day date) {

		// selectedDate is stored first because the text view below shows that same formatted
		// string.
		activity.selectedDate = AppUtils.formatDay(date);
		activity.dateIcon.setVisibility(View.GONE);
		activity.dateText.setVisibility(View.VISIBLE);
		activity.dateText.setText(activity.selectedDate);
		// The popup is dismissed last, after the date text is already showing the chosen day.
		activity.calendarPopup.dismiss();

	}
}
