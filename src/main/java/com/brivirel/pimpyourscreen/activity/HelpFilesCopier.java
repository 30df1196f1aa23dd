/*
 * Refreshes the cached help and more pages. It creates a help folder under the cache path and
 * registers one help page per language with a WebCacheUpdater. Unless the default provider is
 * StoreType.AMAZON, it also registers the more page. The updater is built around the support
 * manager's flag from the application object, and its run uses the shared HelpCopyCallback, which
 * records the time of a successful update. Exceptions from setup or update are logged and not
 * rethrown, so the thread running this ends quietly.
 */
package com.brivirel.pimpyourscreen.activity;

import com.brivirel.common.webcache.WebCacheUpdater;
import com.brivirel.pimpyourscreen.AppConfig;
import com.brivirel.pimpyourscreen.resources.StoreType;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.AppSettings;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

class HelpFilesCopier implements Runnable
{
    HelpFilesCopier(Splash splash)
    {
        this.splash = splash;
    }

    public void run()
    {
        WebCacheUpdater webcacheupdater;
        try {
            AtomicBoolean atomicboolean = PimpYourScreenApplication.getInstance().getSupportManager().getFlag();
            (new File(AppSettings.getCachePath(splash) + "help/")).mkdir();
            webcacheupdater = new WebCacheUpdater(atomicboolean, AppSettings.getCachePath(splash) + "help/", true);
            // Each target pairs the help URL for one language code with the file name about_main_
            // plus that code plus .html, and the cache path as third argument.
            webcacheupdater.addTarget(AppSettings.getHelpUrl(splash, "en"), "about_main_en.html", AppSettings.getCachePath(splash));
            webcacheupdater.addTarget(AppSettings.getHelpUrl(splash, "ru"), "about_main_ru.html", AppSettings.getCachePath(splash));
            webcacheupdater.addTarget(AppSettings.getHelpUrl(splash, "it"), "about_main_it.html", AppSettings.getCachePath(splash));
            webcacheupdater.addTarget(AppSettings.getHelpUrl(splash, "fr"), "about_main_fr.html", AppSettings.getCachePath(splash));
            webcacheupdater.addTarget(AppSettings.getHelpUrl(splash, "pt"), "about_main_pt.html", AppSettings.getCachePath(splash));
            webcacheupdater.addTarget(AppSettings.getHelpUrl(splash, "ja"), "about_main_ja.html", AppSettings.getCachePath(splash));
            webcacheupdater.addTarget(AppSettings.getHelpUrl(splash, "es"), "about_main_es.html", AppSettings.getCachePath(splash));
            webcacheupdater.addTarget(AppSettings.getHelpUrl(splash, "de"), "about_main_de.html", AppSettings.getCachePath(splash));
            if(AppConfig.defaultProvider != StoreType.AMAZON)
            {
                webcacheupdater.addTarget(AppSettings.getMoreUrl(splash), "more_main.html", AppSettings.getCachePath(splash));
            }
            // The update starts only after every target has been added, so all pages go through
            // one run and one callback.
            webcacheupdater.update(CALLBACK);
        }
        catch(Exception exception)
        {
            AppLog.logException(getClass(), exception);
        }
    }

    final Splash splash;
    // The update task holds its listener only weakly, so the callback is kept here until it is called.
    private static final HelpCopyCallback CALLBACK = new HelpCopyCallback();
}
