/*
 * Builds a card showing how many minutes ago the last contraction started. After a short delay it
 * saves that card as a JPEG in the external cache directory and closes. onCreate loads the last
 * contraction record from the data manager before initUI reads its start time. initUI fills the
 * views and starts a background thread that waits 3 seconds before capturing. The capture then
 * runs on the UI thread, writes the image file, sets RESULT_OK on success and always finishes the
 * activity.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.dao.ContractionDao;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.util.PregnancyConfiguration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareFBContractionScreen extends PregnancyActivity
{
	private TextView mTimerDigits, mTitle1, mTitle2, mTimerDigitsUnit, extratext1;

	private ImageView mImgHP;

	private ContractionDao mLastContractionDao;

	Typeface tfLight;

	private PregnancyAppDataManager mDataManager;



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sharefbcontraction);

		tfLight = PregnancyConfiguration.getHelviticaLight(this);

		mDataManager = PregnancyAppDataManager.getSingleInstance(this);
		// Loaded before initUI, which parses this record's start time.
		mLastContractionDao = mDataManager.getLastContractionDetails();

		initUI();
	}

	private void initUI()
	{

		mImgHP = (ImageView) findViewById(R.id.imghp);

		mTimerDigits = (TextView) findViewById(R.id.timerdidgt);
		mTimerDigits.setTypeface(tfLight);
        mTimerDigits.setPaintFlags(mTimerDigits.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		// The stored start time is in seconds and is scaled to milliseconds. For example, a start
		// of "900" gives 900000 ms; if now is 1200000 ms, timeDiff is 300000.
		long timeDiff = System.currentTimeMillis() - Long.parseLong(mLastContractionDao.getStartTime()) * 1000;

		// Despite its name, passedMinits holds seconds: 300000 / 1000 = 300.
		long passedMinits = timeDiff / 1000;

		// Integer division gives whole minutes: 300 / 60 shows "5".
		mTimerDigits.setText("" + (passedMinits / 60));

		System.out.println("Time 1 = " + System.currentTimeMillis() + ", Time 2 = " + Long.parseLong(mLastContractionDao.getStartTime()));

		mTimerDigitsUnit = (TextView) findViewById(R.id.units);
		mTimerDigitsUnit.setTypeface(tfLight);
        mTimerDigitsUnit.setPaintFlags(mTimerDigitsUnit.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		// 0 or 1 minute takes the singular label. A negative difference matches neither branch and
		// keeps the layout's default unit text.
		if ((passedMinits / 60) == 0 || (passedMinits / 60) == 1)
		{
			mTimerDigitsUnit.setText(getResources().getString(R.string.sing_ago));
		}
		else if ((passedMinits / 60) > 0)
		{
			mTimerDigitsUnit.setText(getResources().getString(R.string.mul_ago));
		}

		mTitle1 = (TextView) findViewById(R.id.title1);
		mTitle1.setTypeface(tfLight);
        mTitle1.setPaintFlags(mTitle1.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		mTitle2 = (TextView) findViewById(R.id.title2);
		mTitle2.setTypeface(tfLight);
        mTitle2.setPaintFlags(mTitle2.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		extratext1 = (TextView) findViewById(R.id.extraText1);
		extratext1.setTypeface(tfLight);
		// Reuses the minute count already shown, so the sentence and the big digits always agree.
		extratext1.setText("The last contraction was " + mTimerDigits.getText().toString() + " min(s) ago. Sent via my Pregnancy App");
        extratext1.setPaintFlags(extratext1.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

		// give the layout time to render before taking the screenshot
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					// The wait runs off the UI thread, and the capture is posted back because
					// views may only be touched on the UI thread.
					Thread.sleep(3000);
					runOnUiThread(() -> captureScreenShotAndSave());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}).start();

	}

	public void captureScreenShotAndSave()
	{
		FileOutputStream fout;
		// The whole card layout, found by its parent id, is what ends up in the image.
		View view = getWindow().getDecorView().findViewById(R.id.fbContractionParent);
		// The drawing cache must be on for getDrawingCache to return the rendered view. It is
		// switched off again once the bitmap is made.
		view.setDrawingCacheEnabled(true);
		System.gc();

		Bitmap bm = Bitmap.createBitmap(view.getDrawingCache());
		view.setDrawingCacheEnabled(false);

		try
		{
			// The file name is fixed, so each capture overwrites the previous image.
			File file = new File(getExternalCacheDir(), "PregContractionImg.jpg");
			fout = new FileOutputStream(file);
			// Writes JPEG at quality 90, then recycles the bitmap because its pixels are no longer
			// needed.
			bm.compress(Bitmap.CompressFormat.JPEG, 90, fout);
			bm.recycle();

			fout.flush();
			fout.close();
			// RESULT_OK is set only when the file was fully written. On either exception the
			// result is left unset.
			setResult(Activity.RESULT_OK);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();

			Log.d("ShareFBContractionScreen FileNotFoundException", "" + e.getMessage());
		}
		catch (IOException e)
		{
			e.printStackTrace();

			Log.d("ShareFBContractionScreen IOException", "" + e.getMessage());
		}

		// Runs after both success and failure, so the screen always closes once the capture
		// attempt ends.
		finish();
	}
}
