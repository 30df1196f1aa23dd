/*
 * Background job that processes targets in order. For each, it compares the fetched HTML with the
 * saved raw copy by CRC32; when they differ, it downloads every absolute .jpg, .png or .gif URL
 * found, moves the images into the target directory, rewrites the links to bare file names, and
 * saves both the rewritten and raw HTML. The first failing target stops the run. On the UI thread
 * it then clears the running flag shared with WebCacheUpdater and reports to the listener if it is
 * still reachable.
 */
package com.brivirel.common.webcache;

import static com.brivirel.common.webcache.WebCacheUpdater.DEBUG;
import static com.brivirel.common.webcache.WebCacheUpdater.TAG;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

import com.brivirel.common.io.FileUtils;
import com.brivirel.common.io.HttpUtils;

class UpdateTask  extends AsyncTask<Void, Long, Boolean>{

	/**
	 * Set true by WebCacheUpdater before execute(); cleared in notifyResult so another update can
	 * start.
	 */
	private AtomicBoolean running;
	private LinkedList<PageTarget> targets;
	/**
	 * Held weakly so the task does not keep the listener alive; if it has been collected, the
	 * result is dropped.
	 */
	private WeakReference<UpdateListener> listener;
	private PageTarget failedTarget;
	private Exception exception;
	private boolean useTimestamp;
	private String errorMessage;
	/**
	 * Directory where images are downloaded as temp files before being renamed into the target's
	 * directory.
	 */
	private String baseDir;
	
	public UpdateTask(AtomicBoolean running, String baseDir,
			LinkedList<PageTarget> targets, UpdateListener listener,boolean useTimestamp) {
		super();
		this.running = running;
		this.baseDir = baseDir;
		this.targets = targets;
		this.listener = new WeakReference<UpdateListener>(listener);
		this.useTimestamp = useTimestamp;
	}
	
	static private List<String> findImageUrls(String content){
		List<String> allUrls = new ArrayList<String>();
		List<String> jpegUrls = extractUrls(".jpg", content);
		allUrls.addAll(jpegUrls);
		List<String> pngUrls = extractUrls(".png", content);
		allUrls.addAll(pngUrls);
		List<String> gifUrls = extractUrls(".gif", content);
		allUrls.addAll(gifUrls);
		return allUrls;
	}
	
	
	
	
	static private List<String> extractUrls(String ext,String content){
		List<String> ll = new ArrayList<String>();
		int startPos=0;
		int urlPos = 0;
		int lastPos = 0;
		while ((startPos = content.indexOf(ext,startPos)) != -1) {
			lastPos = startPos+ext.length();
			urlPos = content.lastIndexOf("http",lastPos);	
			if(DEBUG){
				Log.v(TAG, "bpos "+urlPos+" epos:"+lastPos);
			}
			if(urlPos != -1){
				String url = content.substring(urlPos, lastPos);
				// Rejects spans containing whitespace, quotes or angle brackets, as happens when
				// the nearest preceding "http" belongs to some other text.
				if(url.matches("[^\\s\"'<>]*")){
					ll.add(url);
				}
			}
			// Resuming past the extension prevents finding the same occurrence again.
			startPos = lastPos;
		}

		return ll;
	}
	
	static private String baseName(String urlstr){
		String fname = urlstr;
		int ind = fname.lastIndexOf('/');		
		if(ind != -1){
			fname = fname.substring(ind+1);
		}
		return fname;
	}

