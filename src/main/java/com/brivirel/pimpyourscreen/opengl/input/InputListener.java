/*
 * Turns window resizes and touch events into InputEvent objects of kind 0 or 1, and posts each
 * with message code 0 to the Handler fetched once from the InputController.
 */
package com.brivirel.pimpyourscreen.opengl.input;

import android.os.Handler;
import android.view.MotionEvent;

import com.brivirel.pimpyourscreen.opengl.Util;

public class InputListener {

    private Handler handler;

    public InputListener(InputController inputController) {
        handler = inputController.getHandler();
    }

    public void onWindowResize(int w, int h) {
        Util.sendHandlerMessage(handler, 0, new InputEvent(0, w, h));
    }

    public void onTouchEvent(MotionEvent event) {
        Util.sendHandlerMessage(handler, 0, new InputEvent(1, event));
    }
}
