package com.d.a.a.a.a;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

/** Stand-in for the image loader's unlimited disk cache: Universal Image Loader's UnlimitedDiskCache over a folder. */
public class b extends UnlimitedDiskCache {

	public b(File cacheDir) {
		super(cacheDir);
	}
}
