/*
 * Runs a feed fetch as an AsyncTask and hands the parsed HandleXML to a DailyBlogResponse
 * listener. onPreExecute picks the feed URL from the pregnancy day number. doInBackground starts
 * HandleXML's own fetch thread and polls parsingComplete until parsing ends or the task is
 * cancelled. onPostExecute stores the feed title and image in the non-daily case, then calls back.
 * isFromDaily decides whether the day number is supplied or computed from the saved due date.
 */
package com.hp.pregnancy.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.listeners.DailyBlogResponse;
import com.hp.pregnancy.rssfeed.HandleXML;

import io.fabric.sdk.android.services.concurrency.AsyncTask;

public class DailyBlogAsyncTask extends AsyncTask<String, Void, HandleXML> implements PregnancyAppConstants {

	public String TAG = "asyncTask";
	private Context mContext;
	DailyBlogResponse dailyBlogResponse;
	private Bitmap blogImage;
	private HandleXML obj;
	private PregnancyAppSharedPrefs mAppPrefs ;
	private boolean isFromDaily;
	private int dayNo;

	public DailyBlogAsyncTask(Context aContext, DailyBlogResponse dailyBlogResponse) {
		mContext = aContext;
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(mContext);
		this.dailyBlogResponse = dailyBlogResponse;
	}

	public DailyBlogAsyncTask(Context aContext, DailyBlogResponse dailyBlogResponse, boolean isFromDaily, int dayNo) {
		mContext = aContext;
		mAppPrefs = PregnancyAppSharedPrefs.getSingleInstance(mContext);
		this.dailyBlogResponse = dailyBlogResponse;
		this.isFromDaily = isFromDaily;
		this.dayNo = dayNo;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		try{
		if(!isFromDaily)
			dayNo = PregnancyAppUtils.pastWeeksDays(mAppPrefs.getAppPrefs().getString("DueDate", ""+System.currentTimeMillis()));
		}catch(Exception e){e.printStackTrace();}

		// Days 1 to 21, days above 294, a due date marked RESET or an empty one use the index-0
		// feed. Days 22 to 294 append the day to the index-1 base, so day 100 gives base +
		// "100/feed/". A dayNo of 0 or below also uses index 0.
		if(dayNo>0 && ((dayNo < 22 || dayNo>294) || mAppPrefs.getAppPrefs().getString("isDueDate","").equalsIgnoreCase("RESET")||mAppPrefs.getAppPrefs().getString("DueDate", "").length()==0)) {
			obj = new HandleXML((String) PregnancyAppUtils.getDailyBlogUrl().get(0));
		} else if(dayNo>0) {
			obj = new HandleXML((String) PregnancyAppUtils.getDailyBlogUrl().get(1)+dayNo+"/feed/");
		}else{
			obj = new HandleXML((String) PregnancyAppUtils.getDailyBlogUrl().get(0));
		}
		Log.e(TAG,"onPreExecute");
		if (isFromDaily) {
			obj.setUserAgent(new WebView(mContext).getSettings().getUserAgentString());
		}

	}


	@Override
	protected HandleXML doInBackground(String... params) {
		if(isCancelled()) {
			Log.e(TAG,"task cancel");
			return null;
		}
		obj.fetchXML();
		// wait for the fetch thread to finish parsing
		while (obj.parsingComplete && !isCancelled()){};
			Log.e(TAG,"doInBackground");
		return obj;
	}
	
	@Override
	protected void onCancelled() {
		super.onCancelled();
		Log.e(TAG,"onCancel");

		obj = null;
		
	}
	
	@Override
	protected void onPostExecute(HandleXML result) {
		Log.e(TAG,"onPostExecute");
		if (isFromDaily) {
			// The daily path passes the result straight through, flagged true.
			dailyBlogResponse.processFinish(result, blogImage, true);
		}
		else {

			String arr[] = result.getTitle();
			// Only when at least two titles were parsed are the second title and the first image
			// URL saved to preferences.
			if (arr != null && arr.length > 1) {
				mAppPrefs.getAppPrefs().edit().putString("feedTitle", arr[1]).commit();
				mAppPrefs.getAppPrefs().edit().putString("Feed_Image", result.getImageUrl()).commit();
			}
			dailyBlogResponse.processFinish(result, blogImage, false);
		}
	}
}
