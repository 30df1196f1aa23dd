/*
 * Groups integer arrays with index constants: each public int[] lists a set of attribute id
 * values, and each int constant declared right after it is a zero-based position in that array,
 * named as the array's name, an underscore and the attribute name. The class has no methods; it
 * only holds static data. Each array keeps its values in ascending numeric order, and several
 * values appear in more than one array. Adding or removing an entry therefore means renumbering
 * every index constant after it in that group.
 */
package com.brivirel.pimpyourscreen;

/**
 * Wrapper class for styleable attributes
 *
 */
public final class StyleableAttrs
{
    // ---------------- Constants declaration ----------------

    /* attrs of the AdsAttrs */
    public static final int[] AdsAttrs = {0x7f010004, 0x7f010005};
    /**
     * The array has exactly two entries, so 0 and 1 are the only valid indexes: adSize picks
     * 0x7f010004 and adUnitId picks 0x7f010005.
     */
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adUnitId = 1;
    /* attrs of the CirclePageIndicator */
    public static final int[] CirclePageIndicator = {0x10100c4, 0x7f010000, 0x7f010002, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a};
    /**
     * Eight entries, indexes 0 to 7; index 0 is the one value below the 0x7f01 block, so it comes
     * first in ascending order, and centered at 1 reads 0x7f010000.
     */
    public static final int CirclePageIndicator_android_orientation = 0;
    public static final int CirclePageIndicator_centered = 1;
    public static final int CirclePageIndicator_strokeWidth = 2;
    public static final int CirclePageIndicator_fillColor = 3;
    public static final int CirclePageIndicator_pageColor = 4;
    public static final int CirclePageIndicator_radius = 5;
    public static final int CirclePageIndicator_snap = 6;
    public static final int CirclePageIndicator_strokeColor = 7;
    /* attrs of the LinePageIndicator */
    public static final int[] LinePageIndicator = {0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f01000b, 0x7f01000c};
    /**
     * centered at 0 and strokeWidth at 2 hold the same values as CirclePageIndicator indexes 1 and
     * 2 (0x7f010000 and 0x7f010002), so a shared name has a different index per array; always use
     * the constant that carries the array's own prefix.
     */
    public static final int LinePageIndicator_centered = 0;
    public static final int LinePageIndicator_selectedColor = 1;
    public static final int LinePageIndicator_strokeWidth = 2;
    public static final int LinePageIndicator_unselectedColor = 3;
    public static final int LinePageIndicator_lineWidth = 4;
    public static final int LinePageIndicator_gapWidth = 5;
    /* attrs of the MapAttrs */
    public static final int[] MapAttrs = {0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a};
    /**
     * The fourteen values run consecutively from 0x7f01000d, so index n reads 0x7f01000d + n; for
     * example zOrderOnTop at 13 reads 0x7f01001a.
     */
    public static final int MapAttrs_mapType = 0;
    public static final int MapAttrs_cameraBearing = 1;
    public static final int MapAttrs_cameraTargetLat = 2;
    public static final int MapAttrs_cameraTargetLng = 3;
    public static final int MapAttrs_cameraTilt = 4;
    public static final int MapAttrs_cameraZoom = 5;
    public static final int MapAttrs_uiCompass = 6;
    public static final int MapAttrs_uiRotateGestures = 7;
    public static final int MapAttrs_uiScrollGestures = 8;
    public static final int MapAttrs_uiTiltGestures = 9;
    public static final int MapAttrs_uiZoomControls = 10;
    public static final int MapAttrs_uiZoomGestures = 11;
    public static final int MapAttrs_useViewLifecycle = 12;
    public static final int MapAttrs_zOrderOnTop = 13;
    /* attrs of the TabWidget */
    public static final int[] TabWidget = {0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f};
    /**
     * Five consecutive values 0x7f01001b to 0x7f01001f; tabLayout at 4 reads the last one,
     * 0x7f01001f.
     */
    public static final int TabWidget_divider = 0;
    public static final int TabWidget_tabStripEnabled = 1;
    public static final int TabWidget_tabStripLeft = 2;
    public static final int TabWidget_tabStripRight = 3;
    public static final int TabWidget_tabLayout = 4;
    /* attrs of the Theme */
    public static final int[] Theme = {0x7f010020};
    /**
     * The array holds a single value, so 0 is its only valid index.
     */
    public static final int Theme_editTextStyle = 0;
    /* attrs of the TitlePageIndicator */
    public static final int[] TitlePageIndicator = {0x1010095, 0x1010098, 0x7f010001, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a};
    /**
     * Indexes 0 and 1 hold the two values below the 0x7f01 block; selectedColor at 2 reads
     * 0x7f010001, the same value as LinePageIndicator_selectedColor and
     * UnderlinePageIndicator_selectedColor; indexes 3 to 12 run from 0x7f010021 to 0x7f01002a, so
     * topPadding at 12 reads 0x7f01002a.
     */
    public static final int TitlePageIndicator_android_textSize = 0;
    public static final int TitlePageIndicator_android_textColor = 1;
    public static final int TitlePageIndicator_selectedColor = 2;
    public static final int TitlePageIndicator_clipPadding = 3;
    public static final int TitlePageIndicator_footerColor = 4;
    public static final int TitlePageIndicator_footerLineHeight = 5;
    public static final int TitlePageIndicator_footerIndicatorStyle = 6;
    public static final int TitlePageIndicator_footerIndicatorHeight = 7;
    public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 8;
    public static final int TitlePageIndicator_footerPadding = 9;
    public static final int TitlePageIndicator_selectedBold = 10;
    public static final int TitlePageIndicator_titlePadding = 11;
    public static final int TitlePageIndicator_topPadding = 12;
    /* attrs of the UnderlinePageIndicator */
    public static final int[] UnderlinePageIndicator = {0x7f010001, 0x7f01002b, 0x7f01002c, 0x7f01002d};
    /**
     * selectedColor at 0 shares 0x7f010001 with the line and title arrays; fades, fadeDelay and
     * fadeLength at 1 to 3 read 0x7f01002b to 0x7f01002d.
     */
    public static final int UnderlinePageIndicator_selectedColor = 0;
    public static final int UnderlinePageIndicator_fades = 1;
    public static final int UnderlinePageIndicator_fadeDelay = 2;
    public static final int UnderlinePageIndicator_fadeLength = 3;
    /* attrs of the ViewPagerIndicator */
    public static final int[] ViewPagerIndicator = {0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033};
    /**
     * Six consecutive values from 0x7f01002e; vpiTabTextStyle at 5 reads 0x7f010033.
     */
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 1;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 2;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 3;
    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 4;
    public static final int ViewPagerIndicator_vpiTabTextStyle = 5;
    /* attrs of the com_facebook_friend_picker_fragment */
    public static final int[] com_facebook_friend_picker_fragment = {0x7f010034};
    /**
     * One entry only, so multi_select at 0 is the sole valid index.
     */
    public static final int com_facebook_friend_picker_fragment_multi_select = 0;
    /* attrs of the com_facebook_login_view */
    public static final int[] com_facebook_login_view = {0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038};
    /**
     * Four consecutive values 0x7f010035 to 0x7f010038, indexed 0 to 3 in the order declared.
     */
    public static final int com_facebook_login_view_confirm_logout = 0;
    public static final int com_facebook_login_view_fetch_user_info = 1;
    public static final int com_facebook_login_view_login_text = 2;
    public static final int com_facebook_login_view_logout_text = 3;
    /* attrs of the com_facebook_picker_fragment */
    public static final int[] com_facebook_picker_fragment = {0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c, 0x7f01003d, 0x7f01003e, 0x7f01003f};
    /**
     * Seven consecutive values from 0x7f010039; done_button_background at 6 reads 0x7f01003f.
     */
    public static final int com_facebook_picker_fragment_show_pictures = 0;
    public static final int com_facebook_picker_fragment_extra_fields = 1;
    public static final int com_facebook_picker_fragment_show_title_bar = 2;
    public static final int com_facebook_picker_fragment_title_text = 3;
    public static final int com_facebook_picker_fragment_done_button_text = 4;
    public static final int com_facebook_picker_fragment_title_bar_background = 5;
    public static final int com_facebook_picker_fragment_done_button_background = 6;
    /* attrs of the com_facebook_place_picker_fragment */
    public static final int[] com_facebook_place_picker_fragment = {0x7f010040, 0x7f010041, 0x7f010042, 0x7f010043};
    /**
     * Four consecutive values 0x7f010040 to 0x7f010043; show_search_box at 3 reads the last.
     */
    public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
    public static final int com_facebook_place_picker_fragment_results_limit = 1;
    public static final int com_facebook_place_picker_fragment_search_text = 2;
    public static final int com_facebook_place_picker_fragment_show_search_box = 3;
    /* attrs of the com_facebook_profile_picture_view */
    public static final int[] com_facebook_profile_picture_view = {0x7f010044, 0x7f010045};
    /**
     * preset_size at 0 reads 0x7f010044 and is_cropped at 1 reads 0x7f010045.
     */
    public static final int com_facebook_profile_picture_view_preset_size = 0;
    public static final int com_facebook_profile_picture_view_is_cropped = 1;
}
