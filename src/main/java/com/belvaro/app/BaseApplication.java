/*
 * Sets up process-wide state when the app process starts. onCreate stores the application context,
 * a main-looper Handler and the instance in static fields, starts ShareSDK and JPush, configures
 * the Universal Image Loader singleton with a disk cache in the storage manager's cache directory,
 * and creates one shared AppHelper. Other code reads these public static fields, so they hold null
 * until onCreate has run.
 */
package com.belvaro.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.belvaro.app.core.AppHelper;
import com.belvaro.app.util.StorageManager;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.File;
import java.io.IOException;

public class BaseApplication extends Application {

	public static Context context;

	/**
	 * Bound to the main looper, so anything posted to it runs on the UI thread whatever thread
	 * posts it.
	 */
	public static Handler mainHandler;

	/**
	 * Stays null when the storage manager reports no cache directory, so readers must check it
	 * before use.
	 */
	public static UnlimitedDiskCache diskCache;

	private static BaseApplication instance;

	public static boolean initialized = false;

	public static AppHelper appHelper;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		instance = this;
		// Created before the SDK and image loader setup so that code running during that setup can
		// already post to the UI thread.
		mainHandler = new Handler(Looper.getMainLooper());
		initShareSdk(this);
		initImageLoader();
		// The null check keeps an existing helper rather than replacing it.
		if (appHelper == null)
			appHelper = new AppHelper(this);
	}

	private void initImageLoader() {

		File cacheDir = StorageManager.getInstance().getCacheDirectory();

		// Image loader setup: caches, downloader, decoder and default display options
		ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(this);
		// Five loader threads at priority 3 take tasks in FIFO order, and the memory cache may use
		// 13 percent of the app's available memory.
		config.threadPoolSize(5);
		config.threadPriority(3);
		config.tasksProcessingOrder(QueueProcessingType.FIFO);
		config.memoryCacheSizePercentage(13);
		config.diskCacheFileNameGenerator(new HashCodeFileNameGenerator());
		// With no cache directory, no disk cache is passed to the builder and the library falls
		// back to its own default.
		if (cacheDir != null) {
			diskCache = new UnlimitedDiskCache(cacheDir);
			config.diskCache(diskCache);
		}
		config.imageDownloader(new BaseImageDownloader(this));
		// The true argument turns on the decoder's logging.
		config.imageDecoder(new BaseImageDecoder(true));
		config.defaultDisplayImageOptions(DisplayImageOptions.createSimple());

		ImageLoaderConfiguration imageConfig = config.build();
		ImageLoader.getInstance().init(imageConfig);
		try {
			// A failure to create the root directory is only printed and does not stop startup.
			StorageManager.ensureExists(StorageManager.getRootDirectory());
		}catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void initShareSdk(Context context) {
		ShareSDK.initSDK(this);
		// Debug output is switched off before JPush is initialised.
		JPushInterface.setDebugMode(false);
		JPushInterface.init(context);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}
}
