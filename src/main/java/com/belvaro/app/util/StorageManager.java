/*
 * getRootDirectory only builds a path under the app's files directory. The image cache is built
 * under the app's cache directory and is created on demand. ensureExists is what creates folders,
 * and it signals failure by throwing.
 */
package com.belvaro.app.util;

import com.belvaro.app.BaseApplication;

import java.io.File;
import java.io.IOException;

/**
 * The app's folders: a root folder under the app's files and the image cache inside it.
 */
public class StorageManager {

	private static StorageManager instance;

	public static synchronized StorageManager getInstance() {
		if (instance == null) {
			instance = new StorageManager();
		}
		return instance;
	}

	public static File getRootDirectory() {
		// Only the path is built; nothing is created here.
		return new File(BaseApplication.context.getFilesDir(), "belvaro");
	}

	/** The image cache folder, null where it can't be made. */
	public File getCacheDirectory() {
		File cache = new File(BaseApplication.context.getCacheDir(), "images");
		try {
			// A failure becomes null, so callers must check for it.
			return ensureExists(cache);
		} catch (IOException e) {
			return null;
		}
	}

	/** Makes the folder where it is missing; throws where it can't. */
	public static File ensureExists(File dir) throws IOException {
		// An existing directory is returned unchanged. mkdirs also fails where a file already has
		// that name, and in that case this throws.
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new IOException("cannot make " + dir);
		}
		return dir;
	}
}
