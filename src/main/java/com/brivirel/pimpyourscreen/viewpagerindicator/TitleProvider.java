package com.brivirel.pimpyourscreen.viewpagerindicator;

/**
 * A pager adapter that names its pages for a TitlePageIndicator.
 */
public interface TitleProvider {
	String getPageTitle(int position);
}
