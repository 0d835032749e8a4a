/*
 * Blurs rootLayout off the main thread and passes the resulting bitmap to callback on the main
 * thread. blur, rootLayout, fragment and callback are public fields that must be assigned before
 * execute() runs.
 */
package com.hp.pregnancy.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.hp.pregnancy.listeners.BlurViewCallback;

public  class BlurView extends AsyncTask<Void, Void, Bitmap> {
    public RelativeLayout rootLayout;
    public Fragment fragment;
    public BlurViewCallback callback;
    public Blur blur;

    // automatically done on worker thread (separate from UI thread)
    @Override
    public Bitmap doInBackground(Void... voids) {
        return blur.blurLayout(rootLayout,fragment.getActivity(),1.0f,.3f);
    }
    @Override
    public void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        callback.onBlurCompleted(bitmap);
    }
}
