/*
 * Holds one album: directory path, display name, selection flag and image paths.
 */
package com.belvaro.app.model;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 文件夹实体类
 */
public class AlbumFolder {

	public String path;

	public String name;

	public boolean selected = false;

	public ArrayList images = new ArrayList();

	@Override
	public boolean equals(Object obj) {
		if (null == obj || !(obj instanceof AlbumFolder)) {
			return false;
		}

		AlbumFolder folder = (AlbumFolder) obj;
		// Two folders match when the other has a non-empty name equal to this one, ignoring case;
		// path and images are not compared.
		if (!TextUtils.isEmpty(folder.name) && folder.name.equalsIgnoreCase(name)) {
			return true;
		}
		else {
			return false;
		}
	}
}
