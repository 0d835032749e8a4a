/*
 * Shows a kick-counting result in a share card and can save that card as a JPEG; the kick count,
 * hours and minutes come from the fragment arguments. onCreateView inflates the layout and loads
 * the light typeface before initUI runs, because initUI applies that typeface to each label and
 * fills in the counts and the share sentence. captureScreenShotAndSave is public and is not called
 * here. It finds the capture area through the activity's window, so the fragment must be attached
 * and its layout on screen when it is called.
 */
package com.hp.pregnancy.lite;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ShareFBKickCounter extends PregnancyFragment implements PregnancyAppConstants
{
    private TextView mShareText;
    private TextView mTitle1;
    private TextView mNoOfTimes;
    private TextView mInText;
    private TextView mHr;
    private TextView mMin;
    private TextView mHrText;
    private TextView mMinText;
    private TextView mNoOfTimesText;
    private ImageView mImgHP;
    private Typeface tfLight;
    /**
     * Read from the arguments, where a missing key reads as 0; zero hours and zero minutes both
     * fall to the last template in constructShareText.
     */
    private int mKicks, mHours, mMins;
    private View mMaiView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mMaiView = inflater.inflate(R.layout.sharefbkickcounter, container, false);
        tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
        initUI();
        return mMaiView;
    }

    private void initUI()
    {
        // The arguments bundle is read without a null check, so the fragment must have arguments
        // set before its view is created.
        Bundle bundle = this.getArguments();
        mKicks = bundle.getInt("kicks", 0);
        mHours = bundle.getInt("hours");
        mMins = bundle.getInt("mins");
        mShareText = (TextView) mMaiView.findViewById(R.id.extraText2);
        // Built after the three counts are read, because constructShareText picks its template
        // from them.
        mShareText.setText(constructShareText());

        mImgHP = (ImageView) mMaiView.findViewById(R.id.imghp);
        mTitle1 = (TextView) mMaiView.findViewById(R.id.title1);
        mTitle1.setTypeface(tfLight);
        // OR-ing keeps the label's existing paint flags and adds subpixel text positioning; each
        // label below repeats the same step.
        mTitle1.setPaintFlags(mTitle1.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mNoOfTimes = (TextView) mMaiView.findViewById(R.id.title2);
        mNoOfTimes.setTypeface(tfLight);
        mNoOfTimes.setPaintFlags(mNoOfTimes.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        // Appending an empty string passes text; passing the int directly would select the setText
        // overload that takes a string resource id.
        mNoOfTimes.setText(mKicks + "");

        mNoOfTimesText = (TextView) mMaiView.findViewById(R.id.timerdidgt);
        mNoOfTimesText.setTypeface(tfLight);
        mNoOfTimesText.setPaintFlags(mNoOfTimesText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mInText = (TextView) mMaiView.findViewById(R.id.timerdidgt1);
        mInText.setTypeface(tfLight);
        mInText.setPaintFlags(mInText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mHr = (TextView) mMaiView.findViewById(R.id.timerdgthr);
        mHr.setTypeface(tfLight);
        mHr.setPaintFlags(mHr.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mHr.setText(mHours + "");

        mHrText = (TextView) mMaiView.findViewById(R.id.units);
        mHrText.setTypeface(tfLight);
        mHrText.setPaintFlags(mHrText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        mMin = (TextView) mMaiView.findViewById(R.id.timerdgtmnt);
        mMin.setTypeface(tfLight);
        mMin.setPaintFlags(mMin.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        mMin.setText(mMins + "");

        mMinText = (TextView) mMaiView.findViewById(R.id.units1);
        mMinText.setTypeface(tfLight);
        mMinText.setPaintFlags(mMinText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    /**
     * Picks one of four localized templates by whether hours and minutes each equal 1. For
     * example, hours 1 and minutes 20 give the one-hour, many-minutes template filled with kicks
     * and 20, and hours 2 and minutes 1 give the many-hours, one-minute template filled with kicks
     * and 2.
     */
    private String constructShareText()
    {
        String message = "";
        if (mHours == 1 && mMins == 1)
        {
            message = getResources().getString(R.string.kickFBShare1Hr1Min, mKicks);
        } else if (mHours == 1)
        {
            message = getResources().getString(R.string.kickFBShare1HrmulMin, mKicks, mMins);
        } else if (mMins == 1)
        {
            message = getResources().getString(R.string.kickFBSharemulHr1Min, mKicks, mHours);
        } else
        {
            message = getResources().getString(R.string.kickFBSharemulHrmulMin, mKicks, mHours, mMins);
        }
        return message;
    }

    public String captureScreenShotAndSave()
    {
        // Fixed file name in the external app cache, so each capture overwrites the previous one.
        String mPath = getActivity().getExternalCacheDir() + "/PregKickCounter.jpg";
        View mDecoreView = getActivity().getWindow().getDecorView();
        View mRootView = mDecoreView.findViewById(R.id.relCaptureArea);
        // The drawing cache must be on for getDrawingCache to return a rendered bitmap of the
        // capture area, and the bitmap is built before the cache is switched off again.
        mRootView.setDrawingCacheEnabled(true);
        Bitmap bitmapShare = Bitmap.createBitmap(mRootView.getDrawingCache());
        mRootView.setDrawingCacheEnabled(false);
        File imageFileToShare = new File(mPath);
        OutputStream fout;
        try
        {
            fout = new FileOutputStream(imageFileToShare);
            // JPEG at quality 90 out of 100.
            bitmapShare.compress(Bitmap.CompressFormat.JPEG, 90, fout);
            fout.flush();
            fout.close();
        } catch (FileNotFoundException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
        // The same path is returned whether or not the write succeeded.
        return mPath;
    }
}
