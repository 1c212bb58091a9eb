/*
 * Writes to Android's log under one fixed tag.
 */
package com.galdador.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "ehealth";

    public static void v(String msg) {
        // String.valueOf turns a null message into the text null.
        Log.v(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
