/*
 * Builds two reflection-driven lookup tables and serves them from a lazily created singleton. One
 * table maps each ResourceIds constant to a DrawableIds constant chosen for the current screen
 * size and language. The other maps each DimensionIds constant to a DimenIds constant chosen for
 * the current screen size. Each loader first groups variant constants by base name into per-size
 * maps. It then matches each key constant by that base name and picks one variant through
 * resolveResourceId. The construction and each locale change rebuild both tables.
 */
package com.brivirel.pimpyourscreen.resources;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.brivirel.pimpyourscreen.AppStorage;
import com.brivirel.pimpyourscreen.DimenIds;
import com.brivirel.pimpyourscreen.DrawableIds;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;

/**
 * Resource ids Resolver. This class will return you id according to the current {@link ScreenSize} and
 * localization code.
 */
public class ResourceIdResolver {

	private static final String TAG = ResourceIdResolver.class.getSimpleName();

	/**
	 * Name of the key constant currently being resolved, set before each resolveResourceId call so
	 * that method's error message can name it.
	 */
	private String currentFieldName;

	/**
	 * Last configuration locale seen; it is only compared against to decide whether to reload.
	 */
	private Locale locale = Locale.getDefault();

	private SparseArray<Field> fieldsById;

	/**
	 * Keyed by a ResourceIds constant's value, holding the chosen DrawableIds constant's value.
	 */
	private SparseIntArray resolvedIds;

	/**
	 * Keyed by a DimensionIds constant's value, holding the chosen DimenIds constant's value.
	 */
	private SparseIntArray fallbackIds;

	/**
	 * Tables are built eagerly, so the first getInstance call performs all reflection and needs
	 * both AppStorage settings and the application's initialized settings to be available.
	 */
	private ResourceIdResolver() {
		reload();
	}

	private static ResourceIdResolver instance;

	/**
	 * Use this method to get {@link ResourceIdResolver} singleton.
	 * 
	 * @return {@link ResourceIdResolver} instance.
	 */
	public static synchronized ResourceIdResolver getInstance() {
		if (instance == null) {
			instance = new ResourceIdResolver();
		}
		return instance;
	}

	private void loadDefaultIds() {
		// The size is read once per load, so the tables reflect the screen size at the last
		// reload.
		ScreenSize screenSize = AppStorage.getInstance().getSettings().getScreenSize();
		long start = System.currentTimeMillis();
		fallbackIds = new SparseIntArray(300);
		fieldsById = new SparseArray<Field>(200);
		Field[] fields = DimenIds.class.getDeclaredFields();
		Field[] idArray = DimensionIds.class.getDeclaredFields();
		HashMap<String, HashMap<ScreenSize, Field>> fieldsByName = new HashMap<String, HashMap<ScreenSize, Field>>();
		for (Field field : fields) {
			String fieldName = field.getName();
			ScreenSize nameFieldSize;
			int strLen = fieldName.length();
			int resImgPos = fieldName.lastIndexOf("_s");
			// The suffix must be exactly three characters from the last "_s" to the end: "icon_s3"
			// (length 7, "_s" at 4, 7-4=3) is a size variant, while "icon_small" (10-4=6) keeps
			// its full name under S5.
			if (resImgPos == -1 || strLen - resImgPos != 3) {
				nameFieldSize = ScreenSize.S5;
			} else {
				char lastDig = fieldName.charAt(strLen - 1);
				// A last character that is a digit or 'U' is upper-cased into a ScreenSize
				// constant name, e.g. "_s3" gives "S3"; valueOf throws IllegalArgumentException if
				// no such constant exists, and this loop has no handler for it.
				if (Character.isDigit(lastDig) || fieldName.charAt(strLen - 1) == 'U') {
					String baseFieldName = fieldName.substring(0, resImgPos);
					String resImgStr = fieldName.substring(resImgPos + 1);
					nameFieldSize = ScreenSize.valueOf(resImgStr.toUpperCase());
					fieldName = baseFieldName;
				} else {
					nameFieldSize = ScreenSize.S5;
				}
			}
			HashMap<ScreenSize, Field> currentFields = fieldsByName.get(fieldName);
			if (currentFields == null) {
				currentFields = new HashMap<ScreenSize, Field>();
				fieldsByName.put(fieldName, currentFields);
			}
			// A later field with the same base name and size replaces an earlier one.
			currentFields.put(nameFieldSize, field);
		}
		// Only DimensionIds constants whose name equals a grouped base name get an entry; the rest
		// are skipped silently.
		for (Field field : idArray) {
			currentFieldName = field.getName();
			HashMap<ScreenSize, Field> stringsFields = fieldsByName.get(currentFieldName);
			currentFieldName = field.getName();
			if (stringsFields != null) {
				try {
					int resId = field.getInt(null);
					int i = resolveResourceId(screenSize, stringsFields);
					fallbackIds.put(resId, i);
				} catch (IllegalArgumentException e) {
					AppLog.logError(TAG, e.getMessage());
				} catch (IllegalAccessException e) {
					AppLog.logError(TAG, e.getMessage());
				}
			}
		}
		long end = System.currentTimeMillis();
		AppLog.logVerbose(TAG, "Elapsed:" + (end - start));
	}

