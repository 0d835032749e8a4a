/*
 * Helpers that hand text or images to other apps through Android intents. Four apps are known by
 * name, and getPackageName, isSupportedPackage and isAppInstalled map and test them. Text goes to
 * one of those apps through shareTextToApp or sendEmail, or to every other mail handler through
 * shareViaEmailChooser, which falls back to shareViaGmail. When Gmail is missing,
 * showInstallPrompt shows a store dialog kept in the static currentDialog, which its own listeners
 * read back to dismiss it. shareBellyImages writes stored belly photos to temporary JPEG files and
 * shares them together.
 */
package com.hp.pregnancy.util;

import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.lite.DialogUtils;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.dbops.dao.MyBellyImagesDao;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.model.MyBellyImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareUtils implements PregnancyAppConstants {

    public final Context context;
    /**
     * Holds the last prompt built by showInstallPrompt; that prompt's button and back-key
     * listeners dismiss whatever this field holds when they fire, not their dialog argument.
     */
    public static AlertDialogFragment currentDialog;

    public ShareUtils(Context context) {
        this.context = context;
    }

    public static AlertDialogFragment getCurrentDialog() {
        return currentDialog;
    }

    /**
     * Asks the package manager for the Facebook app's package. A NameNotFoundException is logged
     * and reported as not installed; any RuntimeException is also reported as not installed,
     * without logging.
     */
    public boolean isFacebookInstalled() {
        final PackageManager pm = context.getApplicationContext().getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (RuntimeException e) {
            installed = false;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.warn(ShareUtils.class.getSimpleName(), e.getMessage());
            installed = false;
        }

        return installed;
    }

    /**
     * Shows a dialog asking the user to install appName from Google Play. The cast at the end
     * means context must be an AppCompatActivity, because the dialog is added through its support
     * fragment manager.
     */
    public static void showInstallPrompt(final String appName, final Context context) {
        currentDialog = AlertDialogFragment.newDialog(
                context,
                context.getString(R.string.alertDialogTitle),
                context.getString(R.string.please_install) + " " + appName + " " + context.getString(R.string.from_google_play),
                context.getString(R.string.install),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getCurrentDialog().dismiss();
                        try {
                            // The store page is chosen from the app name, so appName should be one
                            // of the four names getPackageName knows. A device with no handler for
                            // the store link throws ActivityNotFoundException, which is ignored.
                            String packageName = getPackageName(appName);
                            LandingScreenPhoneActivity.setPaused(false);
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                },
                context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getCurrentDialog().dismiss();
                    }
                },
                new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Only the key-up of Back is consumed and closes the dialog; key-down and
                        // every other key return false and get default handling.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                            getCurrentDialog().dismiss();
                            return true;
                        }

                        return false;
                    }
                });
        currentDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), ShareUtils.class.getSimpleName());
    }

    /**
     * Shares every stored belly image that has bytes as one multi-image share, or shows an alert
     * when none has any.
     */
    @SuppressLint("SetWorldReadable")
    public static void shareBellyImages(@NonNull LandingScreenPhoneActivity landingscreenActivity, @NonNull MyBellyImagesDao myBellyImagesDao) {
        try {
            ArrayList<MyBellyImage> myBellyImagesList = myBellyImagesDao.getAllBellyImages();
            boolean isBelleyImageExist = false;
            for (MyBellyImage myBellyImagesNew : myBellyImagesList) {
                if (myBellyImagesNew.getImageBytes() != null) {
                    isBelleyImageExist = true;
                    break;
                }
            }
            if (isBelleyImageExist) {
                ArrayList<Uri> uris = new ArrayList<>(0);
                for (int i = 0; i < myBellyImagesList.size(); i++) {
                    if (myBellyImagesList.get(i).getImageBytes() != null) {
                        byte[] myBellyImage = myBellyImagesList.get(i).getImageBytes();
                        // Each file is named from the month label followed by the image's week, so
                        // week 12 gives the label then 12.
                        String month = landingscreenActivity.getResources().getString(R.string.month)
                                + myBellyImagesList.get(i).getWeek();

                        File mediaFile = AppFileUtils.INSTANCE.saveTempJpegReadable(myBellyImage, month, landingscreenActivity, true);
                        // Images whose temporary file could not be written are left out instead of
                        // failing the whole share.
                        if (mediaFile != null) {
                            Uri uri = FileProviderUtil.getUriForFile(landingscreenActivity.getApplicationContext(), mediaFile);
                            uris.add(uri);
                        }
                    }
                }
                // Same sharing parameters as AnalyticsUtil.buildSharingParameters (SHARING/SHARED,
                // type DATA).
                new SharingWrapper(landingscreenActivity).shareMultipleImages(
                        uris,
                        "",
                        landingscreenActivity.getResources().getString(R.string.myBellyTitle),
                        true,
                        AnalyticsHelpers.INSTANCE.createParameters(
                                AnalyticsCategory.SHARING,
                                AnalyticsAction.SHARED,
                                AnalyticsParam.TYPE,
                                AnalyticsValue.DATA.getRawValue()));
            } else {
                DialogUtils.SINGLE_INSTANCE.displayAlert(landingscreenActivity, landingscreenActivity.getResources().getString(R.string.alertDialogTitle), landingscreenActivity.getResources().getString(R.string.my_belly_images_alert_message));
            }
        } catch (Exception e) {
            Logger.error(LandingScreenPhoneActivity.class.getSimpleName(), e.getMessage());
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is not an Exception, so it needs its own catch here; it is logged
            // and the user sees an out-of-memory dialog.
            Logger.error(LandingScreenPhoneActivity.class.getSimpleName(), e.getMessage());
            DialogUtils.SINGLE_INSTANCE.displayOutOfMemoryDialog(landingscreenActivity);
        }
    }

    /**
     * Maps a display name to its package case-insensitively, so "Gmail" and "gmail" both give the
     * Gmail package; any other name returns null.
     */
    public static String getPackageName(String appName) {
        switch (appName.toLowerCase()) {
            case "facebook":
                return "com.facebook.katana";

            case "twitter":
                return "com.twitter.android";

            case "gmail":
                return "com.google.android.gm";

            case "whatsapp":
                return "com.whatsapp";
        }

        return null;
    }

    /**
     * Returns the text with a newline and the app's share link appended; callers must use the
     * returned value, since the += only changes the local parameter.
     */
    public static String appendAppLink(String text) {
        return text += "\nhttps://link.example/share";
    }

    /**
     * Checks installation by package lookup, where NameNotFoundException means not installed. The
     * name goes through getPackageName first, so it should be one of the four known apps.
     */
    public static boolean isAppInstalled(String appName, Context context) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        String packageName = getPackageName(appName);

        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True only for the four packages getPackageName can return, compared case-insensitively;
     * shareViaEmailChooser uses it to leave those apps out of its list.
     */
    public static boolean isSupportedPackage(String packageName) {
        switch (packageName.toLowerCase()) {
            case "com.facebook.katana":
            case "com.twitter.android":
            case "com.whatsapp":
            case "com.google.android.gm":
                return true;
        }

        return false;
    }

    /**
     * Sends plain text plus the app link straight to the named app's package, and reports whether
     * the activity could be started.
     */
    public static boolean shareTextToApp(String appName, String text) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage(getPackageName(appName));
            intent.putExtra(Intent.EXTRA_TEXT, appendAppLink(text));

            // The start goes through the app delegate instead of a passed activity, so the
            // new-task flag is added; Android needs it when the starting context is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PregnancyAppDelegate.getInstance().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException ignored) {
            // A missing target app returns false without logging; any other failure is logged and
            // also returns false.
            return false;
        } catch (Exception e) {
            Logger.error(ShareUtils.class.getSimpleName(), e.getMessage());
            return false;
        }
    }

    /**
     * Opens a Gmail compose screen with the subject, body and optional attachment; the body gets
     * the app link only when isAppendingLink is true.
     */
    public static void sendEmail(
            String subject,
            String text,
            Uri attachmentUri,
            Boolean isAppendingLink
    ) {
        // Nothing is reported back: a missing Gmail app is ignored and any other failure is only
        // logged.
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.setPackage("com.google.android.gm");

            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            // isAppendingLink is unboxed here, so a null flag throws and ends in the general
            // catch, which only logs.
            if(isAppendingLink) {
                emailIntent.putExtra(Intent.EXTRA_TEXT, appendAppLink(text));
            } else {
                emailIntent.putExtra(Intent.EXTRA_TEXT, text);
            }
            if (attachmentUri != null) {
                emailIntent.putExtra(Intent.EXTRA_STREAM, attachmentUri);
            }

            LandingScreenPhoneActivity.setPaused(false);
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PregnancyAppDelegate.getInstance().startActivity(emailIntent);
        } catch (ActivityNotFoundException ignored) {
        } catch (Exception e) {
            Logger.warn(ShareUtils.class.getSimpleName(), e.getMessage());
        }
    }

    public static void sendEmailWithoutAttachment(
            String subject,
            String text,
            Boolean isAppendLink
    ) {
        sendEmail(subject, text, null, isAppendLink);
    }

    /**
     * Shares to Gmail when it is installed, otherwise shows the install prompt, so context must
     * then be an AppCompatActivity. If Gmail is installed but the share fails, nothing further
     * happens.
     */
    public static void shareViaGmail(String text, Context context) {
        if (isAppInstalled("Gmail", context)) {
            if (shareTextToApp("Gmail", text)) {
                return;
            }
        } else {
            showInstallPrompt("Gmail", context);
        }
    }

    /**
     * Offers the text, with the app link, to every app that handles mailto links except the four
     * known ones, in a chooser started from the app delegate.
     */
    public static void shareViaEmailChooser(String text, Context context) {
        PackageManager pm = PregnancyAppDelegate.getInstance().getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        final List<ResolveInfo> matches = pm.queryIntentActivities(sendIntent, PackageManager.GET_RESOLVED_FILTER);
        List<LabeledIntent> intentList = new ArrayList<>();

        for (ResolveInfo info : matches) {
            String packageName = info.activityInfo.packageName;

            if (!isSupportedPackage(packageName)) {
                Intent intent = new Intent();
                intent.setPackage(packageName);
                intent.setComponent(new ComponentName(packageName, info.activityInfo.name));
                intent.setAction(Intent.ACTION_SENDTO);
                intent.setType("text/html");
                intent.putExtra(Intent.EXTRA_TEXT, appendAppLink(text));

                intentList.add(new LabeledIntent(intent, packageName, info.loadLabel(pm), info.icon));
            }
        }

        try {
            // The last collected intent becomes the chooser's target and the rest are passed as
            // extra initial intents; with three matches, the third is the target and the other two
            // are extras.
            Intent openInChooser = Intent.createChooser(intentList.remove(intentList.size() - 1), context.getString(R.string.select));
            LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);

            openInChooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
            PregnancyAppDelegate.getInstance().startActivity(openInChooser);
        } catch (Exception e) {
            // An empty list makes remove(-1) throw, so when no other mail app matches, or the
            // start fails, the text goes to shareViaGmail instead.
            shareViaGmail(text, context);
        }
    }

}
