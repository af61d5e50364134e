package com.d.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/**
 * Stand-in for the image loader's cache file name generator: Universal Image Loader's
 * HashCodeFileNameGenerator (the one its unlimited disk cache uses by default).
 */
public class c extends HashCodeFileNameGenerator {
}
