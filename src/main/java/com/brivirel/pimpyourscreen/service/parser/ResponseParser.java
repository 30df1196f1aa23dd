/*
 * Defines how raw server text becomes a number, a category list or an item list; only category
 * parsing declares no checked exception.
 */
package com.brivirel.pimpyourscreen.service.parser;

import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.h.ToggleItem;

import java.util.List;

public interface ResponseParser {

    long parseNumber(String data) throws AppException;
    List<SortMode> parseCategories(String data);
    List<ToggleItem> parseItems(String data) throws AppException;
}
