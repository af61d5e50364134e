/*
 * Run as a single JUnit method under Robolectric, not as a check. It starts a local Backend,
 * points ApiUrls.host at it and launches the splash screen. It then moves the main looper's clock
 * 3 s ahead and builds MainActivity from the intent the splash started. After a real wait for the
 * worker thread it prints every visible non-empty text and writes the decor view to
 * target/main-screen.png.
 */
package com.belvaro.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvaro.app.activity.AppStartActivity;
import com.belvaro.app.activity.MainActivity;
import com.belvaro.app.net.ApiUrls;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/**
 * The start command (README), not a test of the suite: starts the server stand-in, then the app in
 * its host, Robolectric: the splash, 3 s on its clock, then the main screen it opens, whose texts are
 * printed and whose picture is written to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		// Integer.getInteger gives 0 when the backend.port property is unset, the same value
		// TestServer passes.
		Backend backend = Backend.start(Integer.getInteger("backend.port", 0));
		// This is set before any activity exists, so every request goes to the local Backend.
		ApiUrls.host = "http://127.0.0.1:" + backend.port();
		System.out.println("server stand-in on " + ApiUrls.host);

		AppStartActivity splash = Robolectric.setupActivity(AppStartActivity.class);
		// idleFor advances the paused main looper's clock and runs the delayed posts that fall
		// inside those 3 s, with no real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// This is null if the splash started nothing, and the next line then throws.
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("after 3 s the splash opens " + next.getComponent().getClassName());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// HttpClient's worker is a real thread, so real time passes for its requests. idle then
		// runs the replies they posted.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		View screen = main.getWindow().getDecorView();
		System.out.println("the main screen shows:");
		print(screen);

		// The qualifiers ask for 360 × 640 dp at xhdpi, a density of 2, so the screen measures 720
		// × 1280 px.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// FileOutputStream throws if the target folder does not exist relative to the working
		// directory.
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/main-screen.png");
		// This is reached only when nothing above has thrown.
		backend.stop();
	}

	private static void print(View view) {
		// Returning here also skips every child of a GONE or INVISIBLE view.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons and EditTexts are TextViews, so their texts are printed too. Empty texts are
		// skipped.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