	protected Boolean processTarget(HttpClient client,HttpContext ctx,PageTarget t) {
		try {
			// A full GET probes the page first, so it is fetched twice on every run.
			if(!HttpUtils.checkUrl(client, ctx, t.url)){
				failedTarget = t;
				errorMessage = "Can't get html page";
				exception = new Exception("URL don't return HTTP OK");			
				return false;
			}
			String urll = t.url;
			if(useTimestamp){
				// A changing query value makes each request URL distinct, so intermediate caches
				// do not return a stale copy.
				urll = t.url+"?tstamp="+System.currentTimeMillis();
			}
			HttpResponse rep = HttpUtils.executeGet(client, ctx, urll);
			String contentHtml = HttpUtils.readString(rep);
			// The ".raw" file holds the unmodified HTML from the last completed update and serves
			// only for change detection.
			File oldHtmlFile = new File(t.dir+t.fileName+".raw"); 			
			boolean update = true;
			if(oldHtmlFile.exists()){
				if(DEBUG){
					Log.v(TAG, "Old file exists at:"+oldHtmlFile.getAbsolutePath());
				}
				String oldContentHtml = FileUtils.readFile(oldHtmlFile.getAbsolutePath());
				CRC32 oldCrc = new CRC32();
				oldCrc.update(contentHtml.getBytes());
				long val1 = oldCrc.getValue();
				oldCrc.reset();
				oldCrc.update(oldContentHtml.getBytes());
				long val2 = oldCrc.getValue();
				if(DEBUG){
					Log.v(TAG, "Old length["+oldContentHtml.length()+"] CRC["+val2+"] New length["+contentHtml.length()+"] crc["+val1+"]");
				}
				// Equal checksums skip the whole target, including its images.
				if(val2 != val1){
					update = true;
				}else{
					if(DEBUG){
						Log.v(TAG, "Same CRC, skip");
					}					
					update = false;
				}				
			}else{
				if(DEBUG){
					Log.v(TAG, "Old file don't exists at:"+oldHtmlFile.getAbsolutePath());
				}				
			}
			if(update){
				List<String> images = findImageUrls(contentHtml);
				List<File> imgFiles = new ArrayList<File>();
				for(String imageUrl : images){
					HttpResponse imgRep = HttpUtils.executeGet(client, ctx, imageUrl);
					File targetFile = HttpUtils.saveToTempFile(imgRep, baseDir);
					imgFiles.add(targetFile);
					if(DEBUG){
						Log.v(TAG, "Fetched ["+imageUrl+"] to["+targetFile.getName()+"]");
					}
				}
				String document = contentHtml;
				for(int i=0;i<images.size();i++){
					String imageUrl = images.get(i);
					String linkPath = baseName(imageUrl);
					File targetFile = imgFiles.get(i);
					// replace() swaps every occurrence of the absolute URL for its base name, so
					// the saved page refers to images beside it in t.dir.
					document = document.replace(imageUrl, linkPath);
					// Temp files before index i were already moved, so on a failed rename only
					// those from i onward are deleted; the exception is caught below and fails the
					// target.
					if(!targetFile.renameTo(new File(t.dir+linkPath))){
						for(int j=i;j<imgFiles.size();j++){
							imgFiles.get(j).delete();
						}
						throw new Exception("Can't move image to "+t.dir+linkPath);
					}
				}
				if(DEBUG){
					Log.v(TAG, "Wrinting reworked file  to ["+t.dir+t.fileName+"] raw["+t.dir+t.fileName+".raw]");
				}
				// The rewritten page is written before the raw copy, so if that write fails the
				// raw copy stays old and the next run sees a change and retries.
				FileUtils.writeFile(t.dir+t.fileName, document);
				FileUtils.writeFile(t.dir+t.fileName+".raw", contentHtml);
			}
		} catch (Exception e) {
			failedTarget = t;
			exception = e;			
			return false;
		}
		return true;
	}
	
	protected Boolean updateAll(Void... params) {
		if(DEBUG){
			Log.v(TAG, "Starting update for "+targets.size()+" targets");
		}
		// One client and context serve every page and image request; the finally block shuts the
		// connection manager down even when a target fails.
		DefaultHttpClient httpClient = new DefaultHttpClient();
		BasicHttpContext ctx = new BasicHttpContext();
		try {
			for(PageTarget t : targets){
				// Returns at the first failure, so later targets are not processed.
				if(!processTarget(httpClient, ctx, t)){
					failedTarget = t;		
					return false;
				}
			}
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
		return true;
	}
	@Override
	protected Boolean doInBackground(Void... params) {
		return updateAll(params);	
	}
	
	/**
	 * Runs on the UI thread via onPostExecute; running is cleared before the listener is called,
	 * so the listener may start another update.
	 */
	protected void notifyResult(Boolean res){
		super.onPostExecute(res);
		running.set(false);		
		UpdateListener l = listener.get();
		if(l!=null){
			if(!res){
				l.onError(failedTarget, exception);
			}else{
				l.onSuccess(res);
			}
		}		
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		notifyResult(result);
	}
}
