package com.d.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/** Stand-in for the image loader's configuration builder (Universal Image Loader's ImageLoaderConfiguration.Builder). */
public class h {

	private final ImageLoaderConfiguration.Builder builder;

	public h(Context context) {
		builder = new ImageLoaderConfiguration.Builder(context);
	}

	/** Number of loading threads. */
	public h a(int threadPoolSize) {
		builder.threadPoolSize(threadPoolSize);
		return this;
	}

	/** Priority of the loading threads (1..10). */
	public h b(int threadPriority) {
		builder.threadPriority(threadPriority);
		return this;
	}

	/** Memory cache size as a percentage of the app's available memory. */
	public h c(int memoryCachePercentage) {
		builder.memoryCacheSizePercentage(memoryCachePercentage);
		return this;
	}

	public h a(com.d.a.b.a.h order) {
		builder.tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
		return this;
	}

	public h a(FileNameGenerator generator) {
		builder.diskCacheFileNameGenerator(generator);
		return this;
	}

	public h a(DiskCache diskCache) {
		builder.diskCache(diskCache);
		return this;
	}

	public h a(ImageDownloader downloader) {
		builder.imageDownloader(downloader);
		return this;
	}

	public h a(ImageDecoder decoder) {
		builder.imageDecoder(decoder);
		return this;
	}

	public h a(d_2 defaultOptions) {
		builder.defaultDisplayImageOptions(defaultOptions.options);
		return this;
	}

	public g_2 a() {
		return new g_2(builder.build());
	}
}
