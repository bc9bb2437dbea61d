/*
 * Computes the MD5 digest of a string's UTF-8 bytes and renders it as 32 lowercase hex characters,
 * two per digest byte.
 */
package com.zenbetra.eprofit.util;

import java.security.MessageDigest;

public class Md5Utils {
    private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    private static String byteToHex(byte b) {
        int value = b;
        // Java bytes are signed; adding 256 maps -1 to 255, whose high 15 and low 15 give "ff",
        // while 10 gives "0a".
        if (value < 0)
            value += 256;
        int high = value / 16;
        int low = value % 16;
        return HEX_DIGITS[high] + HEX_DIGITS[low];
    }

    public static String md5(String s) {
        String ret = null;
        String newString;
        try {
            newString = new String(s.getBytes("utf-8"), "utf-8");
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            byte bytes[] = newString.getBytes("utf-8");
            byte digest[] = messagedigest.digest(bytes);
            ret = bytesToHex(digest);
        } catch (Exception exception) {
            // Any exception, including the NullPointerException from a null s, makes md5 return
            // null, so callers must check for null.
            ret = null;
        }
        return ret;
    }

    public static String bytesToHex(byte bytes[]) {
        StringBuffer stringbuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++)
            stringbuffer.append(byteToHex(bytes[i]));

        return stringbuffer.toString();
    }
}
