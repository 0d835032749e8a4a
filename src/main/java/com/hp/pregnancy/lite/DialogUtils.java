/*
 * An enum singleton that builds and shows the app's alert and progress dialogs, mostly through
 * AlertDialogFragment and MaterialAlertDialogBuilder. Most display methods store the dialog they
 * create in the shared alertDialogFragment field. Lambdas that later call
 * alertDialogFragment.dismiss() act on whatever that field holds when they run. The kick and
 * contraction checks read session timings from PreferencesManager and may end a contraction
 * through ContractionDao. They then route their dialogs through showDialog, which removes an
 * earlier fragment under the same tag before adding the new one. The privacy flow parses a
 * remote-config notice date and a stored install or sign-up date to day precision, then compares
 * them to decide whether to show the privacy popup.
 */
package com.hp.pregnancy.lite;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.hp.config.DPRemoteConfig;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.analytics.AnalyticsUtil;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.LongPreferencesKey;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.customviews.ProgressDialog;
import com.hp.pregnancy.datacenter.DeleteDataAccountFragment;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.dbops.dao.ContractionDao;
import com.hp.pregnancy.dbops.model.Kick;
import com.hp.pregnancy.dbops.repository.KickRepository;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.more.contraction.ContractionsScreen;
import com.hp.pregnancy.lite.today.CardsFeedFragment;
import com.hp.pregnancy.lite.today.providers.DueDateProgressAnimationHelper;
import com.hp.pregnancy.lite.util.RateUsDialog;
import com.hp.pregnancy.model.CarouselAdsImpressionSender;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DataCenterUtilsKt;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.LogoutUtils;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtilsDeprecating;
import com.hp.pregnancy.util.notification.NotificationUtils;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.philips.dp.networkcomponent.networkcheck.NetworkCheckAvailabilityManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.Weeks;

/**
 * Singleton for creating and showing all the dialog.
 */
public enum  DialogUtils
{

    /**
     * The only constant of the enum, so every field below is state shared by all callers.
     */
    SINGLE_INSTANCE;
    /**
     * The Parse sign-up date parsed from its string form. It is set only by showPrivacyPopUp and
     * keeps its old value when a later parse fails.
     */
    private Date parseDate;
    /**
     * The stored APP_INSTALL_DATE parsed with full time. It is only reassigned when the stored
     * string is non-empty, so it can carry over from an earlier call.
     */
    private Date prefDate;
    /**
     * Day-precision copies of the dates above, produced by formatting with dfout and parsing the
     * result back, which drops the time of day.
     */
    private Date finalPrefDate;
    private Date finalFirebaseDate;
    private Date finalParseDate;
    /**
     * Parses the remote-config PrivacyNoticeDate, which is expected as eight digits: year, month
     * and day.
     */
    private final SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    /**
     * Matches the text of Date.toString(). APP_INSTALL_DATE is stored with String.valueOf(Date),
     * and createdAt is turned into text the same way. Locale.ENGLISH keeps day and month names
     * parseable whatever the device language is.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
    /**
     * Used as a format-then-parse round trip so that two dates on the same calendar day, in the
     * default time zone, compare as equal.
     */
    private final SimpleDateFormat dfout = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Code point converted to a string with Character.toChars in showDataLossDialog and appended
     * to that dialog's title.
     */
    public static final int EMOJI_UNICODE = 0x23F1;

    /**
     * The most recently created dialog from most methods here. Button and key lambdas read this
     * field when they run, not when they are built.
     */
    private @Nullable AlertDialogFragment alertDialogFragment = null;

