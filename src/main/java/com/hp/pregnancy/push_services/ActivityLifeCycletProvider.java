/*
 * Runs as a ContentProvider so that Android calls onCreate at app startup, and uses that to
 * register the shared ActivityLifecycleCallbacks instance on the Application. It serves no data:
 * query, insert, getType return null and delete, update return 0.
 */
package com.hp.pregnancy.push_services;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class ActivityLifeCycletProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // Register the activity lifecycle callbacks with the application
        Context context = this.getContext();
        if (context != null) {
            Application application = (Application) context.getApplicationContext();
            application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks.getInstance());
            return true;
        }
        // Without a context nothing is registered, and false reports that the provider did not
        // start.
        return false;
    }
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) { return null; }
    @Override
    public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    @Override
    public String getType(Uri uri) { return null; }
}
