/*
 * File and stream helpers cover copying between streams, files and bundled assets, reading and
 * writing text, deleting trees or the oldest files of one extension in the app home directory,
 * measuring free space, checking external storage, and downloading a URL to a file. The public
 * download opens an HTTP connection and hands its stream to a private overload. That overload
 * writes chunks, reports to the ProgressHandler, honours cancellation and checks the final size.
 * Any failure removes the partial file and surfaces as an AppException. closeStream is the shared
 * cleanup in most finally blocks; it logs close errors instead of throwing them. Home-directory
 * operations depend on AppConfig.getHomeDir.
 */
package com.brivirel.pimpyourscreen.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.os.StatFs;

import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.view.progressDialog.ProgressHandler;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Comparator;

public class FileUtil{
	
	/**
	 * Chunk size for copyData and downloads; the download also reuses this value as the assumed
	 * total when the server sends no length.
	 */
	private final static int BUFFER_SIZE = 4096;
	
	public static void copyFileFromAssets(Context context, String filename, String save_dir){
		AssetManager assetManager = context.getAssets();
		  
		InputStream in = null;
		OutputStream out = null;
		try {
			  in = assetManager.open(filename);
			  // save_dir is joined by plain concatenation, so it must end with a separator, e.g.
			  // "/data/app/" + "a.png".
			  String newFileName = save_dir + filename;
			  out = new FileOutputStream(newFileName);
			    
			  byte[] buffer = new byte[1024];
			  int read;
			  while((read = in.read(buffer)) != -1){
				  out.write(buffer, 0, read);
			  }
			  in.close();
			  out.flush();
			  out.close();
					    
		  } catch(Exception e) {
				// Failures are only logged, so the caller gets no signal that the copy did not
				// happen.
				Logger.e(FileUtil.class, e);
		  } finally {
				closeStream(in);
				closeStream(out);
		  }
	}
	
	public static void createFolderIfNotExists(String path){
		File destination = new File(path);
		if(!destination.exists()){
			// mkdir creates only the last path element, so the parent must already exist.
			destination.mkdir();
		}
	}
	
	public static void deleteIfExists(File file){
		if(file.exists()){
			delete(file);
		}
	}
	
	public static void delete(File folder){
		// Depth-first: children are removed before their directory because File.delete fails on a
		// non-empty directory.
		if (folder.isDirectory()){
			for (File oneFile : folder.listFiles()) 
				  delete(oneFile);
		}
		folder.delete();
	}
	

	public static void copyData(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[BUFFER_SIZE];
		int count = 0;
		// Closing bufOut also closes the caller's output stream, while the input stream is left
		// open.
		BufferedOutputStream bufOut = new BufferedOutputStream(out);
		BufferedInputStream bufIn = new BufferedInputStream(in);
	    while((count = bufIn.read(buffer, 0, BUFFER_SIZE)) != -1){
	    	bufOut.write(buffer, 0 , count);
	    } 
	    bufOut.flush();
	    bufOut.close();
	}
	
	public static long getPhoneMemoryFreeSpace(){
		StatFs stat = new StatFs(AppConfig.getHomeDir());
		stat.restat(AppConfig.getHomeDir());
		// The cast makes the product a long: 2,000,000 blocks of 4096 bytes is 8,192,000,000,
		// beyond the int range.
		long bytesAvailable = (long)stat.getAvailableBlocks() * stat.getBlockSize();
		return bytesAvailable;
	}
	
