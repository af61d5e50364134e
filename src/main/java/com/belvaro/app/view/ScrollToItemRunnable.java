/*
 * Smoothly scrolls the wheel to the item index times the item height; index 3 with height 40 gives
 * y 120.
 */
package com.belvaro.app.view;

class ScrollToItemRunnable implements Runnable {
	final WheelView wheel;
	private final int index;

	ScrollToItemRunnable(WheelView wheel, int index) {
		this.wheel = wheel;
		this.index = index;
	}

	@Override
	public void run() {
		wheel.smoothScrollTo(0, index * wheel.itemHeight);
	}
}
