/*
 * Keeps the list of weather locations taken from user settings, tracks which one is current, and
 * writes order and active choice back to settings on each change. Each location's weather XML
 * lives in a file named from the weather folder and the location id. requestInit queues weakly
 * held receivers and starts a LoadWeatherTask that parses the cached files into the location
 * objects; its result then starts an UpdateWeatherTask that fetches fresh data, rewrites the files
 * and reparses them. mWeatherLock guards the list and the receiver queues, while the static
 * sWeatherLocationWriteLock orders access to the files.
 */
package com.brivirel.pimpyourscreen.data;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.brivirel.pimpyourscreen.AppSettings;
import com.brivirel.pimpyourscreen.EnvironmentHandler;
import com.brivirel.pimpyourscreen.UserSettings;
import com.brivirel.pimpyourscreen.activity.PimpYourScreenApplication;
import com.brivirel.pimpyourscreen.resources.AppLog;
import com.brivirel.pimpyourscreen.config.DeviceConfig;
import com.brivirel.pimpyourscreen.remote.RemoteCommunicationException;
import com.brivirel.pimpyourscreen.remote.RemoteException;
import com.brivirel.pimpyourscreen.remote.ServerCommunicator;
import com.brivirel.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Used as a lazily created singleton through single(); the constructor reads settings through the
 * application singleton, so that must already exist.
 */
public class WeatherDataProvider {
    private static final String TAG = WeatherDataProvider.class.getSimpleName();
    private static WeatherDataProvider sInstance;

    /**
     * The folder is joined to the id with no separator, so the folder string must end with one,
     * e.g. "/w/" and id 42 give "/w/42.xml".
     */
    private static final String FILE_PATTERN = "%s%d.xml";

    /**
     * Replaced in the constructor by the list read from settings, so this initial instance is only
     * a placeholder until then.
     */
    private ArrayList<LocationWeatherData> mWeatherList = new ArrayList<LocationWeatherData>();
    /**
     * Static so the static file helpers and both tasks share it; writeWeather holds it for the
     * whole parse and write.
     */
    private static Object sWeatherLocationWriteLock = new Object();

    /**
     * Weak references let a registered receiver be collected; dead ones are dropped when the queue
     * is drained in onLoadResult.
     */
    private LinkedList<WeakReference<WeatherUpdateReciever>> mLoadRecievers =
            new LinkedList<WeakReference<WeatherUpdateReciever>>();
    /**
     * Filled from the load queue only when data was outdated at load time, and drained by
     * onUpdateResult.
     */
    private LinkedList<WeakReference<WeatherUpdateReciever>> mUpdateRecievers =
            new LinkedList<WeakReference<WeatherUpdateReciever>>();

    /**
     * Non-null while an update runs; it is the guard against starting a second one and is cleared
     * in onUpdateResult.
     */
    private UpdateWeatherTask mUpdateTaskInProgress;
    /**
     * Once the load has reported, mCacheExtraLoaded takes over and this field is no longer
     * consulted.
     */
    private LoadWeatherTask mLoadTaskInProgress;

    private Object mWeatherLock = new Object();
    private UserSettings mUserSettings;

    /**
     * Position in mWeatherList, or -1 when there are no locations.
     */
    private int mCurrentWeatherLocationIndex;
    /**
     * Set by onLoadResult; afterwards requestInit answers at once without another load.
     */
    private boolean mCacheExtraLoaded;

    public interface WeatherUpdateReciever {
        public void onWeatherLoaded(Status result);

        public void onWeatherUpdateResult(Status result);

        enum Status {
            RESULT_SUCCESS,
            RESULT_FAIL,
        }
    }

