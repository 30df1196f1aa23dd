/*
 * Holds a width and a height as package-visible ints.
 */
package com.brivirel.pimpyourscreen.activity.support;

public class AdvertisingAmazonBanner {
	int mWidth;
	int mHeight;
}
