package com.brivirel.pimpyourscreen.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Serves the widget images (the 4x3 circle widget's wind rose) that the app writes to
 * external_widget_images in the external cache or internal_widget_images in the internal cache, so
 * the home screen can show them by content URI.
 */
public class WeatherLiveFileProvider extends ContentProvider {

	/**
	 * Maps a file in one of the two image folders to content://authority/folder/name and back.
	 */
	static class CacheFolderConverter implements FileUriConverter {
		private final String authority;
		private final File[] roots;

		CacheFolderConverter(Context context, String authority) {
			this.authority = authority;
			File external = context.getExternalCacheDir();
			roots = new File[] { external == null ? null : new File(external, "external_widget_images"),
					new File(context.getCacheDir(), "internal_widget_images") };
		}

		public Uri toUri(File file) {
			for (File root : roots) {
				if (root != null && root.getAbsoluteFile().equals(file.getAbsoluteFile().getParentFile())) {
					return new Uri.Builder().scheme("content").authority(authority).appendPath(root.getName()).appendPath(file.getName()).build();
				}
			}
			throw new IllegalArgumentException("Not in a widget image folder: " + file);
		}

		public File toFile(Uri uri) {
			if (uri.getPathSegments().size() == 2) {
				String folder = uri.getPathSegments().get(0);
				String name = uri.getPathSegments().get(1);
				for (File root : roots) {
					if (root != null && root.getName().equals(folder) && !name.contains("/") && !name.equals("..")) {
						return new File(root, name);
					}
				}
			}
			return null;
		}
	}

	public static Uri getUriForFile(Context context, String authority, File file) {
		return new CacheFolderConverter(context, authority).toUri(file);
	}

	private File fileOf(Uri uri) throws FileNotFoundException {
		File file = new CacheFolderConverter(getContext(), uri.getAuthority()).toFile(uri);
		if (file == null || !file.isFile()) {
			throw new FileNotFoundException(uri.toString());
		}
		return file;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri) {
		return "image/png";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(new String[] { OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE });
		try {
			File file = fileOf(uri);
			cursor.addRow(new Object[] { file.getName(), file.length() });
		} catch (FileNotFoundException e) {
			// an unknown file gives an empty cursor
		}
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("read only");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("read only");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("read only");
	}
}