    /**
     * With stored ids [5, 9, 12] and active id 9 the index becomes 1. The loop does not stop at a
     * match, so with duplicate ids the last one wins; an id not in the list leaves the index at
     * its default 0.
     */
    private WeatherDataProvider() {
        super();
        mUserSettings = new UserSettings(PimpYourScreenApplication.single());
        mWeatherList = mUserSettings.getWeatherLocations();
        long id = mUserSettings.getActiveWeatherLocation();
        if (id != -1) {
            for (int i = 0; i < mWeatherList.size(); i++) {
                if (id == mWeatherList.get(i).getId()) {
                    mCurrentWeatherLocationIndex = i;
                }
            }
        } else {
            if (mWeatherList.size() == 0) {
                mCurrentWeatherLocationIndex = -1;
            } else {
                mCurrentWeatherLocationIndex = 0;
            }
        }
        mCacheExtraLoaded = false;
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public final static WeatherDataProvider single() {
        if (sInstance == null) {
            sInstance = new WeatherDataProvider();
        }
        return sInstance;
    }

    public ArrayList<LocationWeatherData> getWeatherLocations() {
        return mWeatherList;
    }

    /**
     * Rereads and reparses the current location's file on every call. If no file exists the
     * location is returned as is; any read or parse failure returns null instead.
     */
    public LocationWeatherData getWeatherForCurrentLocation() {
        LocationWeatherData loc = getCurrentWeatherLocation();
        if (loc == null) {
            return null;
        }

        String rpath = EnvironmentHandler.single().getWeatherFolder();
        String fname = String.format(FILE_PATTERN, rpath, loc.getId());
        if (FileUtil.isFileExist(fname)) {
            try {
                String value = getLocationFileData(loc.getId());
                loc.loadParsedData(value);
            } catch (Exception e) {
                e.printStackTrace();
                loc = null;
            }
        }
        return loc;
    }

    /**
     * With the last update at 0, a current time of 1,800,001 ms returns true, while exactly
     * 1,800,000 ms returns false.
     */
    public boolean isNeedToUpdate() {
        long now = System.currentTimeMillis();
        final long l = AppSettings.single().getLastWeatherUpdateTime();
        return l + 30 * 60 * 1000 < now;

    }

    /**
     * Ignored while an update is already running; otherwise the locale comes from settings read
     * through the given context.
     */
    public void requestUpdate(Context context) {
        if (mUpdateTaskInProgress == null) {
            UserSettings userSettings = new UserSettings(context);
            mUpdateTaskInProgress = new UpdateWeatherTask(userSettings.getLocale(), this);
            mUpdateTaskInProgress.execute((Void) null);
        }
    }

    public boolean isUpdateTaskInProgress() {
        return mUpdateTaskInProgress != null;
    }

    public LocationWeatherData getWeatherForLocation(final long id) {
        for (LocationWeatherData loc : mWeatherList) {
            if (loc.getId() == id) {
                return loc;
            }
        }
        return null;
    }

    /**
     * Checks the application's active id rather than the index, so the index must still be valid
     * when that id is set.
     */
    public LocationWeatherData getWeatherForActiveLocation() {
        if (PimpYourScreenApplication.single().getActiveWeatherId() == -1 || mWeatherList.size() == 0) {
            return null;
        } else {
            return mWeatherList.get(mCurrentWeatherLocationIndex);
        }
    }

    public LocationWeatherData getCurrentWeatherLocation() {
        if (mCurrentWeatherLocationIndex == -1 || mWeatherList.size() == 0) {
            return null;
        } else {
            return mWeatherList.get(getCurrentWeatherLocationIndex());
        }
    }

    public LocationWeatherData getPrevWeatherLocation() {
        if (mCurrentWeatherLocationIndex == -1 || mWeatherList.size() == 0) {
            return null;
        } else {
            return mWeatherList.get(getPrevWeatherLocationIndex());
        }
    }

    public LocationWeatherData getNextWeatherLocation() {
        if (mCurrentWeatherLocationIndex == -1 || mWeatherList.size() == 0) {
            return null;
        } else {
            return mWeatherList.get(getNextWeatherLocationIndex());
        }
    }

    public int getCurrentWeatherLocationIndex() {
        return mCurrentWeatherLocationIndex;
    }

    /**
     * Wraps around: with three locations, index 2 gives 0. Lists of zero or one entry always give
     * 0.
     */
    public int getNextWeatherLocationIndex() {
        if (mWeatherList.size() == 1 || mWeatherList.size() == 0) {
            return 0;
        } else if (mCurrentWeatherLocationIndex == -1) {
            return -1;
        } else {
            return (mCurrentWeatherLocationIndex + 1) % mWeatherList.size();
        }
    }

    /**
     * Index 0 wraps to the last entry, e.g. 2 for three locations.
     */
    public int getPrevWeatherLocationIndex() {
        if (mWeatherList.size() == 1 || mWeatherList.size() == 0) {
            return 0;
        } else {
            if (mCurrentWeatherLocationIndex == 0) {
                return mWeatherList.size() - 1;
            } else {
                return mCurrentWeatherLocationIndex - 1;
            }
        }
    }

    /**
     * Moves and persists the new active id; with an empty list the get(0) call throws.
     */
    public void switchNextWeatherLocation() {
        mCurrentWeatherLocationIndex = getNextWeatherLocationIndex();
        mUserSettings.setActiveWeatherLocation(mWeatherList.get(mCurrentWeatherLocationIndex).getId()).commit();
    }

    public void switchPrevWeatherLocation() {
        mCurrentWeatherLocationIndex = getPrevWeatherLocationIndex();
        mUserSettings.setActiveWeatherLocation(mWeatherList.get(mCurrentWeatherLocationIndex).getId()).commit();
    }

    /**
     * An id not in the list leaves both the index and settings unchanged.
     */
    public void setActiveWeatherLocation(final long id) {
        int i = 0;
        for (LocationWeatherData data : mWeatherList) {
            if (data.getId() == id) {
                mCurrentWeatherLocationIndex = i;
                mUserSettings.setActiveWeatherLocation(id).commit();
                break;
            }
            i++;
        }
    }

    /**
     * Positions past the end clamp to the last entry, e.g. position 7 with three locations gives
     * 2; an empty list makes the index -1 and get throws.
     */
    public void setWeatherLocationPosition(int position) {
        if (mWeatherList.size() <= position) {
            mCurrentWeatherLocationIndex = mWeatherList.size() - 1;
        } else {
            mCurrentWeatherLocationIndex = position;
        }
        mUserSettings.setActiveWeatherLocation(mWeatherList.get(mCurrentWeatherLocationIndex).getId()).commit();
    }

    /**
     * Removes first, then inserts, so to is taken against the shortened list: [A, B, C] with from
     * 0 and to 2 gives [B, C, A]. The order is persisted after the lock is released.
     */
    public void rearangeWeatherLocation(int from, int to) {
        synchronized (mWeatherLock) {
            LocationWeatherData loc = mWeatherList.remove(from);
            mWeatherList.add(to, loc);
        }
        mUserSettings.setWeatherLocations(mWeatherList).commit();
    }

    /**
     * A position at or past the end is ignored. The index resets to 0 when the active entry is
     * removed, otherwise it follows the active entry. Settings are written on every removal.
     */
    public void removeWeatherLocation(int position) {
        if (mWeatherList.size() > position) {
            synchronized (mWeatherLock) {
                LocationWeatherData loc = mWeatherList.remove(position);
                mCurrentWeatherLocationIndex = 0;
                if (mUserSettings.getActiveWeatherLocation() == loc.getId()) {
                    if (mWeatherList.size() == 0) {
                        // Both setters clear the active id to -1 along with the now empty list.
                        mUserSettings.setActiveWeatherLocation(-1).setActiveWeatherLocation(-1).setWeatherLocations(mWeatherList).commit();
                        mCurrentWeatherLocationIndex = -1;
                    } else {
                        mUserSettings.setWeatherLocations(mWeatherList).setActiveWeatherLocation(mWeatherList.get(0).getId()).commit();
                    }
                } else {
                    mUserSettings.setWeatherLocations(mWeatherList).commit();
                    // Removing an entry before the active one shifts it down, so its new position
                    // is looked up again: active at 2, remove 0, index becomes 1.
                    setActiveWeatherLocation(mUserSettings.getActiveWeatherLocation());
                }
            }
        }
    }

    /**
     * The first location added becomes active; later additions leave the active one alone. One
     * commit covers both setters.
     */
    public void addNewLocation(LocationWeatherData newloc) {
        synchronized (mWeatherLock) {
            mWeatherList.add(newloc);
            mUserSettings.setWeatherLocations(mWeatherList);
            if (mWeatherList.size() == 1) {
                mUserSettings.setActiveWeatherLocation(newloc.getId());
                mCurrentWeatherLocationIndex = 0;
            }
            mUserSettings.commit();
        }
    }

    public int getLocationCount() {
        return mWeatherList.size();
    }

    /**
     * Parsing comes first, so content that fails to parse is never saved. The temporary location
     * object only parses and writes the locale cache; all errors are logged, not thrown.
     */
    public static void writeWeather(DeviceConfig.AppLocale appLocale, String content,
            long id) {
        synchronized (sWeatherLocationWriteLock) {
            String rpath = EnvironmentHandler.single().getWeatherFolder();

            try {
                LocationWeatherData loc = new LocationWeatherData("");
                loc.loadParsedData(content);
                FileUtil.saveFileContent(String.format(FILE_PATTERN, rpath, id), content);
                loc.writeWeatherCache(appLocale);
            } catch (IOException e) {
                Log.e(TAG, String.format(FILE_PATTERN, rpath, id) + " error", e);
            } catch (ParserConfigurationException e) {
                Log.e(TAG, String.format(FILE_PATTERN, rpath, id) + " error", e);
            } catch (SAXException e) {
                Log.e(TAG, String.format(FILE_PATTERN, rpath, id) + " error", e);
            } catch (ParseException e) {
                Log.e(TAG, String.format(FILE_PATTERN, rpath, id) + " error", e);
            }
        }
    }

    /**
     * Takes the file lock so the check does not run in the middle of writeWeather.
     */
    public static boolean isLocationDataExists(final long id) {
        String rpath = EnvironmentHandler.single().getWeatherFolder();
        synchronized (sWeatherLocationWriteLock) {
            return FileUtil.isFileExist(String.format(FILE_PATTERN, rpath, id));
        }
    }

    public static String getLocationFileData(final long id) throws IOException {
        String rpath = EnvironmentHandler.single().getWeatherFolder();
        synchronized (sWeatherLocationWriteLock) {
            return FileUtil.loadTextFileContent(String.format(FILE_PATTERN, rpath, id));
        }
    }

    /**
     * File.lastModified gives 0 for a missing file, matching the fallback below.
     */
    public static long getWeatherDataModificationTime(final long id) {
        long res = 0;
        try {
            String rpath = EnvironmentHandler.single().getWeatherFolder();
            synchronized (sWeatherLocationWriteLock) {
                res =  new File(String.format(FILE_PATTERN, rpath, id)).lastModified();
            }
        } catch (Exception e) {
            // unknown modification time is reported as 0
            res = 0;
        }
        return res;
    }

    /**
     * The receiver is queued before the check. If the cache is already loaded, onLoadResult runs
     * at once on the caller's thread; the lock is reentrant, so the nested synchronized block
     * there is allowed.
     */
    public void requestInit(WeatherUpdateReciever reciever) {
        synchronized (mWeatherLock) {
            mLoadRecievers.add(new WeakReference<WeatherUpdateReciever>(reciever));
            if (!mCacheExtraLoaded) {
                if (mLoadTaskInProgress == null) {
                    mLoadTaskInProgress = new LoadWeatherTask(this);
                    mLoadTaskInProgress.execute((Void) null);
                }
            } else {
                onLoadResult(WeatherUpdateReciever.Status.RESULT_SUCCESS);
            }
        }
    }

    /**
     * Reached from LoadWeatherTask.onPostExecute or directly from requestInit. Staleness is
     * measured once before notifying, so every receiver in this pass gets the same decision. An
     * update is started whenever none is running, even if the data is fresh.
     */
    void onLoadResult(WeatherUpdateReciever.Status result) {
        synchronized (mWeatherLock) {
            Log.v(TAG, "onLoadResult");
            boolean isNeedUpdate = isNeedToUpdate();
            mCacheExtraLoaded = true;
            while (!mLoadRecievers.isEmpty()) {
                WeakReference<WeatherUpdateReciever> ref = mLoadRecievers.poll();
                WeatherUpdateReciever reciever = ref.get();
                if (reciever != null) {
                    reciever.onWeatherLoaded(result);
                    // receivers are only notified about the update if the data is outdated
                    if (isNeedUpdate) {
                        mUpdateRecievers.add(ref);
                    }
                }
            }
            if (mUpdateTaskInProgress == null) {
                mUpdateTaskInProgress = new UpdateWeatherTask(
                        PimpYourScreenApplication.getConfig().getAppLocale(), this);
                mUpdateTaskInProgress.execute((Void) null);
            }
        }
    }

    /**
     * The time is stored even on failure, so isNeedToUpdate stays false for 30 minutes after a
     * failed update too. Each queued receiver gets one callback and is then dropped.
     */
    void onUpdateResult(Boolean result_succes) {
        synchronized (mWeatherLock) {
            AppSettings.single().setLastWeatherUpdateTime(System.currentTimeMillis());
            while (!mUpdateRecievers.isEmpty()) {
                WeatherUpdateReciever reciever = mUpdateRecievers.poll().get();
                if (reciever != null) {
                    if (result_succes) {
                        reciever.onWeatherUpdateResult(WeatherUpdateReciever.Status.RESULT_SUCCESS);
                    } else {
                        reciever.onWeatherUpdateResult(WeatherUpdateReciever.Status.RESULT_FAIL);
                    }
                }
            }
            mUpdateTaskInProgress = null;
        }
    }

    /**
     * Fetches each location from the server on a background thread, then cleans, writes and
     * reparses the weather files.
     */
    public static class UpdateWeatherTask extends AsyncTask<Void, Void, Boolean> {
        private WeakReference<WeatherDataProvider> mmParent;
        private DeviceConfig.AppLocale mAppLocale;

        public UpdateWeatherTask(DeviceConfig.AppLocale appLocale, WeatherDataProvider parent) {
            mmParent = new WeakReference<WeatherDataProvider>(parent);
            mAppLocale = appLocale;
        }

        @Override
        protected Boolean doInBackground(Void... param) {
            Log.v(TAG, "update task started");
            ArrayList<LocationWeatherData> list;
            // Works on a copy so the network calls run without holding the provider lock.
            synchronized (mmParent.get().mWeatherLock) {
                list = new ArrayList<LocationWeatherData>(mmParent.get().mWeatherList);
            }
            ArrayList<WeatherRawData> rawRet = new ArrayList<WeatherRawData>();
            ArrayList<WeatherRawData> ret = null;
            try {
                // The first remote exception aborts the loop, nothing is written, and ret stays
                // null so the task reports false.
                for (LocationWeatherData loc : list) {
                    rawRet.add(new WeatherRawData(loc, ServerCommunicator.getWeatherData(
                            mAppLocale, loc.getId())));
                }
                ret = rawRet;
                if (mmParent.get() != null) {
                    // Cleaning, writing and reparsing happen under the provider lock because they
                    // change location objects that are also in mWeatherList.
                    synchronized (mmParent.get().mWeatherLock) {
                        cleanOutdatedFiles();
                        writeWeatherFiles(mAppLocale, ret);
                        updateWeatherData(ret);
                    }
                }
            } catch (RemoteCommunicationException e) {
                AppLog.logError(TAG, e.toString());
            } catch (RemoteException e) {
                AppLog.logError(TAG, e.toString());
            }
            // True only when every location was fetched.
            return ret != null;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The parent is held weakly; if it is gone, no callback runs.
            if (mmParent.get() != null) {
                mmParent.get().onUpdateResult(result);
            }
            super.onPostExecute(result);
        }

        // Deletes weather files older than ten days
        void cleanOutdatedFiles() {
            String rpath = EnvironmentHandler.single().getWeatherFolder();
            File fweather = new File(rpath);
            String[] childs = fweather.list();
            long now = System.currentTimeMillis();
            for (String fname : childs) {
                File file = new File(rpath + fname);
                if (file.lastModified() + 10 * 24 * 3600 * 1000 < now) {
                    file.delete();
                }
            }
        }

        /**
         * Each entry goes through writeWeather, which reparses and writes the locale cache; a
         * failure for one entry is logged and the rest still run.
         */
        void writeWeatherFiles(DeviceConfig.AppLocale appLocale, ArrayList<WeatherRawData> list) {
            EnvironmentHandler.single().getWeatherFolder();
            for (WeatherRawData data : list) {
                writeWeather(appLocale, data.mmValue, data.mmLoc.getId());
            }
        }

        /**
         * Entries with no data are skipped. The first parse exception stops the loop, so later
         * locations keep their old data.
         */
        void updateWeatherData(ArrayList<WeatherRawData> list) {
            try {
                for (WeatherRawData raw : list) {
                    if (raw.mmValue != null) {
                        raw.mmLoc.loadParsedData(raw.mmValue);
                    }
                }
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Parses the existing cached files into the location objects on a background thread, then
     * reports the result to onLoadResult.
     */
    public static class LoadWeatherTask extends AsyncTask<Void, Void, Boolean> {
        WeakReference<WeatherDataProvider> mmParent;

        public LoadWeatherTask(WeatherDataProvider parent) {
            mmParent = new WeakReference<WeatherDataProvider>(parent);
        }

        @Override
        protected Boolean doInBackground(Void... param) {
            Log.v(TAG, "load task started");
            boolean ret = false;
            ArrayList<WeatherRawData> rawList = readWeatherFiles();
            try {
                // Missing files count as success; a parse failure returns false and leaves the
                // remaining locations unparsed.
                for (WeatherRawData raw : rawList) {
                    if (raw.mmValue != null) {
                        raw.mmLoc.loadParsedData(raw.mmValue);
                    }
                }
                ret = true;
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return ret;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (mmParent.get() != null) {
                mmParent.get().onLoadResult(
                        result ? WeatherUpdateReciever.Status.RESULT_SUCCESS : WeatherUpdateReciever.Status.RESULT_FAIL);
            }
            super.onPostExecute(result);
        }

        /**
         * A missing or unreadable file gives a null value, so the location is still listed but
         * skipped when parsing.
         */
        private ArrayList<WeatherRawData> readWeatherFiles() {
            String rpath = EnvironmentHandler.single().getWeatherFolder();
            ArrayList<WeatherRawData> ret = new ArrayList<WeatherRawData>();
            ArrayList<LocationWeatherData> list;
            synchronized (mmParent.get().mWeatherLock) {
                list = new ArrayList<LocationWeatherData>(mmParent.get().mWeatherList);
            }
            for (LocationWeatherData loc : list) {
                String value = null;
                String fname = String.format(FILE_PATTERN, rpath, loc.getId());
                if (FileUtil.isFileExist(fname)) {
                    try {
                        value = FileUtil.loadTextFileContent(fname);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                ret.add(new WeatherRawData(loc, value));
            }
            return ret;
        }
    }

    /**
     * Pairs a location with its raw XML text, or with null when no data was read.
     */
    public static class WeatherRawData {
        LocationWeatherData mmLoc;
        String mmValue;

        public WeatherRawData(LocationWeatherData loc, String data) {
            mmLoc = loc;
            mmValue = data;
        }
    }

}
