/*
 * Checks whether a current Parse user exists and has a verified email, and opens an email app.
 * isCurrentUserNull treats a NullPointerException as a present user. isEmailVerified needs a user
 * plus either the emailVerified flag or a linked login. isEmailVerificationNeeded returns true
 * when there is no user and otherwise returns isEmailVerified.
 */
package com.hp.pregnancy.util

import android.app.Activity
import android.content.Intent
import com.hp.pregnancy.lite.parse.ParseUtils
import com.parse.ParseUser

fun isCurrentUserNull(): Boolean {
    return try {
        ParseUser.getCurrentUser() == null
    } catch (e: NullPointerException) {
        false
    }
}

fun isEmailVerified(): Boolean {
    return !isCurrentUserNull() && (ParseUser.getCurrentUser().getBoolean("emailVerified") || ParseUtils.isAnyLoginLinked())
}

fun isEmailVerificationNeeded(): Boolean{
    return if(isCurrentUserNull()){
        true
    }else{
        return isEmailVerified()
    }
}

// Opening Email applications using intent
fun openEmailApp(activity: Activity) {
    val openEmailAppIntent = Intent(Intent.ACTION_MAIN)
    openEmailAppIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
    openEmailAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(Intent.createChooser(openEmailAppIntent, "Email"))
}
