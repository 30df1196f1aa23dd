/*
 * Keeps a JSON key-value store of app usage data, such as first-run time and run counts,
 * AES-encrypted and mirrored into one internal file plus a same-named file on each storage mount
 * point it finds. The constructor derives the file name, finds mount points from the vold config
 * or falls back to external storage, then picks its starting data. That data comes from a
 * non-empty internal file, else the mount-point copy with the newest "__update_time", else remote
 * history fetched through the handler. Callers change values with put and read them with get, and
 * only save writes them back, stamping a fresh update time and re-encrypting into every file.
 */
package com.brivirel.appmessages;

import android.os.Environment;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

class SDCardVault {
    final static String KEY_FIRST_TIME = "firstTime";
    final static String KEY_APP_RUNS = "appRuns";
    final static String KEY_EVENT_RUNS = "eventRuns";

    final static String KEY_RATE_SHOWED_APP_REVISION = "rate_rev";
    final static String KEY_EVENT_SHOWED_APP_VERSION = "event_app_version";
    final static String KEY_EVENT_SHOWED_RUNS = "event_app_runs";
    final static String KEY_EVENT_SHOWED_DAYS = "event_app_days";
    final static String KEY_EVENT_UPDATED_WITH_APP = "event_app_update";

    final static String KEY_APP_REV = "appRev";
    
    /**
     * Cipher key used by save and decodeData for every stored file; it is set once when the class
     * loads.
     */
    private static String KEY;
    
    static {
    	try {
            KEY = new String(Base64.decode("dm9ocFBxeFFVRGVTa2E2VQ==\n", Base64.DEFAULT), "utf8");        	
        } catch (Exception e) {
            // Reached only if the UTF-8 decode throws; the same bytes are then decoded with the
            // platform default charset.
            KEY = new String(Base64.decode("dm9ocFBxeFFVRGVTa2E2VQ==\n", Base64.DEFAULT));
        }    	
	}
    
    /**
     * Mount points whose secure file already existed or was just created; a location whose file
     * cannot be created is never added, and save rewrites each one listed.
     */
    private ArrayList<SDCardVault$MountPoint> mMountPoints;
    private File mFileInternal;
    /**
     * The live store: get and put touch only this object, and nothing reaches disk until save or
     * the constructor's copy steps.
     */
    private JSONObject mStoredData;
    /**
     * Shared by the internal file and every mount-point file, so copies in different locations can
     * be matched up.
     */
    private String mFileName;
    private AppMessagesSession mSession;

