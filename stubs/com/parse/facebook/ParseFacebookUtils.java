// Stand-in for the newer Parse Facebook module's package (not served): the four calls the app makes, on the
// served Parse SDK and Facebook SDK 12. A Parse user's "facebook" authData holds her Facebook id, token and expiry;
// restoring it sets the Facebook SDK's current token. (The served parsefacebookutils-v4 library restores through
// an AccessToken constructor of the Facebook SDK 4 that SDK 12 lacks, so only its onActivityResult is used.)
package com.parse.facebook;

import android.content.Context;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

import bolts.Task;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class ParseFacebookUtils {
    private static final String AUTH_TYPE = "facebook";

    private ParseFacebookUtils() {
    }

    public static void initialize(Context context) {
        ParseUser.registerAuthenticationCallback(AUTH_TYPE, ParseFacebookUtils::restore);
    }

    public static boolean isLinked(ParseUser user) {
        return user.isLinked(AUTH_TYPE);
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return com.parse.ParseFacebookUtils.onActivityResult(requestCode, resultCode, data);
    }

    /** Logs in (or signs up) the Parse user whose "facebook" authData has the token's user id; the callback runs on the main thread. */
    public static Task<ParseUser> logInInBackground(AccessToken accessToken, LogInCallback callback) {
        Map<String, String> authData = new HashMap<>();
        authData.put("id", accessToken.getUserId());
        authData.put("access_token", accessToken.getToken());
        authData.put("expiration_date", dateFormat().format(accessToken.getExpires()));
        return ParseUser.logInWithInBackground(AUTH_TYPE, authData).continueWithTask(task -> {
            Exception error = task.getError();
            callback.done(task.getResult(), error == null || error instanceof ParseException ? (ParseException) error : new ParseException(error));
            return task;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /** Her authData as the Facebook SDK's current token; none (log-out or unlink) logs Facebook out. */
    private static boolean restore(Map<String, String> authData) {
        if (authData == null) {
            LoginManager.getInstance().logOut();
            return true;
        }
        try {
            AccessToken.setCurrentAccessToken(new AccessToken(authData.get("access_token"), FacebookSdk.getApplicationId(),
                    authData.get("id"), null, null, null, null, dateFormat().parse(authData.get("expiration_date")), null, null));
            return true;
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }
}
