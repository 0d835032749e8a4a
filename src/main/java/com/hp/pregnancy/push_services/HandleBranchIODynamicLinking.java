/*
 * Routes a deep-link payload, held as a JSONObject, to a screen as soon as the object is
 * constructed. navigateToLink reads screen_key, screen_index, open_default and guide_screen_key
 * from the payload, then switches on screen_key. Most cases build a fragment and an optional
 * Bundle and pass them to FragmentUtilsKt.openFragment with a fresh parent screen. Other cases
 * start an activity, call into LandingScreenPhoneActivity or show a toast. openBlogScreen,
 * openDailyScreen and openWeightScreen hold logic shared by several keys. openWeightScreen falls
 * back to showAlertDialog when the due-date preference is "Reset", and that dialog is stored in a
 * field so its listeners can dismiss it.
 */
package com.hp.pregnancy.push_services;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.BooleanPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HospitalBag.HospitalBagScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.baby.BabyScreen;
import com.hp.pregnancy.lite.baby.daily.DailyScreenContainer;
import com.hp.pregnancy.lite.baby.images.WeeklyImagesContainerScreen;
import com.hp.pregnancy.lite.baby.size.SizeGuideScreen;
import com.hp.pregnancy.lite.baby.timeline.TimelineScreen;
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticlesContainerFragment;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.me.MeScreen;
import com.hp.pregnancy.lite.me.appointment.AddAppointmentScreen;
import com.hp.pregnancy.lite.me.appointment.AppointmentScreen;
import com.hp.pregnancy.lite.me.appointment.questions.QuestionsBaseScreen;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanListScreen;
import com.hp.pregnancy.lite.me.guide.GuidesContainerFragment;
import com.hp.pregnancy.lite.me.guide.StartGuideScreenHelperKt;
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer;
import com.hp.pregnancy.lite.me.myweight.AddMyWeightScreenFragment;
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen;
import com.hp.pregnancy.lite.me.todo.ToDOBaseScreen;
import com.hp.pregnancy.lite.more.MoreScreen;
import com.hp.pregnancy.lite.more.babynames.BabyNameBaseScreen;
import com.hp.pregnancy.lite.more.contraction.ContractionsScreen;
import com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen;
import com.hp.pregnancy.lite.more.shopping.ShoppingCategoryScreen;
import com.hp.pregnancy.util.AlertDialogFragment;
import com.hp.pregnancy.util.FragmentUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;

import org.json.JSONObject;

public class HandleBranchIODynamicLinking implements PregnancyAppConstants
{

    public final PregnancyAppDataManager dataManager;
    /**
     * Holds the dialog from the latest showAlertDialog call. The listeners fetch it when the event
     * fires, so they dismiss whichever dialog was stored last.
     */
    public AlertDialogFragment alertDialog = null;
    /**
     * Payload read by navigateToLink. If it is null, nothing is opened.
     */
    public JSONObject linkData;
    public AppCompatActivity activity;

    /**
     * Navigation runs inside the constructor. The activity must be a PregnancyActivity, or the
     * cast throws ClassCastException before navigateToLink runs.
     */
    public HandleBranchIODynamicLinking(JSONObject data, AppCompatActivity activity)
    {
        this.linkData = data;
        this.activity=activity;
        ((PregnancyActivity) activity).getSupportFragmentManager();
        dataManager = PregnancyAppDelegate.getInstance().getDataManager();
        navigateToLink();
    }

    /**
     * Static accessor used by the anonymous listeners. It returns null until showAlertDialog has
     * run.
     */
    public static AlertDialogFragment getAlertDialog(HandleBranchIODynamicLinking linking)
    {
        return linking.alertDialog;
    }

