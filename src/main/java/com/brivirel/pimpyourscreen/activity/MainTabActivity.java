/*
 * Main launcher screen with two swipeable pages, widgets first and wallpapers second, shown in a
 * ViewPager under a TitlePageIndicator. onCreate starts SyncService, which onDestroyHook stops
 * again, and sets up Parse push and analytics before building both pages. Each page is a
 * fragment_tab view whose ListView holds the real content as its single row, and each such list
 * gets a ListScrollObserver registered on the shared ChangeNotifier. Grid taps go to separate
 * listener classes built with this activity, and the package-private openCategory,
 * openWidgetSettings and setTabsEnabled are there for same-package callers. onResume and onStop
 * both re-enable all three grids.
 */
package com.brivirel.pimpyourscreen.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.brivirel.appmessages.AppMessagesSession;
import com.brivirel.pimpyourscreen.AppConfig;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.adapter.CategoryAdapter;
import com.brivirel.pimpyourscreen.adapter.ViewListAdapter;
import com.brivirel.pimpyourscreen.adapter.ViewPagerAdapter;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppUtils;
import com.brivirel.pimpyourscreen.device.BitmapUtils;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.device.observer.ChangeNotifier;
import com.brivirel.pimpyourscreen.device.observer.ListScrollObserver;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.AppWidget;
import com.brivirel.pimpyourscreen.h.ItemInfo;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.h.WidgetCatalog;
import com.brivirel.pimpyourscreen.resources.StoreType;
import com.brivirel.pimpyourscreen.service.SyncService;
import com.brivirel.pimpyourscreen.view.PimpYourScreenTextViewNormal;
import com.brivirel.pimpyourscreen.viewpagerindicator.TitlePageIndicator;
import com.brivirel.pimpyourscreen.widget.clock.analog.antique.AntiqueWidgetPreferenceActivity;
import com.brivirel.pimpyourscreen.widget.clock.analog.business.BusinessWidgetPreferenceActivity;
import com.brivirel.pimpyourscreen.widget.clock.analog.cmotion.CmotionWidgetPreferenceActivity;
import com.brivirel.pimpyourscreen.widget.clock.analog.futuristic.FuturisticWidgetPreferenceActivity;
import com.brivirel.pimpyourscreen.widget.clock.digital.CommonDigitalClockPreferenceActivity;
import com.brivirel.pimpyourscreen.widget.weather.ActivityWeatherWidgetConfiguration;
import com.google.analytics.tracking.android.EasyTracker;
import com.parse.Parse;
import com.parse.ParseAnalytics;
import com.parse.ParseInstallation;
import com.parse.PushService;

import java.util.ArrayList;
import java.util.List;

public class MainTabActivity extends GenericActivity
{
	private ViewPager viewPager;
	private List<View> tabViews;
	private TitlePageIndicator tabIndicator;
	/**
	 * Shared notifier; every tab's ListScrollObserver is added to it in observeListView.
	 */
	private ChangeNotifier observable;
	
	

    private	GridView	categoryGrid;
    private	GridView	topCategoryGrid;
    private	GridView	widgetGrid;
    /**
     * Cleared in onResume and after a failed request-10 result; nothing in this class sets it to
     * true.
     */
    protected boolean reloadPending = false;
    
	

