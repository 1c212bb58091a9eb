/*
 * Null-safe checks for blank text and for the formats of mobile numbers, e-mail addresses and
 * six-digit zip codes; null fails every format check.
 */
package com.galdador.utils;

import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Eleven digits, a 1 followed by 3–9: 13812345678 matches and 12812345678 does not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern ZIP_CODE = Pattern.compile("^\\d{6}$");

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isMobile(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }

    public static boolean isZipCode(String str) {
        return str != null && ZIP_CODE.matcher(str).matches();
    }
}
