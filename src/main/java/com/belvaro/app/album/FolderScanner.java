/*
 * Groups the device's images from MediaStore into AlbumFolder objects keyed by bucket id. Rows
 * arrive newest first, so folders are ordered by their newest image and each folder's images are
 * also newest first. indexMap maps a bucket id to that folder's position in the result list, so
 * later images for the same bucket are appended to the same folder. Rows with an empty id, name or
 * path are skipped, as is any bucket named "quickcam"; a null cursor gives an empty list.
 */
package com.belvaro.app.album;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.belvaro.app.model.AlbumFolder;

import java.util.ArrayList;
import java.util.HashMap;

public class FolderScanner {
    public static ArrayList scanFolders(Context context) {
        HashMap indexMap = new HashMap();
        ArrayList<AlbumFolder> folders = new ArrayList<AlbumFolder>();

        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media.DATA}, null, null, "date_added DESC");

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String bucketId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                String folderName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));

                if (TextUtils.isEmpty(bucketId) || TextUtils.isEmpty(folderName) || TextUtils.isEmpty(imagePath)) continue;

                AlbumFolder folder;

                // Only a new bucket is tested against "quickcam"; a skipped bucket never enters
                // indexMap, so all of its images are skipped too.
                if (indexMap.containsKey(bucketId)) {
                    int index = (Integer)indexMap.get(bucketId);
                    folder = (AlbumFolder)folders.get(index);
                }else {
                    if (folderName.equals("quickcam")) continue;
                    folder = new AlbumFolder();
                    folder.name = folderName;
                    // Example: path "/sdcard/DCIM/Camera/a.jpg" with name "Camera" gives
                    // "/Camera/" at index 11, so folder.path becomes "/sdcard/DCIM/Camera/".
                    String splitFolders = "/" + folderName + "/";
                    int startPos = imagePath.indexOf(splitFolders);
                    folder.path = imagePath.substring(0, startPos + splitFolders.length());
                    folders.add(folder);
                    // The stored index is the position just added, which is size minus one.
                    indexMap.put(bucketId, folders.size() - 1);
                }
                folder.images.add(imagePath);
            }
            // The cursor is closed only after every row has been read.
            cursor.close();
        }

        return folders;
    }
}
