/*
 * Tests the city picker opened with a "to" extra of "end". It covers picking from the alphabetic
 * list and from the hot-city grid in the first row, searching, and the letter sidebar. Each open()
 * starts the test server and waits until rows past the grid row exist. A pick is confirmed by
 * result code 110 with the city and the echoed "to" extra.
 */
package com.belvaro.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.belvaro.app.R;
import com.belvaro.app.TestServer;
import com.belvaro.app.model.City;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CitySelectorActivityTest {

	CitySelectorActivity open() {
		TestServer.start();
		CitySelectorActivity activity = Robolectric.buildActivity(CitySelectorActivity.class,
				new Intent().putExtra("to", "end")).setup().get();
		// Child 0 is the hot-city grid row, so more than one child means city rows have been laid
		// out.
		TestServer.waitFor(() -> activity.cityListView.getChildCount() > 1);
		return activity;
	}

	void assertPicked(CitySelectorActivity activity, String city) {
		// 110 is the code the picker sets on a pick, and the "to" extra must come back unchanged.
		assertEquals(110, shadowOf(activity).getResultCode());
		assertEquals(city, shadowOf(activity).getResultIntent().getStringExtra("city"));
		assertEquals("end", shadowOf(activity).getResultIntent().getStringExtra("to"));
	}

	@Test
	public void theFirstCityRowAndAHotCityAreEachPicked() {
		CitySelectorActivity activity = open();
		// 13 rows are the grid row plus the loaded cities, so index 1 is the first city.
		assertEquals(13, activity.cityListView.getCount());
		assertEquals("北京", ((City) activity.cities.get(1)).getName());
		activity.cityListView.performItemClick(activity.cityListView.getChildAt(1), 1, 1);
		assertPicked(activity, "北京");

		// A fresh activity is opened because the first one has already set its result.
		activity = open();
		GridView grid = (GridView) activity.cityListView.getChildAt(0).findViewById(R.id.grid);
		assertEquals(6, grid.getCount());
		// Grid index 1 is the second hot city.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		assertPicked(activity, "上海");
	}

	@Test
	public void searchNarrowsTheListAndAnEmptyBoxBringsItBack() {
		CitySelectorActivity activity = open();
		EditText box = (EditText) activity.findViewById(R.id.city_search_input);
		// Search results show asynchronously, hence the waits; "ch" matches three cities and hides
		// the full list.
		box.setText("ch");
		TestServer.waitFor(() -> activity.searchListView.getVisibility() == View.VISIBLE);
		assertEquals(3, activity.searchListView.getCount());
		assertEquals(View.GONE, activity.cityListView.getVisibility());
		box.setText("xyz");
		TestServer.waitFor(() -> activity.emptyView.getVisibility() == View.VISIBLE);
		// Clearing the box restores the full list at once, with no wait, and hides both the search
		// list and the empty view.
		box.setText("");
		assertEquals(View.VISIBLE, activity.cityListView.getVisibility());
		assertEquals(View.GONE, activity.emptyView.getVisibility());
		assertEquals(View.GONE, activity.searchListView.getVisibility());
	}

	@Test
	public void aLetterJumpsTheListToItsSection() {
		CitySelectorActivity activity = open();
		View sidebar = activity.findViewById(R.id.MyLetterListView01);
		// Treats the sidebar as 27 equal slots: the string's length, 20, minus 0.5 puts y at the
		// middle of slot index 19, the one for S.
		float y = sidebar.getHeight() * ("#ABCDEFGHIJKLMNOPQRS".length() - 0.5f) / 27;
		long now = SystemClock.uptimeMillis();
		sidebar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
		// Runs the scroll and overlay update posted by the touch.
		shadowOf(Looper.getMainLooper()).idle();
		// Position 8 is the first city under S.
		assertEquals(8, activity.cityListView.getFirstVisiblePosition());
		assertEquals("上海", ((City) activity.cities.get(8)).getName());
		assertEquals("S", activity.letterOverlay.getText().toString());
		assertEquals(View.VISIBLE, activity.letterOverlay.getVisibility());
		// The overlay hides itself through a delayed post that falls within one virtual second.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, activity.letterOverlay.getVisibility());
	}
}
