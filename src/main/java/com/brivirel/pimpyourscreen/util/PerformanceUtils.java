/*
 * Records elapsed times per label and prints per-label averages. Lists of milliseconds are kept in
 * a static map that is lazily loaded from and saved to "stat.obj" in the home directory with Java
 * serialization. markTime(text) measures from the last startTracking and starts tracking itself if
 * needed. markTime(cl, text, time) instead takes its own start timestamp. Statistics persist only
 * when saveStatistic is called.
 */
package com.brivirel.pimpyourscreen.util;

import android.text.format.DateFormat;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PerformanceUtils {
	private static long trackingTime;
	private static boolean isTracking = false;
	private static LinkedHashMap<String, List<Long>> mStat;
	private static String fileName = "stat.obj";
	public static void startTracking() {
		// Restarting while already tracking first stops, which prints the statistics.
		if(isTracking) {
			stopTracking();
		}
		isTracking = true;
		trackingTime = System.currentTimeMillis();
	}
	
	public static void markTime(String text) {
		if(!isTracking) startTracking();
		long time = System.currentTimeMillis() - trackingTime;
		Logger.i(PerformanceUtils.class, String.format("%s : %s = %d sec ", text, getTimeStamp(time), time));
		addToStatistic(text, time);
	}
	
	public static void stopTracking() {
		isTracking = false;	
		printStatistic();
	}
	
	
	public static void printStatistic()  {
		Logger.i(PerformanceUtils.class, "---STATISTICS START---");
		for(String key: getStatistic().keySet()) {
			long time = 0;
			int count = 0;
			StringBuffer buf = new StringBuffer();
			for(Long i: getStatistic().get(key)) {
				time += i;
				count++;
				buf.append(i).append(", ");
			}
			// Integer average. For example, values 10 and 15 give 25 / 2 = 12. An empty list gives
			// 0.
			String msg = String.format("%s avrg: %d. Values: %s", key, count == 0? 0:time/count, buf.toString());
			Logger.i(PerformanceUtils.class, msg);
		}
		Logger.i(PerformanceUtils.class, "---STATISTICS END---");
	}
	
	public static void clean() {
		// Resets only the in-memory map; the saved file keeps its contents until the next save.
		mStat = new LinkedHashMap<String, List<Long>>();
	}

	public static void markTime(Class<?> cl, String text, long time) {
		// The argument is a start timestamp, and the elapsed time replaces it.
		time = System.currentTimeMillis() - time;
		Logger.i(cl, String.format("%s : %s = %d ms ", text, getTimeStamp(time), time));
		addToStatistic(text, time);
	}
	
	private static synchronized void addToStatistic(String text, long time) {
		List<Long> avrg;
		if(getStatistic().containsKey(text)) {
			avrg = getStatistic().get(text);
		}else {
			avrg = new ArrayList<Long>();
		}
		avrg.add(time);
		// The put is needed for a new label, whose list is not yet in the map.
		getStatistic().put(text, avrg);
	}

	private static CharSequence getTimeStamp(long time) {
		return DateFormat.format("mm:ss", time);
	}
	
	private static LinkedHashMap<String, List<Long>> getStatistic() {
		// Any failure to read or cast the file, including a missing file, starts an empty map.
		if(mStat == null) {
			ObjectInputStream in = null;
			try {
				in = new ObjectInputStream(new FileInputStream(AppConfig.getHomeDir() + fileName));
				mStat = (LinkedHashMap<String,List<Long>>) in.readObject();
			} catch (Exception e) {
				Logger.w(PerformanceUtils.class, "We have no statistic yet.");
				mStat = new LinkedHashMap<String, List<Long>>();
			} finally {
				FileUtil.closeStream(in);
			}
		}
		return mStat;
	}


	public synchronized static void saveStatistic() {
		// Skips writing when the map was never loaded or created, so no empty file is produced.
		if(mStat != null) {
			ObjectOutputStream out = null;
			try {
				out = new ObjectOutputStream(new FileOutputStream(AppConfig.getHomeDir() + fileName));
				out.writeObject(mStat);
			}catch(Exception e) {
				Logger.e(PerformanceUtils.class, e);
			}finally {
				FileUtil.closeStream(out);
			}
		}
	}

	

}
