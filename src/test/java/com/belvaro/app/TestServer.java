/*
 * start gives each test fresh Backend data and points ApiUrls.host at it. waitFor alternates
 * running the main looper's posted work with short real sleeps. Together they let a test trigger a
 * request, whose worker thread is real, and then check the screen once the reply has been handled.
 */
package com.belvaro.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvaro.app.net.ApiUrls;

import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * The harness every screen test shares: the server stand-in (stubs/backend) in this JVM, and a wait
 * for its replies.
 */
public final class TestServer {

	/** One per sandbox class loader, started on a free port at the first start(). */
	static Backend backend;

	/** Starts the stand-in once, gives it its data file's data afresh (no sessions, no codes) and points the app at it. */
	public static Backend start() {
		// The first call starts a server; later calls reset the same one, so the port stays the
		// same.
		if (backend == null)
			backend = Backend.start(0);
		else
			backend.reset();
		// This is set on every call, so each test reaches this server.
		ApiUrls.host = "http://127.0.0.1:" + backend.port();
		return backend;
	}

	/** Runs the main looper's posted work until the condition holds; fails the test after about 10 s. */
	public static void waitFor(BooleanSupplier condition) {
		// 500 rounds of a 20 ms sleep give roughly 10 s. Each round runs the main looper first,
		// then checks, then sleeps to give the worker thread time.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no reply in time");
	}
}
