/*
 * Builds a share card for a weekly note and saves it as a JPEG. The note text and week number come
 * from the arguments, and the background is the given photo bytes when present, otherwise the
 * week's stock picture. onCreateView does all the setup and posts captureScreenShotAndSave. That
 * method writes the card area to PregImg.jpg in the delegate's cache directory. It sets
 * WeeklyInfoScreen.isImageCaptured to 1 on success and to -1 when opening or writing the file
 * fails.
 */
package com.hp.pregnancy.lite;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.hp.pregnancy.lite.baby.weekly.WeeklyInfoScreen;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ShareNoteFbScreenView extends PregnancyFragment implements
        PregnancyAppConstants {
    private TextView sShareTextDesc, sShareTextTitle;
    private Typeface tfLight;
    private int mCurrentWeekNo = 0;
    private ImageView mBackImgView;
    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;
    /**
     * Root view of the card; captureScreenShotAndSave finds the capture area through it.
     */
    public View mView;
    private String mNoteText;
    /**
     * Encoded image bytes; null or empty selects the week picture instead.
     */
    private byte[] photo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceStatee) {
        Bundle bundle = this.getArguments();
        mCurrentWeekNo = bundle.getInt("weekno", 0);
        mNoteText = bundle.getString("note");
        photo = bundle.getByteArray("photo");
        imageLoader = ((PregnancyAppDelegate) getActivity()
                .getApplicationContext()).getImageLoader();
        imageOptions = ((PregnancyAppDelegate) getActivity()
                .getApplicationContext()).getImageOptions();
        tfLight = PregnancyConfiguration.getHelviticaLight(getActivity());
        {
            View dialogView = inflater.inflate(R.layout.sharenote_fb_screen, container,
                    false);
            mBackImgView = (ImageView) dialogView.findViewById(R.id.img);
            if (photo != null && photo.length > 0) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = true;
                    // inMutable asks the decoder for a mutable bitmap. Bytes that cannot be
                    // decoded make decodeByteArray return null, and the image view is then left
                    // empty; a thrown exception is printed and also leaves the view empty.
                    Bitmap bmp = BitmapFactory.decodeByteArray(photo, 0, photo.length, options);
                    mBackImgView.setImageBitmap(bmp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                getImageDrawable(mCurrentWeekNo);
            }
            sShareTextTitle = (TextView) dialogView
                    .findViewById(R.id.shareTextTitle);
            sShareTextTitle.setTypeface(tfLight);
            sShareTextTitle.setPaintFlags(sShareTextTitle.getPaintFlags()
                    | Paint.SUBPIXEL_TEXT_FLAG);
            // The title is the localized notes heading followed by a space and the week number.
            sShareTextTitle.setText(getResources().getString(
                    R.string.shareWeeklyNotesFbMsg)
                    + " " + mCurrentWeekNo);

            sShareTextDesc = (TextView) dialogView
                    .findViewById(R.id.shareTextDesc);
            sShareTextDesc.setTypeface(tfLight);
            sShareTextDesc.setPaintFlags(sShareTextDesc.getPaintFlags()
                    | Paint.SUBPIXEL_TEXT_FLAG);
            // A missing or empty note keeps the layout's default text.
            if (mNoteText != null && mNoteText.length() > 0) {
                sShareTextDesc.setText(mNoteText);
            }
            // Capture the share image once the view has been laid out
            dialogView.post(new Runnable() {

                @Override
                public void run() {
                    // Runs later on the main thread after onCreateView has finished, so mView,
                    // which is assigned after this post, is already set by then.
                    captureScreenShotAndSave();
                }
            });

            mView = dialogView;
            return dialogView;
        }

    }

    /**
     * Clamps the week the same way as the weekly share view (week 45 loads week40), but sets the
     * picture without mirroring.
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
        mBackImgView.setImageBitmap(imageLoader.loadImageSync(getString(R.string.drawable_path) + res, imageOptions));
    }

    public String captureScreenShotAndSave() {
        String mPath = PregnancyAppDelegate.getExternalCacheDirectory() + "/PregImg.jpg";
        View mDecoreView = mView;
        // The drawing-cache steps run before the try block, so only file errors reach the catch
        // branches.
        View mRootView = mDecoreView.findViewById(R.id.relCaptureArea);
        mRootView.setDrawingCacheEnabled(true);
        Bitmap bitmapShare = Bitmap.createBitmap(mRootView.getDrawingCache());
        mRootView.setDrawingCacheEnabled(false);
        File imageFileToShare = new File(mPath);
        OutputStream fout;
        try {
            fout = new FileOutputStream(imageFileToShare);
            bitmapShare.compress(Bitmap.CompressFormat.JPEG, 90, fout);
            fout.flush();
            fout.close();
            // Reached only after a complete write, flush and close.
            WeeklyInfoScreen.isImageCaptured = 1;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            WeeklyInfoScreen.isImageCaptured = -1;
        } catch (IOException e) {
            e.printStackTrace();
            WeeklyInfoScreen.isImageCaptured = -1;
        }
        // Returned whatever the outcome.
        return mPath;
    }
}