	private void loadLocalizedIds() {
		ScreenSize screenSize = AppStorage.getInstance().getSettings().getScreenSize();

		AppLog.logVerbose(TAG, "ScreenResolution:" + screenSize);
		Field[] fields;
		long start = System.currentTimeMillis();
		resolvedIds = new SparseIntArray(200);
		fieldsById = new SparseArray<Field>(200);
		fields = DrawableIds.class.getDeclaredFields();
		Field[] idArray = ResourceIds.class.getDeclaredFields();
		HashMap<String, HashMap<ScreenSize, Field>> fieldsByName = new HashMap<String, HashMap<ScreenSize, Field>>();
		// The language comes from the application settings, not from the locale field.
		String localization = PimpYourScreenApplication.getInitializedSettings().getLanguage().isoCode;
		for (Field field : fields) {
			String fieldName = field.getName();
			ScreenSize nameFieldSize;
			int strLen = fieldName.length();
			int resImgPos = fieldName.lastIndexOf("_s");
			int localePos = fieldName.lastIndexOf("__");
			// A length of 7 from "__" means a two-letter code plus a size suffix: in "icon__de_s2"
			// (length 11, "__" at 4) the code is "de" and the size is S2; variants for other
			// languages are dropped.
			if (localePos != -1 && strLen - localePos == 7) {
				String fieldIso = fieldName.substring(localePos + 2, localePos + 4);
				if (!fieldIso.equals(localization)) {
					continue;
				}
				resImgPos = fieldName.lastIndexOf("_s");
				String baseFieldName = fieldName.substring(0, localePos);
				String resImgStr = fieldName.substring(resImgPos + 1);
				nameFieldSize = ScreenSize.valueOf(resImgStr.toUpperCase());
				fieldName = baseFieldName;
			} else {
				if (resImgPos == -1 || strLen - resImgPos != 3) {
					nameFieldSize = ScreenSize.S5;
				} else {
					char lastDig = fieldName.charAt(strLen - 1);
					// Unlike loadDefaultIds, only a digit counts as a size suffix here.
					if (Character.isDigit(lastDig)) {
						resImgPos = fieldName.lastIndexOf("_s");
						String baseFieldName = fieldName.substring(0, resImgPos);
						String resImgStr = fieldName.substring(resImgPos + 1);
						nameFieldSize = ScreenSize.valueOf(resImgStr.toUpperCase());
						fieldName = baseFieldName;
					} else {
						nameFieldSize = ScreenSize.S5;
					}
				}
			}
			HashMap<ScreenSize, Field> currentFields = fieldsByName.get(fieldName);
			if (currentFields == null) {
				currentFields = new HashMap<ScreenSize, Field>();
				fieldsByName.put(fieldName, currentFields);
			}
			Field existing = currentFields.get(nameFieldSize);
			// A localized variant always wins over an unlocalized one of the same base and size,
			// whatever the declaration order. An unlocalized one only fills an empty slot or
			// replaces another unlocalized one.
			if (existing == null || !existing.getName().startsWith(fieldName + "__")) {
				currentFields.put(nameFieldSize, field);
			}
		}
		for (Field field : idArray) {
			currentFieldName = field.getName();
			HashMap<ScreenSize, Field> stringsFields = fieldsByName.get(currentFieldName);
			if (stringsFields == null) {
				Log.v(TAG, "Not found " + currentFieldName);
				continue;
			}
			try {
				int resId = field.getInt(null);
				int i = resolveResourceId(screenSize, stringsFields);
				// getInt(null) reads the static value; a constant whose resolution fails is logged
				// and left out, so getResourceId returns 0 for it.
				resolvedIds.put(resId, i);
			} catch (IllegalArgumentException e) {
				Log.e(TAG, e.getMessage(), e);
			} catch (IllegalAccessException e) {
				Log.e(TAG, e.getMessage(), e);
			}
		}
		long end = System.currentTimeMillis();
		AppLog.logVerbose(TAG, "Elapsed:" + (end - start));
	}