	public static void deleteOldFiles(int filesCount, final String fileExt){
		String path = AppConfig.getHomeDir();
		File directory = new File(path);
		
		FilenameFilter filefilter = new FilenameFilter() {
			
			@Override
			public boolean accept(File dir, String name) {
				return name.endsWith(fileExt);
			}
		}; 
		
		// filesCount must not exceed the number of matching files, or the deletion loop indexes
		// past the array.
		File[] images = directory.listFiles(filefilter);
		
		//sort from older to newer file
	    Arrays.sort(images, new Comparator<File>(){
		    public int compare(File f1, File f2){
		        return Long.valueOf(f1.lastModified()).compareTo(f2.lastModified());
		    }
	 
		});
	    
	    for(int i=0;i<images.length;i++){
	    	Logger.i(FileUtil.class,"file: "+images[i].getName()+" last modified: "+images[i].lastModified());
	    }
	    Logger.i(FileUtil.class,"delete old images");
	    // After the ascending sort, indices 0 to filesCount-1 are the oldest; with 5 files and
	    // filesCount 2, the two least recently modified are deleted.
	    for(int i=0;i<filesCount;i++){
	    	images[i].delete();
	    	Logger.i(FileUtil.class,"deleted file: "+images[i].getName()+" last modified: "+images[i].lastModified());
	    }
	    
	    Logger.i(FileUtil.class,"old images deleted");
	    // Listing again logs which files survived the deletion.
	    images = directory.listFiles(filefilter); 
	    for(int i=0;i<images.length;i++){
	    	Logger.i(FileUtil.class,"file: "+images[i].getName()+" last modified: "+images[i].lastModified());
	    }
	}
	
	public static int getFilesCount(String pathToDirectory, final String fileExt){
		File directory = new File(pathToDirectory);
		
		FilenameFilter filefilter = new FilenameFilter() {
			
			@Override
			public boolean accept(File dir, String name) {
				return name.endsWith(fileExt);
			}
			
		}; 
		// Matching is a case-sensitive suffix test, e.g. ".jpg" matches "a.jpg" but not "a.JPG".
		String[] fileList = directory.list(filefilter);
		return fileList.length;
	}
	
	public static File download(String from, String to, ProgressHandler<Integer> handler) throws AppException{
		File photo;
		try {
			URL url = new URL(from);
			HttpURLConnection con = (HttpURLConnection) url.openConnection();
			InputStream is = con.getInputStream();
			// getContentLength returns -1 when the server sends no length; the private overload
			// treats that as unknown.
			int contentLength = con.getContentLength();
			con.getHeaderFields();
			
			photo = download(is, to, contentLength, handler);
			Logger.i(FileUtil.class, "content length: "+con.getContentLength());
			
		} catch (Exception e) {
			Logger.e(FileUtil.class, e);
			// Every failure, network or disk, is reported with this message, and any partial file
			// at the target path is removed before rethrowing.
			String error = "Host unavailable: " + from;
			
			if(isFileExists(to)){
				File tmp = new File(to);
				tmp.delete();
			}
			throw new AppException(error);
		}
		
		return photo;
	}
	
	public static boolean isFileExists(String to){
		return new File(to).exists();
	}
	
	/**
	 * Streams is into the file at to, creating parent directories first, and returns that file
	 * only when the transfer was not cancelled and the size check passes; otherwise it returns
	 * null.
	 */
	private static File download(InputStream is,String to, long total, ProgressHandler<Integer> handler) throws IOException {
		File result = null;
		// A missing length (0 or -1) becomes BUFFER_SIZE, which the final check reads as an
		// unknown length and accepts at any size; progress percentages are then relative to 4096
		// bytes.
		if(total <= 0)
			total = BUFFER_SIZE;
		
		byte[] buffer = new byte[BUFFER_SIZE];
		BufferedOutputStream bos = null;
		BufferedInputStream bis = null;
		boolean isHanled;
		long progressStatus = 0;
		long downloadedBytesCount = 0;
		try {
			File target = new File(to);
			if(!target.exists()){
				target.getParentFile().mkdirs();
			}
			bos = new BufferedOutputStream(new FileOutputStream(target));
			bis = new BufferedInputStream(is, BUFFER_SIZE);
			int availableBytes;
			isHanled = handler != null ? true : false;
			
			Logger.d(FileUtil.class, "File "+target.getName());
			String totalString = (total/1024)+"Kb";
			Logger.d(FileUtil.class, "total "+totalString);

			while((availableBytes = bis.read(buffer)) != -1){
				if(handler != null && handler.isCancelled()){
					Logger.d(FileUtil.class, "Handler is canceled: "+handler.isCancelled());
				}
				// The handler is polled before each chunk is written; on cancellation the partial
				// file is flushed, closed and deleted, and null is returned.
				if(isHanled && handler.isCancelled()){
					
					bos.flush();
					
					closeStream(bos);
					closeStream(bis);
					target.delete();
					return null;
				}
				else{
					bos.write(buffer, 0, availableBytes);
					bos.flush();
					downloadedBytesCount += availableBytes;
					Logger.d(FileUtil.class, "downloaded "+downloadedBytesCount);
					// progressStatus counts chunks, not bytes; the handler hears only every 100th
					// chunk, so updates are at most 409,600 bytes apart.
					progressStatus++;
					// For example, 409,600 of 819,200 bytes gives "50".
					String progress =""+ (int)(downloadedBytesCount / (double)(total) * 100);
					String downloadedBytes = downloadedBytesCount/1024+"Kb";
					if(progressStatus % 100 == 0 & isHanled){
						handler.doProgress(downloadedBytes ,totalString, progress, to);
					}
				}
			}
			// A closing 100% update is sent however many periodic updates fired.
			if(isHanled)
				handler.doProgress(totalString ,totalString, "100", to);

			Logger.d(FileUtil.class, "Download complete:"+to);
			result = new File(to);
			
			
			// A file whose length differs from a known total is deleted, e.g. 500,000 bytes
			// written against a declared 819,200.
			if(target.length() == total || total== BUFFER_SIZE){
				if(result.exists())
					return result;
				else
					return null;
			}
			else{
				result.delete();
			}
				
		} 
		finally {
			closeStream(bos);
			closeStream(bis);
			// an incomplete download falls through to return null
			result = null;
		}
		// The return inside the try captured result before finally cleared it, so only the
		// size-mismatch path reaches here.
		return result;
	}
	
