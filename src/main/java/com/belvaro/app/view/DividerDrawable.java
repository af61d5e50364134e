/*
 * Draws the two divider lines that bracket a wheel's selected area, reading the width, border
 * positions and paint from the wheel on every draw.
 */
package com.belvaro.app.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

class DividerDrawable extends Drawable {
	final WheelView wheel;

	DividerDrawable(WheelView wheel) {
		super();
		this.wheel = wheel;
	}

	@Override
	public void draw(Canvas canvas) {
		// Lines run from one sixth to five sixths of the width, multiplied before dividing: with
		// viewWidth 600 they span x 100 to 500; border index 0 gives this line's y and index 1 the
		// next.
		canvas.drawLine(wheel.viewWidth * 1 / 6, wheel.selectedAreaBorder()[0], wheel.viewWidth * 5 / 6, wheel.selectedAreaBorder()[0], wheel.paint);
		canvas.drawLine(wheel.viewWidth * 1 / 6, wheel.selectedAreaBorder()[1], wheel.viewWidth * 5 / 6, wheel.selectedAreaBorder()[1], wheel.paint);
	}

	@Override
	public int getOpacity() {
		return 0;
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
	}
}
