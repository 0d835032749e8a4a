/*
 * Runs Google sign-in as soon as the activity is created and acts on the outcome delivered to
 * googleLoginUtilsCallback. onCreate builds the API client and launches the sign-in intent, and
 * onActivityResult passes the returned result to GoogleLoginUtils.handleSignInResult. On success
 * the callback writes login state into shared preferences and takes one of three paths: a new
 * account flagged as a re-login has its Parse user filled in, a plain new account downloads the
 * profile picture and opens the due-date screen, and an existing account goes straight to the
 * landing screen. When the caller is a PregnancyActivity, downloadParseDb fetches the newest
 * UserDB backup and unpackZip gunzips it over the local database file.
 */
package com.hp.pregnancy.lite.authentication;

import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.hp.pregnancy.analytics.AnalyticsManager;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.listeners.GoogleAuthCallback;
import com.hp.pregnancy.lite.FirstTimeDueDateScreenActivity;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.model.GoogleData;
import com.hp.pregnancy.util.AlertDialogStub;
import com.hp.pregnancy.util.GoogleLoginUtils;
import com.hp.pregnancy.util.PregnancyAppSharedPrefs;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.PregnancyConfiguration;
import com.parse.FindCallback;
import com.parse.GetDataCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.zip.GZIPInputStream;