	public static boolean createFolders(String destinationFolder) {
		File folder = new File(destinationFolder);
		// Returns false both when the folder already exists and when creation fails, so false does
		// not mean the folder is missing.
		return !folder.exists() && folder.mkdirs();
	}
	
	/**
	 * It accepts null and never throws, so it can run in finally blocks without masking the
	 * original exception.
	 */
	public static void closeStream(Closeable stream){
		if(stream != null){
			try {
				stream.close();
			} catch (IOException e) {
				Logger.e(FileUtil.class,e);
			}
		}
	}
	
	public static String readAsString(InputStream is) throws IOException{
		BufferedReader in = null;
		try {
			in = new BufferedReader( new InputStreamReader(is));
			StringBuilder buffer = new StringBuilder();
			
			while(true){
				String line = in.readLine();
				if(line != null){
					buffer.append(line).append('\n');
				}
				else{
					break;
				}
			}
			
			// Lines were decoded with the platform default charset and rejoined with '\n', which
			// turns "\r\n" endings into '\n'. The trailing newline is removed here, and an empty
			// stream yields null rather than "".
			if(buffer.length() > 0){
				buffer.deleteCharAt(buffer.length()-1);
				return buffer.toString();
			}
		} finally {
			// Closing the reader also closes the caller's stream.
			FileUtil.closeStream(in);
		}
		return null;
	}
	
	public static void writeTo(String path, String text,boolean append) throws IOException{
		FileOutputStream fos = null;
		try {
			File file = new File(path);
			// Missing parent directories and the file itself are created first; append chooses
			// between adding to and replacing the existing content.
			if(!file.exists()){
				File parent = file.getParentFile();
				parent.mkdirs();
				file.createNewFile();
			}
			fos =  new FileOutputStream(path,append);
			// getBytes encodes with the platform default charset.
			byte[] buffer = text.getBytes();
			fos.write(buffer);
		} 
		finally{
			closeStream(fos);
		}
	}	
	
	public static String readFrom(String localPath) throws FileNotFoundException, IOException {
		FileInputStream fis = new FileInputStream(localPath);
		try {
			String result = readAsString(fis);
			return result;
		} finally {
			closeStream(fis);
		}
	}
	
	public static void copyfile(String srFile, String dtFile) throws IOException{
		File f1 = new File(srFile);
		File f2 = new File(dtFile);
		copyfile(f1, f2);
	}
	
