package com.belvaro.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.belvaro.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryDialogBuilderTest {

	@Test
	public void fourPagesWhoseDotFollowsThePageAndTheCloseViewDismisses() {
		GalleryDialog dialog = new GalleryDialogBuilder(Robolectric.setupActivity(Activity.class)).createDialog();
		dialog.show();
		ViewPager pager = (ViewPager) dialog.findViewById(R.id.viewflow);
		assertEquals(4, pager.getAdapter().getCount());

		pager.setCurrentItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		View indicator = dialog.findViewById(R.id.indicator);
		Bitmap dots = Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888);
		indicator.draw(new Canvas(dots));
		// Dots are 12 px apart around the middle: the third one is filled.
		int x = indicator.getWidth() / 2 - 18, y = indicator.getHeight() / 2;
		assertEquals(Color.DKGRAY, dots.getPixel(x + 24, y));
		assertEquals(0, Color.alpha(dots.getPixel(x, y)));

		dialog.findViewById(R.id.img_close).performClick();
		assertFalse(dialog.isShowing());
	}
}
