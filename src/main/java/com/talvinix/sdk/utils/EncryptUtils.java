/*
 * Hashes a string's UTF-8 bytes with a named MessageDigest and returns the digest as lowercase
 * hex. md5 and sha only pick the algorithm for the private encrypt. It returns null for blank
 * input, and also on any failure, after printing the stack trace.
 */
package com.talvinix.sdk.utils;

import java.security.MessageDigest;

public class EncryptUtils {

  private static String encrypt(String data, String algorithm) {
    if (data == null || data.trim().length() == 0) {
      return null;
    }
    if (algorithm == null || algorithm.trim().length() == 0) {
      algorithm = "MD5";
    }
    String ret = null;
    try {
      MessageDigest m = MessageDigest.getInstance(algorithm);
      m.reset();
      m.update(data.getBytes("UTF-8"));
      byte[] bytes = m.digest();
      ret = hex(bytes);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return ret;
  }

  private static String hex(byte[] array) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < array.length; ++i) {
      // OR-ing in 0x100 always yields three hex digits, so substring(1, 3) keeps two zero-padded
      // ones: byte 0x0A becomes "10a", then "0a".
      sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(
          1, 3));
    }
    return sb.toString();
  }

  public static String md5(String data) {
    return encrypt(data, "md5");
  }

  public static String sha(String data) {
    return encrypt(data, "sha");
  }
}
