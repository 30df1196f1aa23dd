/*
 * Every call builds a new CacheFolders from the context and the Uri's authority, so the folder
 * mapping is worked out again for each request and not stored. getUriForFile turns a drawn image
 * into its content Uri. openFile and query turn the Uri back into a file through toFile, so only
 * files directly inside the two folders can be reached.
 */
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
 * Serves the weather widgets' drawn images (read only) to the home screen. A file in one of the
 * two image folders becomes content://authority/external/name or content://authority/internal/name.
 */
public class WeatherLiveFileProvider extends ContentProvider {

	public static Uri getUriForFile(Context context, String authority, File file) {
		return new CacheFolders(context, authority).toUri(file);
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		File file = new CacheFolders(getContext(), uri.getAuthority()).toFile(uri);
		if (file == null) {
			// toFile gives null for a Uri that does not have exactly two path segments or has an
			// unknown root, and this is reported as a missing file.
			throw new FileNotFoundException(uri.toString());
		}
		// Opened read-only whatever mode the caller asks for.
		return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri) {
		// Every Uri reports image/png, whether or not its file exists.
		return "image/png";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		File file = new CacheFolders(getContext(), uri.getAuthority()).toFile(uri);
		// Projection, selection and sort order are ignored. A Uri that cannot be mapped gives an
		// empty cursor. A mapped but absent file still gets a row, with size 0, because
		// File.length() returns 0 for it.
		MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
		if (file != null) {
			cursor.addRow(new Object[] {file.getName(), file.length()});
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

	/**
	 * Maps files of the external and internal widget image folders to Uris and back.
	 */
	static class CacheFolders implements FileUriConverter {
		private final String authority;
		private final File external;
		private final File internal;

		CacheFolders(Context context, String authority) {
			this.authority = authority;
			// getExternalCacheDir can return null. external then stays null, so toUri rejects any
			// file that is not in the internal folder, and toFile maps the "external" root to
			// null.
			File externalCache = context.getExternalCacheDir();
			external = externalCache == null ? null : new File(externalCache, "external_widget_images");
			internal = new File(context.getCacheDir(), "internal_widget_images");
		}

		@Override
		public Uri toUri(File file) {
			File parent = file.getParentFile();
			String root;
			if (parent != null && parent.equals(external)) {
				root = "external";
			} else if (parent != null && parent.equals(internal)) {
				root = "internal";
			} else {
				throw new IllegalArgumentException("Not a widget image: " + file);
			}
			return new Uri.Builder().scheme("content").authority(authority).appendPath(root).appendPath(file.getName()).build();
		}

		@Override
		public File toFile(Uri uri) {
			if (uri.getPathSegments().size() != 2) {
				return null;
			}
			String root = uri.getPathSegments().get(0);
			// Any root other than the two known names maps to no folder.
			File folder = "external".equals(root) ? external : "internal".equals(root) ? internal : null;
			return folder == null ? null : new File(folder, uri.getPathSegments().get(1));
		}
	}
}
