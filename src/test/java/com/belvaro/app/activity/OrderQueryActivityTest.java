/*
 * Tests the order query form. City rows return through results handed back by hand, and the date
 * comes from a calendar popup. Submit either shows a tip or opens the results with the chosen
 * cities and date. The activity field is initialised per test, since JUnit creates a new instance
 * for each test method.
 */
package com.belvaro.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.belvaro.app.R;
import com.tyczj.extendedcalendarview.Day;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderQueryActivityTest {

	OrderQueryActivity activity = Robolectric.setupActivity(OrderQueryActivity.class);

	void pickCity(int row, String city) {
		activity.findViewById(row).performClick();
		Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(CitySelectorActivity.class.getName(), asked.getComponent().getClassName());
		// 110 is the code the city picker returns; the "to" extra is echoed from the request, as
		// the picker does.
		shadowOf(activity).receiveResult(asked, 110,
				new Intent().putExtra("city", city).putExtra("to", asked.getStringExtra("to")));
	}

	/** Opens the calendar, moves the months back (< 0) or on and taps that month's first day. */
	String pickFirstDay(int months) {
		activity.findViewById(R.id.query_date).performClick();
		ViewGroup calendar = (ViewGroup) activity.calendarPopup.getContentView().findViewById(R.id.calendar_view);
		// Steps m by the sign of months until it equals months, clicking header child 0 to go back
		// or child 2 to go on. For example, −2 gives two back clicks, and 0 gives none.
		for (int m = 0; m != months; m += Integer.signum(months))
			((ViewGroup) calendar.getChildAt(0)).getChildAt(months < 0 ? 0 : 2).performClick();
		GridView days = (GridView) calendar.getChildAt(1);
		int i = 0;
		// The grid starts with cells that are not Day items, so i skips to the first Day, the 1st
		// of the shown month.
		while (!(days.getAdapter().getItem(i) instanceof Day))
			i++;
		days.performItemClick(null, i, i);
		return activity.dateText.getText().toString();
	}

	String submitTip() {
		activity.findViewById(R.id.submit_button).performClick();
		// Lets the tip dialog show before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return SignInActivityTest.alert();
	}

	@Test
	public void eachMissingOrWrongChoiceGivesItsTip() {
		assertEquals("请选择出发地", submitTip());
		pickCity(R.id.query_start, "北京");
		pickCity(R.id.query_end, "北京");
		// The first of next month is a valid date, so the equal cities alone cause this refusal.
		pickFirstDay(1);
		assertEquals("出发地和目的地不能相等", submitTip());
		// Two months back from the shown month gives a first day earlier than today.
		pickFirstDay(-2);
		assertEquals("选择日期不能小于今天", submitTip());
	}

	@Test
	public void aFullFormOpensTheResults() {
		pickCity(R.id.query_start, "北京");
		pickCity(R.id.query_end, "上海");
		// The date text must match this ISO yyyy-MM-dd form of next month's first day.
		String day = LocalDate.now().plusMonths(1).withDayOfMonth(1).toString();
		assertEquals(day, pickFirstDay(1));
		assertEquals("上海", ((TextView) activity.findViewById(R.id.query_end_select)).getText().toString());
		activity.findViewById(R.id.submit_button).performClick();
		Intent results = shadowOf(activity).getNextStartedActivity();
		assertEquals(OrderQueryResultActivity.class.getName(), results.getComponent().getClassName());
		// The chosen cities and date go to the results screen as string extras.
		assertEquals("北京", results.getStringExtra("start_city"));
		assertEquals("上海", results.getStringExtra("end_city"));
		assertEquals(day, results.getStringExtra("start_date"));
	}
}
