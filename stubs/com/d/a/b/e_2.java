package com.d.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Stand-in for the image loader's display options builder (Universal Image Loader's DisplayImageOptions.Builder). */
public class e_2 {

	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	/** Image shown while loading. */
	public e_2 b(int drawableId) {
		builder.showImageOnLoading(drawableId);
		return this;
	}

	/** Image shown for an empty uri. */
	public e_2 c(int drawableId) {
		builder.showImageForEmptyUri(drawableId);
		return this;
	}

	/** Image shown when loading fails. */
	public e_2 d(int drawableId) {
		builder.showImageOnFail(drawableId);
		return this;
	}

	/** Whether loaded images are kept in the memory cache. */
	public e_2 a(boolean cacheInMemory) {
		builder.cacheInMemory(cacheInMemory);
		return this;
	}

	public d_2 b() {
		return new d_2(builder.build());
	}
}
