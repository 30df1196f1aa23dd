package com.brivirel.pimpyourscreen.activity;

/**
 * The about screen. (Core: only the class that the weather screen's about button opens; the start
 * area fills in the screen.)
 */
public class AboutActivity extends GenericActivity {
}
