/*
 * Holds the single session for an in-app messaging SDK and connects host activity lifecycles to
 * message display and persisted usage counters. init replaces any previous session and starts a
 * background handler thread. It then starts a separate thread that loads the image cache, the
 * advertising id and an SDCardVault key-value store, and checks the stored app revision. Host
 * activities call the static onResume and onPause. onResume decides whether a new session starts,
 * which sends message 1 to the handler, or whether queued display work should run. Display
 * requests either launch AppMessagesActivity at once or queue an image-loader runnable and a show
 * runnable as a pair in mPendingTasks. Vault access, remote lists, the resumed activity and the
 * pending queue each have their own lock.
 */
package com.brivirel.appmessages;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.brivirel.appmessages.utils.AdvertisingIdClient;
import com.brivirel.appmessages.utils.Version;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Final, with a private constructor, so the only instance is the one init stores in the static
 * field.
 */
public final class AppMessagesSession {
    private static final String TAG = "AppMessagesSDK";
    private static AppMessagesSession instance;
    /**
     * Evaluated once at class load from the manufacturer string, lowercased with Locale.ENGLISH so
     * locale case rules cannot change the match.
     */
    protected static boolean mGraphicInstancesEnabled = android.os.Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).contains(
            "amazon");

    /**
     * Static, so a value fetched once survives re-initialisation; lazy init fetches it only while
     * it is still null.
     */
    static String ADVERSITING_ID = null;

    /**
     * Assigned only by the lazy-init thread, so vault-backed methods must not run before that
     * thread has finished.
     */
    SDCardVault mSDCardVault;

    /**
     * Weak, so the session never keeps a paused activity alive; it starts empty, so
     * getCurrentContext returns null before the first onResume.
     */
    private WeakReference<Activity> mResumedActivity = new WeakReference<Activity>(null);
    /**
     * Guards the resumed activity, the context ids, the last task id and the event campaign list.
     */
    private final Object syncContext = new Object();
    /**
     * Time of the last onPause in SystemClock.elapsedRealtime milliseconds, used by onResume for
     * its five-minute (300000 ms) session window.
     */
    private long pauseTime = 0;
    /**
     * Lock for the counter and revision keys kept in the vault; nested calls re-enter it, since
     * Java monitors are reentrant.
     */
    protected final Object SDCardSync = new Object();
    /**
     * False until allowShowMessage is called; while false, showActivity(intent, loader) queues
     * work instead of launching.
     */
    private final AtomicBoolean mShowMessageAccepted = new AtomicBoolean(false);
    /**
     * Set by preventNextWindowOpen; while true, onResume neither sends the start message nor
     * drains the queue, until a task change or a pause longer than five minutes clears it.
     */
    private final AtomicBoolean mPreventNextOpenApp = new AtomicBoolean(false);
    /**
     * Volatile so unsynchronized checks in onResume and checkIsInitiatedAndWait see the flag the
     * init thread writes.
     */
    volatile boolean mLazyInitiateInProgress = false;
    /**
     * Serves both as the success flag and as the monitor that the init thread holds and notifies.
     */
    final AtomicBoolean mLazyInitiated = new AtomicBoolean(false);


    /**
     * Holds runnables in pairs, an image loader followed by its show runnable; it is locked on
     * itself, not on syncContext.
     */
    private final LinkedList<Runnable> mPendingTasks = new LinkedList<Runnable>();

    /**
     * Replaced element by element, while the promo and campaign arrays below are replaced by
     * reference; all three are read and written under sync.
     */
    protected ArrayList<String> mRemoteInstalledList = new ArrayList<String>();
    protected JSONArray mRemotePromoList = new JSONArray();
    protected JSONArray mRemoteCompains = new JSONArray();
    protected final Object sync = new Object();

    protected final Context mAppContext;
    protected final String APP_SDK_KEY;
    protected final String APP_SDK_SECRET_KEY;
    /**
     * Bit mask: bit value 1 means portrait and 2 means landscape, so 3 supports both.
     */
    private final int mOrientation;
    private final boolean DEBUG_MODE;
    /**
     * Context ids hold activity hash codes, with -1 meaning none recorded; mLastTaskId -1 never
     * equals a real task id, so the first onResume starts a new session.
     */
    private int mResumedContext;
    private int mPausedContext;
    private int mLastTaskId;

    protected AppMessagesUtil mUtils;

    /**
     * Campaigns waiting for onEvent; replaced through updateEventList under syncContext.
     */
    private ArrayList<CampainHolder> mCampainsEventList;
    private HandlerThread mHandlerThread;
    AppMessagesHandler mHandler;

    private AppMessagesSession(Application app, String appSDKKey, String appSDKSecretKey, int screenOrientations,
            boolean debugMode) {
        mAppContext = app;
        // A set system property overrides the key passed to init, for both the key and the secret.
        APP_SDK_KEY = System.getProperty("appmessages.key", appSDKKey);
        APP_SDK_SECRET_KEY = System.getProperty("appmessages.secret", appSDKSecretKey);
        mOrientation = screenOrientations;
        DEBUG_MODE = debugMode;
        mResumedContext = -1;
        mPausedContext = -1;
        mLastTaskId = -1;
        // With -300000, elapsedRealtime minus pauseTime already exceeds the five-minute window
        // before any pause is recorded.
        pauseTime = -300000L;
        // AppMessagesUtil must already exist; init creates it before calling this constructor.
        mUtils = AppMessagesUtil.getInstance();

        mCampainsEventList = new ArrayList<CampainHolder>();

        // Background priority keeps handler work off the main thread; the handler is bound to this
        // thread's looper, and destroy quits it.
        mHandlerThread = new HandlerThread("AppMessagesHandlerThread", android.os.Process.THREAD_PRIORITY_BACKGROUND);
        mHandlerThread.start();
        mHandler = new AppMessagesHandler(mHandlerThread.getLooper(), this);
    }

    /**
     * Returns null until init has run once.
     */
    protected static synchronized AppMessagesSession getInstance() {
        return instance;
    }

    /**
     * Synchronized on the class, so overlapping init calls cannot both build instances; it returns
     * before lazy init finishes, so the vault may not yet exist.
     */
    public static synchronized void init(Application application, String appSDKKey, String appSDKSecretKey,
            int screenOrientations, boolean debugMode) {

        // The utility singleton is created only on the first init and reused afterwards.
        if (AppMessagesUtil.getInstance() == null) {
            AppMessagesUtil.produceNewInstance(application);
        }
        // The old session is torn down first, so its handler thread stops and its queued tasks are
        // dropped.
        if (instance != null) {
            instance.destroy();
            instance = null;
        }
        instance = new AppMessagesSession(application, appSDKKey, appSDKSecretKey,
                screenOrientations, debugMode);

        instance.laizyInitiate();
    }

    /**
     * Runs on a plain new thread rather than the handler thread, so init and onResume never block
     * on image cache, advertising id or disk work.
     */
    private void laizyInitiate() {
        if (!mLazyInitiated.get()) {

            new Thread(new Runnable() {

                @Override
                public void run() {
                    // The monitor is held for the whole job, so waiters in checkIsInitiatedAndWait
                    // block until notifyAll below.
                    synchronized (mLazyInitiated) {
                        mLazyInitiateInProgress = true;
                        AppMessagesImageCache.init(mAppContext);
                        if (ADVERSITING_ID == null) {
                            try {
                                // A failed lookup leaves the id null, and a later lazy init tries
                                // again.
                                ADVERSITING_ID = AdvertisingIdClient.getAdvertisingIdInfo(mAppContext).getId();
                            } catch (Exception e) {
                                ADVERSITING_ID = null;
                                logDebug("could not obtain advertisingId: ");
                            }
                        }
                        try {
                            // The vault must exist before cheakAppVersion, which reads it;
                            // mLazyInitiated becomes true only if both steps succeed, so after a
                            // failure onResume can retry.
                            mSDCardVault = new SDCardVault(AppMessagesSession.this, mHandler);
                            cheakAppVersion();
                            mLazyInitiated.set(true);
                        } catch (Exception e) {
                            logDebug("lazy initiate failed: " + e);
                        }
                        // Cleared before notifyAll, so a woken waiter that finds init still false
                        // returns false instead of waiting again.
                        mLazyInitiateInProgress = false;
                        mLazyInitiated.notifyAll();
                    }
                }
            }).start();
        }
    }

    /**
     * Returns true once init has succeeded, and false if the wait is interrupted or a wake finds
     * init neither done nor running; a wake during a new attempt loops and waits again.
     */
    protected boolean checkIsInitiatedAndWait() {
        while (true) {
            synchronized (mLazyInitiated) {
                if (mLazyInitiated.get()) {
                    return true;
                    }
                try {
                    mLazyInitiated.wait();
                    } catch (InterruptedException ignored) {
                        return false;
                    }
                if (!mLazyInitiated.get() && !mLazyInitiateInProgress) {
                    return false;
                }
            }
        }
    }

    /**
     * Called from onResume; starts an attempt only when none has succeeded and none is running.
     */
    protected void checkIsInitiatedAndStartIfNeeded() {
        if (!mLazyInitiated.get() && !mLazyInitiateInProgress) {
            logDebug("onResume: start Lazy Initiate ...");
            laizyInitiate();
            }
    }

    /**
     * Any exception while finishing the resumed SDK activity is swallowed, so the queue and
     * handler teardown below still run.
     */
    private void destroy() {
        try {
            Activity activity = getCurrentContext();
            if ((activity != null) && (activity instanceof AppMessagesActivity)) {
                activity.finish();
            }
        } catch (Exception e) {
        }
        // Pending tasks and handler messages are cleared before the looper quits, so nothing
        // queued runs against a replaced session.
        mPendingTasks.clear();
        // clear all messages
        mHandler.removeCallbacksAndMessages(null);
        mHandlerThread.interrupt();
        mHandlerThread.quit();
    }

    void logDebug(String message) {
        if (DEBUG_MODE) {
            Log.d(TAG, message);
        }
    }

    /**
     * Example: an orientation of 3 has bit 1 set, so this returns true.
     */
    public boolean supportPortrait() {
        return (mOrientation & 1) == 1;
    }

    public boolean supportLandscape() {
        return (mOrientation & 2) == 2;
    }

     /**
      * The key and message use the platform default charset; a key whose byte length is not a
      * valid AES size makes init throw InvalidKeyException, which is caught. Every caught failure
      * returns the empty array, so callers see no exception.
      */
     protected byte [] AES128Encrypt(String message, String secretKey) {
        byte [] clean;
            clean = new byte[0];
            try {
                SecretKeySpec sks = new SecretKeySpec(secretKey.getBytes(), "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
                cipher.init(Cipher.ENCRYPT_MODE, sks);
                clean = cipher.doFinal(message.getBytes());
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            }
            return clean;
}

    /**
     * Decodes the plaintext as UTF-8; any caught failure, such as a wrong key or bad padding,
     * returns an empty string instead of throwing.
     */
    protected String AES128Decrypt(byte [] password, String secretKey) {
         String encrypted;


        try {
            SecretKeySpec sks = new SecretKeySpec(secretKey.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, sks);
            byte [] decryptedMessage = cipher.doFinal(password);
            encrypted = new String(decryptedMessage, "utf8") ;
            return encrypted;

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return "";
}

    /**
     * Works only while online. Each entry whose id matches gets AppVer set to the current version;
     * if none matches, {id, AppVer} is appended. Example: with [{"id":5,"AppVer":"1.0"}] at
     * version 1.1, calling with 5 updates the entry to "1.1".
     */
    protected void setShowedCompain(int id) {
        if (mUtils.isOnline()) {
            boolean idWasAdded = false;
            JSONArray compains = getShowedCompains();

            for (int i = 0; i < compains.length(); i++) {
                try {
                    JSONObject compain = compains.getJSONObject(i);
                    // getString turns a stored number into text, so an id written as an int by put
                    // still parses back.
                    if (Integer.parseInt(compain.getString("id")) == id) {
                        idWasAdded = true;
                        compain.put("AppVer", mUtils.getAppVersion());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (!idWasAdded) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("id", id);
                    obj.put("AppVer", mUtils.getAppVersion());
                    compains.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The whole array is written back as one string and saved on every call.
            mSDCardVault.put("showedCompains", compains.toString());
            mSDCardVault.save();
        }
    }

    /**
     * Runs whether online or not; it rebuilds the array without matching ids, and an entry that
     * throws JSONException is also not copied, so it disappears too.
     */
    protected void deleteCompain(int id) {
        JSONArray compains = getShowedCompains();
        JSONArray newCompains = new JSONArray();
        for (int i = 0; i < compains.length(); i++) {
            try {
                JSONObject compain = compains.getJSONObject(i);

                if (Integer.parseInt(compain.getString("id")) != id) {
                    newCompains.put(compain);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mSDCardVault.put("showedCompains", newCompains.toString());
        mSDCardVault.save();
    }

    /**
     * A missing key or unparseable text both yield an empty array.
     */
    protected JSONArray getShowedCompains() {

        String strComp = mSDCardVault.get("showedCompains", null);
        JSONArray compains = new JSONArray();
        if (strComp != null) {
            try {
                compains = new JSONArray(strComp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return compains;
    }

    /**
     * Returns the AppVer of the first matching entry, or the sentinel "0" when the id was never
     * recorded, which appUpdatedForCompain checks for.
     */
    protected String getShowedAppVerForCompain(int id) {
        JSONArray compains = getShowedCompains();
        for (int i = 0; i < compains.length(); i++) {
            try {
                JSONObject compain = compains.getJSONObject(i);
                if (Integer.parseInt(compain.getString("id")) == id) {
                    return compain.getString("AppVer"); // found!! return app revision
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "0";
    }

    /**
     * A duplicate id returns early without saving, so the list holds each id at most once when
     * only this method writes it.
     */
    protected void setCompainForFuture(int id) {
        JSONArray compains = getCompainsForFuture();

        for (int i = 0; i < compains.length(); i++) {
            try {
                JSONObject compain = compains.getJSONObject(i);
                if (Integer.parseInt(compain.getString("id")) == id) {
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
            compains.put(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mSDCardVault.put("futureCompains", compains.toString());
        mSDCardVault.save();
    }

    protected JSONArray getCompainsForFuture() {
        String strComp = mSDCardVault.get("futureCompains", null);
        JSONArray compains = new JSONArray();
        if (strComp != null) {
            try {
                compains = new JSONArray(strComp);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return compains;
    }

    /**
     * Each entry that cannot be read is skipped, so it never counts as a match.
     */
    protected boolean isCompainRecordedForFuture(int id) {

        JSONArray compains = getCompainsForFuture();
        for (int i = 0; i < compains.length(); i++) {
            try {
                JSONObject compain = compains.getJSONObject(i);
                if (Integer.parseInt(compain.getString("id")) == id) {
                    return true; // found!!
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * A missing key defaults to now, so the result is 0 until setDays stores a start time. Whole
     * days are truncated: a start 36 hours ago gives 129600000 ms, which is 1 day. With
     * byAppRevision the key carries the version, giving one counter per revision.
     */
    protected int getDays(boolean byAppRevision) {
        synchronized (SDCardSync) {
            String key = (byAppRevision) ? "firstTime" + mUtils.getAppVersion()
                    : "firstTime";
            long before = Long.valueOf(mSDCardVault.get(key, String.valueOf(System.currentTimeMillis())));
            long now = System.currentTimeMillis();
            return (int) ((now - before) / 1000 / 3600 / 24);
        }
    }

    /**
     * Stores a start time of now minus days, so getDays on the same key then returns days. The
     * 3600L promotes the product to long. Example: days 3 stores now minus 259200000.
     */
    protected void setDays(int days, boolean byAppRevision) {
        synchronized (SDCardSync) {

            String key = (byAppRevision) ? "firstTime" + mUtils.getAppVersion()
                    : "firstTime";
            long now = System.currentTimeMillis();
            long before = now - days * 3600L * 24L * 1000L;
            mSDCardVault.put(key, String.valueOf(before));
            mSDCardVault.save();
        }
    }

    /**
     * Runs during lazy init. When the stored revision compares as older, per-revision days and
     * runs reset to 0 and the current revision is stored. If an event campaign was shown under an
     * older revision, event_app_update is set.
     */
    protected void cheakAppVersion() {

        String oldAppVersion;
        synchronized (SDCardSync) {
            // The stored default "0" stands for no recorded revision.
            oldAppVersion = mSDCardVault.get("appRev", "0");
        }
        logDebug("old appRevision: " + oldAppVersion);


        String currentAppVersion = mUtils.getAppVersion();
        logDebug("current appRevision: " + currentAppVersion);
        // Only a comparison result of exactly -1 counts as an update.
        if ((compareVersions(oldAppVersion, currentAppVersion) == -1)) {
            // app_update
            setDays(0, true);
            setAppRuns(0, true);
            synchronized (SDCardSync) {
                mSDCardVault.put("appRev", currentAppVersion);
                {

                String campainShowedAppVersion = mSDCardVault.get("event_app_version", null);
                if ((campainShowedAppVersion != null) &&
                        compareVersions(campainShowedAppVersion, currentAppVersion) == -1) {
                    mSDCardVault.put("event_app_update", "1");
                }
                }
            mSDCardVault.save();
        }
    }
    }

    /**
     * Defaults to 0 when the key is missing; a non-numeric stored value makes Integer.valueOf
     * throw.
     */
    protected Integer getAppRuns(boolean byAppRevision) {
        synchronized (SDCardSync) {
            String key = (byAppRevision) ? "appRuns" + mUtils.getAppVersion() : "appRuns";
            return Integer.valueOf(mSDCardVault.get(key, "0"));
        }
    }

    protected void setAppRuns(int appRuns, boolean byAppRevision) {
        synchronized (SDCardSync) {
            String key = (byAppRevision) ? "appRuns" + mUtils.getAppVersion() : "appRuns";
            mSDCardVault.put(key, String.valueOf(appRuns));
            mSDCardVault.save();
        }
    }

    /**
     * Online only; the global counter and the current revision's counter each grow by one, and
     * each write saves separately.
     */
    protected void increaseAppRuns() {
        if (mUtils.isOnline()) {
            setAppRuns(getAppRuns(false) + 1, false);
            setAppRuns(getAppRuns(true) + 1, true);
        }
    }

    /**
     * Clears the pending event campaigns first, then records the current revision as the one in
     * which rating was shown.
     */
    protected void setRateShowedInCurrentAppRevision() {
        updateEventList(null);
        synchronized (SDCardSync) {
            mSDCardVault.put("rate_rev", mUtils.getAppVersion());
            mSDCardVault.save();
        }
    }

    /**
     * True only when the stored revision compares equal to the current one; the default "0" stands
     * for never shown.
     */
    protected boolean isRateShowedInCurrentAppRevision() {
        synchronized (SDCardSync) {
            String appRevisionString = mSDCardVault.get("rate_rev", "0");
            if (compareVersions(appRevisionString, mUtils.getAppVersion()) == 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Counts onEvent calls per app revision, because the version is part of the key.
     */
    protected Integer getEventRuns() {
        synchronized (SDCardSync) {
            String key = "eventRuns" + mUtils.getAppVersion();
            return Integer.valueOf(mSDCardVault.get(key, "0"));
        }
    }

    protected void setEventRuns(int eventRuns) {
        synchronized (SDCardSync) {
            String key = "eventRuns" + mUtils.getAppVersion();
            mSDCardVault.put(key, String.valueOf(eventRuns));
            mSDCardVault.save();
        }
    }

    protected void setEventShowedAppRevision() {
        synchronized (SDCardSync) {
            mSDCardVault.put("event_app_version", mUtils.getAppVersion());
            mSDCardVault.save();
        }
    }

    /**
     * Snapshots the overall day and run counts at the time an event campaign is shown; getDays and
     * getAppRuns re-enter SDCardSync.
     */
    protected void setEventShowedStats() {
        synchronized (SDCardSync) {
            int days = getDays(false);
            int runs = getAppRuns(false);
            mSDCardVault.put("event_app_version", mUtils.getAppVersion());
            mSDCardVault.put("event_app_days", String.valueOf(days));
            mSDCardVault.put("event_app_runs", String.valueOf(runs));
            mSDCardVault.save();
        }
    }

    protected Integer getEventShowedRuns() {
        int i = 0;
        synchronized (SDCardSync) {
            i = Integer.valueOf(mSDCardVault.get("event_app_runs", "0"));
        }
        return i;
    }

    protected Integer getEventShowedDays() {
        int i = 0;
        synchronized (SDCardSync) {
            i = Integer.valueOf(mSDCardVault.get("event_app_days", "0"));
        }
        return i;
    }

    /**
     * Any value other than "0" counts as updated; cheakAppVersion sets it, and nothing here clears
     * it.
     */
    protected boolean isAppUpdatedWithEvents() {
        synchronized (SDCardSync) {
            String updateFlag = mSDCardVault.get("event_app_update", "0");
            if (updateFlag.equals("0")) {
                return false;
            }
            return true;
        }
    }

    protected boolean isEventShowedInCurrentAppRevision() {
        synchronized (SDCardSync) {
            String appRevisionString = mSDCardVault.get("event_app_version", "0");
            if (compareVersions(appRevisionString, mUtils.getAppVersion()) == 0) {
                return true;
            }
            return false;
        }
    }

    protected void increaseEventRuns() {
        setEventRuns(getEventRuns() + 1);
    }

    /**
     * Ordering comes from Version.compareTo; callers test only for -1 or 0.
     */
    private int compareVersions(String oldAppRevision, String currentAppRevision) {

        Version v1 = new Version(oldAppRevision);
        Version v2 = new Version(currentAppRevision);
        return v1.compareTo(v2);
    }

    /**
     * False for a campaign never recorded as shown; otherwise true when the recorded revision
     * compares older than the current one.
     */
    protected boolean appUpdatedForCompain(int id) {
        String app_rev = getShowedAppVerForCompain(id);
        if (app_rev.equals("0")) {
            return false;
        }
        return compareVersions(app_rev, mUtils.getAppVersion()) == -1;
    }

    /**
     * Clears and refills the same list object, storing each element's string form and skipping
     * elements that cannot be read.
     */
    protected void setRemoteInstalledApps(JSONArray remoteInstalledApps) {
        synchronized (sync) {
            mRemoteInstalledList.clear();
            if (remoteInstalledApps.length() > 0) {
                for (int i = 0; i < remoteInstalledApps.length(); i++) {
                    try {

                        mRemoteInstalledList.add(remoteInstalledApps.get(i).toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns the field itself, so a later setRemoteInstalledApps clears and refills the list the
     * caller holds.
     */
    protected ArrayList<String> getRemoteInstalledApps() {

        synchronized (sync) {
            return mRemoteInstalledList;
        }
    }

    /**
     * Keeps the array reference as passed; no copy is made.
     */
    protected void setRemotePromoApps(JSONArray remotePromoApps) {
        synchronized (sync) {
            mRemotePromoList = remotePromoApps;
        }
    }

    protected JSONArray getRemotePromoApps() {
        synchronized (sync) {
            return mRemotePromoList;
        }
    }

    protected void setRemoteCompains(JSONArray compains) {
        synchronized (sync) {
            mRemoteCompains = compains;
        }
    }

    protected JSONArray getRemoteCompains() {
        synchronized (sync) {
            return mRemoteCompains;
        }
    }

    /**
     * Null when no activity is resumed or the activity has been collected.
     */
    protected Activity getCurrentContext() {
        return mResumedActivity.get();
    }

    /**
     * Does nothing before init. A new task id, or a pause longer than 300000 ms, resets the
     * prevent flag, clears pending tasks and starts a new session with message 1. A shorter pause
     * in the same task resumes and tries to drain pending tasks. Example: after two minutes away
     * in the same task, no start message is sent.
     */
    public static void onResume(Activity activity) {
        AppMessagesSession instance = getInstance();
        if (instance != null) {
            instance.logDebug(activity.getClass().getSimpleName() + ": " + "onResume");
            instance.checkIsInitiatedAndStartIfNeeded();
            instance.logDebug("onResume: last_task_id=" + instance.mLastTaskId);
            instance.logDebug("onResume: activity_task_id=" + activity.getTaskId());
            instance.logDebug("onResume: mPreventNextOpenApp=" + instance.mPreventNextOpenApp.get());

            synchronized (instance.syncContext) {
                // Recorded even for AppMessagesActivity, so getCurrentContext can return it;
                // showActivity and destroy check for that type.
                instance.mResumedActivity = new WeakReference<Activity>(activity);
                instance.mResumedContext = activity.hashCode();

                if (activity instanceof AppMessagesActivity) {
                    instance.logDebug("top activity AppMessagesActivity, ignore event");
                } else {
                    boolean sendAppStartMessage = true;
                    // Task ids separate task switches from plain pauses, such as a dialog or
                    // screen-off, within one task.
                    if (instance.mLastTaskId != activity.getTaskId()) {
                        instance.mPreventNextOpenApp.set(false);
                        instance.mLastTaskId = activity.getTaskId();
                        instance.clearPendingtasks();
                    } else if (SystemClock.elapsedRealtime() - instance.pauseTime > 300000L) {
                        instance.logDebug("onResume: reset session state");
                        instance.mPreventNextOpenApp.set(false);
                        instance.clearPendingtasks();
                    } else {
                        instance.logDebug("onResume: resume last session");
                        sendAppStartMessage = false;
                    }

                    if (!instance.mPreventNextOpenApp.get()) {
                        if (sendAppStartMessage) {
                            instance.logDebug("onResume: MSG_APP_START passed");
                            instance.mHandler.sendEmptyMessage(1);
                        } else {
                            instance.logDebug("onResume: if have pendingTasks, show it");
                            instance.showActivity();
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing the weak reference makes showActivity queue work while nothing is resumed;
     * pauseTime feeds onResume's five-minute check.
     */
    public static void onPause(Activity activity) {
        AppMessagesSession instance = getInstance();

        if (instance != null) {
            synchronized (instance.syncContext) {
                instance.logDebug(activity.getClass().getSimpleName() + ": " + "onPause");
                instance.logDebug("isFinishing=" + activity.isFinishing());
                instance.logDebug("mPausedContext=" + instance.mPausedContext);
                instance.logDebug("mResumedContext=" + instance.mResumedContext);
                instance.logDebug("mActivityContext=" + activity.hashCode());

                instance.mResumedContext = -1;
                instance.mResumedActivity.clear();
                instance.mPausedContext = activity.hashCode();
                instance.pauseTime = SystemClock.elapsedRealtime();
            }
        }
    }

    /**
     * Copies the given list, so later changes by the caller do not affect it; null just clears.
     */
    protected void updateEventList(ArrayList<CampainHolder> list) {
        synchronized (syncContext) {
            mCampainsEventList.clear();
            if (list != null) {
                mCampainsEventList.addAll(list);
            }
        }
    }

    /**
     * Ignored until lazy init has succeeded. The per-revision counter grows first, so the first
     * call after a reset sees runs equal to 1. Example: campaigns with eventNum 3 and 5 show the
     * first on the third call.
     */
    public static void onEvent() {
        AppMessagesSession instance = getInstance();
        if (instance != null && instance.mLazyInitiated.get()) {
            instance.logDebug("On event called");
            instance.increaseEventRuns();
            synchronized (instance.syncContext) {
                if (instance.mCampainsEventList.size() == 0) {
                    instance.logDebug("campains evet size = 0");
                } else {
                    int runs = instance.getEventRuns();
                    instance.logDebug("On event runs: " + runs);
                    // After an update, only the campaign with the smallest eventNum is shown;
                    // strict less-than keeps the first on ties. The list is cleared, so later
                    // events show nothing until it is refilled.
                    if (instance.isAppUpdatedWithEvents()) {
                        instance.logDebug("App updated with events");
                        // pick the first campaign with the lowest event number
                        CampainHolder minHolder = instance.mCampainsEventList.get(0);
                        for (CampainHolder holder : instance.mCampainsEventList) {
                            if (holder.eventNum < minHolder.eventNum) {
                                minHolder = holder;
                            }
                        }
                        instance.mCampainsEventList.clear();
                        instance.mHandler.showMessageAsync(minHolder);
                    } else {
                        instance.logDebug("App not updated with events");
                        // Without an update, every campaign whose eventNum equals runs is shown,
                        // and the list is kept.
                        for (CampainHolder holder : instance.mCampainsEventList) {
                            instance.logDebug("search campain: " + holder.eventNum);
                            if (holder.eventNum == runs) {
                                instance.logDebug("showMessageAsync");
                                instance.mHandler.showMessageAsync(holder);
                            }
                        }
                    }
                }
            }
        }
    }

    public static void denyShowMessage() {
        AppMessagesSession instance = getInstance();
        if (instance != null) {
            instance.mShowMessageAccepted.set(false);
        }
    }

    /**
     * Enables launching and immediately tries to drain one queued pair.
     */
    public static void allowShowMessage() {
        AppMessagesSession instance = getInstance();
        if (instance != null) {
            instance.mShowMessageAccepted.set(true);
            instance.showActivity();
        }
    }

    /**
     * Acts on the singleton, not on this, and locks the queue itself.
     */
    protected void clearPendingtasks() {
        AppMessagesSession instance = getInstance();
        if (instance != null) {
            synchronized (instance.mPendingTasks) {
                instance.logDebug("clearPendingtasks");
                instance.mPendingTasks.clear();

            }
        }
    }

    /**
     * Needs lazy init done and at least two tasks. It submits exactly the head pair, image loader
     * then show runnable, to a two-thread pool that shuts down after them, so one pair runs per
     * call. The two run concurrently, and the show runnable does nothing if no activity is
     * resumed.
     */
    protected void showActivity() {

        AppMessagesSession instance = getInstance();
        if (instance != null && instance.mLazyInitiated.get()) {
            synchronized (instance.mPendingTasks) {
                if (instance.mPendingTasks.size() >= 2) {
                    instance.logDebug("showMessage: pendingTasks amount: " + instance.mPendingTasks.size());
                    ExecutorService mExecutor = Executors.newFixedThreadPool(2);
                    mExecutor.submit(mPendingTasks.poll());
                    mExecutor.submit(mPendingTasks.poll());
                    mExecutor.shutdown();
                }
            }
        }
    }

    /**
     * Launches now only when a non-SDK activity is resumed and showing is accepted; the image
     * loader then runs on its own thread beside the launch. Otherwise the loader and a deferred
     * show are queued together, in the order the drain expects.
     */
    protected void showActivity(final Intent intent, final Runnable imageLoader) {
        logDebug("showActivity called ...");
        synchronized (syncContext) {
            Activity currentContext = getCurrentContext();
            if (!(currentContext == null || currentContext instanceof AppMessagesActivity) && mShowMessageAccepted.get()) {

                logDebug("showActivity: show message");

                ExecutorService imageExecutor = Executors.newFixedThreadPool(1);
                imageExecutor.submit(imageLoader);
                imageExecutor.shutdown();
                cheakActivityThemeAndShowMessage(intent);

            } else {
                synchronized (mPendingTasks) {
                    logDebug("showActivity: ADD pendingTask");
                    mPendingTasks.add(imageLoader);
                    mPendingTasks.add(new Runnable() {
                        @Override
                        public void run() {
                            cheakActivityThemeAndShowMessage(intent);
                        }
                    });
                }
            }
        }
    }

    /**
     * Reads windowFullscreen from the current activity's theme and passes it as the is_full_screen
     * extra, so the message window matches the host. Failures are swallowed and nothing is
     * re-queued; the TypedArray is recycled in finally. Does nothing when no activity is resumed.
     */
    final void cheakActivityThemeAndShowMessage(Intent intent) {
        Activity currentContext = getCurrentContext();
        if (currentContext != null) {
            // memory fix
            boolean showAsFullScreen = false;
            TypedArray a = null;
            try {
                a = currentContext.getTheme().obtainStyledAttributes(new int[] { android.R.attr.windowFullscreen });
                showAsFullScreen = a.getBoolean(0, false);
            intent.setClass(currentContext, AppMessagesActivity.class);
            intent.putExtra("is_full_screen", showAsFullScreen);
            currentContext.startActivity(intent);
            } catch (OutOfMemoryError e) {
                System.gc();
            } catch (Exception e) {

            } finally {
                if (a != null) {
                    a.recycle();
            }
        }
    }
    }

    /**
     * Acts only on RESULT_OK. The message must carry a CampainHolder parcelable, which is read
     * before the message is handed to the handler; rate campaigns also mark rating as shown for
     * this revision.
     */
    static void onActivityResult(int resultCode, Message message) {
        AppMessagesSession instance = getInstance();
        if (instance != null && resultCode == Activity.RESULT_OK) {
            CampainHolder holder = message.getData().getParcelable("CampainHolder");
            instance.mHandler.sendMessage(message);
            if (holder.type == CampainType.CT_RATE) {
                instance.setRateShowedInCurrentAppRevision();
            }
        }
    }

    /**
     * Blocks onResume from opening a session until the next task change or long pause clears it.
     */
    protected void preventNextWindowOpen() {
        mPreventNextOpenApp.set(true);
    }

    /**
     * Builds the shared request fields; on any JSONException it returns an empty object, not a
     * partly filled one. adsIdentifier is added only once an advertising id is known.
     */
    protected JSONObject getCommonParams(String method) {
        JSONObject params = new JSONObject();
        try {

            AppMessagesUtil utils = AppMessagesUtil.getInstance();
            params.put("method", method);
            params.put("platform", "play");
            params.put("sdkVersion", "4.0.40");
            params.put("applicationCode", APP_SDK_KEY);
            params.put("applicationVersion", utils.getAppVersion());
            params.put("osVersion", android.os.Build.VERSION.RELEASE);
            params.put("applicationLocale", utils.getLanguageWithCountry());
            params.put("resolution", utils.getResolution());
            if (ADVERSITING_ID != null) {
                params.put("adsIdentifier", ADVERSITING_ID);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
        return params;
    }
}