    /**
     * Builds a one-button alert that both the button and a back-key release dismiss.
     */
    public final void showAlertDialog(final String title,final String message, final String buttonString)
    {
        alertDialog= AlertDialogFragment.newInstance(activity,title, message,buttonString,new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                getAlertDialog(HandleBranchIODynamicLinking.this).dismiss();
            }
        },null,null,new DialogInterface.OnKeyListener()
        {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
            {
                // Only the key release is consumed. The press returns false and passes through to
                // other handlers.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
                {
                    getAlertDialog(HandleBranchIODynamicLinking.this).dismiss();
                    return true;
                }
                return false;
            }
        }) ;
        // Exceptions from show are swallowed, so the alert can silently fail to appear.
        try
        {

                alertDialog.show(activity.getSupportFragmentManager(), HandleBranchIODynamicLinking.class.getSimpleName());

        }
        catch (Exception IllegalStateException)
        {
        }
    }
    public final void navigateToLink()
    {
        if (linkData != null)
        {
            Bundle bundle = null;
            Fragment fragment = null;

            // optString returns an empty string for a missing key, so the switch never receives
            // null. A missing or unrecognised key matches no case, and nothing happens.
            String screen_key = linkData.optString("screen_key");
            // A missing or non-numeric index reads as 0.
            int screen_index=linkData.optInt("screen_index");
            // True only when open_default holds the text "false" in any letter case. A missing
            // value, "true" or anything else gives false. When it is true, most cases pass
            // screen_index on as a week, day or month.
            boolean shouldOpenDefault = linkData.optString("open_default").equalsIgnoreCase(Boolean.toString(false));
            String guideScreenKey= linkData.optString("guide_screen_key");
            switch (screen_key)
            {
                case "Blog":
                    int currentWeek = PregnancyAppUtils.getCurrentWeek();
                    int selectedWeek=-1;
                    // Default path clamps the week up to 22. For example, screen_index 15 gives
                    // 22, and 30 stays 30.
                    if(shouldOpenDefault)
                    {
                        if(screen_index<22)
                        {
                            selectedWeek=22;
                        }
                        else
                        {
                            selectedWeek = screen_index;
                        }
                    }else
                    {
                        selectedWeek=currentWeek<22?22:currentWeek;
                    }

                    // On the non-default path -1 is passed instead of the computed week.
                    if(shouldOpenDefault)
                    {
                        openBlogScreen(selectedWeek);
                    }else
                    {
                        openBlogScreen(-1);
                    }
                    break;
                case "AddWeight":
                    // AddWeight and MyWeight both go through openWeightScreen, which picks the add
                    // or list screen itself.
                    openWeightScreen();
                    break;
                case "AddAppointment":
                    // Starts the appointment activity with APPOINTMENT_VIEW_TYPE set to
                    // "Calendar".
                    Intent intent = new Intent(activity, AddAppointmentScreen.class);
                    intent.putExtra("APPOINTMENT_VIEW_TYPE", "Calendar");
                    activity.startActivity(intent);
                    break;
                case "AddBabyName":
                    BabyNameBaseScreen babyNameBaseScreen = new BabyNameBaseScreen();
                    // Differs from the BabyNames case only by passing TAB_SELECTION 1.
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("TAB_SELECTION", 1);
                    FragmentUtilsKt.openFragment(activity,
                            null, "baby_names",babyNameBaseScreen,new BabyScreen(),bundle1,null);
                    break;
                case "BabyNames":
                    BabyNameBaseScreen babyNameBaseScreen2 = new BabyNameBaseScreen();
                    FragmentUtilsKt.openFragment(activity,
                            null, "baby_names",babyNameBaseScreen2,new BabyScreen(),null,null);
                    break;
                case "Appointments":
                    fragment = new AppointmentScreen();
                    FragmentUtilsKt.openFragment(activity,
                            null, "Appointments",fragment,new MeScreen(),null,null);
                    break;
                case "ShowToDo":
                    fragment = new ToDOBaseScreen();
                    FragmentUtilsKt.openFragment(activity,
                            null, "To Do",fragment,new MeScreen(),null,null);
                    break;
                case "MyBelly":
                    bundle = new Bundle();
                    fragment = new MyBellyImageContainer();
                    // MONTH_NO is set only on the default path. Otherwise an empty bundle is
                    // passed.
                    if (shouldOpenDefault)
                    {
                        bundle.putInt("MONTH_NO", screen_index);
                    }
                    FragmentUtilsKt.openFragment(activity,
                            null, "my_belly",fragment,new MeScreen(),bundle,null);
                    break;
                case "GuideFile":
                    // guide_screen_key reads as an empty string when missing, and that empty key
                    // is what gets looked up.
                    String pageTitle = PregnancyAppDelegate.getInstance().getDependencies().getGuideTitles().getTitle(guideScreenKey);

                    // The default path starts the guide screen directly with the looked-up title.
                    // The other path opens GuidesContainerFragment with pagetitle and tab_position
                    // 0.
                    if (shouldOpenDefault)
                    {
                        StartGuideScreenHelperKt.startGuideScreen(pageTitle, activity);
                    }
                    else
                    {
                        bundle = new Bundle();
                        bundle.putString("pagetitle", pageTitle);
                        bundle.putInt("tab_position", 0);
                        fragment = new GuidesContainerFragment();
                        FragmentUtilsKt.openFragment(activity,
                                null, "food",fragment,new MeScreen(),bundle,null);
                    }

                    break;
                case "BirthPlan":
                    fragment = new BirthPlanListScreen();
                    FragmentUtilsKt.openFragment(activity,
                            null, "birth_plan",fragment,new MeScreen(),null,null);
                    break;
                case "Shopping":
                    fragment = new ShoppingCategoryScreen();
                    FragmentUtilsKt.openFragment(activity,
                            null, "shopping",fragment,new MoreScreen(),null,null);
                    break;
                case "MyQuestion":
                    bundle = new Bundle();
                    bundle.putInt("TAB_SELECTION", 1);
                    fragment = new QuestionsBaseScreen();
                    FragmentUtilsKt.openFragment(activity,
                            null, "MyQuestion",fragment,new MeScreen(),bundle,null);
                    break;
                case "MyWeight":
                    openWeightScreen();
                    break;
                case "KickCounter":
                    fragment = new KickCounterScreen();
                    FragmentUtilsKt.openFragment(activity,
                            null, "Kick Counter",fragment,new MoreScreen(),null,null);
                    break;
                case "Contraction":
                    fragment = new ContractionsScreen();
                    FragmentUtilsKt.openFragment(activity,
                            null, "Contractions",fragment,new MoreScreen(),null,null);
                    break;
                case "Daily":
                    // On the non-default path -1 is passed, and openDailyScreen keeps it as -1.
                    if (shouldOpenDefault)
                    {
                        openDailyScreen(screen_index);
                    }
                    else
                    {
                        openDailyScreen(-1);
                    }
                    break;
                case "Weekly":
                    // The default path creates the fragment through newInstance with screen_index
                    // and 7. The other path uses the no-argument constructor with no index.
                    if (shouldOpenDefault)
                    {
                        Fragment weeklyArticlesContainerFragment = WeeklyArticlesContainerFragment.Companion.newInstance(screen_index, 7);
                        FragmentUtilsKt.openFragment(activity,
                                null, "Weekly",weeklyArticlesContainerFragment,new BabyScreen(),null,null);
                    }
                    else
                    {
                        fragment = new WeeklyArticlesContainerFragment();
                        FragmentUtilsKt.openFragment(activity,
                                null, "Weekly",fragment,new BabyScreen(),null,null);
                    }
                    break;
                case "SizeGuide":
                    bundle = new Bundle();
                    // WEEK_NO is added only on the default path. show_share_dialog is set to true
                    // on both paths.
                    if (shouldOpenDefault)
                    {
                        bundle.putInt("WEEK_NO", screen_index);
                    }

                    bundle.putBoolean("show_share_dialog", true);
                    fragment = new SizeGuideScreen();
                    FragmentUtilsKt.openFragment(activity,
                            null, "SizeGuide",fragment,new BabyScreen(),bundle,null);
                    break;
                case "Timeline":
                    bundle = new Bundle();
                    if (shouldOpenDefault)
                    {
                        bundle.putInt("WEEK_NO", screen_index);
                    }

                    // When the timeline is marked coming soon, a long toast is shown and no
                    // fragment is opened.
                    if(PregnancyAppUtils.isTimelineComingSoon())
                    {
                        Toast.makeText(activity, activity.getResources().getString(R.string.coming_soon), Toast.LENGTH_LONG).show();
                    }else
                    {
                        fragment = new TimelineScreen();
                        FragmentUtilsKt.openFragment(activity,
                                null, "timeline",fragment,new BabyScreen(),bundle,null);
                    }
                    break;
                case "Play":
                    // The index is replaced by -1 unless the default path applies. The activity
                    // must be a LandingScreenPhoneActivity, or this cast throws
                    // ClassCastException.
                    screen_index = shouldOpenDefault ? screen_index : -1;
                    ((LandingScreenPhoneActivity)activity).openPlayScreen(screen_index, -1);
                    break;
                case "Images":
                    // Uses TYPE "2D_SCAN", the same as the 2DScans case. The two branches below
                    // open the same fragment and differ only in whether WEEK_NO is in the bundle.
                    bundle = new Bundle();
                    fragment = new WeeklyImagesContainerScreen();
                    bundle.putString("TYPE","2D_SCAN");
                    if (shouldOpenDefault)
                    {
                        bundle.putInt("WEEK_NO", screen_index);
                        FragmentUtilsKt.openFragment(activity,
                                null, "Images",fragment,new BabyScreen(),bundle,null);
                    }
                    else
                    {
                        FragmentUtilsKt.openFragment(activity,
                                null, "Images",fragment,new BabyScreen(),bundle,null);
                    }
                    break;
                // Same construction as Images: TYPE "2D_SCAN", with WEEK_NO added only on the
                // default path.
                case "2DScans":
                    bundle = new Bundle();
                    fragment = new WeeklyImagesContainerScreen();
                    bundle.putString("TYPE","2D_SCAN");
                    if (shouldOpenDefault)
                    {
                        bundle.putInt("WEEK_NO", screen_index);
                        FragmentUtilsKt.openFragment(activity,
                                null, "Images",fragment,new BabyScreen(),bundle,null);
                    }
                    else
                    {
                        FragmentUtilsKt.openFragment(activity,
                                null, "Images",fragment,new BabyScreen(),bundle,null);
                    }
                    break;
                case "3DScans":
                    bundle = new Bundle();
                    fragment = new WeeklyImagesContainerScreen();
                    // Only the TYPE value "3D_SCAN" separates this case from 2DScans.
                    bundle.putString("TYPE","3D_SCAN");
                    if (shouldOpenDefault)
                    {
                        bundle.putInt("WEEK_NO", screen_index);
                        FragmentUtilsKt.openFragment(activity,
                                null, "Images",fragment,new BabyScreen(),bundle,null);
                    }
                    else
                    {
                        FragmentUtilsKt.openFragment(activity,
                                null, "Images",fragment,new BabyScreen(),bundle,null);
                    }
                    break;
                case "HospitalBag":
                    fragment = new HospitalBagScreen();
                    FragmentUtilsKt.openFragment(activity,
                            null, "hospital_bag",fragment,new MeScreen(),null,null);
                    break;
            }
        }
    }

    /**
     * Any negative week becomes -1. For example, -5 gives -1, while 25 passes through. The
     * fragment comes from DailyScreenContainer.newInstance with a final true flag. Its own
     * arguments are handed back to openFragment as the bundle, with the extra "daily_screen" tag.
     */
    public final void openBlogScreen(int weekNo)
    {
        Fragment fragment;
        weekNo = weekNo < 0 ? -1 : weekNo;
        fragment = DailyScreenContainer.Companion.newInstance(weekNo, 5, 294, true);
        FragmentUtilsKt.openFragment(activity,
                null, "Blog",fragment,new BabyScreen(),fragment.getArguments(),"daily_screen");
    }

    /**
     * Works like openBlogScreen, but passes false as the last newInstance argument and uses the
     * "Daily" name. A negative day becomes -1.
     */
    public final void openDailyScreen(int dayNo)
    {
        Fragment fragment;
        {
            dayNo = dayNo < 0 ? -1 : dayNo;
            fragment = DailyScreenContainer.Companion.newInstance(dayNo, 5, 294, false);
            FragmentUtilsKt.openFragment(activity,
                    null, "Daily",fragment,new BabyScreen(),fragment.getArguments(),"daily_screen");
        }
    }
    /**
     * Shows the due-date alert when the due-date preference is exactly "Reset". A missing
     * preference reads as the empty string and proceeds. With no weight entries, the disclaimer is
     * shown first if the weight table is empty and the disclaimer is not yet marked shown, and
     * then the add screen opens. Otherwise the weight list opens.
     */
    public final void openWeightScreen()
    {
        if (!PreferencesManager.INSTANCE.getStringWithDefault(StringPreferencesKey.IS_DUE_DATE,"").equals("Reset"))
        {
            if(!PregnancyAppUtils.hasWeightEntries(activity))
            {
                if(dataManager.isTableEmpty("weight") && !PreferencesManager.INSTANCE.getBooleanWithDefault(BooleanPreferencesKey.IS_DISCLAIMER_SHOWN, false))
                {
                    PregnancyAppUtils.showDisclaimer(activity);
                }
                FragmentUtilsKt.openFragment(activity,
                        null, "AddWeight",new AddMyWeightScreenFragment(),new MeScreen(),null,null);
            }
            else
            {
                // Any exception from opening the list is logged, and no screen is opened.
                try
                {
                    FragmentUtilsKt.openFragment(activity,
                            null, "MyWeight",new MyWeightScreen(),new MeScreen(),null,null);
                }
                catch(Exception e)
                {
                    Logger.logError(HandleBranchIODynamicLinking.class.getSimpleName(), e.getMessage());
                }
            }
        }else
        {
            showAlertDialog(activity.getResources().getString(R.string.dueDate),activity.getResources().getString(R.string.noDueDatehasBeenSet),activity.getResources().getString(R.string.ok_button));
        }
    }

}
