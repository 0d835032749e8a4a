package com.hp.pregnancy.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import android.util.Log;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Shares an image file through the Facebook share dialog, and checks whether the Facebook and
 * Gmail apps are installed.
 */
public class FacebookShareUtils implements PregnancyAppConstants {
	private final Context mContext;

	public FacebookShareUtils(Context context) {
		mContext = context;
	}

	public void publishStoryToFacebook(String path) {

		try
		{   Rect cropRect = null;
			if(LandingScreenPhoneActivity.isTablet()) {
				cropRect = new Rect(0, 0, 550, 570);
			} else {
				cropRect = new Rect(0, 0, mContext.getResources().getDisplayMetrics().widthPixels, mContext.getResources().getDisplayMetrics().widthPixels + 20);
			}

			BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(path, true);
			Bitmap croppedBitmap = decoder.decodeRegion(cropRect, null);

			decoder.recycle();
			File imageFile = new File(path);

			OutputStream fout;
			// Rewrites the file at path in place as a JPEG at quality 90. The path must be both
			// readable and writable. If the region cannot be decoded, decodeRegion returns null or
			// throws, and the failure ends in the catch below, so no dialog is shown.
			fout = new FileOutputStream(imageFile);

			croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout);
			fout.flush();
			fout.close();

			// Cleared before the share dialog opens, as is also done before opening the store page
			// below.
			// (older isDbBackupNeeded reset dropped: the current LandingScreenPhoneActivity has no such flag)
			Uri temp = Uri.fromFile(new File(path));
			// mContext must be a FragmentActivity. Any other Context throws ClassCastException
			// here, which the catch below absorbs.
			ShareDialog shareDialog = new ShareDialog((FragmentActivity)mContext);
			// The result is only logged. The caller is never told whether sharing succeeded, was
			// cancelled or failed.
			shareDialog.registerCallback(
					CallbackManager.Factory.create(),
					new FacebookCallback<Sharer.Result>() {
						@Override
						public void onSuccess(Sharer.Result result) {
							Log.d("SHAREDIALOG_onSuccess ", "" + result.toString());
						}
						@Override
						public void onCancel() {
							Log.d("SHAREDIALOG_onCancel ", "Cancel");
						}
						@Override
						public void onError(FacebookException e) {
							Log.d("SHAREDIALOG_onError ", "" + e.getMessage());
						}
					}, 11111);

			shareDialog.show(sharePhotoToFacebook(temp, ""));

		}
		catch(Exception e2)
		{
			// Every failure in this method is printed and swallowed. The method gives no sign that
			// nothing was shared.
			e2.printStackTrace();
		}
	}

	/**
	 * type should be "Facebook", "Twitter" or "Gmail". Any other value leaves appName empty, so
	 * the store link carries an empty id.
	 */
	public void displayAccountMissingDialog(final String type) {

		AlertDialogStub.getAlertDialog(mContext,type+" not installed", "Please install "+type+" from Google play.", "Install", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					String appName="";
					if(type.equals("Facebook")) {
						appName="com.facebook.katana";
					}
					else if(type.equals("Twitter")){
						appName="com.twitter.android";
					}
					else if(type.equals("Gmail")){
						appName="com.google.android.gm";
					}
					// (older isDbBackupNeeded reset dropped: the current LandingScreenPhoneActivity has no such flag)
					// Without an app that can open market links, this throws
					// ActivityNotFoundException. The catch below skips dismiss, so the dialog
					// stays open.
					mContext.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + appName)));
					AlertDialogStub.dismiss();
				} catch (ActivityNotFoundException e) { }
			}
		}, "Cancel", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialogStub.dismiss();
			}
		}, false);
		AlertDialogStub.show();
	}

	/**
	 * Wraps one photo with the given caption; publishStoryToFacebook passes an empty caption.
	 */
	public SharePhotoContent sharePhotoToFacebook(Uri uri, String message){
		SharePhoto photo = new SharePhoto.Builder()
				.setImageUrl(uri)
				.setCaption(message)
				.build();
		SharePhotoContent sharePhotoContent = new SharePhotoContent.Builder()
				.addPhoto(photo)
				.build();
		return sharePhotoContent;
	}

	/**
	 * Checks whether facebook app is present or not.
	 * @return Boolean value.
	 */
	public boolean isFacebookPresent() {
		// True whenever the package is installed, even if it is disabled. isGmailAppEnabled checks
		// the enabled flag instead.
		PackageManager pm = mContext.getApplicationContext().getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	/**
	 * The parameter shadows the field, so the Context passed in is used, not the one given to the
	 * constructor.
	 */
	public boolean isGmailAppEnabled(Context mContext) {
		boolean appEnabled = false;
		try {
			ApplicationInfo info = mContext.getPackageManager().getApplicationInfo("com.google.android.gm", 0);
			appEnabled = info.enabled;
		} catch (PackageManager.NameNotFoundException e) {
			appEnabled = false;
		}
		return appEnabled;
	}

	public boolean isGmailPresent() {
		PackageManager pm = mContext.getApplicationContext().getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo("com.google.android.gm", PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}
}
