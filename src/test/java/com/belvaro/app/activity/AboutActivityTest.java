/*
 * Opens the About and Help screens with no server and checks each one's title text. It then taps
 * each screen's back control and expects the activity to be finishing. The two screens use
 * different view ids for their title and back controls.
 */
package com.belvaro.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belvaro.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void aboutAndHelpShowTheirTitlesAndBackClosesThem() {
		AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
		assertEquals("关于我们", ((TextView) about.findViewById(R.id.title)).getText().toString());
		about.findViewById(R.id.btn_nav).performClick();
		// isFinishing becomes true once finish is called, because the activity is not destroyed
		// here.
		assertTrue(about.isFinishing());

		HelpActivity help = Robolectric.setupActivity(HelpActivity.class);
		assertEquals("帮助", ((TextView) help.findViewById(R.id.title_text_view)).getText().toString());
		help.findViewById(R.id.back_image_view).performClick();
		assertTrue(help.isFinishing());
	}
}
