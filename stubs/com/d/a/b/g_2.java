package com.d.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Stand-in for the image loader's configuration: holds Universal Image Loader's ImageLoaderConfiguration. */
public class g_2 {

	final ImageLoaderConfiguration configuration;

	g_2(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}
}