	@Override
	protected void onStart()
	{
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		AppUtils.trackCampaign(this);

		observable = new ChangeNotifier();
		setContentView(R.layout.main_tabs);
		// Started here and stopped in onDestroyHook, so the service's lifetime follows this
		// activity.
		startService(new Intent(this, SyncService.class));

	    setNavigationAll(getText(R.string.app_name), new MainTabAboutClickListener(this), null, null);
	    
        Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
        // Push notifications open this activity by default; the extra channel subscription happens
        // only when the configured default store type matches.
        PushService.setDefaultPushCallback(this, MainTabActivity.class);
        if (AppConfig.defaultProvider == StoreType.SAMSUNG) {
        	PushService.subscribe(this, "SamsungAppsMarket", MainTabActivity.class);
        }
        // Saving the installation and tracking the app open are both handed to the Parse library,
        // the first in the background.
        ParseInstallation.getCurrentInstallation().saveInBackground();
        ParseAnalytics.trackAppOpened(getIntent()); 
        
        try
		{
			if (false)
			{
				throw (AppException) null;
			}
			// An AppException from tab setup is only logged, leaving the screen without pages
			// instead of crashing.
			setupTabs();
		}
		catch (AppException e)
		{
			AppLog.logError(getClass(), "AppException");
		}
		
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
	
	@Override
	protected void onPause()
	{
		// The message session is used only on SDK 8 and later, matching the application class,
		// which initializes it only there.
		if (DeviceChecks.getSdkInt() >= 8)
		{
			AppMessagesSession.onPause(this);
		}
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// setTabsEnabled needs all three grids, which setupTabs assigns during onCreate.
		reloadPending = false;
		if (DeviceChecks.getSdkInt() >= 8)
		{
			AppMessagesSession.onResume(this);
			AppMessagesSession.allowShowMessage();
		}
		setTabsEnabled(true);
	}

	private void setupTabs()
	{
		// Tabs appear in the order createTab is called, so widgets is page 0 and wallpapers is
		// page 1. setupViewPager must run last because it builds its adapter from tabViews.
		tabViews = new ArrayList<View>();
		View widgetsTab = createTab(getString(R.string.widget_chande_dlialog_title));
		setupWidgetsTab(widgetsTab);
		View wallpapersTab = createTab(getString(R.string.wallpaper_chande_dlialog_title));
		setupWallpapersTab(wallpapersTab);
		setupViewPager();
	}

	private void addTab(View tabView, View container)
	{
		// The whole content view becomes the only row of the tab's ListView, which gives the page
		// vertical scrolling.
		List<View> views = new ArrayList<View>();
		views.add(container);
		ViewListAdapter adapter = new ViewListAdapter(this, views);
		ListView listView = (ListView) tabView.findViewById(R.id.listView);
		listView.setAdapter(adapter);
		observeListView(listView);
	}

	private View createTab(String title)
	{
		// Inflated without a parent; the title is stored as the view's tag and the view is
		// appended to tabViews.
		View tabView = LayoutInflater.from(MainTabActivity.this).inflate(R.layout.fragment_tab, null);
		tabView.setTag(title);
		tabViews.add(tabView);
		return tabView;
	}

	private void setupViewPager()
	{
		ViewPagerAdapter adapter = new ViewPagerAdapter(tabViews);

		viewPager = (ViewPager) findViewById(R.id.page);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(0);
		// With only two pages, a limit of 2 keeps both pages built while the other is on screen.
		viewPager.setOffscreenPageLimit(2);

		tabIndicator = (TitlePageIndicator) findViewById(R.id.indicator);
		tabIndicator.setViewPager(viewPager);
		tabIndicator.setCurrentItem(0);
		tabIndicator.setBackgroundDrawable(getResources().getDrawable(R.drawable.up_bg_tabs));
	}

	private void observeListView(ListView listView)
	{
		ListScrollObserver listViewScrollObserver = new ListScrollObserver(listView);
		observable.addObserver(listViewScrollObserver);
	}

	@SuppressLint("NewApi")
	private void setupWidgetsTab(View tabView)
	{
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final	View	  tab = inflater.inflate(R.layout.fragment_widgets, null);
        List<AppWidget> widgets = WidgetCatalog.getInstance().getWidgets(getApplicationContext());
        
        PimpYourScreenTextViewNormal homeScreenText = (PimpYourScreenTextViewNormal) tab.findViewById(R.id.wallpaper_widgets_home_screen);
        // On SDK 14 and later the home-screen hint switches to the alternative string, except on
        // devices matched by three of the manufacturer checks.
        if (DeviceChecks.getSdkInt() >= 14 && !DeviceChecks.isHtc() && !DeviceChecks.isSonyEricsson() && !DeviceChecks.isAsus())
        {
        	homeScreenText.setText(getResources().getString(R.string.diff_maintab_widgit_2));
        }

        int DENSITY = getResources().getDisplayMetrics().densityDpi;
        
		widgetGrid = (GridView)tab.findViewById(R.id.menu_widgets_grid);
		
		String appLang = this.getBaseContext().getResources().getConfiguration().locale.getLanguage();
		float defaultTextSize = getResources().getDimension(R.dimen.main_grid_text_size);
		// For these four languages the base size shrinks to three quarters.
		if (		appLang.equals("es") ||
				appLang.equals("fr") ||
				appLang.equals("pt") ||
				appLang.equals("ru")
				)
		{
			defaultTextSize = ( defaultTextSize / 4 ) * 3;
		}
		// Converts the pixel dimension to a density-independent value. For example, 24 px at 240
		// dpi gives 16; with the language scaling it becomes 18 px and then 12.
		float textSize = ( 160f * defaultTextSize ) / (float)DENSITY;
		
		// Only when the display is exactly 768 px wide is the grid forced to a fixed height of 503
		// px.
		if (BitmapUtils.getDisplayWidth(getApplicationContext()) == 768)
		{
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) widgetGrid.getLayoutParams();
			params.height = 503;
			widgetGrid.setLayoutParams(params);
		}
		
		// The text size is a static value shared by all CategoryAdapter instances; the wallpapers
		// tab sets it again with the same formula.
		CategoryAdapter.setTextSizeValue(textSize);
		ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
		// Item ids run 1 to 4 and then 6 to 7. Clicks are handled by
		// MainTabFirstItemClickListener, which receives the catalog widget list rather than these
		// entries.
		items.add(new ItemInfo(1, getResources().getString(R.string.diff_widgitbinder_toggle), R.drawable.icon_toggle));
		items.add(new ItemInfo(2, getResources().getString(R.string.diff_widgitbinder_wordy), R.drawable.icon_wordy_clock));
		items.add(new ItemInfo(3, getResources().getString(R.string.diff_widgitbinder_weather), R.drawable.icon_weather_preview));
		items.add(new ItemInfo(4, getResources().getString(R.string.diff_widgitbinder_battery), R.drawable.widget_battery_icon));
		items.add(new ItemInfo(6, getResources().getString(R.string.diff_widgitbinder_ultrasonic), R.drawable.icon_futuristic_clock));
		items.add(new ItemInfo(7, getResources().getString(R.string.diff_widgitbinder_digital2), R.drawable.icon_digital_clock_square));

	    CategoryAdapter tabAdapter = new CategoryAdapter(getApplicationContext(), items);

		if(widgetGrid != null) {
		 widgetGrid.setAdapter(tabAdapter);
		}
		 
		widgetGrid.setOnItemClickListener(new MainTabFirstItemClickListener(this, widgets));
		addTab(tabView, tab);
	}

