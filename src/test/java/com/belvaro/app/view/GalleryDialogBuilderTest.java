/*
 * Builds the gallery dialog on a bare activity and shows it. It checks that the pager holds four
 * pages and that tapping the close image dismisses the dialog.
 */
package com.belvaro.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.belvaro.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryDialogBuilderTest {

	@Test
	public void fourPagesAndTheCloseViewDismisses() {
		GalleryDialog dialog = new GalleryDialogBuilder(Robolectric.setupActivity(Activity.class)).createDialog();
		dialog.show();
		ViewPager pager = (ViewPager) dialog.findViewById(R.id.viewflow);
		assertEquals(4, pager.getAdapter().getCount());

		// performClick runs the click listener at once, so the dialog is already hidden when it is
		// checked.
		dialog.findViewById(R.id.img_close).performClick();
		assertFalse(dialog.isShowing());
	}
}
