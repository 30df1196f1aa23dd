package com.brivirel.pimpyourscreen.config;

/**
 * Size of the slides loaded for one screen size, and how many of them are kept in video memory.
 */
public class SlideSize {
	public final int WIDTH;
	public final int HEIGHT;
	public final int SLIDES_IN_VRAM_HIGH;
	public final int SLIDES_IN_VRAM_LOW;

	public SlideSize (int iWidth, int iHeight, int iVram_h, int iVram_l) {
		this.WIDTH = iWidth;
		this.HEIGHT = iHeight;
		this.SLIDES_IN_VRAM_HIGH = iVram_h;
		this.SLIDES_IN_VRAM_LOW = iVram_l;
	};
}