	@SuppressLint("NewApi")
	private void setupWallpapersTab(View tabView)
	{
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final	View	  tab = inflater.inflate(R.layout.fragment_wallpapers, null);

		// init category grid view
		List<SortMode> categories = getWallpaperService().getCategories();
		
		categoryGrid = (GridView)tab.findViewById(R.id.menu_category_grid);
		topCategoryGrid = (GridView)tab.findViewById(R.id.menu_top_category_grid);
		
		String appLang = this.getBaseContext().getResources().getConfiguration().locale.getLanguage();
		float defaultTextSize = getResources().getDimension(R.dimen.main_grid_text_size);
		if (		appLang.equals("es") ||
				appLang.equals("fr") ||
				appLang.equals("pt") ||
				appLang.equals("ru")
				)
		{
			defaultTextSize = ( defaultTextSize / 4 ) * 3;
		}
		
		CategoryAdapter.setTextSizeValue( ( 160f * defaultTextSize ) / (float)getResources().getDisplayMetrics().densityDpi );
		
		ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
		ArrayList<ItemInfo> top = new ArrayList<ItemInfo>();
		
		
		top.add(new ItemInfo(categories.get(0).getId(), categories.get(0).getName(), R.drawable.category_recent));
		top.add(new ItemInfo(categories.get(1).getId(), categories.get(1).getName(), R.drawable.category_popular));
		top.add(new ItemInfo(categories.get(2).getId(), categories.get(2).getName(), R.drawable.category_random));
		
		items.add(new ItemInfo(categories.get(3).getId(), categories.get(3).getName(), R.drawable.category_abstract));
		items.add(new ItemInfo(categories.get(4).getId(), categories.get(4).getName(), R.drawable.category_cartoon));
		items.add(new ItemInfo(categories.get(5).getId(), categories.get(5).getName(), R.drawable.category_holidays));
		items.add(new ItemInfo(categories.get(6).getId(), categories.get(6).getName(), R.drawable.category_sci_fi));
		items.add(new ItemInfo(categories.get(7).getId(), categories.get(7).getName(), R.drawable.category_sports));
		items.add(new ItemInfo(categories.get(8).getId(), categories.get(8).getName(), R.drawable.category_nature));
		
		
	    CategoryAdapter tabAdapter = new CategoryAdapter(getApplicationContext(), items);
	    CategoryAdapter topAdapter = new CategoryAdapter(getApplicationContext(), top);

	    
		if(categoryGrid != null) {
			categoryGrid.setAdapter(tabAdapter);
		}
		if(topCategoryGrid != null) {
			topCategoryGrid.setAdapter(topAdapter);
		}
		
		// The main grid shows categories from index 3 onward, but its listener receives the full
		// list.
		categoryGrid.setOnItemClickListener(new MainTabOffsetItemClickListener(this, categories));
		// The top grid's positions 0 to 2 are categories 0 to 2, and its listener receives the
		// same full list.
		topCategoryGrid.setOnItemClickListener(new MainTabItemClickListener(this, categories));

		addTab(tabView, tab);
	}

