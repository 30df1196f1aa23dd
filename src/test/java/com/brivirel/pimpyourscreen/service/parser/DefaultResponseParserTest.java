/*
 * Tests the plain-text parsing of DefaultResponseParser. Item lines hold an id and two URLs
 * separated by commas, category lines hold three fields, and a number must be numeric. A bad item
 * line fails the whole item list, while a bad category line only cuts the category list short.
 */
package com.brivirel.pimpyourscreen.service.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.h.ToggleItem;
import com.brivirel.pimpyourscreen.service.LocalWallpaperServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultResponseParserTest {

	private final DefaultResponseParser parser = new DefaultResponseParser();

	@Before
	public void setUp() throws Exception {
		// Resets the singletons and cache directory, so isEnabled sees an empty cache.
		LocalWallpaperServer.start(RuntimeEnvironment.getApplication());
	}

	@Test
	public void itemLinesGiveIdPreviewUrlAndWallpaperUrlWithoutSpaces() throws AppException {
		// Spaces after the commas are trimmed. The first field becomes the id, the second getUrl
		// and the third getTitle, so the title holds the wallpaper URL.
		List<ToggleItem> items = parser.parseItems("5, http://h/preview/a.png, http://h/wallpaper/a.png\n6,http://h/preview/b.png,http://h/wallpaper/b.png");
		assertEquals(2, items.size());
		assertEquals(Long.valueOf(5), items.get(0).getId());
		assertEquals("http://h/preview/a.png", items.get(0).getUrl());
		assertEquals("http://h/wallpaper/a.png", items.get(0).getTitle());
		// no image stored yet
		assertFalse(items.get(0).isEnabled());
		// A null body yields an empty list, whereas the empty string in the next test throws.
		assertTrue(parser.parseItems(null).isEmpty());

		// The third field is the name. The two-field line "2,Cartoon" stops parsing, so the valid
		// "3,Holidays,HOLIDAYS" after it is not read.
		List<SortMode> categories = parser.parseCategories("1,Abstract,ABSTRACT\n2,Cartoon\n3,Holidays,HOLIDAYS");
		// the first malformed category line ends the list
		assertEquals(1, categories.size());
		assertEquals("ABSTRACT", categories.get(0).getName());
	}

	@Test
	public void aMalformedLineOrAnEmptyBodyFailsTheWholeItemList() {
		// The bodies are a non-numeric id on the second line, a line with too few fields, an empty
		// body, and a blank line between two valid lines.
		for (String body : new String[] {"5,a,b\nx,a,b", "5,a", "", "5,a,b\n\n6,c,d"}) {
			try {
				parser.parseItems(body);
				fail(body);
			} catch (AppException expected) {
			}
		}
		try {
			parser.parseNumber("up");
			fail();
		} catch (AppException expected) {
		}
	}
}
