/*
 * Scrolls a six-item WheelView to an offset, releases the touch and lets the main looper run. It
 * then checks which item the result listener reports. The two stops land just past and just short
 * of half an item.
 */
package com.belvaro.app.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

	@Test
	public void stoppedPastHalfAnItemSnapsForwardAndBelowHalfSnapsBack() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		WheelView wheel = new WheelView(activity);
		wheel.setItems(Arrays.asList("a", "b", "c", "d", "e", "f"));
		List<String> reported = new ArrayList<String>();
		wheel.setOnResultListener(reported::add);
		activity.setContentView(wheel);
		// Runs pending main-looper work after the view is attached and before itemHeight is read.
		shadowOf(Looper.getMainLooper()).idle();

		int h = wheel.itemHeight;
		// With h = 40 this is 101: two full items plus 21 of 40 more, which is past half, so the
		// wheel settles on index 3, d.
		stopAt(wheel, 2 * h + h / 2 + 1);
		// With h = 40 this is 59: one item plus 19 more, which is under half, so the wheel settles
		// back on index 1, b.
		stopAt(wheel, h + h / 2 - 1);
		assertEquals(Arrays.asList("d", "b"), reported);
	}

	private static void stopAt(WheelView wheel, int y) {
		// No down or move event comes before the release, so the outcome rests on the offset set
		// by scrollTo.
		wheel.scrollTo(0, y);
		wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		// A second of looper time lets delayed work started by the release finish before the next
		// stop.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
