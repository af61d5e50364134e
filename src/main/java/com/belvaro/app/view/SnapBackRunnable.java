/*
 * Snaps the wheel back to the lower item boundary, then selects the quotient item shifted by the
 * wheel's offset and notifies.
 */
package com.belvaro.app.view;

class SnapBackRunnable implements Runnable {
	final WheelScrollRunnable parent;
	private final int remainder;
	private final int quotient;

	SnapBackRunnable(WheelScrollRunnable wheelScrollRunnable, int remainder, int quotient) {
		this.parent = wheelScrollRunnable;
		this.remainder = remainder;
		this.quotient = quotient;
	}

	@Override
	public void run() {
		// initialY minus the remainder is the previous multiple of itemHeight: 130 - 10 = 120 with
		// height 40.
		parent.wheel.smoothScrollTo(0, parent.wheel.initialY - remainder);
		parent.wheel.selectedIndex = quotient + parent.wheel.offset;
		parent.wheel.notifySelected();
	}
}
