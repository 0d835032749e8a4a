/*
 * Turns a file into a content URI through FileProvider, and returns null when the context is null.
 */
package com.hp.pregnancy.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileProviderUtil {

    public static Uri getUriForFile(final Context context, final File file) {
        if (context == null) {
            return null;
        }
        // The authority is the package name plus ".provider", so "com.example.app" gives
        // "com.example.app.provider".
        String authority = context.getApplicationContext().getPackageName() + ".provider";
        return FileProvider.getUriForFile(context, authority, file);
    }
}
