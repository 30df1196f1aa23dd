/*
 * Thin wrappers over Apache HttpClient GET requests: probe a URL's status, issue a request, and
 * drain a response body into a JSON object, a string or a temp file. Each reader closes the
 * content stream and calls consumeContent() in finally, so the connection is released for reuse by
 * the same client even when reading fails.
 */
package com.brivirel.common.io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

	private static final String TAG = HttpUtils.class.getSimpleName();

	/**
	 * Performs a full GET and discards the body, returning true only for status 200; any
	 * IOException yields false instead of propagating.
	 */
	public static boolean checkUrl(HttpClient client, HttpContext ctx,
			String url) {
		boolean val = false;
		try {
			HttpResponse resp = executeGet(client, ctx, url);
			StatusLine status = resp.getStatusLine();
			val = status.getStatusCode() == HttpStatus.SC_OK;
			HttpEntity entity = resp.getEntity();
			entity.consumeContent();
		} catch (IOException e) {
			val = false;
		}
		return val;
	}

	/**
	 * Builds a fresh client and context on each call; the caller must consume the returned entity.
	 */
	public static HttpResponse get(String url) throws IOException {
		DefaultHttpClient httpClient = new DefaultHttpClient();
		BasicHttpContext ctx = new BasicHttpContext();
		return executeGet(httpClient, ctx, url);
	}

	public static HttpResponse executeGet(HttpClient client, HttpContext ctx,
			String url) throws IOException {
		HttpGet getMethod = new HttpGet(url);
		return client.execute(getMethod, ctx);
	}

	public static JSONObject parseJson(HttpResponse resp) throws IOException, JSONException {
		HttpEntity entity = resp.getEntity();
		InputStream in = null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		String val = null;
		try {
			in = entity.getContent();
			byte[] bytes = new byte[8096];
			int readed;
			while ((readed = in.read(bytes)) != -1) {
				bos.write(bytes, 0, readed);
			}
			// Bytes are decoded with the platform default charset before parsing.
			val = new String(bos.toByteArray());

		} finally {
			if (in != null) {
				in.close();
			}
			entity.consumeContent();
		}
		// Throws JSONException if the body is not a single JSON object.
		return new JSONObject(val);
	}

	public static String readString(HttpResponse resp) throws IOException {
		HttpEntity entity = resp.getEntity();
		InputStream in = null;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			in = entity.getContent();
			byte[] bytes = new byte[8096];
			int readed;
			while ((readed = in.read(bytes)) != -1) {
				bos.write(bytes, 0, readed);
			}
			// The return value is built before the finally block closes the stream and consumes
			// the entity.
			return new String(bos.toByteArray());
		}finally {
			if (in != null) {
				in.close();
			}
			entity.consumeContent();
		}
	}
	
	public static File saveToTempFile(HttpResponse resp,String baseDir) throws IOException {
		HttpEntity entity = resp.getEntity();
		InputStream in = null;
		// createTempFile gives a unique name starting "httpresp" and ending ".tmp"; baseDir must
		// already exist, and the file is created before any body is read.
		File tmpFile = File.createTempFile("httpresp", ".tmp", new File(baseDir));
		FileOutputStream fos = new FileOutputStream(tmpFile);
		try {
			in = entity.getContent();
			byte[] bytes = new byte[8096];
			int readed;
			while ((readed = in.read(bytes)) != -1) {				
				fos.write(bytes, 0, readed);
			}
		}finally {
			if (in != null) {
				in.close();
			}
			if(fos!=null) {
				fos.close();
			}
			entity.consumeContent();
		}
		return tmpFile;
	}
	
	
}
