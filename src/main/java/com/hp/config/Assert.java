/*
 * Groups static check helpers that each take a condition or object along with a message;
 * assertMainThread builds its condition by comparing the main Looper's thread with the calling
 * thread, then passes it to checkState.
 */
package com.hp.config;

import android.os.Looper;

import androidx.annotation.NonNull;

public class Assert {

    public static void checkArgument(boolean outputProtocol, @NonNull String i){
    }

    public static void checkState(boolean yes, @NonNull String message){
    }

    public static void assertMainThread() {
        checkState(Looper.getMainLooper().getThread() == Thread.currentThread(), "Should only call on the main thread");
    }

    public static void assertNotNull(Object object) {
    }

    public static void assertPresent(Object object, @NonNull String message) {
    }

    public static void assertNotNullWithMessage(Object object, @NonNull String message) {
    }

    public static void fail(@NonNull String message){
    }
}
