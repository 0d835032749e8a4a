/*
 * Turns the Facebook Graph response from login into an FBProfileModel, downloads the profile
 * picture in the background, saves name and email to the current Parse user, and then opens the
 * onboarding screen with that data. Each step starts the next when it finishes: onCompleted, then
 * loadProfileImage, onProfileImageReady, onParseSaveDone, initUdiAndContinue and finally
 * launchSignUpScreen. The steps share state through the activity's public fields
 * isDbSyncInProgress and downloadedDbBytes, which onProfileImageReady sets and launchSignUpScreen
 * reads. The picture passes through a file named myImage.png in the app storage directory, which
 * launchSignUpScreen deletes.
 */
package com.hp.pregnancy.lite.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.CommonConstants;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.model.FBProfileModel;
import com.hp.pregnancy.util.AppFileUtils;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.philips.dpudicomponent.util.ParseUdiUtilsKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequestJsonObjectCallback implements GraphRequest.GraphJSONObjectCallback {
    /**
     * The weak reference is resolved once in the constructor, so this field keeps a strong
     * reference to the activity for as long as the callback lives.
     */
    public LoginBaseActivity activity;

    public GraphRequestJsonObjectCallback(WeakReference<LoginBaseActivity> context) {
        this.activity = context.get();
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        //Called when we get a graph response from facebook after login
        FBProfileModel fbSocialUserData = new FBProfileModel();
        try {
            // If either argument is null, parsing is skipped and the flow goes on with an empty
            // model and no picture. The fields are read from the response's JSON, not from the
            // object argument.
            if (object != null && response != null) {
                JSONObject jsonObject = response.getJSONObject();
                // The picture, data and url lookups come before any setter and throw JSONException
                // if absent, so a missing picture leaves the model empty when the catch below
                // continues the flow.
                JSONObject profilePicObj = jsonObject.getJSONObject("picture");
                JSONObject dataObj = profilePicObj.getJSONObject("data");
                String picUrl = dataObj.getString(CommonConstants.URL.getLowerCase());
                fbSocialUserData.setFacebookId(jsonObject.optString("id"));
                fbSocialUserData.setDatabaseName(jsonObject.optString("name"));
                fbSocialUserData.setEmail(jsonObject.optString(CommonConstants.EMAIL.getLowerCase()));
                fbSocialUserData.setProfilePic(picUrl);
                PreferencesManager.INSTANCE.putString(StringPreferencesKey.USER_PROFILE_IMAGE, picUrl);
                // Splits the full name on spaces: the first token becomes the first name and the
                // second becomes the last name, and any further tokens are dropped. For example,
                // "Mary Ann Smith" gives first "Mary" and last "Ann". An empty name gives "" for
                // both.
                StringTokenizer firstAndLastName = new StringTokenizer(fbSocialUserData.getDatabaseName(), " ");
                fbSocialUserData.setFirstName(getTruncatedFirstName(firstAndLastName));
                setLastNameFromTokens(fbSocialUserData, firstAndLastName);
                loadProfileImage(fbSocialUserData);
            } else {
                onProfileImageReady(fbSocialUserData, null);
            }

        } catch (JSONException e) {
            onProfileImageReady(fbSocialUserData, null);
        }
    }

    public final String getTruncatedFirstName(StringTokenizer firstAndLastName) {
        String firstName = firstAndLastName.hasMoreTokens() ? firstAndLastName.nextToken() : "";
        // Tokens longer than 15 characters are cut to their first 15; a 20-character token keeps
        // characters 0 to 14.
        if (firstName.length() > 15) {
            return firstName.substring(0, Math.min(firstName.length(), 15));
        }
        return firstName;
    }

    /**
     * The download runs off the main thread, and onPostExecute hands the result, possibly null,
     * back on the main thread.
     */
    public final void loadProfileImage(FBProfileModel fbProfileModel) {
        //Will download the profile pic from the facebook URL.
        //Then updates the user object in parse and continues the signUp process.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... params) {
                Bitmap pic = null;
                try {
                    String imageURL = fbProfileModel.getProfilePic();
                    // A null picture URL becomes the string "null", which URL rejects with a
                    // MalformedURLException. That is an IOException, so it is caught here and the
                    // result is a null bitmap.
                    URL url = new URL("" + imageURL);
                    pic = downloadProfileBitmap(url);
                } catch (IOException e) {
                    Logger.verbose(LoginBaseActivity.class.getSimpleName(), e.getMessage());
                }
                return pic;
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                onProfileImageReady(fbProfileModel, bitmap);
            }
        }.execute();
    }

    /**
     * Copies the remote stream into myImage.png in 1024-byte chunks until read returns -1, then
     * decodes that file. RGB_565 uses 2 bytes per pixel instead of 4, which halves the bitmap's
     * memory. BitmapFactory returns null if the file cannot be decoded.
     */
    public final Bitmap downloadProfileBitmap(final URL url) throws IOException {
        Bitmap bitmapProfilePic;
        File mainDir = PregnancyAppDelegate.getInstance().getStorageDirectory();
        try (InputStream in = FirebasePerfUrlConnection.openStream(url);
             OutputStream out = new FileOutputStream(mainDir + "/myImage.png")) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer, 0, 1024)) >= 0) {
                out.write(buffer, 0, length);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            bitmapProfilePic = BitmapFactory.decodeFile(PregnancyAppDelegate.getInstance().getStorageDirectory() + "/myImage.png", options);
        }
        return bitmapProfilePic;
    }

    public final void setLastNameFromTokens(FBProfileModel fbSocialUserData, StringTokenizer firstAndLastName) {
        if (firstAndLastName.hasMoreTokens()) {
            fbSocialUserData.setLastName(firstAndLastName.nextToken());
        } else {
            fbSocialUserData.setLastName("");
        }
    }

    /**
     * When a bitmap is present, it is compressed to JPEG at quality 80, the bytes are stored on
     * the activity and the flag is set true. Otherwise the flag is false. If there is no current
     * Parse user, the chain ends here and the sign-up screen is never opened.
     */
    public void onProfileImageReady(FBProfileModel fbSocialUserData, Bitmap profileBitmap) {
        byte[] data = null;
        if (profileBitmap != null) {
            //Means profile pic is available. So PIC_SEND = true
            //The compressed image is passed on with the intent.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            profileBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            activity.isDbSyncInProgress = true;
            data = stream.toByteArray();
            activity.downloadedDbBytes = data;
        } else {
            activity.isDbSyncInProgress = false;
        }
        //Will fetch the user object from parse and update the user details
        ParseUser parseUser = ParseUser.getCurrentUser();
        if (parseUser != null) {
            parseUser.setEmail(fbSocialUserData.getEmail() != null ? fbSocialUserData.getEmail() : "");
            parseUser.put("firstName", fbSocialUserData.getFirstName() != null ? fbSocialUserData.getFirstName() : "");
            parseUser.put("lastName", fbSocialUserData.getLastName() != null ? fbSocialUserData.getLastName() : "");
            // The callback runs whether or not the save failed, and onParseSaveDone ignores the
            // exception, so a failed save still leads to the sign-up screen.
            parseUser.saveInBackground(e -> onParseSaveDone(fbSocialUserData, e));
        }
    }

    public final void onParseSaveDone(FBProfileModel fbSocialUserData, ParseException e) {
        initUdiAndContinue(fbSocialUserData);
    }

    /**
     * Initializes UDI in background and continues with the activity.
     *
     * @param fbSocialUserData
     */
    public final void initUdiAndContinue(FBProfileModel fbSocialUserData) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... params) {
                // Runs on a background thread so the user refresh does not block the UI; the
                // launch waits until it completes.
                ParseUdiUtilsKt.refreshCurrentUser();
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                super.onPostExecute(result);
                try {
                    // The result arrives asynchronously, so the activity may already be destroyed.
                    // Any exception from the launch is logged instead of propagated.
                    if (!activity.isDestroyed())
                        launchSignUpScreen(fbSocialUserData);
                } catch (Exception e) {
                    CommonUtilsKt.logException(e);
                }
            }
        }.execute();
    }

    /**
     * launches The signUp activity
     */
    public final void launchSignUpScreen(FBProfileModel fbSocialUserData) {
        activity.dismissLoader();
        // The intent carries the parsed names and email, the deep link, a signed-up flag and a
        // login type. The picture flag and bytes come from the activity fields set in
        // onProfileImageReady.
        Intent welcomeIntent = activity.onBoardingController.createIntent(activity);
        welcomeIntent.putExtra("First", fbSocialUserData.getFirstName());
        welcomeIntent.putExtra("Last", fbSocialUserData.getLastName());
        welcomeIntent.putExtra(CommonConstants.EMAIL.getCamelCase(), fbSocialUserData.getEmail());
        welcomeIntent.putExtra("Pass", "");
        welcomeIntent.putExtra("deepLink", activity.deepLink);
        welcomeIntent.putExtra(BooleanPreferencesKey.IS_SIGNED_UP.getKeyName(), true);
        welcomeIntent.putExtra(IntPreferencesKey.LOGIN_TYPE.getKeyName(), 2);
        welcomeIntent.putExtra("PicSend", activity.isDbSyncInProgress);
        welcomeIntent.putExtra("ImageArray", activity.downloadedDbBytes);
        activity.updateDueDateAndEmail(welcomeIntent,
                !TextUtils.isEmpty(fbSocialUserData.getEmail()) ? fbSocialUserData.getEmail() : "");
        // The staging file is deleted only after its bytes have been re-encoded into the intent,
        // so nothing downstream needs it.
        String fileName = PregnancyAppDelegate.getInstance().getStorageDirectory() + "/myImage.png";
        AppFileUtils.deleteFileIfExists(fileName);
        // Finishes the landing screen through its static instance when one is set, so it is
        // removed from the back stack.
        Activity landingActivity = LandingScreenPhoneActivity.currentInstance;
        if (landingActivity != null) {
            landingActivity.finish();
        }
    }
}
