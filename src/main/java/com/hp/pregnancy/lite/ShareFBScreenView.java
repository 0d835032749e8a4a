/*
 * Builds a weekly-info share card and saves it as a JPEG once the view has been laid out. The card
 * shows the week number, baby length and weight with their units from the arguments, the due date
 * from shared preferences, and the week's post text from the data manager. onCreateView reads the
 * arguments and inflates the layout. initUI fills every view and posts the capture, and
 * getImageDrawable sets the mirrored week picture as the background. captureScreenShotAndSave
 * writes PregImg.jpg and sets the static WeeklyInfoScreen.isImageCaptured to 1 on success and -1
 * on any failure.
 */
package com.hp.pregnancy.lite;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.base.PregnancyFragment;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dao.WeeklyFBPostdao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.baby.weekly.WeeklyInfoScreen;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ShareFBScreenView extends PregnancyFragment implements
        PregnancyAppConstants {
    private ImageView mImgHP;
    private TextView sWeekNumber;
    private TextView sWeekText;
    private TextView sDueDateText;
    private TextView sDueDateYear;
    private TextView sDueDateL;
    private TextView sBabySizeText;
    private TextView sLengthOfBaby;
    private TextView sLengthUnit;
    private TextView sWeightOfBaby;
    private TextView sWeightUnit;
    private TextView sShareTextTitle;
    private TextView sShareTextDesc;
    private PregnancyAppDataManager mPregDataManager;
    private WeeklyFBPostdao mCurrentFbPostInfo;
    private Typeface tfLight;
    private PregnancyAppSharedPrefs mAppPrefs;
    /**
     * Stays 0 when the arguments carry no week number.
     */
    private int mCurrentWeekNo = 0;
    private ImageView mBackImgView;
    /**
     * Display strings are taken from the arguments as they are; a missing key leaves null, which
     * setText shows as empty text.
     */
    private String length, weight, lenUnits, weightUnits;
    /**
     * Root view inflated in onCreateView; initUI looks up every child through it.
     */
    View dialogView;
    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;
    /**
     * Same view as dialogView; it is assigned before the capture is posted because
     * captureScreenShotAndSave searches it.
     */
    private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceStatee) {
        Bundle bundle = this.getArguments();
        // The arguments are read without a null check, so the fragment must be created with an
        // arguments bundle.
        mCurrentWeekNo = bundle.getInt("weekno", 0);
        length = bundle.getString("len");
        lenUnits = bundle.getString("lenUnits");
        weight = bundle.getString("weight");
        weightUnits = bundle.getString("weightUnits");
        dialogView = inflater.inflate(R.layout.sharefbimageview, container,
                false);
        initUI();
        return dialogView;
    }

    void initUI() {
        mPregDataManager = PregnancyAppDataManager.getSingleInstance(getActivity());
        tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
        mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(getActivity());
        // The loader and options must be set before getImageDrawable runs a few lines below,
        // because it loads the week picture through them.
        imageLoader = ((PregnancyAppDelegate) getActivity().getApplicationContext()).getImageLoader();
        imageOptions = ((PregnancyAppDelegate) getActivity()
                .getApplicationContext()).getImageOptions();
        // Can be null for a week with no stored post; the description further down is set only
        // when it is non-null.
        mCurrentFbPostInfo = mPregDataManager
                .getWeeklyFBPostInfo(mCurrentWeekNo);
        mBackImgView = (ImageView) dialogView.findViewById(R.id.img);
        // Depends on mBackImgView having been found on the line just above.
        getImageDrawable(mCurrentWeekNo);
        mImgHP = (ImageView) dialogView.findViewById(R.id.imghp);

        sWeekNumber = (TextView) dialogView.findViewById(R.id.weekNumber);
        sWeekNumber.setTypeface(tfLight);
        sWeekNumber.setPaintFlags(sWeekNumber.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);
        // An empty string is appended so the number is set as text and not read as a resource id.
        sWeekNumber.setText(mCurrentWeekNo + "");

        sWeekText = (TextView) dialogView.findViewById(R.id.weekText);
        sWeekText.setTypeface(tfLight);
        sWeekText.setPaintFlags(sWeekText.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        // The stored due date is read with "0" as the fallback and handed to PregnancyAppUtils,
        // which returns a Calendar; both formatters use the device locale.
        Calendar cal = PregnancyAppUtils.myDueDate(mAppPrefs.getAppPrefs()
                .getString("DueDate", "0"));
        // The pattern gives a two-digit day and a short month name for one label; the four-digit
        // year goes to a separate label.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM", Locale.getDefault());
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy", Locale.getDefault());

        sDueDateText = (TextView) dialogView.findViewById(R.id.dueDateText);
        sDueDateText.setTypeface(tfLight);
        sDueDateText.setPaintFlags(sDueDateText.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        sDueDateYear = (TextView) dialogView.findViewById(R.id.dueDateYear);
        sDueDateYear.setTypeface(tfLight);
        sDueDateYear.setPaintFlags(sDueDateYear.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);
        sDueDateYear.setText(formatter1.format(cal.getTime()));

        sDueDateL = (TextView) dialogView.findViewById(R.id.dueDateL);
        sDueDateL.setTypeface(tfLight);
        sDueDateL.setPaintFlags(sDueDateL.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);
        sDueDateL.setText(formatter.format(cal.getTime()));

        sBabySizeText = (TextView) dialogView.findViewById(R.id.babySizeText);
        sBabySizeText.setTypeface(tfLight);
        sBabySizeText.setPaintFlags(sBabySizeText.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        sLengthOfBaby = (TextView) dialogView.findViewById(R.id.lengthOfBaby);
        sLengthOfBaby.setTypeface(tfLight);
        sLengthOfBaby.setPaintFlags(sLengthOfBaby.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);
        sLengthOfBaby.setText(length);

        sLengthUnit = (TextView) dialogView.findViewById(R.id.lengthUnitOfBaby);
        sLengthUnit.setTypeface(tfLight);
        sLengthUnit.setPaintFlags(sLengthUnit.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);
        sLengthUnit.setText(lenUnits);

        sWeightOfBaby = (TextView) dialogView.findViewById(R.id.weightOfBaby);
        sWeightOfBaby.setTypeface(tfLight);
        sWeightOfBaby.setPaintFlags(sWeightOfBaby.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);
        sWeightOfBaby.setText(weight);

        sWeightUnit = (TextView) dialogView.findViewById(R.id.weightUnitOfBaby);
        sWeightUnit.setTypeface(tfLight);
        sWeightUnit.setPaintFlags(sWeightUnit.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);
        sWeightUnit.setText(weightUnits);

        sShareTextTitle = (TextView) dialogView.findViewById(R.id.shareTextTitle);
        sShareTextTitle.setTypeface(tfLight);
        sShareTextTitle.setPaintFlags(sShareTextTitle.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        // The title is the localized weekly-info heading followed by a space and the week number.
        sShareTextTitle.setText(getResources().getString(
                R.string.shareWeeklyInfoEmailTitle)
                + " " + mCurrentWeekNo);

        sShareTextDesc = (TextView) dialogView.findViewById(R.id.shareTextDesc);
        sShareTextDesc.setTypeface(tfLight);
        sShareTextDesc.setPaintFlags(sShareTextDesc.getPaintFlags()
                | Paint.SUBPIXEL_TEXT_FLAG);

        // Without a post, the description keeps the layout's default text.
        if (mCurrentFbPostInfo != null) {
            sShareTextDesc.setText(mCurrentFbPostInfo.getWeekText());
        }
        mView = dialogView;
        // Capture the share image once the view has been laid out
        mView.post(new Runnable() {

            @Override
            public void run() {
                 // Runs later from the main-thread queue, after onCreateView has returned the
                 // view.
                 captureScreenShotAndSave();
            }
        });

    }

    /**
     * Weeks above 40 are clamped to 40, so week 42 loads the drawable named week40 and week 12
     * loads week12. getIdentifier turns that name into a resource id and returns 0 when no
     * drawable has the name. The id is appended to the drawable_path string and loaded
     * synchronously through the image loader.
     */
    private void getImageDrawable(int weekNo) {
        int res = 0;
        if (weekNo <= 40) {
            res = weekNo;
        } else {
            res = 40;
        }
        res = getActivity().getResources().getIdentifier("week" + res,
                "drawable", getActivity().getPackageName());
        Bitmap bitmap = imageLoader.loadImageSync(getString(R.string.drawable_path) + res, imageOptions);

        Matrix matrix = new Matrix();

        // Mirror the image horizontally
        matrix.preScale(-1.0f, 1.0f);
        // The matrix's -1 horizontal scale flips the picture left to right; createBitmap applies
        // it over the full width and height of the loaded image, with filtering off.
        Bitmap mirroredBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        mBackImgView.setImageBitmap(mirroredBitmap);
    }

    public String captureScreenShotAndSave() {
        // Same directory and file name as the note share view, so each capture from either view
        // replaces the last one.
        String mPath = PregnancyAppDelegate.getExternalCacheDirectory() + "/PregImg.jpg";
        try {
            // Looks in this fragment's own root view, not in the activity window.
            View mRootView = mView.findViewById(R.id.relCaptureArea);
            mRootView.setDrawingCacheEnabled(true);
            Bitmap bitmapShare = Bitmap
                    .createBitmap(mRootView.getDrawingCache());
            mRootView.setDrawingCacheEnabled(false);
            File imageFileToShare = new File(mPath);
            OutputStream fout;
           fout = new FileOutputStream(
                    imageFileToShare);
            bitmapShare.compress(Bitmap.CompressFormat.JPEG, 90, fout);
            fout.flush();
            fout.close();
            // Reached only after the file has been written, flushed and closed.
            WeeklyInfoScreen.isImageCaptured = 1;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            WeeklyInfoScreen.isImageCaptured = -1;
        }catch (Exception e) {
            e.printStackTrace();
            WeeklyInfoScreen.isImageCaptured = -1;
        }
        // The path is returned in every case; the static flag carries the outcome.
        return mPath;
    }
}
