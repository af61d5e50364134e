/*
 * Polls the wheel's scroll position until it stops moving, then settles on an item. If the
 * position changed since the last check, it stores the new position and reposts the wheel's
 * scroller task after checkDelay. Once the position is unchanged, it selects directly on an exact
 * boundary or posts a snap runnable toward the nearer boundary.
 */
package com.belvaro.app.view;

class WheelScrollRunnable implements Runnable {
	final WheelView wheel;

	WheelScrollRunnable(WheelView wheelview) {
		wheel = wheelview;
	}

	@Override
	public void run() {
		int scrollY = wheel.getScrollY();
		if (wheel.initialY - scrollY == 0) {
			int remainder = wheel.initialY % wheel.itemHeight;
			int quotient = wheel.initialY / wheel.itemHeight;
			if (remainder == 0) {
				wheel.selectedIndex = quotient + wheel.offset;
				wheel.notifySelected();
			} else if (remainder > wheel.itemHeight / 2) {
				wheel.post(new SnapForwardRunnable(this, remainder, quotient));
			} else {
				wheel.post(new SnapBackRunnable(this, remainder, quotient));
			}
		} else {
			wheel.initialY = wheel.getScrollY();
			wheel.postDelayed(wheel.scrollerTask, wheel.checkDelay);
		}

	}
}