	/**
	 * Reloads the resolved ids when the locale of the configuration has changed.
	 * 
	 * @param c
	 *            the new configuration
	 */
	public void onConfigurationChanged(Configuration c) {
		// The reload rebuilds both tables, reading screen size and language afresh from settings.
		if (!c.locale.equals(locale)) {
			locale = c.locale;
			reload();
		}
	}

	/**
	 * Both loads rebuild their tables independently, so their order does not affect the results.
	 */
	private void reload() {
		loadLocalizedIds();
		loadDefaultIds();
	}

	/**
	 * Returns the resource id specific for current resolution and language.
	 * 
	 * @param layoutId
	 *            this id is given according to your application resolution when you call {@link DrawableIds}, {@link DimenIds}
	 * @return resolution-specific id of resource if it exists for input parameter, otherwise 0.
	 */
	public int getResourceId(int layoutId) {
		// SparseIntArray.get returns 0 for a key with no entry.
		return resolvedIds.get(layoutId);
	}

	/**
	 * Returns the size in pixels of the dimension chosen for the current screen size.
	 */
	public int getDimensionPx(Resources r, int id) {
		// An unmapped id gives 0 here, which names no resource, so the Resources lookup fails for
		// it.
		return r.getDimensionPixelSize(fallbackIds.get(id));
	}

