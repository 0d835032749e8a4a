/*
 * Static helpers for sharing app content: text sent to a named app, belly photos sent as several
 * image files, a block of device and account details, mailto links opened from a WebView, and
 * starting the weight data export. App names such as "Gmail" are turned into package names by
 * getPackageForApp, which showInstallDialog, isGmailInstalled and shareToApp all depend on, while
 * isKnownShareApp runs the same check in reverse on package names. getDeviceInfo builds its text
 * in one StringBuilder, and appendNavigationInfo, appendFeedDetails and appendToolsCleanup add to
 * it in a fixed order. The static fields weightUnit, useKg, exportInProgress and dialog are shared
 * by every caller in the process, not kept per instance.
 */
package com.hp.pregnancy.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.ipgeolocationtool.UserTimeRegionData;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.dao.MyBellyImagesDao;
import com.hp.pregnancy.lite.DialogUtils;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.today.providers.FeedDetails;
import com.hp.pregnancy.lite.util.LocaleUtils;
import com.hp.pregnancy.model.MyBellyImage;
import com.hp.pregnancy.util.controlledtoolsremoval.ToolsCleanupController;
import com.hp.pregnancy.util.export.UserWeightExportData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DeprecatedShareUtils implements PregnancyAppConstants {

    /**
     * Set by exportUserWeight from the weight repository; being static, the last export's unit
     * stays visible to all callers until the next export replaces it.
     */
    public static String weightUnit;
    /**
     * exportUserWeight sets this to false for "lb" or "st" in any letter case and to true for
     * every other unit string.
     */
    public static boolean useKg = false;
    /**
     * When true, exportUserWeight does not start the compression task; no method here ever sets
     * it.
     */
    public static boolean exportInProgress = false;

    /**
     * Set by each showInstallDialog call. The dialog's listeners read this field when they run,
     * not the dialog they were created with, so they dismiss whichever dialog was shown last.
     */
    public static AlertDialogFragment dialog;
    /**
     * Only isFacebookInstalled reads this; every other method here is static and takes its context
     * as an argument.
     */
    public final Context context;

    public DeprecatedShareUtils(Context context) {
        this.context = context;
    }

    /**
     * Shows a two-button alert naming the app. Install maps the name to a package and opens its
     * store details page through a market: URI, and shows a toast when no activity can handle that
     * URI. The context must be an AppCompatActivity, because the cast used to get the support
     * fragment manager fails for any other context.
     */
    public static void showInstallDialog(final String name, final Context context) {
        dialog = AlertDialogFragment.newDialog(context, context.getString(R.string.alertDialogTitle), context.getString(R.string.please_install) + " " + name + " " + context.getString(R.string.from_google_play), context.getString(R.string.install),
                (dialog1, which) -> {
                    dialog.dismiss();

                    String appPackage = "";
                    try {
                        appPackage = getPackageForApp(name);
                        LandingScreenPhoneActivity.setPaused(false);
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                .parse("market://details?id=" + appPackage)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        CommonUtilsKt.showNoAppFoundToast(context);
                    }
                }, context.getString(R.string.cancel),
                (dialog12, which) -> dialog.dismiss(),
                (dialog13, keyCode, event) -> {
                    // Acting only on ACTION_UP dismisses once per back press instead of on both
                    // the down and up events; every other key returns false so its default
                    // handling goes on.
                    if ((keyCode == KeyEvent.KEYCODE_BACK)
                            && (event.getAction() == KeyEvent.ACTION_UP)) {
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                });
        dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), DeprecatedShareUtils.class.getSimpleName());
    }

    /**
     * The first loop only checks whether any image has bytes, and shows an alert and returns if
     * none does. The second loop writes each image that has bytes to a temporary JPEG, turns the
     * file into a content URI and passes the whole list to SharingWrapper. An image whose file
     * cannot be written is left out without notice.
     */
    public static void shareBellyImages(LandingScreenPhoneActivity landingScreenPhoneActivity, MyBellyImagesDao myBellyImagesDao, AnalyticsUtil analyticsUtil) {

        try {
            boolean isImagesAvailable = false;
            ArrayList<MyBellyImage> myBellyImagelist = myBellyImagesDao.getAllBellyImages();

            for (MyBellyImage myBellyImage : myBellyImagelist) {
                if (myBellyImage.getImageBytes() != null) {
                    isImagesAvailable = true;
                    break;
                }
            }
            if (!isImagesAvailable) {
                DialogUtils.SINGLE_INSTANCE.displayAlert(landingScreenPhoneActivity, landingScreenPhoneActivity.getResources().getString(R.string.alertDialogTitle), landingScreenPhoneActivity.getResources().getString(R.string.my_belly_images_alert_message));
                return;
            }
            ArrayList<Uri> fileUris = new ArrayList<>(0);
            for (int i = 0; i < myBellyImagelist.size(); i++) {
                if (myBellyImagelist.get(i).getImageBytes() != null) {
                    byte[] data = myBellyImagelist.get(i).getImageBytes();
                    // The file title is the R.string.month text with the image's week value
                    // appended straight after it, with no separator.
                    String title = landingScreenPhoneActivity.getResources().getString(R.string.month) + myBellyImagelist.get(i).getWeek();
                    File file = AppFileUtils.INSTANCE.saveTempJpegReadable(data, title, landingScreenPhoneActivity, true);
                    if (file != null) {
                        // A content URI lets the receiving app read the file through the provider
                        // rather than by a raw file path.
                        Uri fileUri = FileProviderUtil.getUriForFile(landingScreenPhoneActivity.getApplicationContext(), file);
                        fileUris.add(fileUri);
                    }
                }
            }

            new SharingWrapper(landingScreenPhoneActivity).shareMultipleImages(fileUris, "",
                    landingScreenPhoneActivity.getResources().getString(R.string.myBellyTitle), true, analyticsUtil.buildSharingParameters());

        } catch (Exception e) {
            Logger.debug(LandingScreenPhoneActivity.class.getSimpleName(), e.getMessage());
        } catch (OutOfMemoryError e) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. Unlike
            // other failures, which are only logged, it also tells the user through the
            // out-of-memory dialog.
            Logger.debug(LandingScreenPhoneActivity.class.getSimpleName(), e.getMessage());
            DialogUtils.SINGLE_INSTANCE.displayOutOfMemoryDialog(landingScreenPhoneActivity);
        }
    }

    /**
     * Puts the text of txtResId into the format placeholder of strResId. Any failure, such as a
     * missing resource or a format mismatch, is logged and gives an empty string.
     */
    public static String formatResources(Context context, int strResId, int txtResId) {
        try {
            return String.format(context.getString(strResId), context.getString(txtResId));
        } catch (Exception e) {
            Logger.debug(DeprecatedShareUtils.class.getSimpleName(), e.getMessage());
        }
        return "";
    }

    /**
     * The method will return user mobile information such as manufacturer,verison,model and app details.
     *
     * @param appendLastNewLine	true to append a trailing separator line.
     * @param context 	context instance.
     * @return	String	return the formatted user mobile information string.
     */
    public static String getDeviceInfo(boolean appendLastNewLine, Context context) {
        String deviceBrandName = Build.MANUFACTURER;
        String deviceModelName = Build.MODEL;

        String appVersionName = null;
        long appVersionCode=0;

        try {
            appVersionName = "7.5";
            appVersionCode = 503L;

        } catch (Exception e) {
            Logger.debug(PregnancyAppUtilsDeprecating.class.getSimpleName(), e.getMessage());
        }

        String mDefaultDeviceName = "";

        // Capitalizes the manufacturer and adds a space before the model: for example "ACME" with
        // model "X1" gives "Acme X1".
        if (deviceBrandName != null) {
            mDefaultDeviceName += StringExtensionsKt.uppercaseWithDefaultLocale(deviceBrandName.substring(0, 1))
                    + StringExtensionsKt.lowercaseWithDefaultLocale(deviceBrandName.substring(1, deviceBrandName.length())) + " ";
        }

        // The lines come in a fixed order: OS, device, package, version, version code and account
        // info, then the optional country line, navigation, device id, feed details and the tools
        // summary. Each line ends with a newline.
        StringBuilder devInfo = new StringBuilder();
        devInfo.append(CommonUtilsKt.getStringById(context, R.string.os_colon) + " " + Build.VERSION.RELEASE + "\n");
        devInfo.append(CommonUtilsKt.getStringById(context, R.string.device_colon) + " " + mDefaultDeviceName + deviceModelName + "\n");
        devInfo.append(CommonUtilsKt.getStringById(context, R.string.app_colon) + " " + context.getPackageName() + "\n");
        devInfo.append(CommonUtilsKt.getStringById(context, R.string.version_colon) + " " + appVersionName + "\n");
        devInfo.append(CommonUtilsKt.getStringById(context, R.string.version_code_colon) + " " + appVersionCode+ "\n");
        devInfo.append(UserProfileUtils.INSTANCE.getAccountInfo(context) + "\n");

        // The country line is added only when isIndiaUser is true, and it always shows the fixed
        // code IN.
        if (PregnancyIndiaUtilsKt.isIndiaUser(context)) {
            devInfo.append(CommonUtilsKt.getStringById(context, R.string.country_colon) + " " + "IN" + "\n");
        }

        appendNavigationInfo(context, devInfo);

        devInfo.append(CommonUtilsKt.getStringById(context, R.string.id_colon) + " " + DPAnalytics.getInstance().getDeviceUuid() + "\n");

        appendFeedDetails(context, devInfo);

        appendToolsCleanup(devInfo, context);

        String info = devInfo.toString();
        // For example, text ending in "\n" becomes "...\n\n---\n", so anything the caller appends
        // starts below a dashed separator line.
        if (appendLastNewLine) {
            info = info + "\n" + "---" + "\n";
        }
        return info;
    }

    /**
     * The method will return the package name for specified applications.
     *
     * @param appName 	Application name
     * @return String	return the application package name, or null if unknown
     */
    public static String getPackageForApp(String appName) {
        String pkg=null;
        // The name is lowercased before matching, so "Gmail" and "GMAIL" both resolve; any name
        // other than the four cases leaves pkg null.
        switch (StringExtensionsKt.lowercaseWithDefaultLocale(appName)){
            case "whatsapp":
                pkg = "com.whatsapp";
                break;
            case "facebook":
                pkg = "com.facebook.katana";
                break;
            case "twitter":
                pkg = "com.twitter.android";
                break;
            case "gmail":
                pkg = "com.google.android.gm";
                break;
        }
        return pkg;
    }

    /**
     * This method will return the baby size formatted text
     * @param result	Baby size.
     * @param context   application context.
     * @return String   baby size formatted text
     */
    public static String getBabySizeText(String result, Context context) {
        // A null context gives an empty string. In en_GB and en_US locales an empty result gives
        // an empty string, a result starting with a vowel uses the vowel template, and "Sprinkles"
        // in any case is written as singular "Sprinkle". Other locales always use the plain
        // template.
        if (context != null) {
            String babySize="";
            if(LocaleUtils.INSTANCE.getDeviceLocale().equalsIgnoreCase("en_GB") ||
                    LocaleUtils.INSTANCE.getDeviceLocale().equalsIgnoreCase("en_US")) {

                if(TextUtils.isEmpty(result)) {
                    babySize="";
                } else if(AppTextUtils.INSTANCE.isVowel(result.toCharArray()[0])) {
                    babySize = CommonUtilsKt.getFormattedString(context, R.string.check_baby_size_vowel, result);
                } else if(result.equalsIgnoreCase("Sprinkles")) {
                    babySize = CommonUtilsKt.getFormattedString(context, R.string.check_baby_size, "Sprinkle");
                } else {
                    babySize = CommonUtilsKt.getFormattedString(context, R.string.check_baby_size, result);
                }
            } else {
                babySize = CommonUtilsKt.getFormattedString(context, R.string.check_baby_size, result);
            }
            return babySize;
        }
        return "";
    }

    /**
     * Append app link to the provided text.
     * @param text given text to share.
     */
    public static String appendAppLink(String text) {
        // Adds a newline and the fixed app link; the text passed through shareToApp and
        // shareViaEmailChooser goes through this.
        return text + "\nhttps://applink.example/app";
    }

    /**
     * Facebook Installation Check
     */
    public boolean isFacebookInstalled() {
        // Looks up the package info of the package hard-coded below. Success means the app is
        // installed; NameNotFoundException or a RuntimeException from the package manager both
        // give false.
        PackageManager manager = context.getApplicationContext().getPackageManager();
        try {
            manager.getPackageInfo("com.facebook.katana",
                    PackageManager.GET_ACTIVITIES);
            return true;
        } catch (RuntimeException e) {
        } catch (PackageManager.NameNotFoundException e) {
            Logger.verbose(DeprecatedShareUtils.class.getSimpleName(), e.getMessage());
        }
        return false;
    }

    /**
     * Runs the same package-info lookup for the package mapped from "Gmail". Unlike
     * isFacebookInstalled, a RuntimeException is not caught here and reaches the caller.
     */
    public static boolean isGmailInstalled(Context context) {
        final PackageManager manager = context.getApplicationContext().getPackageManager();
        try {
            manager.getPackageInfo(getPackageForApp("Gmail"),
                    PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    /**
     * Returns true for 'Facebook', 'Whatsapp', 'Twitter' and 'Gmail' app package names
     * @param pkgName Package name
     * @return true if the package belongs to 'Facebook', 'Whatsapp', 'Twitter' or 'Gmail'
     */
    public static boolean isKnownShareApp(String pkgName) {
        // The reverse of getPackageForApp: true only for the four packages it can return, compared
        // after lowercasing.
        switch (StringExtensionsKt.lowercaseWithDefaultLocale(pkgName)){
            case "com.facebook.katana":
            case "com.whatsapp":
            case "com.twitter.android":
            case "com.google.android.gm":
                return true;
        }
        return false;
    }

    /**
     * pkg is an app name, not a package, and is mapped through getPackageForApp to target the send
     * intent. Returns true once the activity starts. When no activity is found, a toast is shown;
     * other exceptions are logged. Both cases return false.
     */
    public static boolean shareToApp(String pkg, String link, Context context) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.setPackage(getPackageForApp(pkg));
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    appendAppLink(link));
            // NEW_TASK is required because the activity is started from the application object,
            // not from an activity.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PregnancyAppDelegate.getInstance().startActivity(shareIntent);
            return true;
        } catch (android.content.ActivityNotFoundException anfe) {
            CommonUtilsKt.showNoAppFoundToast(context);
        } catch (Exception e) {
            Logger.debug(DeprecatedShareUtils.class.getSimpleName(), e.getMessage());
        }
        return false;
    }

    /**
     * Shares through the mail app when it is installed and otherwise offers to install it; the
     * boolean from shareToApp is ignored.
     */
    public static void shareViaGmail(String message, Context context) {
        if (isGmailInstalled(context)) {
           shareToApp("Gmail", message, context);
        } else {
            showInstallDialog("Gmail", context);
        }
    }

    /**
     * Finds every activity that handles a bare mailto: SENDTO, skips the four known share apps,
     * and wraps each remaining one in a LabeledIntent aimed at its exact component, with the
     * message and the app link as text.
     */
    public static void shareViaEmailChooser(String message, Context context) {
        List<LabeledIntent> intentList = new ArrayList<>();

        PackageManager pm = PregnancyAppDelegate.getInstance().getPackageManager();
        Intent emailTemp = new Intent(
                Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        List<ResolveInfo> activityList = pm.queryIntentActivities(emailTemp, PackageManager.GET_RESOLVED_FILTER);

        for (ResolveInfo resolveInfo : activityList) {

            String packageName = resolveInfo.activityInfo.packageName;
            if (isKnownShareApp(packageName)) {
                continue;
            }
            Intent emailTemplate = new Intent();
            emailTemplate.setPackage(packageName);
            emailTemplate.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
            emailTemplate.setAction(Intent.ACTION_SENDTO);
            emailTemplate.setType("text/html");
            emailTemplate.putExtra(Intent.EXTRA_TEXT, appendAppLink(message));

            LabeledIntent labeledEmailIntent = new LabeledIntent(emailTemplate, packageName, resolveInfo.loadLabel(pm), resolveInfo.icon);
            intentList.add(labeledEmailIntent);
        }
        try {
            // The last entry becomes the chooser's base intent and the rest go in as
            // EXTRA_INITIAL_INTENTS, so each app is listed once. With an empty list, remove(-1)
            // throws IndexOutOfBoundsException and the catch falls back to shareViaGmail.
            Intent mailTypeIntent = intentList.remove(intentList.size() - 1);//Take the last intent to act as base INTENT
            Intent chooserIntent = Intent.createChooser(mailTypeIntent, context.getString(R.string.select));
            LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
            PregnancyAppDelegate.getInstance().startActivity(chooserIntent);
        } catch (Exception e) {// If no mail option is available, fall back to Gmail
            shareViaGmail(message, context);
        }
    }

    /**
     * A mailto: URL is split into to, subject, body and cc, sent out as an email intent, and the
     * WebView is reloaded; the method then returns true. Any other URL is loaded into the same
     * WebView and the method returns false.
     */
    public static boolean handleMailto(WebView view, String url, Activity activity) {
        if (url.startsWith("mailto:")) {
            MailTo mt = MailTo.parse(url);
            String subject = mt.getSubject();
            String cc = mt.getCc();
            String body = mt.getBody();
            String to = mt.getTo();
            Intent mailIntent = createEmailIntent(to, subject, body, cc);
            activity.startActivity(mailIntent);
            view.reload();
            return true;
        } else {
            view.loadUrl(url);
            return false;
        }
    }

    public static Intent createEmailIntent(String email, String subject,
                                            String body, String cc) {
        Intent i = new Intent(
                Intent.ACTION_SEND);
        // EXTRA_EMAIL expects a String array, so the single recipient is wrapped in a one-element
        // array.
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        i.putExtra(Intent.EXTRA_TEXT, body);
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        i.putExtra(Intent.EXTRA_CC, cc);
        // The message/rfc822 type limits resolution to apps that declare they handle email
        // messages.
        i.setType("message/rfc822");

        return i;
    }

    /**
     * Reads the feed JSON stored under DYNAMIC_TODAY_FEED_ID, parses it with Gson into FeedDetails
     * and appends two lines, the feed file and then the feed id. A missing or empty value appends
     * nothing. Malformed JSON throws inside the try and is only logged, so getDeviceInfo still
     * finishes.
     */
    public static void appendFeedDetails(Context context, StringBuilder devInfo) {
        try {
            String feedJson = PreferencesManager.INSTANCE
                    .getStringWithDefault(StringPreferencesKey.DYNAMIC_TODAY_FEED_ID, "");
            if (!TextUtils.isEmpty(feedJson)) {
                FeedDetails feedDetails = new Gson().fromJson(feedJson, FeedDetails.class);
                if (null != feedDetails) {
                    String feedFileText = String.format(CommonUtilsKt.getStringById(context, R.string.feed_file_colon), feedDetails.getFeedFile());
                    String feedIdText = String.format(CommonUtilsKt.getStringById(context, R.string.feed_id_colon), feedDetails.getFeedId());
                    devInfo.append(feedFileText);
                    devInfo.append("\n");
                    devInfo.append(feedIdText);
                    devInfo.append("\n");
                }
            }
        } catch (Exception e) {
            CommonUtilsKt.logException(e);
        }

    }

    /**
     * Appends navigation info to the app information.
     * @param context given context.
     * @param devInfo final text for sharing to append the navigation.
     */
    public static void appendNavigationInfo(Context context, StringBuilder devInfo) {
        // Adds a single line of the navigation label, a space and the new_string text. A failing
        // lookup is logged and does not stop getDeviceInfo, though part of the line may already
        // have been appended.
        try {
            devInfo.append(CommonUtilsKt.getStringById(context, R.string.navigation));
            devInfo.append(" ");
            String new_string = CommonUtilsKt.getStringById(context, R.string.new_string);
            devInfo.append(new_string);
            devInfo.append("\n");
        } catch (Exception e) {
            CommonUtilsKt.logException(e);
        }
    }

    /**
     * Adds the tools line only when the disabled-tools summary is not empty.
     */
    public static void appendToolsCleanup(StringBuilder devInfo, Context context) {
        String config = ToolsCleanupController.Companion.getDisabledToolsSummary();
        if (!TextUtils.isEmpty(config)) {
            devInfo.append(CommonUtilsKt.getStringById(context, R.string.tools_clean_up_colon));
            devInfo.append(" ");
            devInfo.append(config);
            devInfo.append("\n");
        }
    }

    /**
     * Builds the export data only to reach the weight repository, then stores the unit and the kg
     * flag in the static fields before starting the export. For example, "st" sets useKg to false
     * and "kg" sets it to true. Exceptions from execute are logged, not rethrown.
     */
    public static void exportUserWeight(boolean mIsEasyShare, UserTimeRegionData userTimeRegionData, CompressFileUtils compressFileUtils) {
        UserWeightExportData userWeightExportData = new UserWeightExportData.UserWeightExportDataFactory().create();
        weightUnit = WeightConverterUtils.INSTANCE.getWeightFromRepository(userWeightExportData.getUserWeightRepository());

        if (weightUnit.equalsIgnoreCase("lb")||weightUnit.equalsIgnoreCase("st")) {
            useKg = false;
        } else {
            useKg = true;
        }
        try {
            if (!exportInProgress) {
                compressFileUtils.execute(userTimeRegionData, mIsEasyShare);
            }
        } catch (Exception e) {
            Logger.debug(PregnancyAppUtilsDeprecating.class.getSimpleName(), e.getMessage());
        }
    }
}
