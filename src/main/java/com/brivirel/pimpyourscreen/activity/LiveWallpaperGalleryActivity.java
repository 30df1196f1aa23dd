/*
 * Shows the downloadable live wallpapers in a gallery and takes the selected one through download,
 * frame processing and finally setting it as the device's live wallpaper. Each selection checks
 * whether the item is already processed and flagged in the "LiveWallpapers" preferences, then
 * swaps the toolbar button between GET and SAVE by replacing a ClickAction. GET checks free
 * storage, then chains a download task into a processing task. Processing success sets the flag,
 * switches to SAVE, schedules a looping preview of the frames and queues landscape preparation in
 * the background. The in-flight task, the pending preview Runnable and the running animation are
 * shared state, and each new use replaces or cancels the previous one.
 */
package com.brivirel.pimpyourscreen.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.brivirel.pimpyourscreen.R;
import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.liveWallpaper.FrameNotFoundException;
import com.brivirel.pimpyourscreen.model.LiveWallpaper;
import com.brivirel.pimpyourscreen.service.LiveWallpaperService;
import com.brivirel.pimpyourscreen.service.ProcessingExecutorService;
import com.brivirel.pimpyourscreen.util.AppConfig;
import com.brivirel.pimpyourscreen.util.BitmapUtil;
import com.brivirel.pimpyourscreen.util.DeviceInfo;
import com.brivirel.pimpyourscreen.util.LiveWallpaperScreenResolution;
import com.brivirel.pimpyourscreen.util.Logger;
import com.brivirel.pimpyourscreen.view.ToolbarView;
import com.brivirel.pimpyourscreen.view.progressDialog.ITaskFinishedHandler;
import com.brivirel.pimpyourscreen.view.progressDialog.LiveWallpaperProcessingProgressDialogAsyncTask;
import com.brivirel.pimpyourscreen.view.progressDialog.ProgressHandler;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class LiveWallpaperGalleryActivity extends GenericGalleryActivity {
	/**
	 * Replaced by setGetButtonActive and setSaveButtonActive; onSaveButtonClick calls it without a
	 * null check, so one of those must have run before the button is pressed.
	 */
	private ClickAction clickAction;
	/**
	 * The preview built by the last changeGalleryAnimation call, kept so the next call can stop it
	 * before replacing it.
	 */
	private AnimationDrawable currentAnimation;
	/**
	 * The download or processing task now in flight; each new task receives the previous value,
	 * the back key cancels it, and ProcessLiveWallpaperAsyncTask resets it to null when it
	 * finishes.
	 */
	public LiveWallpaperProcessingProgressDialogAsyncTask currentLiveWallpaperAsyncTask;
	
	/**
	 * Milliseconds each frame is shown in the preview animation.
	 */
	private static final int ANIMATION_DURATION = 200;
	/**
	 * Milliseconds between a selection, or a finished processing run, and the start of the
	 * preview.
	 */
	private static final int ANIMATION_RUN_DELAY = 1000;
	/**
	 * Created in saveOnCreate; it is used to post and remove the delayed preview Runnable.
	 */
	private Handler mHandler;
	/**
	 * The preview Runnable that is pending, kept so a later call can remove it from mHandler
	 * before it runs.
	 */
	private Runnable runnable;	
	
	/**
	 * Given to each processing task as its finish callback and does nothing, because
	 * ProcessLiveWallpaperAsyncTask does its own follow-up work in onPostExecuteBody.
	 */
	public ITaskFinishedHandler<Boolean> liveWpProcessingFinishedHandler = new ITaskFinishedHandler<Boolean>() {
        public void onTaskFinished(Boolean result) { }
	};
			
	private interface ClickAction {
	    public void execute(Object selectedItem);
	}	
	
	/**
	 * Shown after SAVE when isPysLiveWallpaperRunning is false; OK just closes the dialog, while
	 * the second button opens the system live wallpaper chooser.
	 */
	protected void showOkTakeMeThereDialog() {
		DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();					
			}
		};	
		
		DialogInterface.OnClickListener takeMeThereClickListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {	
				showLiveWallpaperChooser();				
			}
		};	
		
		AlertDialog processingFinishedDialog = createTwoButtonDialog(getText(R.string.live_wallpaper_processing_finished_dialog_title), getText(R.string.save_live_wallpaper_dialog_text), getText(R.string.ok), getText(R.string.button_take), okClickListener, takeMeThereClickListener);
		processingFinishedDialog.show();		    			
	}	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLive = true;
	}

	@Override
	public void saveOnCreate(Bundle savedInstanceState) {
        // Must exist before the gallery's selection listener can call runLiveWpAnimationWithDelay.
        mHandler = new Handler();
		
		try {
			// If loading the list throws AppException, buildViews is skipped and handleException
			// receives the error.
			List<LiveWallpaper> liveWallpapers = getLiveWallpaperService().getLiveWallpapersWithCaching(this); 			
			buildViews(savedInstanceState, liveWallpapers);
		}  catch (AppException e) {
			handleException(e);
		}				    
	}	
	
	public LiveWallpaperGalleryActivity(){		
	}
	
	public void setSaveButtonClickAction(ClickAction action){
		clickAction = action;
	}
		
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {	
		// Back cancels any running download or processing task before the default handling; the
		// tasks' BackClickAction also sends their back presses here.
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			cancelCurrentLiveWallpaperTask();
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override	
	protected void onSaveButtonClick(Object selectedItem) {		
		clickAction.execute(selectedItem);		
	}
	
	@Override
	protected void setChangeItemListener() {
		// With callbacks during fling, onItemSelected fires for each item that passes through the
		// selection, so each one restarts the splash task and reschedules the preview.
		mGallery.setCallbackDuringFling(true);
		mGallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
		    public void onItemSelected(AdapterView<?> arg0, View currentView, int arg2, long arg3) {	
				runNewSplashTask();
				changeToolbarNextPrevButtonsVisibility();
				mGallery.getSelectedView().setVisibility(View.VISIBLE);
				Logger.i(getClass(), "Start animation showing: " +  ((mGallery.getSelectedView().getVisibility() == View.VISIBLE) ? " Visible" :  "Invisible"));
				// The previous item's preview is hidden before the new item's state is checked, so
				// an unprocessed item never shows a stale animation.
				hideAnimationView();				
				LiveWallpaper currentLiveWallpaper = (LiveWallpaper)mGallery.getSelectedItem();
				String currentLiveWallpaperId = currentLiveWallpaper.getIdString();				
				// SAVE needs both conditions: the service's file check and the per-id preference
				// flag, which is written only after a processing run succeeds; failing either one
				// gives GET.
				if(isCurrentLiveWallpaperDownloadedAndProcessed() && getSharedPreferences("LiveWallpapers").getBoolean(currentLiveWallpaperId, false)){
					setSaveButtonActive();
					runLiveWpAnimationWithDelay(ANIMATION_RUN_DELAY);
				}else{											
					setGetButtonActive(); 										
				}
			}						
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {					
			}
		});
	}
    
    /**
     * Removing the pending Runnable first means only the latest selection gets a preview; for
     * example, selecting A and then B within 1000 ms drops A's Runnable and posts only B's. The
     * processed check is made both when posting and when it runs, because the selection may change
     * during the delay.
     */
    protected void runLiveWpAnimationWithDelay(int delay){
        if (runnable != null){
            mHandler.removeCallbacks(runnable);
        }
        mGallery.invalidate();
        runnable = new Runnable()             
        {
            public void run() {                                                 
                if(isCurrentLiveWallpaperDownloadedAndProcessed()) {
                    changeGalleryAnimation();
                }
            }
        };
        if(isCurrentLiveWallpaperDownloadedAndProcessed()) {
            mHandler.postDelayed(runnable, delay);
        }
    }	 
			
	//setting GET button
	protected void setGetButtonActive() {		
		mTollbarView.setApplyDrawable(R.drawable.btn_get_x);
		setSaveButtonClickAction(new ClickAction() {
			@Override
			public void execute(Object selectedItem) {
				// The gallery may have no selected item, so a null selection does nothing.
				if (selectedItem != null) {
					onGetClick(selectedItem);
				}
			}
		});
	}		
		
	/**
	 * Checks free space on whichever storage AppConfig reports in use and starts only if it is
	 * strictly above 25,000,000 bytes; for example, 24,000,000 bytes free shows the no-memory
	 * dialog instead.
	 */
	protected void onGetClick(Object selectedItem) {			
		if (AppConfig.isSdCardUsed()) {
			Logger.i(getClass(), "Available external memory: " + AppConfig.getExternalMemoryAvailbaleSize());
			if (AppConfig.getExternalMemoryAvailbaleSize() > 25000000L) {
				startLiveWallpaperDownloadingAndProcessing(selectedItem);				
			} else {	
				showNoAvailableMemoryDialog();
			}
		} else {
			Logger.i(getClass(), "Available internal memory: " + AppConfig.getInternalMemoryAvailbaleSize());
			if (AppConfig.getInternalMemoryAvailbaleSize() > 25000000L) {		
				startLiveWallpaperDownloadingAndProcessing(selectedItem);				
			} else {	
				showNoAvailableMemoryDialog();
			}
		}					
	}
	
	/**
	 * The download task runs first; its finish handler builds and starts the processing task,
	 * passing the download task (then still in currentLiveWallpaperAsyncTask) as the previous
	 * task. The Boolean result is not consulted there. Both tasks share one BackClickAction that
	 * routes back presses to onKeyDown, which cancels the current task.
	 */
	public void startLiveWallpaperDownloadingAndProcessing(final Object selectedItem) {
		final LiveWallpaperProcessingProgressDialogAsyncTask.BackClickAction backClickAction = new LiveWallpaperProcessingProgressDialogAsyncTask.BackClickAction() {			
			@Override
			public void execute(int code, KeyEvent event) {
				onKeyDown(code, event);				
			}
		};			
				
		ITaskFinishedHandler<Boolean> liveWpDownloadFinishedHandler = new ITaskFinishedHandler<Boolean>() {				
			public void onTaskFinished(Boolean result) {	
			    currentLiveWallpaperAsyncTask = new ProcessLiveWallpaperAsyncTask(LiveWallpaperGalleryActivity.this, (LiveWallpaper) selectedItem, liveWpProcessingFinishedHandler, getLiveWallpaperService(), backClickAction, currentLiveWallpaperAsyncTask);					
				currentLiveWallpaperAsyncTask.execute();
			}
		};		
	
		currentLiveWallpaperAsyncTask = new DownloadLiveWallpaperAsyncTask(this, (LiveWallpaper) selectedItem, liveWpDownloadFinishedHandler, getLiveWallpaperService(), backClickAction, currentLiveWallpaperAsyncTask);			
		currentLiveWallpaperAsyncTask.execute();								
	}
		
	/**
	 * Records the selection as the current live wallpaper first; if the app's live wallpaper is
	 * already running, a confirmation dialog closes the activity after 3000 ms, otherwise the user
	 * is offered the system chooser.
	 */
	protected void onSaveClick(Object selectedItem) {
		getLiveWallpaperService().setCurrentLiveWallpaper((LiveWallpaper) selectedItem, this);		

		if (isPysLiveWallpaperRunning()) {
            
			showLiveWallpaperProcessingFinishDialogAndCloseActivity(getText(R.string.wallpaper_chande_dlialog_text).toString());
		} else {
			showOkTakeMeThereDialog();
		}
	}
	
	
	private void showLiveWallpaperChooser() {
	    Intent intent = new Intent();
	    intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
	    // Launches the platform's live wallpaper chooser action with request code 100.
	    startActivityForResult(intent, 100);	 	   
	}
	
	//setting SAVE button
	protected void setSaveButtonActive() {
		mTollbarView.setApplyDrawable(R.drawable.btn_save_x);
		setSaveButtonClickAction(new ClickAction() {

			@Override
			public void execute(Object selectedItem) {	
				if (selectedItem != null) {
					onSaveClick(selectedItem);
				}
			}
		});
	}	
			
	/**
	 * The new animation is built on the calling thread, but showing it is posted to the gallery's
	 * queue, where the processed check is repeated in case the selection changed in between.
	 * currentAnimation is assigned at once, so the next call stops this animation even if it was
	 * never shown.
	 */
	protected void changeGalleryAnimation() {
		BitmapUtil.stopAnimation(currentAnimation);								
		final AnimationDrawable newAnimation = initAnimationForLiveWp(getCurrentLiveWallpaperId());		
		mGallery.post(new Runnable() {			
			@Override
			public void run() {
			    if (isCurrentLiveWallpaperDownloadedAndProcessed()){
			        showAnimationView(newAnimation);
			    }
			}
		});
		currentAnimation = newAnimation;
	}
	
	
    /**
     * Frame files come from the wallpaper's unzipped images directory. The last flag given to
     * fillAnimationDrawableWithFileBitmap is true for the 240x320, 480x800 and 320x480
     * resolutions, false for non-phones or phones under 1280 high or 720 wide, and true otherwise.
     * For example, a 540x960 phone at another resolution gets false, while a 720x1280 phone gets
     * true.
     */
    protected AnimationDrawable initAnimationForLiveWp(String liveWallpaperId) {
        AnimationDrawable animation = new AnimationDrawable();
        File liveWallpaperFrames[] = BitmapUtil
                .getFiles(
                        getLiveWallpaperService()
                                .getUnzippedLiveWallpaperImagesPath(
                                        liveWallpaperId), 3);
        if ((AppConfig.getLiveWallpaperScreenResolution(this) == LiveWallpaperScreenResolution.SIZE_240x320)
                || (AppConfig.getLiveWallpaperScreenResolution(this) == LiveWallpaperScreenResolution.SIZE_480x800)
                || (AppConfig.getLiveWallpaperScreenResolution(this) == LiveWallpaperScreenResolution.SIZE_320x480)) {
            animation = BitmapUtil.fillAnimationDrawableWithFileBitmap(
                    animation, liveWallpaperFrames, ANIMATION_DURATION, true);
        } else if( (!DeviceInfo.isPhone(getApplicationContext())) 
                  || (DeviceInfo.isPhone(getApplicationContext()) && ((BitmapUtil.getScreenHeight(this) < 1280) || (BitmapUtil.getScreenWidth(this) < 720)))){
            animation = BitmapUtil.fillAnimationDrawableWithFileBitmap(
                    animation, liveWallpaperFrames, ANIMATION_DURATION, false);
        } else {            
            animation = BitmapUtil.fillAnimationDrawableWithFileBitmap(
                    animation, liveWallpaperFrames, ANIMATION_DURATION, true);
        }
        // The preview loops until BitmapUtil.stopAnimation is called on it.
        animation.setOneShot(false);
        return animation;
    }				
	
	protected String getCurrentLiveWallpaperId(){
		// Casts the gallery's selected item, so it expects a LiveWallpaper to be selected.
		return ((LiveWallpaper)mGallery.getSelectedItem()).getIdString();
	}	
	
	protected void cancelCurrentLiveWallpaperTask() {
		if (currentLiveWallpaperAsyncTask != null) {			
			// Asks the in-flight task to cancel itself; with no task set, nothing happens.
			currentLiveWallpaperAsyncTask.cancelSelf();
		}
	}
				
	private void showLiveWallpaperProcessingFinishDialogAndCloseActivity(String text) {		
		AlertDialog wallpaperSettedDialog = createTextDialog(getText(R.string.wallpaper_chande_dlialog_title).toString(), text);			
		wallpaperSettedDialog.show();	
		// Dismisses the dialog and closes the activity after 3000 ms.
		closeDialogAndActivityWithDelay(wallpaperSettedDialog, 3000);		 
	}	
	
	private boolean isCurrentLiveWallpaperDownloadedAndProcessed() {
		// Only the service's own check; unlike the selection listener, it ignores the preferences
		// flag.
		return getLiveWallpaperService().isLiveWallpaperDownloadedAndProcessed(getCurrentLiveWallpaperId());	
	}	
	
	public LiveWallpaperProcessingProgressDialogAsyncTask getCurrentLiveWallpaperAsyncTask() {
		return currentLiveWallpaperAsyncTask;
	}
	
	public void setCurrentLiveWallpaperAsyncTask(LiveWallpaperProcessingProgressDialogAsyncTask currentLiveWallpaperAsyncTask) {
		this.currentLiveWallpaperAsyncTask = currentLiveWallpaperAsyncTask;
	}
	
	/**
	 * Download step of the GET chain, shown with the download message.
	 */
	private class DownloadLiveWallpaperAsyncTask extends LiveWallpaperProcessingProgressDialogAsyncTask {

		public DownloadLiveWallpaperAsyncTask(Activity activity, LiveWallpaper liveWallpaper, ITaskFinishedHandler<Boolean> taskFinishedHandler, LiveWallpaperService liveWallpaperService, LiveWallpaperProcessingProgressDialogAsyncTask.BackClickAction backClickAction, LiveWallpaperProcessingProgressDialogAsyncTask currentLiveWallpaperAsyncTask) {
			super(activity, liveWallpaper, taskFinishedHandler, liveWallpaperService, LiveWallpaperGalleryActivity.this.getText(R.string.live_wallpaper_download_dialog_message).toString(), backClickAction, currentLiveWallpaperAsyncTask);
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressHandler = new ProgressHandler<Integer>() {
				@Override
				public void doProgress(String done, String total, String percent, String to) {
					// The percent arrives as text and is parsed into an integer for the progress
					// update; text that is not a plain integer makes parseInt throw.
					publishProgress(Integer.parseInt(percent));
					Logger.i(getClass(), "done: " + done + " total: " + total + " percent: " + percent + " to: " + to);
				}
			};
		}
		
		@Override
		protected boolean doLiveWallpaperProcessing() {
			boolean result = true;
			try {	    
				// The zip is fetched only if the wallpaper is not already processed, and either
				// way it is marked as completely downloaded.
				if(!service.isLiveWallpaperDownloadedAndProcessed(liveWallpaper.getIdString())){												
					service.downloadLiveWallpaper(liveWallpaper.getZipFileUrl(), liveWallpaper.getIdString(), progressHandler);
				}
				liveWallpaper.setDownloadedCompletely(true);			
			} catch (Exception e) {
			    result = false;
				exception = new AppException("Could not download Live Wallpaper. Check your internet connection or try again later", e);
			}			
			return result;
		}
	}
	
	/**
	 * Processing step that runs after the download task finishes.
	 */
	private class ProcessLiveWallpaperAsyncTask extends LiveWallpaperProcessingProgressDialogAsyncTask {

		public ProcessLiveWallpaperAsyncTask(Activity activity, LiveWallpaper liveWallpaper, ITaskFinishedHandler<Boolean> taskFinishedHandler, LiveWallpaperService liveWallpaperService, LiveWallpaperProcessingProgressDialogAsyncTask.BackClickAction backClickAction, LiveWallpaperProcessingProgressDialogAsyncTask currentLiveWallpaperAsyncTask) {
			super(activity, liveWallpaper, taskFinishedHandler, liveWallpaperService, LiveWallpaperGalleryActivity.this.getText(R.string.live_wallpaper_processing_dialog_message).toString(), backClickAction, currentLiveWallpaperAsyncTask);
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressHandler = new ProgressHandler<Integer>() {
				@Override
				public void doProgress(int percent) {					
					publishProgress(percent);
				}
			};
		}
		
		@Override
		protected boolean doLiveWallpaperProcessing() {	
		    try {
				if (!service.isLiveWallpaperDownloadedAndProcessed(liveWallpaper.getIdString())) {
					// The current screen size is passed to prepareLiveWallpaper, and the logged
					// values call it the cropped image size.
					int height = BitmapUtil.getScreenHeight(LiveWallpaperGalleryActivity.this);
					int width = BitmapUtil.getScreenWidth(LiveWallpaperGalleryActivity.this);						
					Logger.i(getClass(), "cropped image size - height: " + height);
					Logger.i(getClass(), "cropped image size - width: " + width);
					service.prepareLiveWallpaper(liveWallpaper.getZipFileUrl(), liveWallpaper.getIdString(), width, height, progressHandler, LiveWallpaperGalleryActivity.this);
				}				
			} catch (Exception e) {
			    // Removes whatever was prepared for this id before reporting the failure.
			    service.cleanupLiveWallpaper(liveWallpaper.getIdString());
				exception = new AppException("Could not process this Live Wallpaper", e);
				return false;
			}
            // This clears the activity's field, not a task field, because the class is an inner
            // class of the activity.
            currentLiveWallpaperAsyncTask = null;
            return true;
                        	
		}
		
		@Override
		protected void onPostExecuteBody(){		
		    super.onPostExecuteBody();
		    // A cancelled run leaves the button, the flag and the preview unchanged. commit writes
		    // the flag before the SAVE state is set, so the next selection of this item finds it.
		    if(!isCancelled()){ 
		        getSharedPreferencesEditor("LiveWallpapers").putBoolean(liveWallpaper.getIdString(), true).commit();	            
	            setSaveButtonActive();
	            runLiveWpAnimationWithDelay(ANIMATION_RUN_DELAY);
	            // Landscape graphics are prepared on the shared background executor after the
	            // portrait result is already usable.
	            ProcessingExecutorService.getInstance().submit(processForLandscapeModeRunnable(liveWallpaper.getIdString()));
		     }		    
		}
		
		/**
		 * prepare graphics for live wallpaper in landscape mode at LiveWallpaperService
		 * @param liveWallpaperId id of the processed live wallpaper
		 * @return task preparing the landscape graphics
		 */
		private Runnable processForLandscapeModeRunnable(final String liveWallpaperId){
		    return new Runnable()             
	        {
	            // Only FrameNotFoundException and IOException are caught and logged; other
	            // exceptions leave run and reach the executor.
	            public void run() {                                                 
	                try {
	                    LiveWallpaperService service = LiveWallpaperService.getInstance(getApplicationContext());
	                    service.prepareLandscapeGraphics(liveWallpaperId);
	                    return;
	                } catch (FrameNotFoundException e) {                    
	                    Logger.e(getClass(), e);
	                } catch (IOException e) {
	                    Logger.e(getClass(), e);
	                }                                
	            }
	        };
		}
		
		
		@SuppressWarnings("deprecation")
        @Override
		protected void onPostExecute(Boolean result) {
			// Only a true result runs the success body and then the base class's onPostExecute;
			// the failure path dismisses the progress dialog itself and does not call the base
			// class.
			if(result != null && result){
                onPostExecuteBody();
				super.onPostExecute(result);
			}else if(exception != null || result == null) {
			    service.cleanupLiveWallpaper(liveWallpaper.getIdString());
			    progressDialog.dismiss();
			    DialogInterface.OnClickListener firstBtn = new DialogInterface.OnClickListener() {
	            public void onClick(DialogInterface dialog, int which) {
	                dialog.dismiss();                  
	                }
	            };	

	            DialogInterface.OnClickListener secondBtn = new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int which) {
	                    // "Try again now" restarts the whole download and processing chain for the
	                    // item selected when the button is pressed, which may differ from the item
	                    // that failed.
	                    startLiveWallpaperDownloadingAndProcessing(mGallery.getSelectedItem()); 

	                    }
	                };
	            // The retry dialog appears only when an exception was recorded; a null result with
	            // no exception just cleans up silently.
	            if(exception != null) {
	            dialog = ((GenericActivity) activity).createTwoButtonDialog("Error", exception.getMessage(), "Try later", "Try again now", firstBtn, secondBtn);
	            dialog.show();
	            }
	            currentLiveWallpaperAsyncTask = null;
            }
			
		}
	}

    /**
     * The toolbar starts with the GET drawable until a selection decides between GET and SAVE.
     */
    @Override
    protected void setDefaultToolbarButton() {
       ((ToolbarView) findViewById(R.id.wallpaper_toolbar)).setApplyDrawable(R.drawable.btn_get_x);     
    }
}
