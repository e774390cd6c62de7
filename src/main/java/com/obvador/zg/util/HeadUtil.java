package com.obvador.zg.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

/**
 * Pieces of the request signature: the time, a random number and the md5 that joins them with
 * a salt into the token.
 */
public class HeadUtil {

    private static final Random RANDOM = new Random();

    /**
     * The request time, in milliseconds since the epoch.
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * A random number of up to six digits (0..999999).
     */
    public static int getRundom() {
        return RANDOM.nextInt(1000000);
    }

    /**
     * MD5 of the string's UTF-8 bytes as 32 lower-case hex digits.
     */
    public static String getMD5(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16));
                hex.append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5.
            throw new IllegalStateException(e);
        }
    }
}
