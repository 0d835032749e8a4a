/*
 * Shows how many whole minutes have passed since the stored contraction start time, then captures
 * the layout as a JPEG in the external cache directory and closes. onCreate calls
 * updateTimerDisplay, which fills the texts and starts a background thread. That thread waits
 * three seconds and then runs saveScreenshot on the UI thread. saveScreenshot writes the file and
 * always finishes the activity, setting RESULT_OK only when the write succeeds.
 */
package com.hp.pregnancy.lite.more.contraction;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.lite.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.ContractionStore;
import unnamed.DataStore;

public class ShareFBContractionScreen extends PregnancyActivity {
    private ContractionStore contractionStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharefbcontraction);
        DataStore dataStore = DataStore.getInstance(this);
        this.contractionStore = dataStore.getContractionStore();
        updateTimerDisplay();
    }

    private void updateTimerDisplay() {
        TextView t = (TextView) findViewById(R.id.timerdidgt);
        // The start time is parsed as a decimal count of seconds and scaled to milliseconds; a
        // null or non-numeric value throws here. Example: a start 150000 ms ago gives secs = 150
        // and mins = 2, because integer division truncates.
        long systime = System.currentTimeMillis() - Long.parseLong(contractionStore.getStartTime()) * 1000;
        long secs = systime / 1000;
        long mins = secs / 60;
        t.setText(mins + "");
        TextView units = (TextView) findViewById(R.id.units);
        // Zero and one minute take the singular suffix and two or more the plural; a negative
        // difference leaves the units text as inflated.
        if (mins == 0 || mins == 1) {
            units.setText(this.getResources().getString(R.string.sing_ago));
        } else if (mins > 0) {
            units.setText(this.getResources().getString(R.string.mul_ago));
        }
        TextView extraText1 = (TextView) this.findViewById(R.id.extraText1);
        // The sentence reuses the minutes text just set, so it always matches the big digit.
        extraText1.setText(this.getString(R.string.the_last_contraction_1) + " " + t.getText().toString() + " " + this.getString(R.string.the_last_contraction_2));
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // Give the layout time to be drawn before it is captured
                    Thread.sleep(3000);
                    // saveScreenshot reads and draws views, so it is sent back to the UI thread
                    // rather than run on this worker thread.
                    runOnUiThread(() -> saveScreenshot());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void saveScreenshot() {
        final View view = getWindow().getDecorView();
        View rootView = view.findViewById(R.id.fbContractionParent);
        // The cache has to be enabled before getDrawingCache returns a bitmap; createBitmap copies
        // it so the copy outlives disabling the cache on the next line.
        rootView.setDrawingCacheEnabled(true);
        System.gc();
        Bitmap screen = Bitmap.createBitmap(rootView.getDrawingCache());
        rootView.setDrawingCacheEnabled(false);
        OutputStream fout = null;
        try {
            File imagefile = new File(this.getExternalCacheDir(), "PregContractionImg.jpg");
            fout = new FileOutputStream(imagefile);
            screen.compress(Bitmap.CompressFormat.JPEG, 90, fout);
            screen.recycle();
            fout.flush();
            fout.close();
            // Reached only after the stream closes; on IOException the result keeps its default
            // and the activity still finishes.
            setResult(Activity.RESULT_OK);
        } catch (IOException io) {
            io.printStackTrace();
        }
        this.finish();

    }

}
