/*
 * Sets up app-wide services once per process: Parse with Facebook login and push, Flurry
 * analytics, and a shared image loader with profile-picture display options. Screens reach the
 * loader, options, network check and a list of chosen Facebook users through this Application
 * object.
 */
package com.hp.pregnancy.util;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.util.Log;

import com.facebook.model.GraphUser;
import com.flurry.android.FlurryAgent;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.parse.Parse;
import com.parse.ParseFacebookUtils;
import com.parse.PushService;

import java.util.List;

public class PregnancyAppDelegate extends Application implements
		PregnancyAppConstants {

	/**
	 * Stays null until setSelectedUsers is called; the setter keeps the list reference it is
	 * given.
	 */
	private List<GraphUser> selectedUsers;
	private ImageLoader imageLoader;
	private DisplayImageOptions imageOptions;
	/**
	 * Static, so the value is shared process-wide rather than per instance; nothing in this class
	 * reads or writes it.
	 */
	public static boolean isUserDoneWithAccountSetting = false;
	public static boolean isAccountSettingInProgress = false;

	@Override
	public void onCreate() {

		super.onCreate();

		//Parse initialization
		Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
		ParseFacebookUtils.initialize("YOUR_FACEBOOK_APP_ID");
		// Push notifications that name no target activity open LandingScreenPhoneActivity.
		PushService.setDefaultPushCallback(this, LandingScreenPhoneActivity.class);


		//Flurry Event Logging
		FlurryAgent.setCaptureUncaughtExceptions(true);
		FlurryAgent.onStartSession(getApplicationContext(), "YOUR_FLURRY_API_KEY");
		FlurryAgent.setLogEnabled(true);
		FlurryAgent.setLogEvents(true);
		FlurryAgent.setLogLevel(Log.VERBOSE);

		//Image loader
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				PregnancyAppDelegate.this).threadPriority(Thread.MAX_PRIORITY)
				.imageDownloader(new BaseImageDownloader(this)).build();
		// getInstance returns a singleton, so init must run before any display call;
		// getImageLoader hands out this same instance.
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(config);

		// RGB_565 uses 2 bytes per pixel instead of 4, so a 100x100 image takes 20,000 bytes;
		// missing or failed URIs show the profile placeholder.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.profile_placeholder)
				.showImageOnFail(R.drawable.profile_placeholder)
				.resetViewBeforeLoading(false).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}

	public DisplayImageOptions getImageOptions() {
		return imageOptions;
	}

	public boolean isNetworkAvailable(Context context) {
		ConnectivityManager isAnyNetworkOn = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

		//Checking active data or wifi for network capability.
		//catching the exception(like, NPE,SecurityException..etc exeptions) occurred
		try {
			// A non-null active network means one exists, not that it is connected.
			if (isAnyNetworkOn.getActiveNetworkInfo() != null) {
				return true;
			}
		} catch (Exception ex) {
			// Any failure is only printed and falls through to return false.
			ex.printStackTrace();
		}
		return false;
	}

	public List<GraphUser> getSelectedUsers() {
		return selectedUsers;
	}

	public void setSelectedUsers(List<GraphUser> users) {
		selectedUsers = users;
	}
}
