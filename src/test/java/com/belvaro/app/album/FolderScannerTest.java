/*
 * Feeds FolderScanner a fixed media cursor through a registered content provider and checks how it
 * groups the rows into AlbumFolder items. It then renders two rows with FolderAdapter. Four rows
 * yield no folder: one with no bucket id, one with an empty bucket name, one with no file path,
 * and the quickcam bucket. That leaves five folders in first-seen order: Camera, Download, two
 * Screenshots buckets and My Photos. The last folder points at a real PNG, so the test can see the
 * cover load finish.
 */
package com.belvaro.app.album;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvaro.app.R;
import com.belvaro.app.TestServer;
import com.belvaro.app.adapter.FolderAdapter;
import com.belvaro.app.model.AlbumFolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class FolderScannerTest {

	@Rule
	public TemporaryFolder storage = new TemporaryFolder();

	@Test
	public void imagesAreGroupedByBucketInOrderAndTheAdapterShowsAFolder() throws Exception {
		// A real 7 x 5 PNG on disk gives the adapter a file it can decode for the My Photos cover.
		File cover = new File(storage.newFolder("My Photos"), "c.png");
		ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", cover);
		final MatrixCursor rows = new MatrixCursor(new String[] { Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME, Media.DATA });
		rows.addRow(new Object[] { "1", "Camera", "/sdcard/DCIM/Camera/b.jpg" });
		rows.addRow(new Object[] { "2", "quickcam", "/sdcard/quickcam/q.jpg" });
		rows.addRow(new Object[] { "3", "Download", "/sdcard/Download/d.jpg" });
		// This row and the next two have a null bucket id, an empty name and a null path in turn,
		// and none of them may become a folder.
		rows.addRow(new Object[] { null, "X", "/sdcard/X/x.jpg" });
		rows.addRow(new Object[] { "4", "", "/sdcard/Y/y.jpg" });
		rows.addRow(new Object[] { "5", "Z", null });
		// Later rows of buckets already seen add to those folders without changing the folder
		// order. Camera ends up with b.jpg before a.jpg, the order the cursor gave them.
		rows.addRow(new Object[] { "2", "quickcam", "/sdcard/quickcam/r.jpg" });
		rows.addRow(new Object[] { "1", "Camera", "/sdcard/DCIM/Camera/a.jpg" });
		rows.addRow(new Object[] { "6", "Screenshots", "/sdcard/DCIM/Screenshots/s1.jpg" });
		rows.addRow(new Object[] { "7", "Screenshots", "/sdcard/Pictures/Screenshots/p1.jpg" });
		rows.addRow(new Object[] { "6", "Screenshots", "/sdcard/DCIM/Screenshots/s2.jpg" });
		rows.addRow(new Object[] { "7", "Screenshots", "/sdcard/Pictures/Screenshots/p2.jpg" });
		rows.addRow(new Object[] { "8", "My Photos", cover.getPath() });
		// The provider answers every query on the media authority with the same cursor, whatever
		// the URI, projection, selection or sort order.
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
		// Buckets 1, 3, 6, 7 and 8 remain. Bucket 2, the row with a null id, bucket 4 with its
		// empty name and bucket 5 with no path are all dropped.
		assertEquals(5, folders.size());
		AlbumFolder camera = (AlbumFolder) folders.get(0);
		// The folder path is the directory of its image, with a trailing slash.
		assertEquals("/sdcard/DCIM/Camera/", camera.path);
		assertEquals(Arrays.asList("/sdcard/DCIM/Camera/b.jpg", "/sdcard/DCIM/Camera/a.jpg"), camera.images);
		assertEquals("Download", ((AlbumFolder) folders.get(1)).name);
		// Two buckets of one name keep their own pictures.
		assertEquals(Arrays.asList("/sdcard/DCIM/Screenshots/s1.jpg", "/sdcard/DCIM/Screenshots/s2.jpg"), ((AlbumFolder) folders.get(2)).images);
		assertEquals(Arrays.asList("/sdcard/Pictures/Screenshots/p1.jpg", "/sdcard/Pictures/Screenshots/p2.jpg"), ((AlbumFolder) folders.get(3)).images);

		FolderAdapter adapter = new FolderAdapter(context, folders);
		View row = adapter.getView(0, null, new FrameLayout(context));
		assertEquals("Camera", ((TextView) row.findViewById(R.id.txt_folder_name)).getText().toString());
		// The count is the number of images in the folder, which is two for Camera.
		assertEquals("2", ((TextView) row.findViewById(R.id.txt_folder_count)).getText().toString());
		// A cover under a path with a space loads: the placeholder gives way to the 7 x 5 picture.
		ImageView photos = (ImageView) adapter.getView(4, null, new FrameLayout(context)).findViewById(R.id.img_folder_cover);
		// Index 4 is My Photos, the last bucket in cursor order. The decode is not finished when
		// getView returns, hence the wait.
		TestServer.waitFor(() -> photos.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) photos.getDrawable()).getBitmap().getWidth() == 7);
	}
}
