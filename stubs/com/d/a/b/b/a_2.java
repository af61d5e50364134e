package com.d.a.b.b;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

/** Stand-in for the image loader's decoder: Universal Image Loader's BaseImageDecoder (argument: logging on). */
public class a_2 extends BaseImageDecoder {

	public a_2(boolean loggingEnabled) {
		super(loggingEnabled);
	}
}