    /**
     * When remote history succeeds, the constructor returns early after setting first time, run
     * count and update time, without calling save, so those values stay in memory only until the
     * caller saves.
     */
    protected SDCardVault(AppMessagesSession session, final AppMessagesHandler handler) throws SDCardVault$NoValiDHistoryException {
        mMountPoints = new ArrayList<SDCardVault$MountPoint>();
        mStoredData = new JSONObject();

        mSession = session;
        StringBuilder sb = new StringBuilder();
        sb.append(mSession.mAppContext.getPackageName()).append(mSession.APP_SDK_KEY).append(mSession.APP_SDK_SECRET_KEY);

        // The name is built only from the package name and the two SDK keys passed in the builder
        // above.
        mFileName = ODIN.getODIN1(sb.toString());
        File dirInternal = new File(mSession.mAppContext.getFilesDir().getAbsolutePath(), "/.android/.secure/");
        if (!dirInternal.exists() || !dirInternal.isDirectory()) {
            dirInternal.mkdirs();
        }
        mFileInternal = new File(dirInternal.getAbsolutePath(), mFileName);

        // vold.fstab is preferred; vold.conf is checked only when vold.fstab is absent.
        File tmp = new File("/etc/", "vold.fstab");
        File fstab = (tmp.exists() ? tmp : null);
        if (fstab == null) {
            tmp = new File("/etc/", "vold.conf");
            fstab = (tmp.exists() ? tmp : null);
        }
        if (fstab != null) {
            LinkedList<String> lines = new LinkedList<String>();
            String data = "";
            // Each byte becomes one char, so non-ASCII bytes are not decoded as UTF-8; if reading
            // fails, whatever was read so far, possibly nothing, is still parsed.
            try {
                // load data from file
                BufferedInputStream str = new BufferedInputStream(new FileInputStream(fstab));
                int b;
                while ((b = str.read()) != -1) {
                    data += (char) b;
                }
                str.close();
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            // split to lines
            String[] dataLines = data.split("\\n");
            for (String line : dataLines) {
                lines.add(line);
            }

            for (String line : lines) {
                // Whitespace runs collapse to one space, so "dev_mount sdcard /mnt/sdcard auto
                // /dev/x" splits into five fields with the path "/mnt/sdcard" at index 2; a line
                // with leading whitespace gets an empty first field and is ignored.
                line = line.replaceAll("\\s+", " ");
                String[] separated = line.split(" ");
                // Comment lines are skipped; blank lines give an empty first field and fail the
                // dev_mount test below.
                if (separated[0].startsWith("#")) continue;

                // for vold.fstab
                if (separated[0].equals("dev_mount") && separated.length >= 5) {
                    SDCardVault$MountPoint mountPoint = new SDCardVault$MountPoint(this);
                    mountPoint.path = separated[2];

                    // if directory located on sdcard doesn't exist, we're trying to create it
                    mountPoint.dir = new File(mountPoint.path, "/.android/.secure/");
                    if(!mountPoint.dir.isDirectory()){
                        mountPoint.dir.mkdirs();
                    }
                    mountPoint.file = new File(mountPoint.dir, mFileName);

                    // copy info about MountPoint to class MountPoint object
                    if(mountPoint.file.isFile()){
                        // file exist we're reading file and adding info to class
                        mountPoint.exist = true;
                        mountPoint.data_binary = readDataFromFile(mountPoint.file);
                        mountPoint.json = decodeData(mountPoint.data_binary);
                        try {
                            // The update time must come back as a Long; a missing key, including
                            // when decoding left an empty object, gives -1, which never beats the
                            // newest-copy search's starting value of 0.
                            mountPoint.time = (Long) mountPoint.json.get("__update_time");
                        } catch (JSONException e) {
                            mountPoint.time = (long) -1;
                        }
                    } else {
                        // file not exist, creating file...
                        mountPoint.exist = false;
                        try {
                            mountPoint.file.createNewFile();
                        } catch (IOException e) {
                            // cant create file...
                            continue;
                        }
                    }
                    mMountPoints.add(mountPoint);
                }
            }
        }

        // The external storage fallback is used only when the vold config produced no mount
        // points.
        if(mMountPoints.size() == 0){
            File sdCardDirectory = Environment.getExternalStorageDirectory();
            SDCardVault$MountPoint mountPoint = new SDCardVault$MountPoint(this);
            mountPoint.path = sdCardDirectory.getPath();

            // if directory located on sdcard doesn't exist, we're trying to create it
            mountPoint.dir = new File(mountPoint.path, "/.android/.secure/");
            if(!mountPoint.dir.isDirectory()){
                mountPoint.dir.mkdirs();
            }
            mountPoint.file = new File(mountPoint.dir, mFileName);

            // copy info about MountPoint to class MountPoint object
            if(mountPoint.file.isFile()){
                // file exist we're reading file and adding info to class
                mountPoint.exist = true;
                mountPoint.data_binary = readDataFromFile(mountPoint.file);
                mountPoint.json = decodeData(mountPoint.data_binary);
                try {
                    mountPoint.time = (Long) mountPoint.json.get("__update_time");
                } catch (JSONException e) {
                    mountPoint.time = (long) -1;
                }
                mMountPoints.add(mountPoint);
            } else {
                // file not exist, creating file...
                mountPoint.exist = false;
                try {
                    mountPoint.file.createNewFile();
                    // Added only after the file is created, matching the dev_mount branch, which
                    // leaves out locations it cannot write.
                    mMountPoints.add(mountPoint);
                } catch (IOException e) {
                    // cant create file...
                    // ...nothing to do
                    e.printStackTrace();
                }
            }
        }

        // Internal data is null when there is no regular file; a decode failure yields an empty
        // object, so both cases fall through to the mount-point search.
        byte[] internal_data = mFileInternal.isFile() ? readDataFromFile(mFileInternal) : null;
        JSONObject internal_json = internal_data != null ? decodeData(internal_data) : null;
        if (internal_json != null && internal_json.length() != 0) {
            // deal with local file
            // read data from local file
            mStoredData = internal_json;

            // write data to all mount points
            for (SDCardVault$MountPoint mountPoint : mMountPoints) {
                // The internal file's encrypted bytes are copied unchanged, so every mount point
                // ends up identical to it, even a copy with a newer update time.
                writeDataToFile(mountPoint.file, internal_data);
            }
        } else {
            // internal does not exists or is unreadable, deal'it
            Long lastTime = (long) 0;
            SDCardVault$MountPoint newestMountPoint = null;
            for (SDCardVault$MountPoint mountPoint : mMountPoints) {
                if(mountPoint.exist && mountPoint.time > lastTime){
                    lastTime = mountPoint.time;
                    newestMountPoint = mountPoint;
                }
            }
            if (newestMountPoint != null) {
            	mStoredData = newestMountPoint.json;
                writeDataToFile(mFileInternal, newestMountPoint.data_binary);
                Iterator<SDCardVault$MountPoint> i = mMountPoints.iterator();
                while(i.hasNext()){
                    SDCardVault$MountPoint mountPoint = i.next();
                    // Only existing copies with a strictly older time are overwritten; files just
                    // created, with exist false, stay empty until save.
                    if(mountPoint.exist && (mountPoint.time<lastTime)){
                        writeDataToFile(mountPoint.file, newestMountPoint.data_binary);
                    }
                }
            } else {
                // we have no history data...
                mSession.logDebug("Local history empty");
                // history holds a success flag, a number of days and a run count; only a flag of 1
                // is accepted.
                int[] history = new int[3];
                int try_counter = 0;
                do {
                    try_counter++;
                    // When offline, no fetch happens but the attempt still counts and the sleep
                    // below still runs.
                    if (AppMessagesUtil.getInstance().isOnline()) {
                        handler.getHistory(history);
                    }
                    if(history[0] == 1){
                        mSession.logDebug("remote history, days - "+String.valueOf(history[1])+"; runs - "+String.valueOf(history[2]));
                        long time = System.currentTimeMillis();
                        // First time is backdated by the reported days, e.g. 2 days gives 2 ×
                        // 86,400,000 = 172,800,000 ms before now; the 60L literals keep the
                        // product in long arithmetic.
                        put(KEY_FIRST_TIME, String.valueOf(time-history[1]*60L*60L*24L*1000L));
                        put(KEY_APP_RUNS, String.valueOf(history[2]));
                        updateStoredDataTime();
                        return;
                    }
                    try {
                        // The 3-second sleep follows every failed attempt, including the third, so
                        // a full failure blocks about 9 seconds before throwing; an interrupt only
                        // cuts one sleep short.
                        Thread.sleep(3000L);
                    } catch (Exception e) {
                     
                    }
                    mSession.logDebug("Failed too get remote hystory");
                } while (try_counter != 3);
                throw new SDCardVault$NoValiDHistoryException(this);
            }
        }
    }

    protected void updateStoredDataTime(){
        // The time goes into the JSON as a long number, the form the constructor casts
        // "__update_time" to when comparing copies.
        try { mStoredData.put("__update_time", System.currentTimeMillis());
        } catch (JSONException e) { e.printStackTrace(); }
    }


    /**
     * Returns false only when JSONObject.put throws; the value lives in memory until save.
     */
    public boolean put(String key, String value) {
        try {
            mStoredData.put(key, value);
            return true;
        } catch (JSONException e) {
        	return false;
        }
    }

    /**
     * Any stored value is returned through toString, so numbers such as "__update_time" come back
     * as text; def is returned for missing keys or a failing get.
     */
    public String get(String key, String def) {
        if(mStoredData.has(key)){
            try {
                return mStoredData.get(key).toString();
            } catch (JSONException e) { return def; }
        }
        return def;
    }

    /**
     * This function stores all values to the internal file
     * and to the file on every MountPoint
     */
    public void save() {
        // Stamping first gives the written copies the newest update time, so they win the next
        // constructor's comparison over older mount-point copies.
        updateStoredDataTime();

        writeDataToFile(mFileInternal, AES128Encrypt(mStoredData.toString(), KEY));
        for (SDCardVault$MountPoint mountPoint : mMountPoints) {
            // Encrypting per mount point repeats the internal file's work with the same data and
            // key.
            writeDataToFile(mountPoint.file, AES128Encrypt(mStoredData.toString(), KEY));
        }
    }

    protected JSONObject decodeData(byte[] data){
        // A failed decrypt returns "", which makes the JSONObject constructor throw, so callers
        // get an empty object instead of an exception.
        String raw = AES128Decrypt(data, KEY);
        JSONObject result = new JSONObject();
        try {
            result = new JSONObject(raw);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * get data from file
     * @param file File object where located data
     * @return byte[] - all data from file
     */
    protected byte[] readDataFromFile(File file){
        byte[] result;
        try {
            byte[] buffer = new byte[256];
            BufferedInputStream str = new BufferedInputStream(new FileInputStream(file));
            int bytes_readed = 0;
            int offset = 0;
            // The result is sized from the file length taken before reading; an open or read error
            // returns an empty array instead.
            result = new byte[(int)file.length()];
            while ((bytes_readed = str.read(buffer, 0, buffer.length)) != -1) {
                System.arraycopy(buffer, 0, result, offset, bytes_readed);
                offset += bytes_readed;
            }
            str.close();

            return result;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        result = new byte[0];
        return result;
    }

    /**
     * Write data from @data to @file
     * @param file - receiver of data
     * @param data - data needed to be stored to @file
     * @return true - data stored successfull
     */
    protected boolean writeDataToFile(File file, String data){
        // The string is encoded with the platform default charset.
        return writeDataToFile(file, data.getBytes());
    }

    protected boolean writeDataToFile(File file, byte[] data){
        // True only when write, flush and close all succeed; the finally close covers a failure
        // before the explicit close.
        boolean result = false;
        BufferedOutputStream str = null;

        try {
            str = new BufferedOutputStream(new FileOutputStream(file));
            str.write(data);
            str.flush();
            str.close();
            result = true;
        } catch (FileNotFoundException e) {
            result = false;
        } catch (IOException e) {
            result = false;
        } finally {
            if (str != null) {
                try { str.close(); } catch (IOException e) { }
            }
        }
        return result;
    }

    /**
     * On any caught failure the result is an empty array, so the file written from it is empty and
     * later decodes to an empty object.
     */
    protected byte[] AES128Encrypt(byte[] bytesToEncrypt, String key) {
        byte[] cipherData = new byte[0];
        try {
            SecretKeySpec keySpec = null;
            keySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher;
            cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            cipherData = cipher.doFinal(bytesToEncrypt);
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return cipherData;
    }

    protected byte[] AES128Encrypt(String text, String key) {
        byte[] cipherData = AES128Encrypt(text.getBytes(), key);
        return cipherData;
    }

    /**
     * Decrypted bytes are read as UTF-8; any caught failure yields "", which decodeData turns into
     * an empty object.
     */
    protected String AES128Decrypt(byte[] bytesToDecrypt, String key) {
        byte[] cipherData;
        try {
            SecretKeySpec keySpec = null;
            keySpec = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            cipherData = cipher.doFinal(bytesToDecrypt);
            String result = new String(cipherData, "utf8");
            return result;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        return "";
    }
}