	public static void copyfile(File srFile,File dtFile) throws IOException{
		// Input is opened before the try, so if creating the output fails, finally still closes
		// it.
		InputStream in = new FileInputStream(srFile);
		OutputStream out = null;
		try {
			out = new FileOutputStream(dtFile);
			
			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0){
				out.write(buf, 0, len);
			}
		} finally {
			closeStream(out);
			closeStream(in);
		}
	}
	
	public static void saveFileContent(String path, String content) throws IOException {
        try {
        	// false means overwrite; any exception, including a missing directory, is rethrown as
        	// an IOException carrying only its message.
        	BufferedOutputStream ofs = new BufferedOutputStream(new FileOutputStream(path, false));
        	try{
        		ofs.write(content.getBytes());
        	}
        	finally{
        		ofs.close();
        	}
        }catch (Exception e){
            throw new IOException(e.getMessage());
        }
    }
	
	public static boolean isFileExist(String path){
		return new File(path).isFile();
	}
	
	public static boolean isDirExist(String path){
		return new File(path).isDirectory();
	}
	
	public static String loadTextFileContent(String path) throws IOException{
		// The whole file is held in memory, and toString decodes the bytes with the platform
		// default charset.
		BufferedInputStream ifs = new BufferedInputStream(new FileInputStream(path));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try{
			byte[] buf = new byte[8096];
			int read_count = 0;
			while ((read_count = ifs.read(buf)) != -1) {
				out.write(buf, 0, read_count);
			}
		} finally {
			out.close();
			ifs.close();
		}
		return out.toString();
	}
	
	public static void copyFile(String srcFilename, String destFilename) throws IOException {
		InputStream in = null;
		OutputStream out = null;
		try{
			in = new FileInputStream(srcFilename);
			out = new FileOutputStream(destFilename); 

			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
		} finally {
			if (in != null) {
				in.close();
			}
			if (out != null) {
				out.close();
			}
		}
	}
	
	public static void moveFile(String tmpname, String destination) {
		(new File(tmpname)).renameTo(new File(destination));
	}
	
	/**
	 * Charset name for the UTF helpers below; Java accepts "utf8" as an alias for UTF-8.
	 */
	public static String UTF8 = "utf8";
	
	public static void saveFileContentUTF(String path, String content) throws IOException {
        try{
        	// Writes UTF-8 text through an 8012-char buffer, replacing any existing content;
        	// failures are rewrapped as in saveFileContent.
        	BufferedWriter bw = new BufferedWriter(
        			new OutputStreamWriter(new FileOutputStream(path, false), UTF8), 8012);
        	try{
        		bw.write(content);
        	}
        	finally{
        		bw.close();
        	}
        }catch (Exception e){
            throw new IOException(e.getMessage());
        }
    }
	
	public static String loadTextFileContentUTF(String path) throws IOException{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		BufferedReader br = new BufferedReader(
				new InputStreamReader(new FileInputStream(path), UTF8),
				8012);
		BufferedWriter bw = new BufferedWriter(
				new OutputStreamWriter(out, UTF8), 8012);
		try {
			char[] buff = new char[8096];
			int readCount;
			while ((readCount = br.read(buff)) != -1)
				bw.write(buff, 0, readCount);
		} finally {
			br.close();
			bw.close();
		}
		// This runs after bw.close has flushed its buffered chars into out; toString then decodes
		// those UTF-8 bytes with the platform default charset.
		return out.toString();
	}
	
	public static boolean isSDReady(boolean isTestWriteAccess){
		boolean state = true;
		String status = Environment.getExternalStorageState();
		// A mounted card is ready, but only if DCIM is writable when write access is requested. A
		// read-only mount is ready only when no write access is requested, and every other state
		// is not ready.
		if(Environment.MEDIA_MOUNTED.equals(status)){
	    	if(isTestWriteAccess){
				state = checkFsWritable(); 
			}
		}
		else if(!isTestWriteAccess && Environment.MEDIA_MOUNTED_READ_ONLY.equals(status)) {
			state = true;
		}
		else{
			state = false;
		}
		
		return state;
	}
	
	private static boolean checkFsWritable() {
	    String directoryName = Environment.getExternalStorageDirectory().toString() + "/DCIM";
	    File directory = new File(directoryName);
		// && binds tighter than ?:, so false comes only when DCIM is not a directory and cannot be
		// created, with mkdirs tried only in that case; otherwise canWrite decides.
		return !directory.isDirectory() && !directory.mkdirs() ? false : directory.canWrite();
	}
}
