/*
 * Snaps the wheel forward to the next item boundary, then selects the item after the quotient,
 * shifted by the offset, and notifies.
 */
package com.belvaro.app.view;

class SnapForwardRunnable implements Runnable {
	final WheelScrollRunnable parent;
	private final int remainder;
	private final int quotient;

	SnapForwardRunnable(WheelScrollRunnable wheelScrollRunnable, int remainder, int quotient) {
		this.parent = wheelScrollRunnable;
		this.remainder = remainder;
		this.quotient = quotient;
	}

	@Override
	public void run() {
		// With initialY 150 and height 40, the remainder is 30, so the wheel scrolls to 150 - 30 +
		// 40 = 160 and selects 3 + offset + 1.
		parent.wheel.smoothScrollTo(0, parent.wheel.initialY - remainder + parent.wheel.itemHeight);
		parent.wheel.selectedIndex = quotient + parent.wheel.offset + 1;
		parent.wheel.notifySelected();
	}
}