	void setTabsEnabled(boolean enabled)
	{
         
		// Throws NullPointerException if called before setupTabs has assigned the grids, for
		// instance when tab setup failed in onCreate.
		categoryGrid.setEnabled(enabled);
		topCategoryGrid.setEnabled(enabled);
		widgetGrid.setEnabled(enabled);
	}

	void openCategory(SortMode category)
	{
		// AUTOMATIC opens WallpaperAlwaysNewActivity directly; every other category is loaded by a
		// CategoryOpenTask run through AppUtils.executeTask.
		if (category.equals(SortMode.AUTOMATIC))
		{
			startActivityOf(WallpaperAlwaysNewActivity.class);
		}
		else
		{
			CategoryOpenTask task = new CategoryOpenTask(this, this, category);
			AppUtils.executeTask(task);
		}

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
    // Only request code 10 is handled here. Any result other than RESULT_OK shows the
    // no-connection message, and RESULT_OK itself does nothing.
    if(requestCode==10 && resultCode != RESULT_OK)
    {
      showErrorMessage(getText(R.string.empty_category_no_connection).toString());
      reloadPending = false;
    }
	}

	private void startSettingsActivity(int widgetId, Class<?> targetWidgetActivity)
	{
		// Settings screens get TAB true and the widget id under SETTINGS_ID; startActivityNoTab
		// below sends TAB false and no id.
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), targetWidgetActivity);
		intent.putExtra("TAB", true);
		intent.putExtra("SETTINGS_ID", widgetId);
		startActivity(intent);
	}

	private void startActivityNoTab(Class<?> targetActivity)
	{
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), targetActivity);
		intent.putExtra("TAB", false);
		startActivity(intent);
	}

	void openWidgetSettings(AppWidget widget)
	{
		int id = widget.getId().intValue();
		// Maps catalog widget ids to screens. For example, id 18 opens
		// ActivityWeatherWidgetConfiguration with SETTINGS_ID 18, ids 14 and 15 open preview
		// screens without an id, and any id not listed does nothing.
		switch (id)
		{
			case 15:
			{
				startActivityNoTab(TooglePreviewActivity.class);
				break;
			}
			case 14:
			{
				startActivityNoTab(WordyPreviewActivity.class);
				break;
			}
			case 18:
			{
				startSettingsActivity(id, ActivityWeatherWidgetConfiguration.class);
				break;
			}
			// ultrasonic
			case 11:
			{
				startSettingsActivity(id, FuturisticWidgetPreferenceActivity.class);
				break;
			}
			// business
			case 16:
			{
				startSettingsActivity(id, BusinessWidgetPreferenceActivity.class);
				break;
			}
			case 12:
			{
				startSettingsActivity(id, CmotionWidgetPreferenceActivity.class);
				break;
			}
			case 19:
			{
				startSettingsActivity(id, BatteryPreferenceActivity.class);
				break;
			}
			case 10:
			{
				startSettingsActivity(id, AntiqueWidgetPreferenceActivity.class);
				break;
			}
			case 13:
			{
				startSettingsActivity(id, CommonDigitalClockPreferenceActivity.class);
				break;
			}
		}
	}

	@Override
	protected void onDestroyHook()
	{
		stopService(new Intent(this, SyncService.class));
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		// The grids are re-enabled on stop as well as on resume.
		setTabsEnabled(true);
		EasyTracker.getInstance().activityStop(this);
	}
	
}