    /**
     * The activity must be non-null because it is dereferenced first. The dialog is left alone
     * while the activity is finishing or when it is not showing.
     */
    public static void dismissProgressDialog(Activity activity, ProgressDialog progressDialog)
    {
        if (!activity.isFinishing() && progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
    }

    /**
     * Function to check Kick sessions.
     */
    public void displayBothSessionRunningDialog(final LandingScreenPhoneActivity activity, KickRepository kickRepository,
        final ContractionDao contractionDao, final ContractionsScreen contractionsScreen, DialogInterface.OnClickListener onClickListener,DialogInterface.OnKeyListener keyListener)
    {

        // The contraction check below runs first. The kick check and the dual-session dialog
        // follow it in the same call.
        final PreferencesManager apm = PreferencesManager.INSTANCE;
        //First checking if contraction time surpasses 1hr, then we will create single session end and then create kick dual session.
        final int contractionTime = apm.getIntWithDefault(IntPreferencesKey.LAST_SESSION_CONTRACTION_TIME, 0);
        // The value is stored as a string of epoch seconds; the default "0" parses to 0. Text that
        // is not numeric makes Long.parseLong throw NumberFormatException.
        final long lastSessionContractionTime = Long.parseLong(apm.getStringWithDefault(StringPreferencesKey.LAST_SESSION_CONTRACTION_ACTUAL_TIME, "0"));
        // Seconds elapsed since the stored contraction time. The current time is cut to whole
        // seconds before subtracting.
        final int timeSpentInSeconds = (int) ((System.currentTimeMillis() / 1000) - lastSessionContractionTime);
        // Accumulated contraction seconds plus seconds elapsed since then. For example, 3000 plus
        // 700 gives 3700, which is over 3600 and ends the session. A total of exactly 3600 does
        // not end it.
        int totalTimeInSeconds = (contractionTime + timeSpentInSeconds);
        if (totalTimeInSeconds > 3600)
        {
            long startTime = (apm.getLongWithDefault(LongPreferencesKey.LAST_CONTRACTION_START_TIME, 0));
            // The contraction is finished by its start time, passed as a string of the stored
            // long.
            contractionDao.finishContraction(startTime + "");
            // Clears the started flag so that later reads of IS_CONTRACTION_STARTED see no running
            // contraction.
            apm.putBoolean(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false);
            if (contractionsScreen != null)
            {
                contractionsScreen.stopSession();
            }

            // The end dialog is stored in the shared field and then shown under showDialog's
            // common tag.
            alertDialogFragment = SINGLE_INSTANCE.displayContractionEndDialog(contractionsScreen, activity);
            showDialog(activity, alertDialogFragment);
        }

        // Reads SESSION_START_TIME, the same key that displayKickSessionDialog checks against the
        // same 7200-second limit.
        final long contractionSessionEndTime = apm.getLongWithDefault(LongPreferencesKey.SESSION_START_TIME, 0);
        final long contractionCurrenttime = System.currentTimeMillis();
        // Whole seconds between the stored time and now. For example, 7,300,000 ms gives 7300,
        // which passes the check below.
        final long timeSpentInContractionSession = DateTimeUtils.millisBetween(contractionSessionEndTime, contractionCurrenttime)/1000L;
        // Only strictly more than 7200 seconds counts here. displayKickSessionDialog sends exactly
        // 7200 to its expired branch.
        if (timeSpentInContractionSession > 7200L)
        {
            // The wrapper forwards every key event to the caller's listener and always reports it
            // handled. When there is no latest kick the result is null, and showDialog ignores
            // null.
            alertDialogFragment = displayKickSessionExpiredDialog(activity,kickRepository.getLatestKick(),onClickListener,(dialog, which, event) -> {
                keyListener.onKey(dialog, which, event);
                return true;
            });
            showDialog(activity, alertDialogFragment);
        }

        // This dialog is built and shown on every call. showDialog removes any fragment already
        // under its shared tag, including one shown by the branches above.
        alertDialogFragment = showKickAndContractionInSession(activity,activity.getResources().getString(R.string.dualsessiontitle));
        showDialog(activity, alertDialogFragment);
    }

    @Nullable
    public AlertDialogFragment displayKickSessionExpiredDialog(LandingScreenPhoneActivity activity, @Nullable Kick latestKick, DialogInterface.OnClickListener onClickListener,DialogInterface.OnKeyListener keyListener)
    {
        // With no kick recorded there is nothing to describe, so no dialog is built or shown and
        // callers get null.
        if (null == latestKick)
        {
            return null;
        }
        String title;
        String message;
        // A latest kick whose getDuration() is under 10 gets the session-limit texts. For example,
        // 9 gives the limit texts and 10 gives the generic expired texts.
        if  (latestKick.getDuration() < 10) {
            title = activity.getResources().getString(R.string.sessionhaslimittitle);
            message = activity.getResources().getString(R.string.sessionhaslimitdesc);
        } else {
            title = activity.getResources().getString(R.string.alertDialogTitle);
            message = activity.getResources().getString(R.string.sessionHasExpired);
        }

        // The eight-argument displayAlertDialog shows the dialog as a non-cancelable fragment
        // before returning it, and stores it in the shared field.
        return SINGLE_INSTANCE.displayAlertDialog(activity, title, message,
                activity.getString(R.string.ok_button), (dialog, id) -> {
                    // Dismisses before forwarding, so the caller's listener runs after the dialog
                    // is closed.
                    dialog.dismiss();
                    onClickListener.onClick(dialog, id);
                },null,null, (dialog, which, event) -> {

                    // Acts only on the release of the back key, so the key-down event does not
                    // trigger it as well. Other keys return false and keep their default handling.
                    if (which == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        dialog.dismiss();
                        keyListener.onKey(dialog, which, event);
                        return true;
                    }
                    return false;
                });
    }

    /**
     * Display no network dialog.
     */
    public void displayNoNetworkDialog(Context context)
    {
        // A null context shows nothing. A non-null context must be an AppCompatActivity or the
        // cast throws.
        if (context != null)
        {
            showNetworkAlertDialog(context, ((AppCompatActivity)context).getSupportFragmentManager());
        }
    }

    public void showNetworkAlertDialog(Context context, FragmentManager supportFragmentManager)
    {
        // Strings come from the application instance rather than the given context, so they
        // resolve even when the context is null.
        String title = PregnancyAppDelegate.getInstance().getResources().getString(R.string.alertDialogTitle);
        String message = PregnancyAppDelegate.getInstance().getResources().getString(R.string.network_error_messsage);
        String okMsg = PregnancyAppDelegate.getInstance().getResources().getString(R.string.ok_button);
        Context ctx;
        if (context != null) {
            ctx = context;
        } else {
            // The application instance stands in only for building the fragment when no context is
            // given.
            ctx = PregnancyAppDelegate.getInstance();
        }

        alertDialogFragment = AlertDialogFragment.newDialog(ctx,
                title,
                message,
                okMsg,
                (dialogInterface, i) -> alertDialogFragment.dismiss(),
                null,
                null,
                (dialog, which, event) -> {
                    if (which == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        alertDialogFragment.dismiss();
                        return true;
                    }
                    return false;
                });
        // Without a context the fragment is built and stored in the shared field but not shown.
        // The caller's fragment manager is used, not one taken from the context.
        if (context != null) {
            alertDialogFragment.show(supportFragmentManager, context.getClass().getSimpleName());
        }
    }

    /**
     * Function displays dialog for contraction.
     *
     * @param context          pass instance of LandingScreenPhoneActivity.
     * @param buttonClickEvent pass click event as parameter
     * @return AlertDialogFragment
     */
    public AlertDialogFragment dialogDeleteAllRecordedContraction(final LandingScreenPhoneActivity context,
        final DialogInterface.OnClickListener buttonClickEvent)
    {

        // Returns the fragment without showing it, so the caller must show it. Yes dismisses and
        // then forwards to buttonClickEvent. No and a back-key release only dismiss.
        return AlertDialogFragment.newDialog(context, context.getResources().getString(R.string.alertDialogTitle),
            context.getResources().getString(R.string.contractionExistDelete), context.getResources().getString(R.string.yes), (dialog, id) -> {
            dialog.dismiss();
            buttonClickEvent.onClick(dialog, id);
        }
            , context.getResources().getString(R.string.no), ((dialog, id) -> dialog.dismiss()),
                (dialog, which, event) -> {
                    if (which == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                });
    }

    /**
     * Function to show dismiss contraction screen.
     *
     * @param contractionsScreen pass instance of ContractionsScreen.
     * @param context            pass Instance of LandingScreenPhoneActivity.
     */
    public AlertDialogFragment displayContractionEndDialog(final ContractionsScreen contractionsScreen,
        final LandingScreenPhoneActivity context)
    {
       // Returned unshown and with no title. OK resumes the contractions screen, when one is
       // given, before dismissing, so the screen refreshes after the session has been ended.
       return  AlertDialogFragment.newDialog(context, null, context.getResources().getString(R.string.contractionSessionend),
           context.getResources().getString(R.string.ok_button), (dialog, id) -> {

           if (contractionsScreen != null)
           {
               contractionsScreen.onResume();
           }

           dialog.dismiss();
           },
               null,null, (dialog, which, event) -> {

                   if (which == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                       dialog.dismiss();
                       return true;

                   }
                   return false;
               });

    }

    /**
     * mehtod displays alert dialog with the arguments.
     *
     * @param context   pass instance of Context.
     * @param title     title of alert dialog box.
     * @param message   message of alert dialog box.
     */
    public void displayAlert(AppCompatActivity context, String title, String message)
    {
        // Same as the four-argument form with no dismiss listener.
        displayAlert(context, title, message, null);
    }

    /**
     * mehtod displays alert dialog with the arguments.
     *
     * @param context   pass instance of Context.
     * @param title     title of alert dialog box.
     * @param message   message of alert dialog box.
     * @param onDismissListener    onDismissListener instance of  OnDismissListener interface.   
     */
    public void displayAlert(AppCompatActivity context, String title, String message, DialogInterface.OnDismissListener onDismissListener)
    {

        // Dismisses whatever dialog the shared field currently holds, whichever method stored it,
        // so this alert does not stack on top of it.
        if (alertDialogFragment != null)
        {
          alertDialogFragment.dismiss();
        }

        // OK and a back-key release dismiss through the shared field. onDismissListener, which may
        // be null, is handed to the fragment.
        alertDialogFragment =  AlertDialogFragment.newDialogWithDismissListener(context, title, message,
                context.getResources().getString(R.string.ok_button), (dialog, id) -> alertDialogFragment.dismiss(), null, null, (dialog, which, event) -> {
            if (which == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
            {
                alertDialogFragment.dismiss();
                return true;
            }
            return false;
        },onDismissListener);

                alertDialogFragment.show(context.getSupportFragmentManager(), AlertDialogFragment.class.getSimpleName());
    }

    /**
     * Method displays the message to restart the contraction.
     */
    public void displayContractionSessionRunningDialog(final LandingScreenPhoneActivity context, ContractionDao contractionDao,
        final ContractionsScreen contractionsScreen)
    {
        // Same contraction limit as displayBothSessionRunningDialog, but only one of two dialogs
        // is shown.
        final PreferencesManager apm = PreferencesManager.INSTANCE;
        final int contractionTime = apm.getIntWithDefault(IntPreferencesKey.LAST_SESSION_CONTRACTION_TIME, 0);
        final long lastSessionContractionTime = Long.parseLong(apm.getStringWithDefault(StringPreferencesKey.LAST_SESSION_CONTRACTION_ACTUAL_TIME, "0"));
        final int timeSpentInSeconds = (int) ((System.currentTimeMillis() / 1000) - lastSessionContractionTime);
        // For example, 1200 stored seconds plus 600 elapsed gives 1800. That is not over 3600, so
        // the continue message is shown instead.
        final int totalTimeInSeconds = (contractionTime + timeSpentInSeconds);
        if (totalTimeInSeconds > 3600)
        {
            long startTime = (apm.getLongWithDefault(LongPreferencesKey.LAST_CONTRACTION_START_TIME, 0));
            // Ends the contraction by its stored start time and clears the started flag before the
            // end dialog appears.
            contractionDao.finishContraction(startTime + "");
            apm.putBoolean(BooleanPreferencesKey.IS_CONTRACTION_STARTED, false);
            if (contractionsScreen != null)
            {
                contractionsScreen.stopSession();
            }

            alertDialogFragment = SINGLE_INSTANCE.displayContractionEndDialog(contractionsScreen, context);
            showDialog(context, alertDialogFragment);
        }
        else
        {
            // Goes through displayAlert, which first dismisses the dialog in the shared field.
            displayAlert(context, null, context.getResources().getString(R.string.contractionSessioncontinue));
        }
    }

    /**
     * Function to show a simple alert dialog.
     */
    public void showCustomAlertDialog(Context context, String title, String message)
    {
            // An empty type means the private showDialog sends no analytics event when OK is
            // pressed.
            showDialog(context,title,message,"");
    }

    /**
     * Function to show network Not reachable when trying to hit network.
     *
     * @param context pass current activity instance.
     */
    public void showNoInternetDialog(Activity context)
    {
        // A null activity shows nothing.
        if (context != null)
        {
            showCustomAlertDialog(context, context.getString(R.string.alertDialogTitle), context.getString(R.string.connect_to_internet));
        }
    }

    /**
     * The context must be an AppCompatActivity because of the cast when showing, and type must be
     * non-null because isEmpty() is called on it.
     */
    private void showDialog(Context context, String title, String message,String type) {
        alertDialogFragment = AlertDialogFragment.newDialog(context, title, message,
                CommonUtilsKt.getStringById(context, R.string.ok_button), (dialog, id) ->
                        {
                            // When type is non-empty, OK builds popup event "439" with action
                            // DISMISSED and type as its TYPE parameter, then closes the dialog.
                            if(!type.isEmpty()){
                            new PPAnalyticsEventKmm("439")
                                .setCategory(AnalyticsCategory.POPUP)
                                .setAction(AnalyticsAction.DISMISSED)
                                .setParameter(AnalyticsParam.TYPE, type, -1)
                                .getEventId();}
                            alertDialogFragment.dismiss();

                        }, null,null, null);

        // Not cancelable, so back presses and outside touches leave it open and only OK closes it.
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), context.getClass().getSimpleName());
    }

    /**
     * Function to show error Message.
     *
     * @param context passing current activity.
     * @param error   message to display.
     */
    public void showErrorDialog(AppCompatActivity context, String error)
    {
        if (context != null)
        {
            // Shows the given error text under the generic alert title. Dismissing it sends no
            // analytics event.
            SINGLE_INSTANCE.showCustomAlertDialog(context, context.getString(R.string.alertDialogTitle), error);
        }
    }

    /**
     * Function to show Generic failure dialog.
     *
     * @param context passing current activity.
     */
    public void showSomethingWrongDialog(Activity context)
    {
        if (context != null)
        {
            // Uses the generic failure body text. A null activity shows nothing.
            showCustomAlertDialog(context, context.getString(R.string.alertDialogTitle), context.getString(R.string.failure_alert_body));
        }
    }

    /**
     * Display Parse ID Mismatch Dialog.
     *
     * @param context              pass instance of AppCompatActivity.
     * @param logoutUtils         pass instance of LogoutUtils.
     */
    public void displayParseIDMisMatchDialog(AppCompatActivity context, final LogoutUtils logoutUtils)
    {
        // Both buttons log out, differing only in flow: Contact Us uses LogoutFlow.ContactUs and
        // OK uses LogoutFlow.Onboarding. The dialog is not cancelable.
        SINGLE_INSTANCE.displayAlertDialog(context, context.getString(R.string.database_restore_failed),
                context.getString(R.string.database_restore_failed_msg), context.getString(R.string.contact_us),
                (dialog, id) -> {
                    DataCenterUtilsKt.logoutWithLoader(context,logoutUtils,LogoutUtils.LogoutFlow.ContactUs,false);
                    dialog.dismiss();
                },
                context.getString(R.string.ok_button), (dialog, id) -> {
                    DataCenterUtilsKt.logoutWithLoader(context,logoutUtils,LogoutUtils.LogoutFlow.Onboarding,false);
                    dialog.dismiss();
        });
    }

    /**
     * Display failure dialog.
     *
     * @param context              pass instance of FragmentActivity.
     */
    public void showFailureDialog(final FragmentActivity context)
    {
        // The negative text is empty with no listener. OK only dismisses.
        displayAlertDialog(context, context.getString(R.string.request_failed),
                context.getString(R.string.request_failed_dialog_message),
                context.getString(R.string.ok_i_understand), (dialog, id) -> {
                    dialog.dismiss();
                },"",null);
    }

    /**
     * Displays an alert dialog.
     *
     * @param context pass Instance of FragmentActivity.
     */
    public AlertDialogFragment displayAlertDialog(final FragmentActivity context, String title, String message,
        String positiveText, final DialogInterface.OnClickListener buttonClickEvent, String negativeText,
        DialogInterface.OnClickListener negativeButtonClick, DialogInterface.OnKeyListener keyListener)
    {

        // Every displayAlertDialog overload builds through the same factory with the same title
        // colour, makes the dialog non-cancelable and tags it with DeleteDataAccountFragment's
        // simple name. This overload also passes a key listener and returns the fragment.
        alertDialogFragment = AlertDialogFragment.newDialogWithDismissListenerAndTextColor(context, title, message, positiveText, buttonClickEvent, negativeText,
            negativeButtonClick, keyListener, null,R.color.new_title_text_color_one);
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.show(context.getSupportFragmentManager(), DeleteDataAccountFragment.class.getSimpleName());

        return  alertDialogFragment;
    }

    /**
     * Displays an alert dialog.
     *
     * @param context pass Instance of FragmentActivity.
     */
    public void displayAlertDialog(final FragmentActivity context, String title, String message,
        String positiveText, final DialogInterface.OnClickListener buttonClickEvent,  String negativeText,
        DialogInterface.OnClickListener negativeButtonClick)
    {

        // No key listener is passed. The caller supplies both buttons.
        alertDialogFragment = AlertDialogFragment.newDialogWithDismissListenerAndTextColor(context, title, message, positiveText, buttonClickEvent, negativeText,
                negativeButtonClick, null, null, R.color.new_title_text_color_one);
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.show(context.getSupportFragmentManager(), DeleteDataAccountFragment.class.getSimpleName());
    }

    /**
     * Displays an alert dialog whose button only dismisses it.
     *
     * @param context pass Instance of FragmentActivity.
     */
    public void displayAlertDialog(final FragmentActivity context, String title, String message,
        String positiveText)
    {

        // The positive button only dismisses. An empty negative text is passed with no listener.
        alertDialogFragment =  AlertDialogFragment.newDialogWithDismissListenerAndTextColor(context, title, message, positiveText, (dialog, id) -> dialog.dismiss(), "",
                null, null, null, R.color.new_title_text_color_one);
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.show(context.getSupportFragmentManager(), DeleteDataAccountFragment.class.getSimpleName());
    }

    /**
     * Displays an alert dialog.
     *
     * @param context pass Instance of FragmentActivity.
     */
    public void displayAlertDialog(final FragmentActivity context, String title, String message,
        String positiveText, final DialogInterface.OnClickListener buttonClickEvent)
    {

        // Only a positive button is configured, and its listener belongs to the caller.
        alertDialogFragment = AlertDialogFragment.newDialogWithDismissListenerAndTextColor(context, title, message, positiveText, buttonClickEvent, null,
                null, null, null, R.color.new_title_text_color_one);
        alertDialogFragment.setCancelable(false);
        alertDialogFragment.show(context.getSupportFragmentManager(), DeleteDataAccountFragment.class.getSimpleName());
    }

    /**
     * Dsiplay Alert Dialog Disclaimer.
     *
     * @param context pass Instance of AppCompatActivity.
     */
    public void displayAlertDialogDisclaimer(final AppCompatActivity context, String title, String message,
                                  String positiveText)
    {

        // OK and a back-key release dismiss through the shared field.
        alertDialogFragment =  AlertDialogFragment.newDialog(context, title, message,
                positiveText, (dialog, id) -> {
                    alertDialogFragment.dismiss();
                }, null, null, (dialog, which, event) -> {
                    if (which == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
                    {
                        alertDialogFragment.dismiss();
                        return true;

                    }
                    return false;
                });

        // The fragment is tagged with CardsFeedFragment's simple name and is shown only when a
        // context is given.
        if(context != null) {
            alertDialogFragment.show(context.getSupportFragmentManager(), CardsFeedFragment.class.getSimpleName());
        }
    }

    /**
     * display Custom Permission Message
     * @param context passing current activity.
     * @param permissions Array of String contains permission.
     * @param activity_or_service "activity" when the context is a PregnancyActivity.
     */
    public void displayCustomPermissionMessage(final Context context, String[] permissions, String activity_or_service)
    {
        // Joins the permissions with ", " and then strips the trailing separator with an
        // end-anchored regex. For example, {"A","B"} gives "A, B, " and then "A, B". An empty
        // array leaves the empty text unchanged.
        String arrString = "";
        for (String s : permissions)
        {
            arrString += s + ", ";
        }
        String finalString = arrString.replaceAll(", $", "");
        // The joined list fills the argument of the permission_msg string resource.
        String permission_message = context.getResources().getString(R.string.permission_msg, finalString);
        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(context, R.style.CustomAlertTheme);
        alertDialog.setTitle(context.getResources().getString(R.string.alertDialogTitle));
        alertDialog.setMessage(permission_message);
        String ok = context.getResources().getString(R.string.ok_button);
        // The negative button labelled OK only closes the dialog. The positive button opens this
        // package's app-details settings screen.
        alertDialog.setNegativeButton(ok, (dialog, which) -> dialog.dismiss());
        alertDialog.setPositiveButton(context.getResources().getString(R.string.app_settings_btn_text), (dialog, which) -> {
            dialog.dismiss();
            // This action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and
            // the package URI selects this app.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            // "activity", in any letter case, casts the context to PregnancyActivity. Any other
            // value casts it to LandingScreenPhoneActivity, so the context must match or a
            // ClassCastException follows. Request code 1 comes back to that activity's
            // onActivityResult.
            if(activity_or_service.equalsIgnoreCase("activity")) {
                ((PregnancyActivity) context).startActivityForResult(intent, 1);
            } else {
               ((LandingScreenPhoneActivity) context).startActivityForResult(intent, 1);
            }
        });
        // Not cancelable, so the user must choose one of the two buttons.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * display Custom Permission Message
     * @param context passing current activity.
     * @param permissions Array of String contains permission.
     * @param activity_or_service "activity" when the context is a PregnancyActivity.
     */
    public void displayCustomPermissionMessageProfile(final Context context, String[] permissions, String activity_or_service)
    {
        // Follows the same steps as displayCustomPermissionMessage: it joins the permissions,
        // builds the message and sends the positive button to app settings with request code 1.
        String arrString = "";
        for (String s : permissions)
        {
            arrString += s + ", ";
        }
        String finalString = arrString.replaceAll(", $", "");
        String permission_message = context.getResources().getString(R.string.permission_msg, finalString);
        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(context, R.style.CustomAlertTheme);
        alertDialog.setTitle(context.getResources().getString(R.string.alertDialogTitle));
        alertDialog.setMessage(permission_message);
        String ok = context.getResources().getString(R.string.ok_button);
            alertDialog.setNegativeButton(ok, (dialog, which) -> dialog.dismiss());
        alertDialog.setPositiveButton(context.getResources().getString(R.string.app_settings_btn_text), (dialog, which) -> {
          dialog.dismiss();            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
            // The same case-insensitive "activity" check picks which activity type the context is
            // cast to.
            if(activity_or_service.equalsIgnoreCase("activity")) {
                ((PregnancyActivity) context).startActivityForResult(intent, 1);
            } else {
               ((LandingScreenPhoneActivity) context).startActivityForResult(intent, 1);
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Function to display progress indicator.
     */
    public void showProgressDialog(ProgressDialog progressDialog, String message)
    {
        // The dialog must be non-null. It is made non-cancelable before it is shown.
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Dismiss Progress Dialog
     */
    public void dismissProgressDialog(ProgressDialog progressDialog)
    {
        // Null-safe, unlike hideProgressDialog, which needs a non-null dialog.
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
    }

    /**
     * Hide a progress dialog that is showing.
     */
    public void hideProgressDialog(ProgressDialog progressDialog)
    {
        if (progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
    }

    /**
     * Method to show progress dialog
     *
     * @return ProgressDialog
     */
    public static ProgressDialog showCancellableProgressDialog(ProgressDialog progressDialog, Activity activity)
    {
        // A dialog that is still showing, or a null activity, leaves the argument unchanged and it
        // is returned as is. Otherwise a new dialog is built with the please-wait text.
        if (activity != null && (progressDialog == null || !progressDialog.isShowing()))
        {
            progressDialog = new ProgressDialog(activity, true);
            progressDialog.setMessage(activity.getResources().getString(R.string.pleaseWait));

            // The new dialog is still returned when the activity is finishing, only not shown.
            if (!activity.isFinishing())
            {
                progressDialog.show();
            }
        }
        return progressDialog;
    }

    /**
     * Function to close alert dialog.
     *
     * @param activity pass current activity instance.
     * @param dialog   dialog to dismiiss.
     */
    public void safeDismissDialog(@Nullable Activity activity, @Nullable Dialog dialog)
    {
        // Only null-checks the activity. Its finishing state is not consulted.
        if (activity != null && dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

    public void showMessageFetched(String message, String docUrl, final LandingScreenPhoneActivity activity)
    {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.CustomAlertTheme);
        builder.setMessage(message);
        builder.setPositiveButton(activity.getResources().getString(R.string.ok_button), (dialog, id) ->
        {
            // OK opens docUrl through ACTION_VIEW, so whichever installed app handles that URI
            // receives it.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(docUrl)));
        });
        // Cancel only closes the dialog.
        builder.setNegativeButton(activity.getResources().getString(R.string.cancel), (dialog, id) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Generic dialog to display a message.
     *
     * @param context pass current activity as context.
     * @param message message to display.
     * @param ok      ok click listener.
     */
    public void showNonCancelErrorMessage(Context context, String message, DialogInterface.OnClickListener ok)
    {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.CustomAlertTheme);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok_button, ok);
        // Not cancelable, so only the OK button, which uses the caller's listener, closes it.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * return non cancelable progress dialog.
     *
     * @param context pass current activity.
     * @return progress dilaog.
     */
    public ProgressDialog showNonCancelableProgressDialog(FragmentActivity context)
    {
        // Returned without being shown. The caller decides when to show it.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getResources().getString(R.string.pleaseWait));
        return progressDialog;
    }

    /**
     * Display the database backup failure alert.
     */
    public void displayDBFailedAlert(FragmentActivity context)
    {
        // OK and a back-key release dismiss. The fragment is tagged with PregnancyActivity's
        // simple name.
        alertDialogFragment = AlertDialogFragment.newDialog(context,
                context.getResources().getString(R.string.dbBackupFailedTitle),
                context.getResources().getString(R.string.dbBackupFailedDesc),
                context.getResources().getString(R.string.ok_button),
                (dialog, id) -> dialog.dismiss(), null, null, (dialog, which, event) -> {
                    if (which == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                });
        alertDialogFragment.show(context.getSupportFragmentManager(), PregnancyActivity.class.getSimpleName());
    }

    /**
     * Display the out of memory alert.
     */
    public void displayOutOfMemoryDialog(Context context)
    {
        // Any exception while building or showing, including a failed cast to AppCompatActivity,
        // is logged through logException instead of being thrown.
        try
        {
            // The fallback context is used only as the factory argument. The strings and the
            // fragment manager still come from the given context.
            Context ctx = context != null ? context : PregnancyAppDelegate.getInstance();
            alertDialogFragment = AlertDialogFragment.newDialog(ctx,
                    context.getResources().getString(R.string.alertDialogTitle),
                    context.getResources().getString(R.string.out_of_memory_msg),
                    context.getResources().getString(R.string.ok_button),
                    (dialogInterface, i) -> alertDialogFragment.dismiss(), null, null,
                    (dialog, which, event) -> {
                        if (which == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                            alertDialogFragment.dismiss();
                            return true;
                        }
                        return false;
                    });
            alertDialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), context.getClass().getSimpleName());
        }
        catch (Exception e)
        {
            CommonUtilsKt.logException(e);
        }
    }

    /**
     * Ask the user to enable external storage permission.
     */
    public void displayPermissionForExternalStorage(final FragmentActivity activity, PregnancyAppDataManager dataManager)
    {
        // The message is a literal string, not a resource. OK hands off to
        // AutomationTestDataManager to request storage permission and load data.
        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(activity, R.style.CustomAlertTheme);
        alertDialog.setTitle(activity.getResources().getString(R.string.alertDialogTitle));
        alertDialog.setMessage("Please enable external storage permission");
        alertDialog.setNegativeButton(activity.getResources().getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        alertDialog.setPositiveButton(activity.getResources().getString(R.string.ok_button), (dialog, which) -> {
            dialog.dismiss();
            AutomationTestDataManager.INSTANCE.requestStoragePermissionAndLoad(activity, dataManager);
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * display the alert message when app exit
     * @param context pass the instance of current activity
     */
    public void displayExitApplicationDialog(FragmentActivity context)
    {
        alertDialogFragment = AlertDialogFragment.newDialog(context,
                null,
                context.getString(R.string.areYouSureToExit),
                context.getString(R.string.yes),
                (dialog, id) ->
                {
                    // Yes dismisses the dialog and runs the reset-and-exit steps described below.
                    // No only dismisses.
                    if (context != null)
                    {
                        dialog.dismiss();

                        // The Yes handler resets the due-date animation, carousel impressions and
                        // upgrade-dialog flag, and requests a new analytics session, before
                        // ActivityCompat.finishAffinity runs.
                        DueDateProgressAnimationHelper.INSTANCE.setSkipAnimation(false);

                        CarouselAdsImpressionSender.INSTANCE.reset();
                        DPAnalytics.getInstance().requestNewSession();
                        PreferencesManager.INSTANCE.putBoolean(BooleanPreferencesKey.IS_UPGRADE_DIALOG_SHOWN, false);

                        // Ads are released only when the exit starts from the landing screen.
                        if (context instanceof LandingScreenPhoneActivity)
                        {
                            ((LandingScreenPhoneActivity) context).releaseAds();
                        }
                        // finishAffinity finishes this activity and those below it in the task
                        // that share its affinity. The paused flag is set afterwards.
                        ActivityCompat.finishAffinity(context);

                        PregnancyAppDelegate.setPausedFlag(true);
                    }
                }, context.getString(R.string.no), (dialog, id) -> dialog.dismiss(), null
        );
        // The fragment is tagged with the application class's simple name.
        alertDialogFragment.show(context.getSupportFragmentManager(), context.getApplicationContext().getClass().getSimpleName());
    }

    /**
     * Function to check kick Session Present in latest Kick Session Dialog.
     */
    public void displayKickSessionDialog(final LandingScreenPhoneActivity activity, KickRepository kickRepository, DialogInterface.OnClickListener onClickListener, DialogInterface.OnKeyListener keyListener)
    {
        // Whole seconds since SESSION_START_TIME. For example, 3600 is under 7200 and gives the
        // resume alert, while exactly 7200 takes the expired path.
        long sessionStartTime = PreferencesManager.INSTANCE.getLongWithDefault(LongPreferencesKey.SESSION_START_TIME, 0);
        long currentTimeMillis = System.currentTimeMillis();
        long timeDifference = DateTimeUtils.millisBetween(sessionStartTime, currentTimeMillis) / 1000L;
        if (timeDifference < 7200L)
        {
            displayAlert(activity, null, activity.getResources().getString(R.string.sessionResumeAlertTitle));
        }
        else
        {
            // Passes a wrapper that forwards every key event to keyListener and reports it
            // handled.
            alertDialogFragment = displayKickSessionExpiredDialog(activity,kickRepository.getLatestKick(),onClickListener, (dialog, which, event) -> {
                keyListener.onKey(dialog, which, event);
                return true;
            });
            showDialog(activity, alertDialogFragment);
        }
    }

    /**
     * Static and returned unshown, with no title and the given message. OK and a back-key release
     * dismiss.
     */
    public static AlertDialogFragment showKickAndContractionInSession(LandingScreenPhoneActivity activity, String message) {
        return AlertDialogFragment.newDialog(activity, null, message,
                activity.getResources().getString(R.string.ok_button), (dialog, id) -> dialog.dismiss(), null, null, (dialog, which, event) -> {
                    if (which == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
                    {
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                });
    }

    public void showDialog(LandingScreenPhoneActivity activity, AlertDialogFragment alertDialog) {
        try {
            if (activity != null) {
                // Does nothing for a null dialog or for an activity that is finishing or
                // destroyed.
                if (activity.isFinishing() || activity.isDestroyed() || alertDialog == null) {
                    return;
                }
                FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
                // Runs pending transactions first, so a dialog committed by an earlier showDialog
                // call can be found by the shared tag.
                activity.getSupportFragmentManager().executePendingTransactions();
                Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("KickAndContractionDialogs");

                // Removes the earlier dialog in the same transaction that adds the new one, so
                // only one dialog under this tag stays attached.
                if (prev != null) {
                    ft.remove(prev);
                }
                // Adding to the back stack lets a back press pop this dialog transaction.
                ft.addToBackStack("KickAndContractionDialogs");
                // show(ft, tag) adds the fragment to the transaction and commits it.
                alertDialog.show(ft, "KickAndContractionDialogs");
            }
        }catch(WindowManager.BadTokenException e){
            Logger.debug(LandingScreenPhoneActivity.class.getSimpleName(), e.getMessage());
        }catch(Exception e){
            Logger.debug(LandingScreenPhoneActivity.class.getSimpleName(), e.getMessage());
        }

    }

    public void showPrivacyPopUp(LandingScreenPhoneActivity activity, AlertDialogFragment alertDialogFragment,Date finalFirebaseDate,Date finalDate) {
        // Nothing is shown unless both dates are known. The notice date must fall strictly after
        // the install or sign-up date, and since both are day-truncated, the same day does not
        // count.
        if (finalDate != null && finalFirebaseDate != null) {
            //if app is installed, Then install date is before privacy notice date
            if (finalDate.before(finalFirebaseDate)) {
                if (alertDialogFragment != null) {
                    // Any dialog passed in is dismissed so the privacy popup is not stacked on it.
                    alertDialogFragment.dismiss();
                }
                SINGLE_INSTANCE.dialogPrivacyPopUp(finalFirebaseDate, activity, (dialog, id) -> {
                    // OK and a back-key release both store the notice date in Date.toString()
                    // form. A later check parses it back as equal to the notice date, and equal
                    // does not pass before(), so the popup does not repeat for that notice.
                    PreferencesManager.INSTANCE.putString(StringPreferencesKey.APP_INSTALL_DATE, String.valueOf(finalFirebaseDate));
                }, (dialog, which, event) -> {
                    PreferencesManager.INSTANCE.putString(StringPreferencesKey.APP_INSTALL_DATE, String.valueOf(finalFirebaseDate));
                    return true;
                });
            }
        }
    }
    /**
     * display privacy prompt popup for privacy notice update
     *
     * @param activity     pass the instance of current activity
     * @param dialogView dialog to dismiss before the privacy popup is shown
     */
    public void showPrivacyPopUp(LandingScreenPhoneActivity activity, AlertDialogFragment dialogView) {
        // No network means no check at all, and the stored dates are left unchanged.
        if (NetworkCheckAvailabilityManager.INSTANCE.isNetworkAvailable()) {
            //Firebase Remote date parse and format
            String text = DPRemoteConfig.Companion.getInstance().getStringOrDefault("PrivacyNoticeDate", "");
            Date firebaseDate = null;
            try {
                // If the remote value cannot be parsed, the exception is logged and
                // finalFirebaseDate keeps whatever it held, which is null on the first call.
                firebaseDate = df.parse(text);
                String outText = dfout.format(firebaseDate);
                finalFirebaseDate = dfout.parse(outText);
            } catch (ParseException e) {
                Logger.debug(LandingScreenPhoneActivity.class.getSimpleName(), e.getMessage());
            }
            // APP_INSTALL_DATE holds Date.toString() text, which is why it is parsed with the
            // English format field.
            String date = PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.APP_INSTALL_DATE, "");
            try {
                if(!TextUtils.isEmpty(date)) {
                    prefDate = format.parse(date);
                    String outText = dfout.format(prefDate);
                    finalPrefDate = dfout.parse(outText);
                }
            } catch (ParseException e) {
                Logger.debug(LandingScreenPhoneActivity.class.getSimpleName(), e.getMessage());
            }

            // For the default login type, the notice date is compared with the stored install date
            // alone.
            if (CommonUtilsKt.isDefaultLoginType()) {
                showPrivacyPopUp(activity, dialogView,finalFirebaseDate,finalPrefDate);

            } else {
                // With no current Parse user, no popup is considered.
                ParseObject parseUser = ParseUser.getCurrentUser();
                if (parseUser != null) {
                    // createdAt is turned into Date.toString() text and parsed back with format,
                    // then cut to day precision.
                    String createdAt = String.valueOf(parseUser.getCreatedAt());
                    try {
                        parseDate = format.parse(createdAt);
                        String outText = dfout.format(parseDate);
                        finalParseDate = dfout.parse(outText);
                    } catch (ParseException e) {
                        Logger.debug(LandingScreenPhoneActivity.class.getSimpleName(), e.getMessage());
                    }

                    //if app is installed, Then parse signup date is before privacy notice data
                    if (prefDate != null && parseDate != null && prefDate.after(parseDate)) {
                        showPrivacyPopUp(activity, dialogView,finalFirebaseDate,finalPrefDate);
                    } else {
                        showPrivacyPopUp(activity, dialogView,finalFirebaseDate,finalParseDate);
                    }
                }
            }
        }
    }

    public void dialogPrivacyPopUp(Date firebaseDate, final LandingScreenPhoneActivity context, final DialogInterface.OnClickListener buttonClickEvent,final DialogInterface.OnKeyListener buttonKeyEvent) {
        // The factory receives the notice date and true along with an empty message. OK dismisses
        // before calling buttonClickEvent.
        alertDialogFragment = AlertDialogFragment.newDialogWithDate(context, null,
                "", context.getString(R.string.ok_button), (dialog, id) -> {
                    dialog.dismiss();
                    buttonClickEvent.onClick(dialog, id);
                },
                null,
                null, (dialog, which, event) -> {
                    // The caller's key listener is reached only on a back-key release, after the
                    // dialog is dismissed.
                    if (which == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        dialog.dismiss();
                        buttonKeyEvent.onKey(dialog, which, event);
                        return true;

                    }
                    return false;
                },firebaseDate, true);

        // The fragment is tagged with LandingScreenPhoneActivity's simple name.
        alertDialogFragment.show(context.getSupportFragmentManager(), LandingScreenPhoneActivity.class.getSimpleName());
    }

    public void displayRestartSignupDialog(final FragmentActivity activity, AnalyticsUtil analyticsUtil, LogoutUtils logoutUtils) {
        String message = activity.getResources().getString(R.string.restart_signup_popup_message);

        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(activity, R.style.CustomAlertTheme);
        alertDialog.setTitle(activity.getResources().getString(R.string.alertDialogTitle));
        alertDialog.setMessage(message);

        alertDialog.setNegativeButton(activity.getResources().getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        // The positive button logs event "472" with the onboarding category resolved at click
        // time, action CLICKED and type RESTART. It then re-enables deep-link navigation and logs
        // out.
        alertDialog.setPositiveButton(activity.getResources().getString(R.string.restart_signup_popup_positive_cta_text), (dialog, which) -> {
            dialog.dismiss();

            AnalyticsCategory category = analyticsUtil.onBoardingAnalyticsCategoryProvider.resolveAnalyticsCategory();
            new PPAnalyticsEventKmm("472")
                    .setCategory(category)
                    .setAction(AnalyticsAction.CLICKED)
                    .setParameter(AnalyticsParam.TYPE, AnalyticsValue.RESTART, -1)
                    .getEventId();

            // Only a PregnancyActivity carries disableDeepLinkNavigation, so other activities skip
            // this step.
            if (activity instanceof PregnancyActivity) {
                ((PregnancyActivity) activity).disableDeepLinkNavigation.setDeepLinkNavDisabled(false);
            }

            // Logs out into the Onboarding flow. The final argument is true here, where the
            // Parse-mismatch dialog passes false.
            DataCenterUtilsKt.logoutWithLoader(activity, logoutUtils, LogoutUtils.LogoutFlow.Onboarding, true);
        });

        // Not cancelable, so the user must pick Cancel or restart.
        alertDialog.setCancelable(false);

        alertDialog.show();
    }

    public void showDataLossDialog(final FragmentActivity context, DisableDeepLinkNavigation disableDeepLinkNavigation) {
        // Clears the pending profile redirect as soon as the dialog is requested, before the user
        // answers.
        disableDeepLinkNavigation.setProfileRedirectPending(false);
        String str = new String(Character.toChars(EMOJI_UNICODE));

        // The title is the resource text, a space, and the EMOJI_UNICODE character.
        String title = context.getResources().getString(R.string.data_loss_popup_message_title) + " " + str;
        SINGLE_INSTANCE.displayAlertDialog(context, title,
                context.getResources().getString(R.string.data_loss_popup_message),
                context.getString(R.string.continueText), (dialog, id) -> {
                    dialog.dismiss();
                    // Continue clears the survey redirect flag and then finishes the activity.
                    disableDeepLinkNavigation.setSurveyRedirectPending(false);
                    context.finish();

                },
                context.getResources().getString(R.string.data_loss_popup_message_negative_CTA),
                (dialog, id) -> {
                    // The negative choice drops any pending push and marks the survey redirect
                    // as pending.
                    dialog.dismiss();
                    NotificationUtils.INSTANCE.clearPendingPushExtras();
                    disableDeepLinkNavigation.setSurveyRedirectPending(true);
                });

    }

    public void displayDeepLinkErrorDialog(final Context context, String errorMessage) {
        // The local variable shadows the field, so this dialog is not stored in the shared field
        // and displayAlert will not dismiss it. The context must be an AppCompatActivity for the
        // show cast.
        AlertDialogFragment alertDialogFragment = AlertDialogFragment.newDialog(context,
                null,
                errorMessage,
                context.getResources().getString(R.string.ok_button),
                (dialog, id) -> dialog.dismiss(), null, null, (dialog, which, event) -> {
                    if (which == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                });
        alertDialogFragment.show(((AppCompatActivity)context).getSupportFragmentManager(), context.getClass().getSimpleName());
    }

    /**
     * Dismisses the dialog when the back key is released.
     */
    public boolean cancelDialogOnBackPressed(DialogInterface dialog, int keyCode, KeyEvent event) {
        // A shared key-listener body. It dismisses and consumes the event only on a back-key
        // release and returns false for everything else.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
        {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Shows the rate-us dialog when the week conditions are met.
     */
    public void preRateUsPopCheck(Activity context, DialogInterface.OnDismissListener onDismissListener, int weekNo) {
        // Missing remote config defaults to enabled. An explicit false stops the check.
        if (!DPRemoteConfig.getInstance().getBooleanByPath("RateUsDialogAndroid/Enabled", true))
        {
            return;
        }
        PreferencesManager pm = PreferencesManager.INSTANCE;
        // The stored start date must be non-null. Whole weeks since that date are counted, with
        // partial weeks dropped.
        Date findDate = PregnancyAppUtilsDeprecating.getStoredStartDate();
        DateTime startDate = new DateTime(findDate.getTime());
        DateTime now = DateTime.now();
        int pregnancyWeekNo = Weeks.weeksBetween(startDate, now).getWeeks();
        // Requires the stored count to be at most 2, weekNo to differ from the last week shown,
        // and either weekNo over 15 or both weekNo over 2 and at least 2 weeks since start. For
        // example, weekNo 5 with 3 weeks elapsed and last week 4 shows the dialog. The same call
        // again in week 5 is skipped.
        if ((pm.getIntWithDefault(IntPreferencesKey.RATE_US_POP_UP_WEEK_COUNT, 0) <= 2) && (pm.getIntWithDefault(IntPreferencesKey.IS_RATE_US_POP_UP_WEEK, 0) != weekNo)
            && (weekNo > 15 || (pregnancyWeekNo >= 2 && weekNo > 2)))
        {
            // The week is recorded before showing, so repeated calls in the same week do not show
            // the dialog again.
            pm.putInt(IntPreferencesKey.IS_RATE_US_POP_UP_WEEK, weekNo);
            RateUsDialog dialog = new RateUsDialog(context, onDismissListener);
            dialog.show();
        }
    }

    /**
     * crm becomes the analytics TYPE sent when OK is pressed. It must be non-null, and an empty
     * value sends no event.
     */
    public void showComingSoonFeatureDialog(final Context context, String title, String comingSoonMessage, String crm) { showDialog(context, title, comingSoonMessage,crm);
    }
}
