/*
 * Builds share intents for text, a single image or file, or several images, and sends each through
 * one chooser launcher that attaches an analytics callback. The chooser gets an IntentSender from
 * a broadcast PendingIntent aimed at ShareChooserReceiver, which carries the analytics category,
 * action and name/value data as extras. The system fires that broadcast with the target the user
 * picked. The activity is held weakly, and if it has been collected the launcher does nothing. The
 * share methods catch exceptions: three log them at debug level and sharePlainText records them
 * with the crash reporter.
 */
package com.hp.pregnancy.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;

import com.hp.pregnancy.analytics.AnalyticsHelpersDeprecated;
import com.hp.pregnancy.base.CrashlyticsHelper;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SharingWrapper {
    /**
     * Weak, so this helper does not keep a finished activity alive; get() is read again at each
     * use.
     */
    public final WeakReference<Activity> activityRef;

    public SharingWrapper(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * A non-null uri makes this an image share with the uri as the stream; otherwise it is a text
     * share. With isFormted true the text is parsed as HTML and flattened to its characters, so
     * "<b>Hi</b>" is sent as "Hi". Null text adds no EXTRA_TEXT at all.
     */
    public final void shareSingleItem(Uri uri, String text,
                                 String subject, boolean isFormted, AnalyticsHelpersDeprecated.AnalyticParameters parameters) {
        try {
            Intent intent = null;
            intent = new Intent(Intent.ACTION_SEND);
            if (uri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("image/*");
            } else {
                intent.setType("text/*");
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            if (text != null) {
                if (isFormted == true) {

                    Spanned span = CommonUtilsKt.fromHtmlSafe(text);
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, new SpannableString(span).toString());
                } else {
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
                }
            }
            startChooser(intent, parameters);
        } catch (Exception e) {
            Logger.debug(SharingWrapper.class.getSimpleName(), e.getMessage());
        }
    }

    public void shareText(String text,
                          String subject, boolean isFormated, AnalyticsHelpersDeprecated.AnalyticParameters parameters) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

            intent.setType("text/*");
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            if (isFormated == true) {
                Spanned span = CommonUtilsKt.fromHtmlSafe(text);
                intent.putExtra(Intent.EXTRA_TEXT, new SpannableString(span).toString());
            } else {
                intent.putExtra(Intent.EXTRA_TEXT, text);
            }

            startChooser(intent, parameters);
        } catch (Exception e) {
            Logger.debug(SharingWrapper.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Uses the exact text/plain type and sets no subject or flags. Failures go to the crash
     * reporter instead of the debug log.
     */
    public void sharePlainText(String text, AnalyticsHelpersDeprecated.AnalyticParameters parameters) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startChooser(intent, parameters);
        } catch (Exception e) {
            CrashlyticsHelper.recordException(e);
        }
    }

    /**
     * Sends every uri in the list as EXTRA_STREAM under ACTION_SEND_MULTIPLE. doExport plays the
     * same role as isFormted and decides whether the caption is flattened from HTML.
     */
    public void shareMultipleImages(ArrayList<Uri> generatedImagePaths, String text, String subject, boolean doExport, AnalyticsHelpersDeprecated.AnalyticParameters parameters) {
        try {
            Intent intent = null;
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            if (doExport == true) {

                Spanned span = CommonUtilsKt.fromHtmlSafe(text);
                intent.putExtra(android.content.Intent.EXTRA_TEXT, new SpannableString(span).toString());
            } else {
                intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
            }


            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, generatedImagePaths);
            startChooser(intent, parameters);

        } catch (Exception e) {
            Logger.debug(SharingWrapper.class.getSimpleName(), e.getMessage());
        }
    }

    public void shareFileItem(Uri filePath, String text, String subject, boolean isExport, AnalyticsHelpersDeprecated.AnalyticParameters parameters) {
        shareSingleItem(filePath, text, subject, isExport, parameters);
    }

    /**
     * Uses the plain-share path, which starts the chooser with request code 222.
     */
    public void startChooser(Intent intent, AnalyticsHelpersDeprecated.AnalyticParameters parameters) {
        startChooserWithCode(intent, parameters, false);
    }

    /**
     * Wraps a broadcast to ShareChooserReceiver in a PendingIntent with request code 0 and passes
     * its IntentSender to createChooser, so the picked component comes back to that receiver. The
     * request code and target are fixed, so each call yields an equal PendingIntent. Whether
     * earlier extras are replaced depends on the flags returned by getPendingIntentFlags.
     */
    public void startChooserWithCode(Intent intent, AnalyticsHelpersDeprecated.AnalyticParameters parameters, Boolean requestResult) {
        if (activityRef.get() != null) {

            Intent broadcast = new Intent(activityRef.get(), ShareChooserReceiver.class);

            broadcast.putExtra("AnalyticsCategory", parameters.getCategory());
            broadcast.putExtra("AnalyticsAction", parameters.getAction());
            broadcast.putExtra("Analytics_Name_DATA", parameters.getParams().toArray());
            broadcast.putExtra("Analytics_Value_DATA", parameters.getValues().toArray());

            PendingIntent pendingIntent = PendingIntent.getBroadcast(activityRef.get(), 0, broadcast, CommonUtilsKt.getPendingIntentFlags());
            Intent shareCustomChooser = Intent.createChooser(intent, activityRef.get().getResources().getString(R.string.select), pendingIntent.getIntentSender());
            // requestResult selects request code 223, otherwise 222, and the activity's
            // onActivityResult receives whichever was used.
            if (requestResult) {
                activityRef.get().startActivityForResult(shareCustomChooser, 223);
            } else {
                activityRef.get().startActivityForResult(shareCustomChooser, 222);
            }
        }
    }
}
