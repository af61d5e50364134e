package com.d.a.b.d;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/** Stand-in for the image loader's downloader: Universal Image Loader's BaseImageDownloader. */
public class a_2 extends BaseImageDownloader {

	public a_2(Context context) {
		super(context);
	}
}
