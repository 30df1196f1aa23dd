/*
 * Static helpers that write and read a whole file as text, check for and delete files, and copy
 * each entry of an asset folder into a filesystem directory.
 */
package com.brivirel.common.io;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
	
	
	public static void writeFile(String fileName,String content)throws IOException{
		// The false flag truncates any existing file, and getBytes() encodes with the platform
		// default charset, matching readFile's decoding.
		BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(fileName,false));
		try{
			bos.write(content.getBytes());
		}finally{
			bos.close();
		}
	}
	public static boolean deleteFile(String fileName){
		return new File(fileName).delete();
	}

	public static boolean fileExists(String fileName){
		File f = new File(fileName);
		// Returns false for directories as well as for missing paths.
		return f.isFile();
	}	
	
	public static String readFile(String fileName) throws IOException{
		BufferedInputStream bis = new BufferedInputStream(new FileInputStream(fileName));
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try{
			byte[] buf = new byte[8096];
			int readed = 0;
			while ((readed = bis.read(buf)) != -1) {
				bos.write(buf, 0, readed);
			}
		}finally{
			bos.close();
			bis.close();
		}
		// toString() decodes with the platform default charset; calling it after close() works
		// because closing a ByteArrayOutputStream has no effect.
		return new String(bos.toString());
	}
	
    public static void copyAssets(Context ctx,String srcPath,String dstPath) throws IOException {
        AssetManager assetManager = ctx.getAssets();
        String[] files = null;
        // list() returns bare entry names under srcPath, so each is joined back onto both paths
        // with "/"; dstPath must already exist or FileOutputStream throws FileNotFoundException.
        files = assetManager.list(srcPath);
        for(String file : files){ 
            copyAsset(assetManager, 
                    srcPath + "/" + file,
                    dstPath + "/" + file);
        }
    }	
	
    public static void copyAsset(AssetManager assetManager, 
            String fromAssetPath, String toPath) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(fromAssetPath);
            out = new FileOutputStream(toPath);
            byte[] buffer = new byte[1024];
            int read;
            while((read = in.read(buffer)) != -1){
              out.write(buffer, 0, read);
            }
        } finally {
            // The null checks cover an open() that throws before the stream is assigned.
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.close();
            }
        }
    }
	
}
