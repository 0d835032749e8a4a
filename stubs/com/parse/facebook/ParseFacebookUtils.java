// Stand-in for the newer Parse Facebook module's package (not served): forwards the four calls the
// app makes to com.parse.ParseFacebookUtils of the served parsefacebookutils-v4 library.
package com.parse.facebook;

import android.content.Context;
import android.content.Intent;

import com.facebook.AccessToken;
import com.parse.LogInCallback;
import com.parse.ParseUser;

import bolts.Task;

public final class ParseFacebookUtils {
    private ParseFacebookUtils() {
    }

    public static void initialize(Context context) {
        com.parse.ParseFacebookUtils.initialize(context);
    }

    public static boolean isLinked(ParseUser user) {
        return com.parse.ParseFacebookUtils.isLinked(user);
    }

    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return com.parse.ParseFacebookUtils.onActivityResult(requestCode, resultCode, data);
    }

    public static Task<ParseUser> logInInBackground(AccessToken accessToken, LogInCallback callback) {
        return com.parse.ParseFacebookUtils.logInInBackground(accessToken, callback);
    }
}