	/**
	 * An entry whose only variant is SD is used for every size. Otherwise the requested size is
	 * tried first, then each smaller size down to S1, then S5, the unsuffixed variant, and finally
	 * the next larger size. For example, S3 requested with only S1 and S5 present yields S1, and S2
	 * requested with only S3 present yields S3.
	 */
	final private int resolveResourceId(ScreenSize screenSize, HashMap<ScreenSize, Field> stringsFields) throws IllegalAccessException {
		int resId = -1;
		// This shortcut applies only when SD is the single variant; SD mixed with other sizes goes
		// through the size branches.
		if (stringsFields.size() == 1 && stringsFields.containsKey(ScreenSize.SD)) {
			resId = stringsFields.get(ScreenSize.SD).getInt(null);
		} else {
			// These are separate ifs, but only the branch equal to screenSize runs, and the
			// recursive calls fill resId from a branch of their own.
			if (screenSize == ScreenSize.S5) {
				// Largest
				if (stringsFields.containsKey(ScreenSize.S5)) {
					resId = stringsFields.get(ScreenSize.S5).getInt(null);
				} else if (stringsFields.containsKey(ScreenSize.S4)) {
					resId = stringsFields.get(ScreenSize.S4).getInt(null);
				} else if (stringsFields.containsKey(ScreenSize.S3)) {
					resId = stringsFields.get(ScreenSize.S3).getInt(null);
				} else if (stringsFields.containsKey(ScreenSize.S2)) {
					resId = stringsFields.get(ScreenSize.S2).getInt(null);
				} else if (stringsFields.containsKey(ScreenSize.S1)) {
					resId = stringsFields.get(ScreenSize.S1).getInt(null);
				} else {
					// This last fallback re-reads S5, which the first test already found absent,
					// so get returns null and getInt throws NullPointerException when no S1 to S5
					// variant exists.
					resId = stringsFields.get(ScreenSize.S5).getInt(null);
				}
			}
			if (screenSize == ScreenSize.S4) {
				if (stringsFields.containsKey(ScreenSize.S4)) {
					resId = stringsFields.get(ScreenSize.S4).getInt(null);
				} else if (stringsFields.containsKey(ScreenSize.S3)) {
					resId = stringsFields.get(ScreenSize.S3).getInt(null);
				} else if (stringsFields.containsKey(ScreenSize.S2)) {
					resId = stringsFields.get(ScreenSize.S2).getInt(null);
				} else if (stringsFields.containsKey(ScreenSize.S1)) {
					resId = stringsFields.get(ScreenSize.S1).getInt(null);
				} else {
					// For S4 the last fallback is S5; if it is also absent, get returns null and
					// getInt throws NullPointerException.
					resId = stringsFields.get(ScreenSize.S5).getInt(null);
				}
			}
			if (screenSize == ScreenSize.S3) {
				if (stringsFields.containsKey(ScreenSize.S3)) {
					resId = stringsFields.get(ScreenSize.S3).getInt(null);
				} else if (stringsFields.containsKey(ScreenSize.S2)) {
					resId = stringsFields.get(ScreenSize.S2).getInt(null);
				} else if (stringsFields.containsKey(ScreenSize.S1)) {
					resId = stringsFields.get(ScreenSize.S1).getInt(null);
				} else if (stringsFields.containsKey(ScreenSize.S5)) {
					resId = stringsFields.get(ScreenSize.S5).getInt(null);
				} else {
					// Recursion goes only upward (S1 to S2 to S3 to S4), and the S4 branch never
					// recurses, so the chain ends. For example, S1 requested with only S4 present
					// recurses three times and yields S4.
					resId = resolveResourceId(ScreenSize.S4, stringsFields);
				}
			}
			if (screenSize == ScreenSize.S2) {
				if (stringsFields.containsKey(ScreenSize.S2)) {
					resId = stringsFields.get(ScreenSize.S2).getInt(null);
				} else if (stringsFields.containsKey(ScreenSize.S1)) {
					resId = stringsFields.get(ScreenSize.S1).getInt(null);
				} else if (stringsFields.containsKey(ScreenSize.S5)) {
					resId = stringsFields.get(ScreenSize.S5).getInt(null);
				} else {
					resId = resolveResourceId(ScreenSize.S3, stringsFields);
				}
			}
			if (screenSize == ScreenSize.S1) {
				if (stringsFields.containsKey(ScreenSize.S1)) {
					resId = stringsFields.get(ScreenSize.S1).getInt(null);
				} else if (stringsFields.containsKey(ScreenSize.S5)) {
					resId = stringsFields.get(ScreenSize.S5).getInt(null);
				} else {
					resId = resolveResourceId(ScreenSize.S2, stringsFields);
				}
			}
			// resId stays -1 when screenSize is none of S1 to S5, such as SD with other variants
			// present. IllegalAccessError is an Error, so the loaders' catch clauses do not stop
			// it.
			if (resId == -1) {
				throw new IllegalAccessError("Cannot process field:" + currentFieldName);
			}
		}
		return resId;
	}
}
