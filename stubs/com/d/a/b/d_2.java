package com.d.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Stand-in for the image loader's display options: holds Universal Image Loader's DisplayImageOptions. */
public class d_2 {

	final DisplayImageOptions options;

	d_2(DisplayImageOptions options) {
		this.options = options;
	}

	/** The default options (DisplayImageOptions.createSimple()). */
	public static d_2 u() {
		return new d_2(DisplayImageOptions.createSimple());
	}
}
