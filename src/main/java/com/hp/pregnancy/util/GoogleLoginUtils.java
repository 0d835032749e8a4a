/*
 * Drives a Google sign-in that ends in a Parse session, keeping its state in static fields shared
 * across a chain of callbacks. buildGoogleApiClient must run first: it stores the activity and
 * callback that every later step uses, and it builds the sign-in client. The sign-in result goes
 * to handleSignInResult, which turns the account into a GoogleData and passes it to
 * checkGoogleAccount; that stores the data and calls the checkGoogleUser cloud function, whose
 * reply reaches logInWithGoogle. There the returned existing user's fields are merged in, Parse
 * logs in with the Google id token and id, and becomeParseUser and finishSignIn switch to the new
 * session and report through authCallback.
 */
package com.hp.pregnancy.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.CommonConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.listeners.GoogleAuthCallback;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.onboarding.GooglePlusSignIn;
import com.hp.pregnancy.model.GoogleData;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseUser;
import bolts.Task;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class GoogleLoginUtils {

    /**
     * buildGoogleApiClient sets these and later steps read them for resource strings and results,
     * so a new build replaces them for any sign-in still in progress.
     */
    public static Activity activity;
    public static GoogleApiClient apiClient;
    public static GoogleAuthCallback authCallback;
    /**
     * Carries the sign-in data from checkGoogleAccount to logInWithGoogle, because the cloud
     * callback receives only the cloud result.
     */
    public static GoogleData googleData;

    public static class Holder {
        public static final GoogleLoginUtils instance = new GoogleLoginUtils();

        private Holder() {
        }
    }

    /**
     * Only logs a failed connection; nothing reaches authCallback from here.
     */
    public static GoogleApiClient.OnConnectionFailedListener connectionFailedListener =
            new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(ConnectionResult connectionResult) {
                    Logger.debug("GoogleLoginUtils", "onConnectionFailed:" + connectionResult);
                    Logger.info("GoogleLoginUtils", "onConnectionFailed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
                }
            };

    /**
     * The context must be a FragmentActivity, since it is cast both to Activity and to
     * FragmentActivity; auto-management ties the client's connection to that activity's lifecycle.
     */
    public static GoogleApiClient buildGoogleApiClient(Context context,
                                                       final GoogleAuthCallback superAuthCallback) {
        activity = (Activity) context;
        authCallback = superAuthCallback;
        // The server client id resource is passed through decodeString before use, and the same
        // value requests both the server auth code and the id token.
        String serverId = PregnancyAppUtils.Companion.decodeString(activity.getString(R.string.server_client_id),2);
        GoogleSignInOptions googlePlusSignInOptions = new GoogleSignInOptions.
                Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().
                requestServerAuthCode(serverId).requestIdToken(serverId).build();
        apiClient = new GoogleApiClient.Builder(context).
                enableAutoManage((FragmentActivity) context, connectionFailedListener).
                addApi(Auth.GOOGLE_SIGN_IN_API, googlePlusSignInOptions).
                addApi(Auth.CREDENTIALS_API).build();
        return apiClient;
    }

    /**
     * Copies the stored profile of an existing Parse user into googleData and marks the data as a
     * re-login; a null user returns googleData unchanged. Fields are written into the passed
     * object as they are read, so if a read throws, the fields copied so far stay on that object
     * while null is returned and IS_SIGNED_UP is set to true.
     */
    public static GoogleData populateFromOldUser(GoogleData googleData, ParseUser oldUser) {
        if (null != oldUser) {
            try {
                googleData.isReLoginUSer = true;
                googleData.oldUser = oldUser;
                if (oldUser.has("duedate")) {
                    googleData.dueDate = oldUser.getDate("duedate");
                } else if (oldUser.has("android_duedate")) {
                    googleData.dueDate = new Date(Long.valueOf(oldUser.getString("android_duedate")));
                }
                if (oldUser.has(StringPreferencesKey.IS_APP_PURCHASED.getKeyName())) {
                    googleData.isAppPurchased = oldUser.getBoolean(StringPreferencesKey.IS_APP_PURCHASED.getKeyName());
                }

                if (oldUser.has("firstName")) {
                    googleData.firstName = oldUser.getString("firstName");
                }
                if (oldUser.has("lastName")) {
                    googleData.lastName = oldUser.getString("lastName");
                }
                if (oldUser.has(StringPreferencesKey.GENDER.getKeyName())) {
                    googleData.gender = oldUser.getString(StringPreferencesKey.GENDER.getKeyName());
                }
                if (oldUser.has("location")) {
                    googleData.location = oldUser.getString("location");
                }
                if (oldUser.has("pictureURL")) {
                    googleData.profileUrl = oldUser.getString("pictureURL");
                }
                if (oldUser.has("relationship")) {
                    googleData.relationship = oldUser.getString("relationship");
                }
                if (oldUser.has("account_type")) {
                    googleData.accountType = oldUser.getString("account_type");
                }
                if (oldUser.has(CommonConstants.EMAIL.getLowerCase())) {
                    googleData.email = oldUser.getString(CommonConstants.EMAIL.getLowerCase());
                }
                if (oldUser.has("showweek")) {
                    googleData.showWeek = oldUser.getString("showweek");
                }
                if (oldUser.has(StringPreferencesKey.BABY_GENDER.getKeyName())) {
                    googleData.babyGender = oldUser.getString(StringPreferencesKey.BABY_GENDER.getKeyName());
                }
                // Read after the GENDER key, so usergender wins when both exist.
                if (oldUser.has("usergender")) {
                    googleData.gender = oldUser.getString("usergender");
                }
            } catch (Exception e) {
                PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_SIGNED_UP, true);
                Logger.debug(GoogleLoginUtils.class.getSimpleName(), e.getMessage());
                googleData = null;
            }
        }
        return googleData;
    }

    /**
     * A null input is reported at once as failure code 1000; otherwise the data is stored in the
     * static field before the cloud call, because logInWithGoogle reads it from there.
     */
    public static void checkGoogleAccount(GoogleData googleUserData) {
        googleData = googleUserData;
        if (null == googleUserData) {
            authCallback.onAuthResult(false, googleUserData, new ParseException(1000, activity.getString(R.string.google_auth_problem)));
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("google_id", googleData.googleAccountId);
            ParseCloud.callFunctionInBackground("checkGoogleUser", map, GoogleLoginUtils::logInWithGoogle);
        }
    }

    /**
     * Builds GoogleData from a successful account and passes it on; any exception on the way, such
     * as a null display name reaching the tokenizer, is reported as failure code 1000.
     */
    public static void handleSignInResult(GoogleSignInResult result) {
        if (null != result && result.isSuccess()) {
            try {
                Logger.debug("GoogleLoginUtils", "handleSignInResult:" + result.isSuccess());

                GoogleSignInAccount acct = result.getSignInAccount();
                String name = acct.getDisplayName();
                String email = acct.getEmail();
                GoogleData googleUserData = new GoogleData();
                // Only the first two space-separated words are used: for "Jane Ann Doe" the first
                // name is Jane and the last name Ann, and a first word longer than 15 characters
                // is cut, so "Maximilianopaulo" becomes "Maximilianopaul".
                StringTokenizer st = new StringTokenizer(name, " ");
                if (st.hasMoreTokens()) {
                    String firstName = st.nextToken();
                    if (firstName.length() > 15) {
                        googleUserData.firstName = firstName.substring(0, Math.min(firstName.length(), 15));
                    } else {
                        googleUserData.firstName = firstName;
                    }

                    if (st.hasMoreTokens()) {
                        googleUserData.lastName = st.nextToken();
                    }
                }
                // The photo URL goes straight to preferences rather than into GoogleData.
                if (acct.getPhotoUrl() != null) {
                    PreferencesManager.INSTANCE.putString(StringPreferencesKey.USER_PROFILE_IMAGE, acct.getPhotoUrl().toString());
                }
                // The server auth code is kept in the accessToken field.
                if (null != acct.getServerAuthCode()) {
                    googleUserData.accessToken = acct.getServerAuthCode();
                }
                if (null != acct.getIdToken()) {
                    googleUserData.idToken = acct.getIdToken();
                }
                if (null != acct.getId()) {
                    googleUserData.googleAccountId = acct.getId();
                }
                if (null != email) {
                    googleUserData.email = email;
                }
                checkGoogleAccount(googleUserData);
            } catch (Exception e) {
                Logger.debug(GoogleLoginUtils.class.getSimpleName(), e.getMessage());
                authCallback.onAuthResult(false, null, new ParseException(1000, activity.getString(R.string.google_auth_problem)));
            }
        } else {
            // (The older "billing check pending" restart of the sign-in screen is gone: the current
            // PregnancyActivity keeps no such flag.)
            // A cancellation keeps its own status code so the callback can tell it apart from
            // other failures, which all use 1000.
            if (null != result && result.getStatus().getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                authCallback.onAuthResult(false, null, new ParseException(GoogleSignInStatusCodes.SIGN_IN_CANCELLED, activity.getString(R.string.google_auth_problem)));
            } else {
                authCallback.onAuthResult(false, null, new ParseException(1000, activity.getString(R.string.google_auth_problem)));
            }
        }
    }

    /**
     * Continuation of the Parse Google login; it always returns null. When the task yields a user,
     * isNew is read from that login result and the current session is switched to the user's
     * token. When it yields no user, the task's ParseException is reported, or code 1000 when the
     * error is of another type.
     */
    public static Object becomeParseUser(final GoogleData data, Task<ParseUser> task) {
        if (task.isCompleted()) {
            if (task.getResult() != null) {
                ParseUser user = task.getResult();
                boolean isNew = user.isNew();
                ParseUser.becomeInBackground(user.getSessionToken(), (parseUser, e) -> finishSignIn(isNew, data, parseUser, e));
            } else {
                ParseException error = task.getError() instanceof ParseException ? (ParseException) task.getError()
                        : new ParseException(1000, activity.getString(R.string.google_auth_problem));
                authCallback.onAuthResult(false, null, error);
            }
        }
        return null;
    }

    /**
     * The isNew flag is both stored as IS_SIGNED_UP and passed as the first argument to
     * authCallback; any error from switching the session is passed along unchanged.
     */
    public static void finishSignIn(boolean isNew, GoogleData data, ParseUser parseUser, ParseException e) {
        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_SIGNED_UP, isNew);
        authCallback.onAuthResult(isNew, data, e);
    }

    /**
     * Callback of checkGoogleUser; its error argument is not examined. A null result merges no
     * stored profile, and when merging fails and returns null, the stored googleData is used as it
     * is.
     */
    public static void logInWithGoogle(Object result, ParseException e) {
        ParseUser oldUser = (ParseUser) result;
        GoogleData updatedGoogle = populateFromOldUser(googleData, oldUser);
        if (null != updatedGoogle) {
            googleData = updatedGoogle;
        }
        Map<String, String> authData = new HashMap<>();
        authData.put("id_token", googleData.idToken);
        authData.put("id", googleData.googleAccountId);
        // Copied to a local so the continuation reports the data of this login even if the static
        // field is replaced before it runs.
        GoogleData googleUserData = googleData;
        ParseUser.logInWithInBackground("google", authData).continueWith(task -> becomeParseUser(googleUserData, task));
    }

}
