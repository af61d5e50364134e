package com.d.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/** Stand-in for the image loader singleton: hands on to Universal Image Loader's ImageLoader. */
public class f_2 {

	private static final f_2 instance = new f_2();

	public static f_2 a() {
		return instance;
	}

	/** Initialises the loader with a configuration. */
	public void a(g_2 config) {
		ImageLoader.getInstance().init(config.configuration);
	}

	/** Loads the image at uri into imageView. */
	public void a(String uri, ImageView imageView, d_2 options) {
		ImageLoader.getInstance().displayImage(uri, imageView, options.options);
	}
}
