/*
 * AsyncTask that, after a Twitter sign-in through ParseTwitterUtils, loads the signed-in user's
 * Twitter profile with twitter4j and hands it to the login activity. The activity is held through
 * a WeakReference, and each phase returns early if the activity is gone. onPreExecute shows a
 * progress dialog that cannot be cancelled. doInBackground builds the OAuth configuration and
 * fetches the user, and onPostExecute dismisses the dialog and stores the profile image URL when
 * the activity has a parseUser.
 */
package com.hp.pregnancy.lite.onboarding;

import android.content.Context;
import android.os.AsyncTask;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.parse.ParseTwitterUtils;
import com.philips.dpudicomponent.util.ParseUdiUtilsKt;

import java.lang.ref.WeakReference;

import twitter4j.TwitterFactory;
import twitter4j.User;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

public class TwitFetchAsync extends AsyncTask<Void, Void, String[]> {

    /**
     * Holding the activity weakly lets a finished activity be garbage-collected while the task
     * runs; each phase calls get() again and casts the result to LoginBaseActivity.
     */
    public final WeakReference activityRef;
    public ProgressDialog progressDialog = null;
    /**
     * Written on the background thread and read in onPostExecute, which AsyncTask runs on the main
     * thread after doInBackground returns.
     */
    public User twitterUser = null;

    public TwitFetchAsync(WeakReference<LoginBaseActivity> activity){
        this.activityRef = activity;
    }
    @Override
    public String[] doInBackground(Void... voids) {
        String[] dateStrings = null;
        // When the activity is gone this returns a one-element array at once, skipping both the
        // fetch and updateUdiUser.
        if(activityRef == null || activityRef.get() == null){
            return new String[]{""};
        }
        try {
            ConfigurationBuilder builder = new ConfigurationBuilder();
            // The consumer key and secret come from decryptConfig; the access token, its secret
            // and the screen name are read from the Parse Twitter session.
            builder.setOAuthConsumerKey(PregnancyAppDelegate.decryptConfig("twitterConsumerKey"));
            builder.setOAuthConsumerSecret(PregnancyAppDelegate.decryptConfig("twitterConsumerSecretKey"));
            final Configuration configuration = builder
                    .setOAuthAccessToken(ParseTwitterUtils.getTwitter().getAuthToken())
                    .setOAuthAccessTokenSecret(
                            ParseTwitterUtils.getTwitter().getAuthTokenSecret()).build();
            twitterUser = new TwitterFactory(configuration).getInstance().showUser(ParseTwitterUtils.getTwitter().getScreenName());
            dateStrings = ((LoginBaseActivity) activityRef.get()).getTwitterUserDetails(twitterUser);

        } catch (Exception e) {
            // Any failure is only logged; dateStrings then stays null and twitterUser may stay
            // null.
            Logger.error(LoginBaseActivity.class.getSimpleName(),e.getMessage());
        }
        // Runs on the background thread whether or not the fetch succeeded.
        ParseUdiUtilsKt.updateUdiUser();
        return dateStrings;
    }
    @Override
    public void onPostExecute(String[] dateStrings) {
        try {
            if(activityRef == null || activityRef.get() == null){
                return;
            }

            LoginBaseActivity loginBaseActivity = (LoginBaseActivity) activityRef.get();

            // The dialog is dismissed before the profile write, so it closes even if that write
            // throws.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            if (loginBaseActivity.parseUser != null) {
                PreferencesManager.INSTANCE.putString(StringPreferencesKey.USER_PROFILE_IMAGE, twitterUser.getBiggerProfileImageURLHttps());
            }
        } catch (Exception e) {
            CommonUtilsKt.logException(e);
        }
    }

    @Override
    public void onPreExecute() {
        if(this.activityRef == null || activityRef.get() == null){
            return;
        }
        progressDialog = new ProgressDialog((Context) activityRef.get());
        progressDialog.setCancelable(false);
        progressDialog.setMessageText(((LoginBaseActivity) activityRef.get()).getResources().getString(R.string.fetching_twitter_details));
        // The dialog is created but not shown when the activity is already finishing.
        if (!((LoginBaseActivity) activityRef.get()).isFinishing()) {
            progressDialog.show();
        }
    }
}
