/*
 * Static logging front end over android.util.Log. Each d, e, i, v and w overload maps to a fixed
 * priority, from 2 for v up to 6 for e, and all of them funnel into the private log method. That
 * method writes only when the priority reaches the shared logLevel threshold, and it appends the
 * stack trace when a throwable is given.
 */
package com.parse;

import android.annotation.SuppressLint;
import android.util.Log;

public class PLog {
    /**
     * Threshold shared by every call. While it holds Integer.MAX_VALUE, no priority from 2 to 6
     * reaches it, so nothing is written.
     */
    private static int logLevel = Integer.MAX_VALUE;

    public static void d(String TAG, String message, Throwable throwable) {
        log(3, TAG, message, throwable);
    }

    public static void e(String TAG, String message, Throwable throwable) {
        log(6, TAG, message, throwable);
    }

    public static void i(String TAG, String message, Throwable throwable) {
        log(4, TAG, message, throwable);
    }

    public static void v(String TAG, String message, Throwable throwable) {
        log(2, TAG, message, throwable);
    }

    public static void w(String TAG, String message, Throwable throwable) {
        log(5, TAG, message, throwable);
    }

    /**
     * The two-argument overloads pass a null throwable, so only the message text is written.
     */
    public static void d(String TAG, String message) {
        d(TAG, message, null);
    }

    public static void e(String TAG, String message) {
        e(TAG, message, null);
    }

    public static void i(String TAG, String message) {
        i(TAG, message, null);
    }

    public static void v(String TAG, String message) {
        v(TAG, message, null);
    }

    public static void w(String TAG, String message) {
        w(TAG, message, null);
    }

    public static int getLogLevel() {
        return logLevel;
    }

    @SuppressLint({})
    private static void log(int level, String TAG, String message, Throwable throwable) {
        // For example, with logLevel at 4, w (5) passes while d (3) is dropped.
        if (level >= logLevel) {
            if (throwable == null)
                Log.println(logLevel, TAG, message);
            else
                Log.println(logLevel, TAG, message + "\n" + Log.getStackTraceString(throwable));
        }
    }
}
