package com.hp.pregnancy.listeners;

import android.graphics.Bitmap;

import com.hp.pregnancy.rssfeed.HandleXML;

/**
 * Receives the parsed blog feed and its image when DailyBlogAsyncTask finishes.
 */
public interface DailyBlogResponse {

    void processFinish(HandleXML result, Bitmap image, boolean isFromDaily);
}
