/*
 * File and stream helpers around the cache directory. They measure free space, count and prune
 * files by suffix, download over HTTP to a file, and read and write small files. A download goes
 * through saveStream, which writes in 4096-byte chunks and can stop early when the FlagHolder
 * turns active. saveStream deletes the file if its size does not match the expected length. Errors
 * while closing streams are logged through AppLog, not thrown.
 */
package com.brivirel.pimpyourscreen.device;

import android.os.StatFs;

import com.brivirel.pimpyourscreen.exception.AppException;
import com.brivirel.pimpyourscreen.view.task.FlagHolder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class FileUtils {
    public static String charset = "utf8";

    /**
     * Multiplying in long avoids int overflow: 1,000,000 blocks of 4096 bytes is 4,096,000,000
     * bytes, which is beyond the int range. restat refreshes the figures before they are read.
     */
    public static long getFreeSpace() {
        StatFs stat = new StatFs(AppSettings.getCachePath());
        stat.restat(AppSettings.getCachePath());
        return ((long) stat.getAvailableBlocks()) * ((long) stat.getBlockSize());
    }

    /**
     * Sorts with FileAgeComparator and deletes the first count entries, so which files go depends
     * on that comparator's order. count must not exceed the number of matching files, or the index
     * runs past the array. DrawableCache passes the file count minus 8, which stays in range.
     */
    public static void deleteOldFiles(int count, String suffix) {
        File file = new File(AppSettings.getCachePath());
        FilenameFilter filter = new SuffixFilter(suffix);
        File[] list = file.listFiles(filter);
        Arrays.sort(list, new FileAgeComparator());
        int i = 0;
        while (i < list.length) {
            AppLog.logInfo(FileUtils.class, "file: " + list[i].getName() + " last modified: " + list[i].lastModified());
            i++;
        }
        AppLog.logInfo(FileUtils.class, "delete old images");
        i = 0;
        while (i < count) {
            list[i].delete();
            AppLog.logInfo(FileUtils.class, "deleted file: " + list[i].getName() + " last modified: " + list[i].lastModified());
            i++;
        }
        AppLog.logInfo(FileUtils.class, "old images deleted");
        list = file.listFiles(filter);
        i = 0;
        while (i < list.length) {
            AppLog.logInfo(FileUtils.class, "file: " + list[i].getName() + " last modified: " + list[i].lastModified());
            i++;
        }
    }

    /**
     * The path must be an existing, readable directory. Otherwise File.list returns null and
     * reading its length throws NullPointerException.
     */
    public static int countFiles(String path, String suffix) {
        File dir = new File(path);
        return dir.list(new SuffixNameFilter(suffix)).length;
    }

    /**
     * Connects with a 20-second timeout. When Content-Length is missing (-1) and
     * X-Original-Content-Length is positive, the latter is used as the expected size. A cancelled
     * or size-mismatched save returns null here without an error. Any exception is logged, the
     * partial file is deleted, and an AppException is thrown.
     */
    public static File downloadFile(String url, String path, final FlagHolder<Integer> handler) throws AppException {
        try {
            URL remoteUrl = new URL(url);
            InputStream inputStream = null;
            File file = null;
            HttpURLConnection connection = (HttpURLConnection) remoteUrl.openConnection();
            connection.setConnectTimeout(20000);
            inputStream = connection.getInputStream();
            int contentLenght = connection.getContentLength();
            int originalContentLength = connection.getHeaderFieldInt("X-Original-Content-Length", -1);
            if (originalContentLength > 0 && contentLenght < 0) {
                contentLenght = originalContentLength;
            }
            connection.getHeaderFields();
            file = saveStream(inputStream, path, (long) contentLenght, handler);
            AppLog.logInfo(FileUtils.class, "content length: " + connection.getContentLength());
            return file;
        } catch (Exception ex) {
            String message = "Host unavailable: " + url;
            AppLog.logException(FileUtils.class, ex);
            if (fileExists(path)) {
                new File(path).delete();
            }
            throw new AppException(message);
        }
    }

    public static boolean fileExists(String path) {
        File localFile = new File(path);
        return localFile.exists();
    }

    /**
     * A length of zero or less becomes 4096. This value also makes the final size check always
     * pass, so a real expected length of exactly 4096 is treated the same way.
     */
    private static File saveStream(InputStream stream, String path, long length, FlagHolder<Integer> handler) throws IOException {
        byte[] buffer = new byte[4096];
        long Length = length;
        if (Length <= 0) {
            Length = 4096;
        }
        BufferedInputStream input = null;
        File file = null;
        BufferedOutputStream output = null;
        boolean handlerExist = false;
        long total = 0;
        try {
            file = new File(path);
            if (!file.exists()) {
                file.getParentFile().mkdirs();

            }
            output = new BufferedOutputStream(new FileOutputStream(file));
            input = new BufferedInputStream(stream, 4096);
            int count = 0;
            long currentSize = 0;
            if (handler != null) {
                handlerExist = true;
            }
            AppLog.logDebug(FileUtils.class, "File " + file.getName());
            AppLog.logDebug(FileUtils.class, "total " + (Length / 1024) + "Kb");
            while (true) {
                if ((count = input.read(buffer)) == -1) {
                    break;
                }
                // An active handler means cancel.
                if (handler != null && handler.isActive()) {
                    AppLog.logDebug(FileUtils.class, "Handler is canceled: " + handler.isActive());
                }
                // With no handler, every chunk is written. With an active handler, the streams are
                // flushed and closed and null is returned, leaving the partial file on disk.
                if (!handlerExist || !handler.isActive()) {
                    output.write(buffer, 0, count);
                    output.flush();
                    total += (long) count;
                    AppLog.logDebug(FileUtils.class, "downloaded " + total);
                    currentSize++;
                    Integer progress = (int) ((((double) total) / ((double) Length)) * 100.0d);
                    // Progress is reported every 100 reads. The Kb figure counts reads times 4096,
                    // which assumes each read filled the buffer. Progress is total over Length:
                    // 204800 of 409600 bytes gives 50.
                    if (handlerExist & (currentSize % 100 == 0)) {
                        handler.showMessage((((currentSize * 4096) / 1024) + "Kb"), ((Length / 1024) + "Kb"), progress.toString(), path);
                    }
                } else {
                    output.flush();
                    closeQuietly(output);
                    closeQuietly(input);
                    return null;
                }

            }
            if (handlerExist) {
                handler.showMessage(Length / 1024 + "Kb", Length / 1024 + "Kb", "100", path);
            }
            AppLog.logDebug(FileUtils.class, "Download complete:" + path);
            file = new File(path);
            // The file is kept when its size matches the expected length or the length was
            // unknown. Otherwise it is deleted and null is returned.
            if ((file.length() == Length) || (Length == 4096)) {
                if (file.exists()) {
                    return file;
                }
                return null;
            }
            file.delete();
            return null;

        } finally {
            // Runs on every path. I/O errors still reach downloadFile as IOException, and closing
            // the buffered input also closes the connection's stream.
            closeQuietly(output);
            closeQuietly(input);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ex) {
            AppLog.logException(FileUtils.class, ex);
        }

    }

    /**
     * Joins lines with '\n' and removes the final newline, so "\r\n" endings come back as "\n". An
     * empty stream gives null, not an empty string. Bytes are decoded with the platform default
     * charset.
     */
    public static String readLines(InputStream stream) throws IOException {
        String str = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line).append('\n');
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
                str = sb.toString();
            }
        } finally {
            closeQuietly(reader);
        }
        return str;
    }

    /**
     * Writes the second argument's bytes, in the default charset, to path. Missing parent
     * directories and the file are created first. isAppend chooses between adding to the end and
     * replacing the contents.
     */
    public static void writeFile(String path, String filename, boolean isAppend) throws IOException {
        FileOutputStream stream = null;
        File file = null;
        try {
            file = new File(path);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            stream = new FileOutputStream(path, isAppend);
            stream.write(filename.getBytes());
        } finally {
            closeQuietly(stream);
        }
    }

    public static String readFile(String path) throws IOException {
        FileInputStream stream = null;

        // Opened outside the try, so a missing file throws FileNotFoundException before there is
        // anything to close.
        stream = new FileInputStream(path);
        try {
            return readLines(stream);
        } finally {
            closeQuietly(stream);
        }
    }

    /**
     * Any failure, including one from close, is rethrown as a new IOException that carries only
     * the message, not the original cause.
     */
    public static void writeFileOverwrite(String path, String content) throws IOException {
        try {
            BufferedOutputStream writer = new BufferedOutputStream(new FileOutputStream(path, false));
            try {
                writer.write(content.getBytes());
            } finally {
                writer.close();
            }
        } catch (Exception e) {
            throw new IOException(e.getMessage());
        }
    }

    public static boolean isRegularFile(String filePath) {
        File file = new File(filePath);
        return file.isFile();
    }

    /**
     * Reads the whole file into memory and converts it with the platform default charset. An open
     * failure throws before the try, so no stream is left open.
     */
    public static String readFileToString(String fileName) throws IOException {
        BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(fileName));
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            byte[] data = new byte[8096];
            for (int bytesRead; (bytesRead = bufferedInputStream.read(data)) != -1; ) {
                byteArrayOutputStream.write(data, 0, bytesRead);
            }
        } finally {
            byteArrayOutputStream.close();
            bufferedInputStream.close();
        }

        return byteArrayOutputStream.toString();
    }


}
