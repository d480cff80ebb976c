/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as a 32-character lowercase hex
 * string, or an empty string if the algorithm or charset is unavailable.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * md5工具类
 */
public class Md5Util {

    static {
        try {
            // Probes MD5 once at class load only to log if it is missing.
            MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {

            Logger.error("MD5FileUtil messagedigest初始化失败", e.toString());

        }
    }

    public static String md5(String source) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(source.getBytes("utf8"));
            char[] hex = new char[digest.length << 1];
            int i = 0;
            for (byte b : digest) {
                // Each of the 16 digest bytes becomes two hex digits, high nibble first; masking
                // with 0xF discards the sign extension of negative bytes.
                hex[i++] = Character.forDigit((b >> 4) & 0xF, 16);
                hex[i++] = Character.forDigit(b & 0xF, 16);
            }
            return new String(hex);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }
}
