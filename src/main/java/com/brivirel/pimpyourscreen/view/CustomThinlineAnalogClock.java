/*
 * Draws thin white hour and minute hands over the stock AnalogClock rendering, computing each
 * hand's end point from the current calendar time. Angles are counted in minute marks at six
 * degrees each, starting from 270 degrees so that zero marks points straight up on screen. onDraw
 * reads the time afresh on each pass, so the hands reflect the time of the latest redraw.
 */
package com.brivirel.pimpyourscreen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.format.Time;
import android.util.AttributeSet;
import android.widget.AnalogClock;

import com.brivirel.pimpyourscreen.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CustomThinlineAnalogClock extends AnalogClock {
    public CustomThinlineAnalogClock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomThinlineAnalogClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint p = new Paint();
        p.setColor(Color.WHITE);
        // getDimension converts the resource to pixels for the current display.
        p.setStrokeWidth( getResources().getDimension(R.dimen.thinline_clock_arrow_width) );
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setFlags(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL_AND_STROKE);

        // Half the view height is both the centre coordinate and the radius; a 300 px tall view
        // gives radius 150, an hour hand of 150*2/3 - 20 = 80 px and a minute hand of 100 px.
        final int radius = getHeight() / 2;
        final Time time = new Time();
        time.setToNow();

        float x1,x2,y1,y2;
        int hourAdjustment  = 20;
        int hourLineLength = radius*2/3 - hourAdjustment;
        int minuteLineLength = radius*2/3;

        x1 = radius     ;
        y1 = radius     ;
        x2 = hourHandX(time, hourLineLength, radius);
        y2 = hourHandY(time, hourLineLength, radius);

        canvas.drawLine( x1 , y1 , x2 , y2 , p );

        x2 = minuteHandX(time, minuteLineLength ,radius );
        y2 = minuteHandY(time, minuteLineLength ,radius );
        canvas.drawLine( x1 , y1 , x2 , y2 , p );

    }

    private float hourHandX(Time t, int length , int radius) {
        // Turns a mark count into a point at the given length from (radius, radius); screen y
        // grows downward, so a larger angle turns the hand clockwise.
        return (float) Math.round( length * Math.cos( ( 270 + (6 * getHours()) ) * Math.PI / 180) ) + radius;
    }

    private float hourHandY(Time t,  int length , int radius) {
        return (float) Math.round( length * Math.sin( ( 270 + (6 * getHours()) ) * Math.PI / 180) ) +radius;
    }

    private float minuteHandX(Time t,  int length, int radius) {
        return (float) Math.round( length * Math.cos( ( 270 + (6 * getMinutes())) * Math.PI / 180) ) +radius;
    }

    private float minuteHandY(Time t, int length,int radius) {
        return (float) Math.round( length * Math.sin( ( 270 + (6 * getMinutes())  ) * Math.PI / 180) ) +radius;
    }

    private Calendar getCalendar(){
        return new GregorianCalendar();
    }

    private double getHours(){
        // Hour hand position in minute marks: five per hour plus one per twelve minutes, with
        // integer division. At 3:30, 3*5 + 30/12 = 15 + 2 = 17 marks, i.e. 102 degrees past
        // twelve.
        return getCalendar().get(Calendar.HOUR) * 5 + getMinutes()/12 ;
    }

     private int getMinutes(){
        // Each call builds a new calendar, so getHours reads the hour and the minute from separate
        // calendar instances.
        return getCalendar().get(Calendar.MINUTE);
     }

}
