/*
 * Turns a launcher shortcut identifier into in-app navigation as soon as the object is
 * constructed. The constructor stores the activity and identifier and runs navigateToShortcut. It
 * then clears the route and turns off the shortcut flag on the AppShortcuts_Navigation singleton.
 * navigateToShortcut switches on the identifier and either starts an activity, opens a fragment
 * through FragmentUtilsKt.openFragment with a new parent screen, or opens an email share chooser.
 * For weight, when the due-date preference is "Reset", it shows a one-button alert instead. That
 * alert is kept in a field so its own listeners can dismiss it.
 */
package com.hp.pregnancy.push_services;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.baby.BabyScreen;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.me.MeScreen;
import com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen;
import com.hp.pregnancy.lite.me.myweight.AddMyWeightScreenFragment;
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen;
import com.hp.pregnancy.lite.more.babynames.BabyNameBaseScreen;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.AppShortcuts_Navigation;
import com.hp.pregnancy.util.FragmentUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.ShareUtils;

public class HandleAppShortcutNavigation implements PregnancyAppConstants
{

    public final PregnancyAppDataManager dataManager;
    public AppCompatActivity activity;
    /**
     * Holds the dialog built most recently by showAlertDialog. The listeners read it through
     * getAlertDialog when the event fires, so they dismiss whichever dialog was stored last.
     */
    public AlertDialogFragment alertDialog = null;
    /**
     * Read by navigateToShortcut. Null skips navigation, and a value that matches no case does
     * nothing.
     */
    public String shortcut;

    /**
     * Creating the object is what performs the navigation. The activity must be a
     * PregnancyActivity, or the cast throws ClassCastException before anything is opened.
     */
    public HandleAppShortcutNavigation(String data, AppCompatActivity activity)
    {
        this.activity = activity;
        shortcut=data;
        ((PregnancyActivity) activity).getSupportFragmentManager();
        dataManager = PregnancyAppDelegate.getInstance().getDataManager();
        navigateToShortcut();
        // The route and flag are reset only after navigateToShortcut returns. An exception
        // escaping navigation leaves them as they were.
        AppShortcuts_Navigation.getInstance().setRoute("");
        AppShortcuts_Navigation.getInstance().setShortcutEnabled(false);
    }

    /**
     * Static accessor used by the anonymous listeners. It returns null until showAlertDialog has
     * run.
     */
    public static AlertDialogFragment getAlertDialog(HandleAppShortcutNavigation navigation)
    {
        return navigation.alertDialog;
    }

    /**
     * Builds a one-button alert that both the button and a back-key release dismiss. Each call
     * replaces the stored dialog.
     */
    public final void showAlertDialog(final String title,final String message, final String buttonSrtring)
    {
        alertDialog=AlertDialogFragment.newInstance(activity,title, message,buttonSrtring,new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                getAlertDialog(HandleAppShortcutNavigation.this).dismiss();
            }
        },null,null,new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                // Only the key release is consumed. The press returns false, so other handlers
                // still receive it.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
                {
                    getAlertDialog(HandleAppShortcutNavigation.this).dismiss();
                    return true;
                }
                return false;
            }
        }) ;
        // Any exception from show is caught and ignored. In that case the dialog may not appear,
        // while alertDialog still refers to it.
        try
        {
            alertDialog.show(activity.getSupportFragmentManager(), HandleAppShortcutNavigation.class.getSimpleName());
        }
        catch (Exception IllegalStateException)
        {
        }
    }
    public final void navigateToShortcut()
    {
        // This check is needed because a switch on a null String throws NullPointerException.
        if(shortcut!=null)
        {
            switch (shortcut)
            {
                case "AddAppointment":
                    Intent intent = new Intent(activity, AddAppointmentScreen.class);
                    intent.putExtra("APPOINTMENT_VIEW_TYPE", "Calendar");
                    activity.startActivity(intent);
                    break;
                case "AddWeight":
                // A missing due-date preference defaults to the empty string. Only the exact value
                // "Reset" leads to the alert instead of a weight screen.
                if (!PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.IS_DUE_DATE,"").equals("Reset"))
                {
                    // With no weight entries the add screen opens; otherwise the weight list
                    // opens.
                    if(!PregnancyAppUtils.hasWeightEntries(activity))
                    {
                        // The disclaimer appears first only when the weight table is empty and the
                        // disclaimer has not been marked as shown. The add screen opens in both
                        // cases.
                        if(dataManager.isTableEmpty("weight") && !PreferencesManager.INSTANCE.getBooleanWithDefault(BooleanPreferencesKey.IS_DISCLAIMER_SHOWN, false))
                        {
                            PregnancyAppUtils.showDisclaimer(activity);
                        }
                        FragmentUtilsKt.openFragment(activity,
                                null, "AddWeight",new AddMyWeightScreenFragment(),new MeScreen(),null,null);
                    }
                    else
                    {
                        // An IllegalStateException from opening the list is logged, and no screen
                        // is opened.
                        try
                        {
                            FragmentUtilsKt.openFragment(activity,
                                    null, "MyWeight",new MyWeightScreen(),new MeScreen(),null,null);
                            MyWeightScreen myWeightScreen=new MyWeightScreen();
                        }
                        catch(IllegalStateException e)
                        {
                            Logger.logError(HandleAppShortcutNavigation.class.getSimpleName(), e.getMessage());
                        }
                    }
                }else
                {
                    showAlertDialog(activity.getResources().getString(R.string.dueDate),activity.getResources().getString(R.string.noDueDatehasBeenSet),activity.getResources().getString(R.string.ok_button));
                }
                    break;
                case "AddBabyName":
                    BabyNameBaseScreen babyNameBaseScreen = new BabyNameBaseScreen();
                    Bundle bundle = new Bundle();
                    // TAB_SELECTION 1 goes in the bundle passed to openFragment with the
                    // baby-names fragment.
                    bundle.putInt("TAB_SELECTION", 1);
                    FragmentUtilsKt.openFragment(activity,
                            null, "baby_names",babyNameBaseScreen,new BabyScreen(),bundle,null);
                    break;
                case "SharePregnancy":
                    // Opens the email share chooser with the app-description string as its text.
                    ShareUtils.shareViaEmailChooser(activity.getString(R.string.tell_friend_app_desc),
                            activity);
                    break;
            }
        }
    }
}
