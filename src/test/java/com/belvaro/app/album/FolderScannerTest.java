package com.belvaro.app.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.adapter.FolderAdapter;
import com.belvaro.app.model.AlbumFolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FolderScannerTest {

	@Test
	public void imagesAreGroupedByBucketInOrderAndTheAdapterShowsAFolder() {
		final MatrixCursor rows = new MatrixCursor(new String[] { Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME, Media.DATA });
		rows.addRow(new Object[] { "1", "Camera", "/sdcard/DCIM/Camera/b.jpg" });
		rows.addRow(new Object[] { "2", "quickcam", "/sdcard/quickcam/q.jpg" });
		rows.addRow(new Object[] { "3", "Download", "/sdcard/Download/d.jpg" });
		rows.addRow(new Object[] { null, "X", "/sdcard/X/x.jpg" });
		rows.addRow(new Object[] { "4", "", "/sdcard/Y/y.jpg" });
		rows.addRow(new Object[] { "5", "Z", null });
		rows.addRow(new Object[] { "2", "quickcam", "/sdcard/quickcam/r.jpg" });
		rows.addRow(new Object[] { "1", "Camera", "/sdcard/DCIM/Camera/a.jpg" });
		ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
			public boolean onCreate() { return true; }
			public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return rows; }
			public String getType(Uri u) { return null; }
			public Uri insert(Uri u, ContentValues v) { return null; }
			public int delete(Uri u, String s, String[] a) { return 0; }
			public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
		});
		Context context = RuntimeEnvironment.getApplication();

		ArrayList folders = FolderScanner.scanFolders(context);
		assertEquals(2, folders.size());
		AlbumFolder camera = (AlbumFolder) folders.get(0);
		assertEquals("/sdcard/DCIM/Camera/", camera.path);
		assertEquals(Arrays.asList("/sdcard/DCIM/Camera/b.jpg", "/sdcard/DCIM/Camera/a.jpg"), camera.images);
		assertEquals("Download", ((AlbumFolder) folders.get(1)).name);

		View row = new FolderAdapter(context, folders).getView(0, null, new FrameLayout(context));
		assertEquals("Camera", ((TextView) row.findViewById(R.id.txt_folder_name)).getText().toString());
		assertEquals("2", ((TextView) row.findViewById(R.id.txt_folder_count)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.img_folder_cover)).getDrawable());
	}
}
