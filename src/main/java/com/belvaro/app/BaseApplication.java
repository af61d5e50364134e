package com.belvaro.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.b.f;
import cn.sharesdk.framework.ShareSDK;

import com.d.a.a.a.a.b;
import com.d.a.a.a.b.c;
import com.d.a.b.d.a_2;
import com.d.a.b.d_2;
import com.d.a.b.f_2;
import com.d.a.b.g_2;
import com.d.a.b.h;
import com.belvaro.app.core.AppHelper;
import com.belvaro.app.util.StorageManager;

import java.io.File;
import java.io.IOException;

/**
 * Application entry point that sets up process-wide statics, ShareSDK, JPush and the image loader
 * before any activity runs.
 */
public class BaseApplication extends Application {

	public static Context context;

	public static Handler mainHandler;

	public static b diskCache;

	private static BaseApplication instance;

	public static boolean initialized = false;

	public static AppHelper appHelper;

	@Override
	public void onCreate() {
		super.onCreate();
		// Static handles are set first so the later init steps and other classes can reach the
		// application context.
		context = this;
		instance = this;
		mainHandler = new Handler(Looper.getMainLooper());
		initShareSdk(this);
		initImageLoader();
		// The helper is built only once per process, so an existing instance is kept.
		if (appHelper == null)
			appHelper = new AppHelper(this);
	}

	private void initImageLoader() {

		File cacheDir = StorageManager.getInstance().getCacheDirectory();

		// Image loader setup: caches, downloader, decoder and default display options
		h config = new h(this);
		config.a(5);
		config.b(3);
		config.a(com.d.a.b.a.h.FIFO);
		config.c(13);
		config.a(new c());
		// The disk cache is registered only when a cache directory exists; otherwise diskCache
		// stays null and users must check it.
		if (cacheDir != null) {
			diskCache = new b(cacheDir);
			config.a(diskCache);
		}
		config.a(new a_2(this));
		config.a(new com.d.a.b.b.a_2(true));
		config.a(d_2.u());

		g_2 imageConfig = config.a();
		f_2.a().a(imageConfig);
		// Failure to create the root directory is only logged and does not stop startup.
		try {
			StorageManager.ensureExists(StorageManager.getRootDirectory());
		}catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void initShareSdk(Context context) {
		ShareSDK.initSDK(this);
		f.a(false);
		f.a(context);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}
}
