package com.belvaro.app.view;

class WheelScrollRunnable implements Runnable {
	final WheelView wheel;

	WheelScrollRunnable(WheelView wheelview) {
		wheel = wheelview;
	}

	@Override
	public void run() {
		int k = wheel.getScrollY();
		// Scroll stopped since the last check, so snap to an item; past half an item rounds
		// forward.
		if (wheel.initialY - k == 0) {
			int l = wheel.initialY % wheel.itemHeight;
			int i = wheel.initialY / wheel.itemHeight;
			if (l == 0) {
				wheel.selectedIndex = i + wheel.offset;
				wheel.notifySelected();
			} else if (l > wheel.itemHeight / 2) {
				wheel.post(new SnapForwardRunnable(this, l, i));
			} else {
				wheel.post(new SnapBackRunnable(this, l, i));
			}
		} else {
			// Still moving, so record the position and check again later.
			wheel.initialY = wheel.getScrollY();
			wheel.postDelayed(wheel.scrollerTask, wheel.checkDelay);
		}

	}
}
