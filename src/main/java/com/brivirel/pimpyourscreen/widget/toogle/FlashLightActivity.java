/*
 * Shows a screen that turns the camera flash on or off and then runs a fixed timeline of delayed
 * steps. The "state" extra picks the branch, and onResume posts the timed runnables on a Handler.
 * Once the preview surface exists, surfaceCreated either starts the torch or stops it, based on
 * flashEnabled as it stands then. The Camera is held in a static field, so it is shared by every
 * instance and outlives the activity; stopFlash clears it on every path. Analytics tracking starts
 * and stops with the activity.
 */
package com.brivirel.pimpyourscreen.widget.toogle;

import android.app.Activity;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.brivirel.pimpyourscreen.R;
import com.google.analytics.tracking.android.EasyTracker;

public class FlashLightActivity extends Activity implements SurfaceHolder.Callback
 {

    
     /**
      * Cleared when the flash is being turned off; this class never reads it.
      */
     protected boolean flashRunning = false;

    private Handler handler;    //Handler чтобы ожидать в потоке какое то время

    //Preview Handler
    private SurfaceView surfaceView;
    SurfaceHolder surfaceHolder;

    //class Objects
    private static Camera camera;
    /**
     * Starts as the "state" extra (true when absent), may be replaced in onResume by the stored
     * flag, and decides what surfaceCreated does.
     */
    private boolean flashEnabled;
    SurfaceHolder previewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri referralUri = getIntent().getData();

        // Campaign and referrer tracking for Google Analytics.
        EasyTracker.getInstance().setContext(this);

        // A link with utm_source is recorded as a campaign; the referrer is used only when
        // utm_source is absent.
        if (referralUri != null) {
            if (referralUri.getQueryParameter("utm_source") != null) {
                EasyTracker.getTracker().setCampaign(referralUri.toString());
            } else if (referralUri.getQueryParameter("referrer") != null) {
                EasyTracker.getTracker().setReferrer(referralUri.getQueryParameter("referrer"));
            }
        }

        setContentView(R.layout.activity_main);

        //Define whether flash light is being turned on or turned off

        flashEnabled = getIntent().getBooleanExtra("state", true);

        surfaceView = (SurfaceView) findViewById(R.id.surface);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // Push buffers is the surface type older camera previews need in order to draw into a
        // SurfaceView.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EasyTracker.getInstance().activityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EasyTracker.getInstance().activityStop(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    	// A new Handler is made on every resume, so each resume schedules its own set of steps.
    	handler = new Handler();

        // Off branch: the background is hidden and after 20 ms this activity is handed to
        // FlashLightFinishThread.
        if(!flashEnabled){
        	flashRunning = false;
            findViewById(R.id.surface_bg).setVisibility(View.INVISIBLE);
            handler.postDelayed(new FlashLightFinishThread(FlashLightActivity.this), 20);
        }
        else{
          
            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("toggle flash", MODE_PRIVATE);

            // The stored flag is read before being overwritten, so flashEnabled takes the previous
            // value (false if never written) and then the flag is set true.
            flashEnabled = sharedPreferences.getBoolean("toggle flash", false);

            SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();

            sharedPreferencesEditor.putBoolean("toggle flash", true);

            sharedPreferencesEditor.commit();

          
            findViewById(R.id.surface_bg).setVisibility(View.VISIBLE);
            //schedule the timed flash steps
            handler.postDelayed(new FlashLightCloseThread(FlashLightActivity.this), 700);
            // Delays count in milliseconds from this resume, so the steps run in the posted order
            // from 0.7 s to 10 s, each given this activity.
            handler.postDelayed(new FlashLightCloseCheckedThread(FlashLightActivity.this), 1000);
            handler.postDelayed(new FlashBlinkTwoTask(FlashLightActivity.this), 1200);
            handler.postDelayed(new FlashBlinkThreeTask(FlashLightActivity.this), 1500);
            handler.postDelayed(new FlashBlinkFourTask(FlashLightActivity.this), 1800);
            handler.postDelayed(new FlashBlinkFiveTask(FlashLightActivity.this), 2100);
            handler.postDelayed(new FlashBlinkSixTask(FlashLightActivity.this), 3000);
            handler.postDelayed(new FlashBlinkSevenTask(FlashLightActivity.this), 5000);
            handler.postDelayed(new FlashLightStopThread(FlashLightActivity.this), 10000);
        }
    }

    private void startFlash(SurfaceHolder surfaceHolder) {
        try {
            // A camera already held, by this or an earlier instance, is left alone, so a second
            // call does not open it again.
            if (camera == null) {
                //Set preview to the smallest possible size - optimize.
                ViewGroup.LayoutParams params = surfaceView
                        .getLayoutParams();
                // A 0×0 view keeps the camera feed off screen while the preview still runs.
                params.width = 0;
                params.height = 0;
                surfaceView.setLayoutParams(params);

                camera = Camera.open();
                camera.setPreviewDisplay(surfaceHolder);
                // The preview is running before the flash mode is switched to torch.
                camera.startPreview();

                //flash on
                Camera.Parameters p = camera.getParameters();
                p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(p);
            }
        } catch (Exception ex) {
            
        }
    }

    public void stopFlash (){

        // With a camera held, the flash is turned off, the preview stopped and the camera
        // released; if any of that throws, it is still released.
        if(camera != null) {

            try {

                Camera.Parameters p = camera.getParameters();
                p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(p);
                camera.stopPreview();
                camera.release();
            }
            catch (RuntimeException e){
                camera.release();
            }
        }

        else {
            // With no camera held, one is opened only to switch the flash off and is released
            // again.
            try {
                camera = Camera.open();

                Camera.Parameters p = camera.getParameters();
                p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(p);
                camera.stopPreview();
                camera.release();
            }
            catch (RuntimeException e)  {
                if (camera != null) camera.release();
            }
        }

        // Cleared on every path so the next startFlash opens a fresh camera.
        camera = null;
    }

    //SurfaceHolder Callback
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Uses flashEnabled as it stands when the surface appears, including any change made in
        // onResume.
        if(flashEnabled) {
            previewHolder = holder;
            startFlash(previewHolder);
        }

        else stopFlash();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

}
