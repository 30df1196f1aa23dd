package com.brivirel.appmessages;

import android.util.Log;

import java.security.MessageDigest;

class ODIN {

    private static final String TAG = "ODIN";

    private static final String SHA1_ALGORITHM = "SHA-1";
    private static final String CHAR_SET = "iso-8859-1";

    /**
     * Implements the ODIN-1 algorithm
     *
     * @param androidId the value to hash
     *
     * The ODIN-1 constitutes a SHA1 of the androidId
     *
     */
    public static String getODIN1(String androidId) {
        return SHA1(androidId);
    }

    /**
     * Converts a byte array of hex values to a hex string
     * 
     * @param data
     *            the hex values
     * @return the string version of the hex values
     */
    private static String convertToHex(byte[] data) {
        StringBuffer mStringBuffer = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            // high nibble first, then low nibble
            int mHalfOfByte = (data[i] >>> 4) & 0x0F;
            int mTwoHalfBytes = 0;
            do {
                if ((0 <= mHalfOfByte) && (mHalfOfByte <= 9)) {
                    mStringBuffer.append((char) ('0' + mHalfOfByte));
                } else {
                    mStringBuffer.append((char) ('a' + (mHalfOfByte - 10)));
                }
                mHalfOfByte = data[i] & 0x0F;
            } while (mTwoHalfBytes++ < 1);
        }
        return mStringBuffer.toString();
    }

    /**
     * Calculates the SHA1 for a string value.
     * 
     * @param text
     *            The value that needs to be hashed.
     * @return The string version of the SHA1.
     */
    static String SHA1(String text) {
        String sha1 = null;
        try {
            MessageDigest mMessageDigest = MessageDigest
                    .getInstance(SHA1_ALGORITHM);
            byte[] mySHA1Data = text.getBytes(CHAR_SET);
            mMessageDigest.update(mySHA1Data, 0, text.length());
            sha1 = convertToHex(mMessageDigest.digest());
        } catch (Exception mException) {
            Log.i(TAG, "Error generating generating SHA-1: ", mException);
        }
        return sha1;
    }

}
