/*
 * Declares the step that turns raw server response text into a number, a category list, an image
 * list or a live wallpaper list, with unparseable input reported as AppException.
 */
package com.brivirel.pimpyourscreen.service.response;

import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.model.Image;
import com.brivirel.pimpyourscreen.model.LiveWallpaper;

import java.util.List;

/**
 * Parser interface for Service providers 
 */
public interface IReponseParser {
	public long parseNumberResponse (String responce) throws AppException;
	public List<SortMode> parseCategoryList(String responce) throws AppException;
	public List<Image> parseImageList (String responce) throws AppException;
	List<LiveWallpaper> parseLiveWallpaperList(String responce) throws AppException;
}
