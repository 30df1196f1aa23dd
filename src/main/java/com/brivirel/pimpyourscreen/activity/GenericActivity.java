/*
 * Base activity for the app's screens. Its lifecycle overrides add Flurry sessions, in-app message
 * sessions, a Google Play license check and a receiver for app events. They also call the empty
 * hooks onActivityReady, onResumeHook, onPauseHook and onDestroyHook inside try/catch blocks that
 * log failures through AppLog. It offers shared helpers: navigation bar setup, error, message and
 * timed dialogs styled with a Roboto Light font, a progress dialog for id 1, and wallpaper-service
 * access. errorShown links onAppException and showErrorDialog, so that onAppException opens no
 * dialog once an error dialog has been shown.
 */
package com.brivirel.pimpyourscreen.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.brivirel.appmessages.AppMessagesSession;
import com.brivirel.pimpyourscreen.AppConfig;
import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.device.AppLog;
import com.brivirel.pimpyourscreen.device.DeviceChecks;
import com.brivirel.pimpyourscreen.device.ScrollSettings;
import com.brivirel.pimpyourscreen.device.ServiceUtils;
import com.brivirel.pimpyourscreen.event.EventType;
import com.brivirel.pimpyourscreen.event.ExceptionEvent;
import com.brivirel.pimpyourscreen.event.GenericEvent;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.h.SortMode;
import com.brivirel.pimpyourscreen.h.ToggleItem;
import com.brivirel.pimpyourscreen.resources.StoreType;
import com.brivirel.pimpyourscreen.service.AlwaysNewWallpaperService;
import com.brivirel.pimpyourscreen.service.ContentSource;
import com.brivirel.pimpyourscreen.service.GalleryRepository;
import com.brivirel.pimpyourscreen.view.NavigationbarView;
import com.flurry.android.FlurryAgent;
import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.ServerManagedPolicy;

import java.io.PrintWriter;
import java.io.StringWriter;

public abstract class GenericActivity extends FragmentActivity
{
  // Salt for the license obfuscator
  private static final byte[] SALT = new byte[]{
          0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
  };

  private static String FLURRY_KEY = "YOUR_FLURRY_API_KEY";
  static {
    // Chosen once when the class loads; a provider other than the three listed keeps the initial
    // value.
    if(AppConfig.defaultProvider == StoreType.GOOGLE){
      FLURRY_KEY = "YOUR_FLURRY_API_KEY_GOOGLE";
    } else if(AppConfig.defaultProvider == StoreType.AMAZON) {
      FLURRY_KEY = "YOUR_FLURRY_API_KEY_AMAZON";
    } else if(AppConfig.defaultProvider == StoreType.SAMSUNG) {
      FLURRY_KEY = "YOUR_FLURRY_API_KEY";
    }
  }


  /**
   * The caller must commit or apply the returned editor for the changes to be stored.
   */
  public SharedPreferences.Editor getPrefsEditor(final String name) {
    return getSharedPreferences(name, MODE_WORLD_WRITEABLE).edit();
  }

  /**
   * If true, the error dialog has been shown and no notifications should be
   * shown anymore
   *
   */
  protected boolean errorShown = false;

  /**
   * Returns the content view's top minus the visible frame's top. Example: a frame top of 25 and a
   * content top of 73 give 48. Before layout both values can be 0.
   */
  protected int getContentTopOffset()
  {
    Rect r = new Rect();
    Window w = getWindow();

    w.getDecorView().getWindowVisibleDisplayFrame(r);

    int statusBar = r.top;
    int window = w.findViewById(android.R.id.content).getTop();
    int title = window - statusBar;

    return title;
  }

  private ProgressDialog progressDialog;

  private NavigationbarView navigationBar;

  /**
   * Created during field initialization, before onCreate, with this activity as its argument; the
   * listener and receiver fields at the end of the class are set up the same way.
   */
  protected SafeClickListener safeClickListener = new SafeClickListener(this);

  protected void setNavigation(CharSequence caption, View.OnClickListener mainButtonListener)
  {
    // Layouts without R.id.navigation give null and the bar is left unset; when present, both back
    // and next go to navigateBackClickHander.
    navigationBar = (NavigationbarView) findViewById(R.id.navigation);
    if (navigationBar != null)
      navigationBar.setup(caption, mainButtonListener, navigateBackClickHander, navigateBackClickHander);
  }

