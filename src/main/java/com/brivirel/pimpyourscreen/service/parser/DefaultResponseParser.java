/*
 * Parses line-based server text in which each line holds comma-separated fields: an id followed by
 * two text fields, with all spaces removed. Category parsing keeps the lines read before the first
 * bad one, while item parsing rejects the whole response on any bad line.
 */
package com.brivirel.pimpyourscreen.service.parser;

import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.CachePathResolver;
import com.brivirel.pimpyourscreen.device.FileUtils;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.h.ToggleItem;

import java.util.ArrayList;
import java.util.List;

public class DefaultResponseParser implements ResponseParser {


    @Override
    public long parseNumber(String data) throws AppException {
        long id = -1;
        try {
            AppLog.logInfo(getClass(), "parsing message: " + id);
            // For example, "42" gives 42, while " 42" or an empty string throws AppException
            // because Long.parseLong accepts no spaces.
            id = Long.parseLong(data);
        } catch (NumberFormatException e) {
            throw new AppException("Could not get valid response from server. Please try later");
        }
        return id;
    }

    @Override
    public List<SortMode> parseCategories(String data) {

        final List<SortMode> categories = new ArrayList<SortMode>();

        // A null input gives an empty list, not an exception.
        if (data == null) {
            return categories;
        }

        // The first bad line throws out of the loop and the exception is swallowed, so the
        // categories parsed so far are returned. For example, "1,a,b\nx,c,d" yields a single
        // category.
        try {
            final String[] lines = data.split("\n");
            for (final String line : lines) {
                final SortMode category = parseCategory(line);
                categories.add(category);
            }
        } catch (Exception ignored) {
        }
        return categories;
    }

    @Override
    public List<ToggleItem> parseItems(String data) throws AppException {

        final List<ToggleItem> items = new ArrayList<ToggleItem>();

        if (data == null) {
            return items;
        }

        // An empty string splits into one empty line, whose id fails to parse, so an empty
        // response throws instead of returning an empty list.
        final String[] lines = data.split("\n");
        for (final String line : lines) {
            final ToggleItem item = parseItem(line);
            items.add(item);
        }

        return items;
    }

    private SortMode parseCategory(String line) throws AppException {
        try {
            // Only the first three fields are read and extra fields are ignored. A line with fewer
            // than three fields, or a non-numeric id, becomes an AppException.
            line = line.replace(" ", "");
            final String[] splitting = line.split(",");
            final SortMode category = new SortMode();
            category.setId(Long.parseLong(splitting[0]));
            category.setDescription(splitting[1]);
            category.setName(splitting[2]);
            return category;
        } catch (NumberFormatException e) {
            throw new AppException("Could not get valid response from server. Please try later");
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new AppException("Could not get valid response from server. Please try later");
        }
    }

    private ToggleItem parseItem(String line) throws AppException {
        try {
            line = line.replace(" ", "");
            final String[] splitting = line.split(",");
            final ToggleItem item = new ToggleItem();
            item.setId(Long.parseLong(splitting[0]));
            item.setUrl(splitting[1]);
            item.setTitle(splitting[2]);
            // Both flags reflect whether the image for this URL is already in the local file
            // cache.
            item.setEnabled(FileUtils.fileExists(CachePathResolver.resolvePath(splitting[1])));
            item.setActive(FileUtils.fileExists(CachePathResolver.resolvePath(splitting[1])));
            return item;
        } catch (NumberFormatException e) {
            throw new AppException("Could not get valid response from server. Please try later");
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new AppException("Could not get valid response from server. Please try later");
        }
    }
}
