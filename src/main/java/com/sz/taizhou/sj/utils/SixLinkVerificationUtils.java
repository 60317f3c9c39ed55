/*
 * Checks that a string is 1 to 32 uppercase ASCII letters or digits; null input throws.
 */
package com.sz.taizhou.sj.utils;

public class SixLinkVerificationUtils {

    public static String regex = "^[A-Z0-9]{1,32}$";
    String input = "ABC1234567890ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    boolean isMatched = input.matches(regex);

    public static boolean sixLinkVerification(String input){
        return input.matches(regex);
    }
}