  protected void setNavigationAll(CharSequence caption, View.OnClickListener mainButtonListener, View.OnClickListener
          backButtonListener, View.OnClickListener nextButtonListener)
  {
    navigationBar = (NavigationbarView) findViewById(R.id.navigation);
    if (navigationBar != null)
      navigationBar.setup(caption, mainButtonListener, backButtonListener, nextButtonListener);
  }

  protected String getItemText(ToggleItem item, int position)
  {
    // The new ScrollSettings object is not kept, and the comparison reads the static
    // ScrollSettings.scrollOnMode. Example: with scrollOnMode 1, position 1 returns the URL and
    // any other position returns the title.
    new ScrollSettings(this);
    return position == ScrollSettings.scrollOnMode ? item.getUrl() : item.getTitle();
  }

  protected void showTypefaceDialogDelayed(String title, String message, int delayMillis, boolean fromService)
  {
    AlertDialog dialog = createDialog(title, message);
      Typeface myFont;
      Button mBtnDialogPositive;
      Button mBtnDialogNegative;
        // Shown before styling because an AlertDialog creates its message, title and button views
        // on show; before that, getButton returns null.
        dialog.show();
        try
            {
                // If the font asset cannot be loaded, the catch below skips all styling and the
                // dialog stays open with the default font.
                myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");

                dialog.getWindow().getAttributes();

                TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                if (textView != null)
                {
                    textView.setTypeface(myFont);
                }


                TextView title1 = (TextView) dialog.findViewById(android.R.id.title);
                if (title1 != null)
                {
                    title1.setTypeface(myFont);
                }


                mBtnDialogNegative = dialog
                        .getButton(DialogInterface.BUTTON_NEGATIVE);
                if (mBtnDialogNegative != null) {
                    mBtnDialogNegative.setTypeface(myFont);
                }

                mBtnDialogPositive = dialog
                        .getButton(DialogInterface.BUTTON_POSITIVE);

                if (mBtnDialogPositive != null) {
                    mBtnDialogPositive.setTypeface(myFont);
                }
            }
            catch (Exception e)
            {
            }

   // A Handler made here binds to the calling thread's looper, so this must run on a thread that
   // has one, normally the main thread; the runnable runs on that thread delayMillis later.
   Handler handler = new Handler();
   DismissDialogRunnable helper = new DismissDialogRunnable(this, dialog, fromService);
   handler.postDelayed(helper, delayMillis);
  }

  /**
   * Only schedules the DismissAndFinishTask; showing the dialog is left to the caller.
   */
  public void showDialogDelayed(AlertDialog dialog, int delayMillis) {
    Handler handler = new Handler();
    DismissAndFinishTask helper = new DismissAndFinishTask(this, dialog);
    handler.postDelayed(helper, delayMillis);
  }

  public void onActivityReady(Bundle savedInstanceState) {
    // Do nothing
    // To implement on subclass
  }

  @Override
  protected void onStart()
  {
    try {
      super.onStart();
      // Paired with onEndSession in onStop; Flurry's capture of uncaught exceptions is switched
      // off.
      FlurryAgent.onStartSession(this, FLURRY_KEY);
      FlurryAgent.setCaptureUncaughtExceptions(false);
    } catch (Exception exception) {
      AppLog.logException(this.getClass(), exception);
      AppLog.flush();
    }
  }

  @Override
  protected void onStop()
  {
    try {
      super.onStop();
      FlurryAgent.onEndSession(this);
    } catch (Exception exception) {
      AppLog.logException(this.getClass(), exception);
      AppLog.flush();
    }
  }

  @Override
  protected Dialog onCreateDialog(int id)
  {
    Dialog dialog = null;
    switch (id) {
      // Managed dialogs are created once per id, and this one is kept in progressDialog;
      // setCancelable(false) means the back key does not close it.
      case 1:
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.plaese_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        dialog = progressDialog;
        return dialog;
      default:
        return super.onCreateDialog(id);
    }
  }

  public boolean isAutoChangeEnabled()
  {
    // A missing key reads as 0. Any non-zero start time counts as enabled without asking the
    // service; only 0 falls back to whether AlwaysNewWallpaperService is running.
    long startChange = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getLong("autochangeStartTime", 0);
    if (startChange != 0) {
      return true;
    } else {
      return ServiceUtils.isServiceRunning(this, AlwaysNewWallpaperService.class);
    }
  }

