/*
 * Fills a kick-counter share card from the fragment arguments and saves an image of it as
 * PregKickCounter.jpg under the app storage path. onCreateView inflates the layout and then calls
 * populateViews, which reads kicks, hours and mins into fields. buildExtraText and the digit views
 * are filled from those fields. populateViews then posts saveCaptureImage, so the capture runs
 * only after the view has been attached and laid out. The arguments bundle must be set before the
 * view is created.
 */
package com.hp.pregnancy.lite.more.kickcounter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.lite.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

import unnamed.ShareCallbacks;

public class ShareFBKickCounter extends PregnancyFragment implements ShareCallbacks {

    private View rootView;
    private int hours;
    private int minutes;
    private int kicks;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.sharefbkickcounter, container, false);
        populateViews();
        return rootView;
    }

    private void populateViews() {
        Bundle bundle = getArguments();
        // All three counts read 0 when their key is absent, so a missing value shows as zero
        // rather than failing.
        kicks = bundle.getInt("kicks", 0);
        hours = bundle.getInt("hours");
        minutes = bundle.getInt("mins");
        TextView extraText2 = (TextView) rootView.findViewById(R.id.extraText2);
        extraText2.setText(buildExtraText());

        TextView title2 = (TextView) rootView.findViewById(R.id.title2);
        title2.setText("" + kicks);

        TextView timer_hr = (TextView) rootView.findViewById(R.id.timerdgthr);
        timer_hr.setText("" + hours);

        TextView timerdgtmnt = (TextView) rootView.findViewById(R.id.timerdgtmnt);
        timerdgtmnt.setText("" + minutes);

        // Posting defers the capture until the view has a size; capturing right after inflation
        // would find an unmeasured view with nothing to draw.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                saveCaptureImage();
            }
        });
    }

    /**
     * Chooses one of four format strings by whether hours and minutes are exactly 1. Example:
     * hours = 1 and minutes = 5 uses kickFBShare1HrmulMin with kicks and 5. Zero counts fall into
     * the plural branches, so 0 and 0 uses kickFBSharemulHrmulMin.
     */
    private String buildExtraText() {
        String message;
        if (hours == 1 && minutes == 1) {
            message = getResources().getString(R.string.kickFBShare1Hr1Min, kicks);
        } else if (hours == 1) {
            message = getResources().getString(R.string.kickFBShare1HrmulMin, kicks, minutes);
        } else if (minutes == 1) {
            message = getResources().getString(R.string.kickFBSharemulHr1Min, kicks, hours);
        } else {
            message = getResources().getString(
                    R.string.kickFBSharemulHrmulMin, kicks, hours,
                    minutes);
        }
        return message;
    }

    /**
     * Returns the target path whether or not the write succeeded, because exceptions are only
     * printed, so the return value does not show success.
     */
    public String saveCaptureImage() {
        OutputStream fout = null;
        String fileName = PregnancyAppDelegate.getStoragePath() + "/PregKickCounter.jpg";
        try {
            // This local shadows the field and narrows the capture to relCaptureArea rather than
            // the whole fragment view.
            View rootView = this.rootView.findViewById(R.id.relCaptureArea);
            rootView.setDrawingCacheEnabled(true);
            Bitmap screenShot = Bitmap.createBitmap(rootView.getDrawingCache());
            rootView.setDrawingCacheEnabled(false);
            fout = new FileOutputStream(new File(fileName));
            screenShot.compress(Bitmap.CompressFormat.JPEG, 90, fout);
            fout.flush();
            fout.close();
        } catch (FileNotFoundException fn) {
            fn.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileName;
    }
}