public class GooglePlusSignIn extends PregnancyActivity implements
		PregnancyAppConstants, GoogleAuthCallback {

	private static final String TAG = "Google Plus Signin";
	Context mContext;

	/**
	 * Request code used both when launching the sign-in intent in onCreate and when matching its
	 * result in onActivityResult.
	 */
	public static final int RC_SIGN_IN = 22;
	public static String googleAuthToken;
	private static final int STATE_DEFAULT = 0;
	private PregnancyAppDataManager mDataManager;
	private PregnancyAppSharedPrefs mAppPrefs;
	private GoogleApiClient mGoogleApiClient;
	/**
	 * Activity that opened sign-in. Each success path finishes it so back navigation does not
	 * return there, and only when it is a PregnancyActivity is the cloud backup restored and the
	 * back stack cleared.
	 */
	public static Activity callingActivity;
	/**
	 * Progress shown from onCreate until a success path starts the next screen or the activity is
	 * destroyed.
	 */
	private ProgressDialog mainDialog;

	/**
	 * image related data
	 */
	public boolean isPicSelected = false;
	/**
	 * JPEG bytes of the downloaded profile picture, handed to the due-date screen as the
	 * ImageArray extra.
	 */
	private byte[] imageArray;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mContext = GooglePlusSignIn.this;
		mAppPrefs = PregnancyAppSharedPrefs
				.getSingleInstance(GooglePlusSignIn.this);
		mDataManager = PregnancyAppDataManager
				.getSingleInstance(GooglePlusSignIn.this);
		mGoogleApiClient = GoogleLoginUtils.buildGoogleApiClient(mContext,
				GooglePlusSignIn.this);

		Intent signInIntent = Auth.GoogleSignInApi
				.getSignInIntent(mGoogleApiClient);
		startActivityForResult(signInIntent, RC_SIGN_IN);
		mainDialog = ProgressDialog.show(this, null, getResources().getString(
				R.string.pleaseWait));
	}

	@Override
	protected void onActivityResult(int requestCode, int responseCode,
			Intent intent) {
		if (requestCode == RC_SIGN_IN) {
			GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
			GoogleLoginUtils.handleSignInResult(result);
		}

	}

	/**
	 * Checks for null and for an already dismissed dialog, so the success paths and onDestroy can
	 * all call it.
	 */
	private void closeDialog() {
		if (mainDialog != null && mainDialog.isShowing()) {
			mainDialog.dismiss();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void googleLoginUtilsCallback(boolean isNewUser,GoogleData data, ParseException e) {
		final boolean isNewUser_ = isNewUser;
		if (e == null) {
			AnalyticsManager.sendEvent("Account",(isNewUser_)?"Signup":"Login", "Google Plus");
			mAppPrefs.getAppPrefs().edit().putString("userEmail", data.email).commit();
			final GoogleData googleData = data;
			ParseUser currentUser = ParseUser.getCurrentUser();
			
			// New Parse account whose Google data carries the re-login flag: preferences are
			// filled from googleData, and the due date falls back to
			// PregnancyAppUtils.defaultDueDate when it is missing or not positive.
			if (isNewUser_ && googleData.isReLoginUSer) {
				mAppPrefs.getAppPrefs().edit().putBoolean("isLoggedIn", true).commit();
				mAppPrefs.getAppPrefs().edit().putInt("NotificationPresent", 0).commit();
				mAppPrefs.getAppPrefs().edit().putInt("LoginType", 5).commit();
				
				if(googleData.dueDate!=null&&googleData.dueDate.getTime()>0){
					mAppPrefs.getAppPrefs().edit().putString("DueDate", googleData.dueDate.getTime() + "").commit();
				} else{
					mAppPrefs.getAppPrefs().edit().putString("DueDate", PregnancyAppUtils.defaultDueDate().getTimeInMillis() + "").commit();
				}
				// DueDate was just written as a millisecond count turned into a string, which is
				// never empty, so this branch always stores "Yes".
				if (mAppPrefs.getAppPrefs().getString("DueDate", "").length() > 0) {
					mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Yes").commit();
				} else {
					mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Reset").commit();
				}
				mAppPrefs.getAppPrefs().edit().putBoolean("isContractionStarted", false).commit();
				mAppPrefs.getAppPrefs().edit().putBoolean("is_kick_counter_started", false).commit();
				updateExistingNewUserData(googleData);
				
			} else if (isNewUser_) {
				updateUserData(googleData);

			} else {
				// Existing account: the Parse user becomes the configured current user and its
				// purchase flag is copied into preferences.
				PregnancyConfiguration.mCurrentUser = currentUser;
				
				if(currentUser.getBoolean("isAppPurchased")){
					PregnancyAppUtils.writeToPref("isAppPurchased", "true");
				}
				
				mAppPrefs.getAppPrefs().edit().putBoolean("isLoggedIn", true).commit();
				mAppPrefs.getAppPrefs().edit().putInt("NotificationPresent", 0).commit();
				mAppPrefs.getAppPrefs().edit().putInt("LoginType", 5).commit();
				
				// The Date column duedate is preferred; the string column android_duedate is used
				// only when duedate is absent.
				if (currentUser.has("duedate") && currentUser.getDate("duedate") != null) {
					mAppPrefs.getAppPrefs().edit().putString("DueDate", currentUser.getDate("duedate").getTime() + "").commit();
				} else if(currentUser.has("android_duedate")){
					mAppPrefs.getAppPrefs().edit().putString("DueDate", currentUser.getString("android_duedate")).commit();
				}
				
				if (mAppPrefs.getAppPrefs().getString("DueDate", "").length() > 0) {
					mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Yes").commit();
				} else if(NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()){
					mAppPrefs.getAppPrefs().edit().putString("DueDate", PregnancyAppUtils.defaultDueDate().getTimeInMillis() + "").commit();
					mAppPrefs.getAppPrefs().edit().putString("isDueDate", "Yes").commit();
					final ParseUser user = ParseUser.getCurrentUser();
					if(user!=null){
						user.put("duedate",
								new Date(Long.valueOf(PregnancyAppUtils.defaultDueDate().getTimeInMillis()+"")));
						user.saveInBackground(new SaveCallback() {
							@Override
							public void done(ParseException arg0) {
								mDataManager.updateUserDueDate(user.getDate("duedate"));
							}
						});
						
					}
				}
				
				mAppPrefs.getAppPrefs().edit().putBoolean("isContractionStarted", false).commit();
				mAppPrefs.getAppPrefs().edit().putBoolean("is_kick_counter_started", false).commit();
				Intent onBoardLoad = new Intent();
				onBoardLoad.putExtra("Is_First_Time", "0");
				onBoardLoad.setClassName(GooglePlusSignIn.this,
						LandingScreenPhoneActivity.class.getName());
				onBoardLoad.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				PregnancyAppDelegate.isUserDoneWithAccountSetting = true;
				GooglePlusSignIn.this.startActivity(onBoardLoad);
				closeDialog();

				// A null argument makes downloadParseDb restore the current user's backup.
				if (GooglePlusSignIn.callingActivity instanceof PregnancyActivity) {
					
					downloadParseDb(null);
					// popBackStack is asynchronous, so the entry count does not shrink during the
					// loop and one pop is queued for each entry.
					for (int i = 0; i < getFragmentManager()
							.getBackStackEntryCount(); i++) {
						getFragmentManager().popBackStack();
					}
					mAppPrefs.getAppPrefs().edit().putString("Is_First_Time", "0").commit();
					LandingScreenPhoneActivity.moveToFirstTab = true;
				}

				if (callingActivity != null) {
					callingActivity.finish();
				}

				GooglePlusSignIn.this.finish();

			}

		} else {
			// Failure: the analytics event tells signup from login by isNewUser. The Parse error
			// code picks the message; name or email conflicts and invalid emails also revoke the
			// app's Google access for the chosen account.
			AnalyticsManager.sendEvent("Account",(isNewUser_)?"Signup Failed":"Login Failed", "Google Plus");
			if (e.getCode() == ParseException.SCRIPT_ERROR
					|| e.getCode() == ParseException.USERNAME_TAKEN
					|| e.getCode() == ParseException.EMAIL_TAKEN) {
				displayAlertDialog(
						getResources().getString(R.string.alertDialogTitle),
						getResources().getString(R.string.signuperrormsg202_203),
						getResources().getString(R.string.ok));
						Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient);
			} else if (e.getCode() == ParseException.INVALID_EMAIL_ADDRESS) {
				displayAlertDialog(
						getResources().getString(R.string.alertDialogTitle),
						getResources().getString(R.string.signuperrormsg125),
						getResources().getString(R.string.ok));
						Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient);
			} else if (e.getCode() == 1000){
				displayAlertDialog(
						getResources().getString(R.string.alertDialogTitle),
						getResources().getString(R.string.signuperrormsg),
						getResources().getString(R.string.ok));
			} else {
				displayAlertDialog(
						getResources().getString(R.string.alertDialogTitle),
						getResources().getString(R.string.signuperrormsg),
						getResources().getString(R.string.ok));
			}
			e.printStackTrace();
		}
	}

	/**
	 * Copies each non-null field of googleData onto the current Parse user. isAppPurchased,
	 * emailVerified and account_type "g" are written in every case. On a successful save it
	 * follows the existing-account navigation. A failed save or a missing current user shows the
	 * update error alert, which finishes this activity when acknowledged.
	 */
	private void updateExistingNewUserData(final GoogleData googleData) {
		final ParseUser doctorEdit = ParseUser.getCurrentUser();
		
		if (doctorEdit != null) {
			if(googleData.dueDate!=null){
				doctorEdit.put("duedate", googleData.dueDate);
			}
			if (googleData.babyGender != null) {
				doctorEdit.put("babygender", googleData.babyGender);
			}
			if (googleData.firstName != null) {
				doctorEdit.put("firstName", googleData.firstName);
			}
			if (googleData.lastName != null) {
				doctorEdit.put("lastName", googleData.lastName);
			}
			if (googleData.gender != null) {
				doctorEdit.put("gender", googleData.gender);
			}
			if(googleData.showWeek!=null){
				doctorEdit.put("showweek", googleData.showWeek);
			}
			if(googleData.email!=null){
				doctorEdit.put("accountEmail", googleData.email);
			}
			if (googleData.relationship != null) {
				doctorEdit.put("relationship", googleData.relationship);
			}
			if (googleData.location != null) {
				doctorEdit.put("location", googleData.location);
			}

			if(googleData.profileUrl !=null){
				doctorEdit.put("pictureURL", googleData.profileUrl);
			}
			doctorEdit.put("isAppPurchased", googleData.isAppPurchased);
			doctorEdit.put("emailVerified", googleData.emailVerified);
			doctorEdit.put("account_type", "g");
		
			
			// Save the user
			doctorEdit.saveInBackground(new SaveCallback() {
				@Override
				public void done(ParseException e) {

					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}

					if (e == null) {

						// Hooray! Let them use the app now.
						Intent onBoardLoad = new Intent();
						onBoardLoad.putExtra("Is_First_Time", "0");
						onBoardLoad.setClassName(GooglePlusSignIn.this,
								LandingScreenPhoneActivity.class.getName());
						onBoardLoad.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						PregnancyAppDelegate.isUserDoneWithAccountSetting = true;
						GooglePlusSignIn.this.startActivity(onBoardLoad);
						closeDialog();

						if (GooglePlusSignIn.callingActivity instanceof PregnancyActivity) {
							
							// Restores the backup belonging to googleData.oldUser rather than the
							// newly created user.
							downloadParseDb(googleData.oldUser);
							for (int i = 0; i < getFragmentManager()
									.getBackStackEntryCount(); i++) {
								getFragmentManager().popBackStack();
							}
							mAppPrefs.getAppPrefs().edit().putString("Is_First_Time", "0").commit();
							LandingScreenPhoneActivity.moveToFirstTab = true;
						}

						if (callingActivity != null) {
							callingActivity.finish();
						}

						GooglePlusSignIn.this.finish();
					} else {
						closeDialog();
						displayAlertDialog(
								getResources().getString(R.string.alertDialogTitle),
								getResources().getString(R.string.facebookUpdateError),
								getResources().getString(R.string.ok));
					}
				}
			});
		} else {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
			displayAlertDialog(
					getResources().getString(R.string.alertDialogTitle),
					getResources().getString(R.string.facebookUpdateError),
					getResources().getString(R.string.ok));
		}

	}

	/**
	 * Plain new account: builds the due-date screen intent with name and email, an empty password
	 * and LoginType 5. The profile picture is then fetched on a background thread, and the screen
	 * starts only after the download finishes, whether or not it succeeded.
	 */
	private void updateUserData(final GoogleData googleData) {

		final Intent dueDateScreen = new Intent();
		dueDateScreen
				.setClassName(GooglePlusSignIn.this,
						FirstTimeDueDateScreenActivity.class.getName());

		dueDateScreen.putExtra("First", googleData.firstName);
		dueDateScreen.putExtra("Email", googleData.email);
		dueDateScreen.putExtra("Last", googleData.lastName);

		dueDateScreen.putExtra("Pass", "");
		dueDateScreen.putExtra("LoginType", 5);

		AsyncTask<Void, Void, Bitmap> task = new AsyncTask<Void, Void, Bitmap>() {

			@Override
			protected Bitmap doInBackground(Void... params) {
				Bitmap bm = null;
				try {

					// Any IOException from opening, reading or writing is caught below and leaves
					// bm null, so the due-date screen then starts without a picture.
					URL aURL = new URL(googleData.profileUrl);
					InputStream input = null;
					input = aURL.openStream();
					File storageDir = PregnancyAppDelegate.getFileDirectory();
					// The picture is written to myImage.png in the app file directory and decoded
					// from that file. onPostExecute deletes the file after starting the next
					// screen.
					OutputStream output = new FileOutputStream(storageDir
							+ "/myImage.png");

					try {
						byte[] buffer = new byte[1024];
						int bytesRead = 0;
						// read returns -1 at end of stream; with a 1024-byte buffer every other
						// call returns at least one byte.
						while ((bytesRead = input.read(buffer, 0, buffer.length)) >= 0) {
							output.write(buffer, 0, bytesRead);
						}
						BitmapFactory.Options options = new BitmapFactory.Options();

						options.inPreferredConfig = Bitmap.Config.ARGB_8888;

						String filePath = PregnancyAppDelegate
								.getFileDirectory() + "/myImage.png";

						bm = BitmapFactory.decodeFile(filePath, options);

					} finally {
						output.close();
					}

				} catch (IOException e) {
					e.printStackTrace();
				}
				return bm;
			}

			@Override
			protected void onPostExecute(Bitmap result) {

				if (result != null) {
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					// Recompressed as JPEG at quality 80 so the bytes can travel as an intent
					// extra.
					result.compress(Bitmap.CompressFormat.JPEG, 80, stream);
					imageArray = stream.toByteArray();

					isPicSelected = true;
					dueDateScreen.putExtra("PicSend", isPicSelected);
					dueDateScreen.putExtra("ImageArray", imageArray);
				} else {
					isPicSelected = false;
					dueDateScreen.putExtra("PicSend", isPicSelected);
				}

				startActivity(dueDateScreen);

				File f = new File(PregnancyAppDelegate.getFileDirectory()
						+ "/myImage.png");
				if (f.exists()) {
					f.delete();
				}
				// The landing screen and the calling activity are both finished, so backing out of
				// the due-date screen does not return to the login flow.
				if (LandingScreenPhoneActivity.landingScreenContext != null) {
					((LandingScreenPhoneActivity) LandingScreenPhoneActivity.landingScreenContext)
							.finish();
				}
				if (callingActivity != null) {
					callingActivity.finish();
				}

				GooglePlusSignIn.this.finish();

			}
		};
		task.execute();

	}

	@Override
	protected void onDestroy() {
		closeDialog();
		super.onDestroy();
	}

	/**
	 * Every error alert ends the sign-in. Pressing the button dismisses the alert, sets RESULT_OK
	 * with is_success false, and finishes the activity.
	 */
	private void displayAlertDialog(String title, String msg,
			String positiveButtonTitle) {

		AlertDialogStub.getAlertDialog(GooglePlusSignIn.this, title, msg,
				positiveButtonTitle, new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						AlertDialogStub.dismiss();
						Intent returnIntent = new Intent();
						returnIntent.putExtra("is_success", false);
						setResult(Activity.RESULT_OK, returnIntent);
						finish();

					}
				});
		AlertDialogStub.show();
	}
	
	
	/**
	 * Finds the UserDB row for oldUserId, or the current user when it is null. Sorting by
	 * createdAt descending with a limit of one takes only the newest row. Its updatedAt time is
	 * compared with the db_updated preference to decide whether to download the backup.
	 */
	public void downloadParseDb(ParseUser oldUserId){
		mAppPrefs = PregnancyAppSharedPrefs
				.getSingleInstance(GooglePlusSignIn.this);
		dialog = new ProgressDialog(GooglePlusSignIn.this);
		dialog.setCancelable(false);
		dialog.setMessage(getResources().getString(R.string.pleaseWait));
		mDataManager = PregnancyAppDataManager
				.getSingleInstance(GooglePlusSignIn.this);
		
		ParseQuery<ParseObject> query = ParseQuery.getQuery("UserDB");
		query.orderByDescending("createdAt");
		if(oldUserId!=null){
			query.whereEqualTo("user", oldUserId);
		} else{
			query.whereEqualTo("user", ParseUser.getCurrentUser());
		}
		
		query.setLimit(1);
		query.findInBackground(new FindCallback<ParseObject>() {
			@Override
			public void done(List<ParseObject> userDbList, ParseException e) {
				if (e == null) {
					if (userDbList != null && userDbList.size() > 0) {
						ParseObject userDb = userDbList.get(0);
						final long serverDate = userDb.getUpdatedAt().getTime();
						String dt = mAppPrefs.getAppPrefs().getString("db_updated", "0");

						// An empty stored value is treated as 0 so parseLong does not throw. For
						// example, with db_updated "0" and a server time of 5000 the difference is
						// 5000, so the backup is restored.
						if (dt.length() == 0) {
							dt = "0";
						}
						long diffDate = Long.parseLong(dt);
						// Restore only when the server copy is newer than the last restored one.
						if (serverDate - diffDate > 0) {
							ParseFile file = userDb
									.getParseFile("database");

							file.getDataInBackground(new GetDataCallback() {
								@Override
								public void done(byte[] arrayBytes,
										ParseException e) {
									if (e == null) {
										System.out.println("DB Restored.....");
										try {
											if (dialog != null
													&& dialog.isShowing()) {
												dialog.dismiss();
											}
											// The downloaded bytes are a gzip file. They are saved
											// under note and expanded by unpackZip. If unpacking
											// fails, the method returns before db_updated is
											// written, so the next call tries again.
											String filePath = PregnancyAppDelegate
													.getFileDirectory()
													+ "//note/hppregnancy_v3.0.db.gz";
											FileOutputStream fOut = new FileOutputStream(
													filePath);
											fOut.write(arrayBytes);
											fOut.close();
											if (!unpackZip()) {
												return;
											}
											// After the file is replaced, the data manager reloads
											// locale data and profile info and resumes a running
											// kick counter or contraction timer. db_updated is
											// stored last, so an exception in any of these steps
											// leaves it unchanged.
											mDataManager.changeDBWithLocale();
											mDataManager
													.setProfileInfoFromDb();
											mDataManager
											.recoverKickCounterIfStarted();
											mDataManager
											.recoverContractionIfStarted();
											mAppPrefs
													.getAppPrefs()
													.edit()
													.putString("db_updated",
															serverDate + "")
													.commit();

										} catch (Exception e1) {
											e1.printStackTrace();
											if (dialog != null
													&& dialog.isShowing()) {
												dialog.dismiss();
											}
										}

									} else {
										if (dialog != null
												&& dialog.isShowing()) {
											dialog.dismiss();
										}
									}
								}
							});

						} else {
							// The server copy is not newer than the last restore, so nothing is
							// downloaded.
							System.out
									.println("Same Version restore not required");
							if (dialog != null && dialog.isShowing()) {
								dialog.dismiss();
							}
						}
					} else {
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
						}
					}
				} else {
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
				}
			}
		});
	}
	
	/**
	 * Deletes the current database file, then gunzips the downloaded backup into its place in 1 KB
	 * chunks. Returns true after both streams close, or false when any IOException occurs.
	 */
	private boolean unpackZip(){
		     boolean result=false;
		     String zipname="";
		     String location="";
	         
		     try {
		         
		        zipname = PregnancyAppDelegate.getFileDirectory()+ "//note/hppregnancy_v3.0.db.gz";
		        location = PregnancyAppDelegate.getFileDirectory()+ "//db/hppregnancy_v3.0.db";
		         File f = new File(location);
		         if(f.exists()){
		        	 f.delete();
		         }
		         byte[] buffer = new byte[1024];
		         
		         GZIPInputStream gzis = 
		            new GZIPInputStream(new FileInputStream(zipname));
		         
		         FileOutputStream out = new FileOutputStream(location);
		         
		         int len;
		         // read returns -1 at end of stream, which ends the loop.
		         while ((len = gzis.read(buffer)) > 0) {
		            out.write(buffer, 0, len);
		         }
		         
		         gzis.close();
		         out.close();
		         
		         System.out.println("Done");
		         return true;
		         
		     } catch (IOException e) {
		         e.printStackTrace();
		     }
	        
	     return result;
	     }
}