  protected void onGenericEvent(GenericEvent event)
  {
    // Only ERROR events reach the user; other event types are ignored here.
    if (EventType.ERROR == event.getEventType()) {
      ExceptionEvent ee = new ExceptionEvent(event);
      showErrorMessage(ee.getErrorMessage() == null ? "ee.getErrorCode()" : ee.getErrorMessage());
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Registered before onActivityReady so that events sent during subclass setup are received;
    // onDestroy unregisters it.
    registerReceiver(receiver, GenericEvent.FILTER);
    try {
      // A failing subclass setup is logged and flushed, and the activity stays open.
      onActivityReady(savedInstanceState);
    } catch (Exception exception) {
      AppLog.logException(this.getClass(), exception);
      AppLog.flush();
    }
  }

  /**
   * Example: an exception yields its class and message line, followed by one "at ..." line per
   * stack frame, as printStackTrace writes them.
   */
  public static String stackTraceToString(Throwable e) {
    StringWriter writer = new StringWriter();
    e.printStackTrace(new PrintWriter(writer));
    return writer.toString();
  }

  @Override
  protected void onResume()
  {
    try {
      // The subclass hook runs before super.onResume.
      onResumeHook();
      super.onResume();
      // AppMessagesSession is called only on SDK 8 or later, here and in onPause.
      if (DeviceChecks.getSdkInt() >= 8) {
        AppMessagesSession.onResume(this);
      }
      if (AppConfig.defaultProvider == StoreType.GOOGLE) {
        try {
          // A license failure is dropped so the rest of resume still runs; a new LicenseChecker is
          // built on every resume.
          initLicense();
        } catch (Exception e) {

        }
      }
    } catch (Exception exception) {
      AppLog.logException(this.getClass(), exception);
      AppLog.flush();
    }
  }

  private void initLicense() {
    if (AppConfig.defaultProvider == StoreType.GOOGLE) {
      String deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

      String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

      ServerManagedPolicy policy = new ServerManagedPolicy(getApplicationContext(), new AESObfuscator(SALT, deviceId, base64EncodedPublicKey));
      licenseChecker = new LicenseChecker(getApplicationContext(), policy, base64EncodedPublicKey);
      // checkAccess returns at once; the result arrives later through licenseListener.
      licenseChecker.checkAccess(licenseListener);
    }
  }

  protected void onResumeHook() {
    // Invoked onResume(Activity will be active).
    // To implement on subclass
  }

  @Override
  protected void onPause()
  {
    // AppMessagesSession pauses before super.onPause.
    if (DeviceChecks.getSdkInt() >= 8) {
      AppMessagesSession.onPause(this);
    }
    super.onPause();
    try {
      // The hook runs after super.onPause, and its failures are logged and flushed.
      onPauseHook();
    } catch (Exception exception) {
      AppLog.logException(this.getClass(), exception);
      AppLog.flush();
    }
  }

  protected void onPauseHook() {
    // Invoked onPause
    // To implement on subclass
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Unregistered after super.onDestroy, matching the registration in onCreate.
    unregisterReceiver(receiver);
    try {
      onDestroyHook();
    } catch (Exception exception) {
      // Logged without a flush, unlike the other hook failures; the "Destroyed" debug line is
      // written either way.
      AppLog.logException(this.getClass(), exception);
    }
    AppLog.logDebug(this.getClass(), "Destroyed");

  }

  protected void onDestroyHook() {
    // Invoked onDestroy(Activity will destroy).
    // To implement on subclass
  }

  public void startActivityOf(Class<? extends Activity> class1)
  {
    Intent intent = new Intent(this, class1);
    startActivity(intent);
  }

  public ContentSource getWallpaperService()
  {
    return GalleryRepository.getInstance(this);
  }

  public void onAppException(AppException exception)
  {
    // The exception detail, when present, becomes the dialog title; otherwise the default error
    // title is used.
    String title = exception.getDetail();
    if (title == null) {
      title = getText(R.string.error_title).toString();
    }
    // Once any error dialog has set errorShown, later exceptions show nothing here.
    if (!errorShown) {
      showErrorDialog(exception.getMessage(),
              title,
              exception.getSilent());
    }
  }

  /**
   * Only builds the dialog; callers must show it themselves.
   */
  protected AlertDialog createDialog(String title, String message)
  {
    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(title)
            .setMessage(message)
            .setIcon(android.R.drawable.ic_dialog_info);
    AlertDialog alert = builder.create();
    return alert;
  }

  protected void showErrorDialog(String message, String title, final boolean fromService)
  {
    // Nothing is built or shown while the activity is finishing, and errorShown then stays
    // unchanged.
    if (!isFinishing()) {
      final AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(title)
              .setMessage(message)
              .setIcon(android.R.drawable.ic_dialog_alert);

      // Both cancel and the Close button pass fromService to their listeners.
      builder.setOnCancelListener(new DismissOnCancelListener(this, fromService));

      builder.setNeutralButton(getText(R.string.error_close).toString(), new DismissOnClickListener(this, fromService));
      try {
        AlertDialog alert = builder.create();
        alert.show();
        try {
          Typeface myFont;
          Button mBtnDialogPositive;
          Button mBtnDialogNegative;
          myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");

          alert.getWindow().getAttributes();

          TextView textView = (TextView) alert.findViewById(android.R.id.message);
          if (textView != null) {
            textView.setTypeface(myFont);
          }


          TextView title1 = (TextView) alert.findViewById(android.R.id.title);
          if (title1 != null) {
            title1.setTypeface(myFont);
          }


          mBtnDialogNegative = alert
                  .getButton(DialogInterface.BUTTON_NEGATIVE);
          if (mBtnDialogNegative != null) {
            mBtnDialogNegative.setTypeface(myFont);
          }

          mBtnDialogPositive = alert
                  .getButton(DialogInterface.BUTTON_POSITIVE);

          if (mBtnDialogPositive != null) {
            mBtnDialogPositive.setTypeface(myFont);
          }


        } catch (Exception e) {

        }
      } catch (Exception exception) {
      }
      // Set even when creating or showing the dialog threw, since those errors are caught above.
      errorShown = true;
    }
  }

  /**
   * Same layout and font styling as showErrorDialog, but it leaves errorShown alone and uses the
   * caller's button text and listener.
   */
  protected void showMessageDialog(String message, String title, String button, DialogInterface.OnClickListener listener)
  {
    if (!isFinishing()) {
      final AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(title)
              .setMessage(message)
              .setIcon(android.R.drawable.ic_dialog_alert);

      builder.setNeutralButton(button, listener);
      try {
        AlertDialog alert = builder.create();
        alert.show();
        try {
          Typeface myFont;
          Button mBtnDialogPositive;
          Button mBtnDialogNegative;
          myFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");

          alert.getWindow().getAttributes();

          TextView textView = (TextView) alert.findViewById(android.R.id.message);
          if (textView != null) {
            textView.setTypeface(myFont);
          }


          TextView title1 = (TextView) alert.findViewById(android.R.id.title);
          if (title1 != null) {
            title1.setTypeface(myFont);
          }


          mBtnDialogNegative = alert
                  .getButton(DialogInterface.BUTTON_NEGATIVE);
          if (mBtnDialogNegative != null) {
            mBtnDialogNegative.setTypeface(myFont);
          }

          mBtnDialogPositive = alert
                  .getButton(DialogInterface.BUTTON_POSITIVE);

          if (mBtnDialogPositive != null) {
            mBtnDialogPositive.setTypeface(myFont);
          }


        } catch (Exception e) {

        }
      } catch (Exception exception) {
      }
    }
  }

  protected void showErrorMessage(String message)
  {
    // Goes straight to showErrorDialog, so unlike onAppException it does not check errorShown
    // first.
    String title = getText(R.string.error).toString();
    showErrorDialog(message, title, false);
  }

  protected boolean onButtonClick(View view)
  {
    boolean contains = false;
    return contains;
  }

  protected boolean hasActiveItems(SortMode sortMode)
  {
    try {
      // True only when the category with sortMode's id has at least one wallpaper; a load failure
      // counts as none.
      return !getWallpaperService().loadCategoryWallpapers(sortMode.getId()).isEmpty();
    } catch (AppException exception) {
      return false;
    }
  }

  protected Intent getWallpaperServiceIntent() {
    return new Intent(getApplicationContext(), AlwaysNewWallpaperService.class);
  }

  /**
   * Registered in onCreate and unregistered in onDestroy, so it covers the whole life of the
   * activity.
   */
  private final BroadcastReceiver receiver = new ActivityEventReceiver(this);

  private LicenseCheckerCallback licenseListener = new LicenseResultCallback(this);

  /**
   * Replaced by initLicense on each resume in the Google build.
   */
  private LicenseChecker licenseChecker;

  private final View.OnClickListener navigateBackClickHander = new FinishClickListener(this);
}
