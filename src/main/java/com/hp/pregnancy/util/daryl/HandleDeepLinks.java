/*
 * Routes deep-link strings, from push notification bundles or from in-app callers, to screens of
 * the host landing activity. routeDeepLink is the hub: it maps every global card link to one
 * shared key, switches on the exact link text, and hands off to helpers that change bottom tabs,
 * push fragments, start activities or show CMS guide content. Guide-category links only set a tab
 * name, which is acted on after the switch. The host activity is held weakly and dropped on its
 * ON_DESTROY event, and share/export requests return through the geolocation callbacks this object
 * implements. Analytics are sent only when canSendAnalytics is true, which the push path sets and
 * handleDeepLink does not.
 */
package com.hp.pregnancy.util.daryl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.hp.ipgeolocationtool.IGeoLocationServiceCallback;
import com.hp.ipgeolocationtool.UserTimeRegionData;
import com.hp.ipgeolocationtool.rest.errors.GeoLocationServiceError;
import com.hp.model.BannerContentViewModel;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.cms.CMSRepositoryManager;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.dbops.PregnancyAppDataManager;
import com.hp.pregnancy.lite.HospitalBag.HospitalBagScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.WebScreenActivity;
import com.hp.pregnancy.lite.baby.images.WeeklyImagesContainerScreen;
import com.hp.pregnancy.lite.baby.size.SizeGuideScreen;
import com.hp.pregnancy.lite.baby.timeline.TimelineScreen;
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticlesContainerFragment;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.me.MeScreen;
import com.hp.pregnancy.lite.me.appointment.AppointmentScreen;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanListScreen;
import com.hp.pregnancy.lite.me.guide.GuidesInfoFragment;
import com.hp.pregnancy.lite.me.guide.StartGuideScreenHelperKt;
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer;
import com.hp.pregnancy.lite.me.myweight.AddMyWeightScreenFragment;
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen;
import com.hp.pregnancy.lite.me.todo.ToDOBaseScreen;
import com.hp.pregnancy.lite.more.babynames.BabyNameBaseScreen;
import com.hp.pregnancy.lite.more.contraction.ContractionsScreen;
import com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen;
import com.hp.pregnancy.lite.more.shopping.ShoppingCategoryScreen;
import com.hp.pregnancy.lite.today.TodayScreen;
import com.hp.pregnancy.model.ICard;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.DateTimeUtils;
import com.hp.pregnancy.util.FragmentUtilsKt;
import com.hp.pregnancy.util.PreferencesManager;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.geolocation.GeoLocationWrapper;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Util class to handle navigation for different deep links.
 */
public class HandleDeepLinks implements PregnancyAppConstants, IGeoLocationServiceCallback, LifecycleObserver {

    /**
     * Weak reference to the host activity, so this helper does not keep it alive. It is cleared
     * and set to null by onParentDestroyed, and routeDeepLink and the geolocation callbacks read
     * the host from it.
     */
    public WeakReference<FragmentActivity> activityRef;

    /**
     * Filled by the app component during construction and passed to share/export handling in both
     * geolocation callbacks.
     */
    @Inject
    public PregnancyAppDataManager dataManager;

    /**
     * Injection runs first so dataManager is set before any callback can use it. The helper then
     * registers itself on the activity's lifecycle so that ON_DESTROY reaches onParentDestroyed.
     */
    public HandleDeepLinks(@NonNull FragmentActivity activity) {
        PregnancyAppDelegate.getInstance().getAppComponent().inject(this);
        activityRef = new WeakReference<>(activity);
        activityRef.get().getLifecycle().addObserver(this);
    }

    /**
     * Acts only when no fragment is showing or the shown one is not TimelineScreen, comparing
     * simple class names without regard to case, so repeating the link while on the timeline does
     * nothing. The push preference is written before tab 1 is selected, so the value is already
     * stored when the tab changes.
     */
    public final void openTimelineSection(LandingScreenPhoneActivity activity, Fragment activeFragment, boolean canSendAnalytics) {
        if (activeFragment == null || !TimelineScreen.class.getSimpleName().equalsIgnoreCase(getFragmentName(activeFragment))) {
            if(canSendAnalytics) {
                AnalyticsHelpers.trackDeepLink("pregnancy/show/section/Timeline");
            }
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.REMOTE_PUSH_PREFERENCE, "deeplink_timeline");
            activity.tabController.selectTab(1, false);
            activity.tabController.setCurrentTab(1);
        }
    }

    /**
     * The file name is lowercased before lookup, so "Me_Food_What_to_eat.html" is searched as
     * "me_food_what_to_eat.html". When the pair holds a card, it is turned into a banner view
     * model and a GuidesInfoFragment is put into the realtabcontent container, tagged with its
     * simple class name. If no card is found, nothing is shown.
     */
    public final void showCmsGuide(String contentName, FragmentActivity activity) {
        try {
            Pair<String, ICard> pair = CMSRepositoryManager.Companion.getInstance().getLocalContentRepository().getGuideByFileName(contentName.toLowerCase());
            if (pair.getSecond() != null) {
               BannerContentViewModel guideInfoModel = BannerContentViewModel.CREATOR.fromCard(pair.getSecond(), PregnancyAppDelegate.getAppContext());
                FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().j();
                fragmentTransaction.t(R.id.realtabcontent, GuidesInfoFragment.Companion.newInstance(guideInfoModel, 1), GuidesInfoFragment.class.getSimpleName());
                fragmentTransaction.h(GuidesInfoFragment.class.getSimpleName());
                fragmentTransaction.j();
            }
        } catch (Throwable t) {
            // Any throwable from the lookup or the transaction, including a null pair, ends here.
            // Only its message is logged and no fallback screen is opened.
            Logger.error(HandleDeepLinks.class.getSimpleName(), t.getMessage());
        }

    }

    public final boolean isGlobalCardLink(String link) {
        if(link.contains("GlobalCard?CmsId=")){
            return true;
        }else {
            return false;
        }
    }



    /**
     * Returns an empty string for a null fragment, so the name comparisons in the section helpers
     * never see null.
     */
    @NotNull
    public final String getFragmentName(Fragment fragment) {
        return fragment == null ? "" : fragment.getClass().getSimpleName();
    }

    /**
     * Same guard as the timeline section, but for WeeklyImagesContainerScreen on tab 1. It stores
     * the 2D-scan preference value before changing the tab.
     */
    public final void openImagesSection(LandingScreenPhoneActivity activity, Fragment activeFragment, boolean canSendAnalytics) {
        if (activeFragment ==null || !WeeklyImagesContainerScreen.class.getSimpleName().equalsIgnoreCase(getFragmentName(activeFragment))) {
            if(canSendAnalytics){
                AnalyticsHelpers.trackDeepLink("pregnancy/show/section/Images?2dScan");
            }
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.REMOTE_PUSH_PREFERENCE, "deeplink_2d_screen");
            activity.tabController.setCurrentTab(1);
            activity.tabController.selectTab(1, false);

        }
    }


    /* Handles the deep link carried by a push notification bundle. */
    public final void handleBundleDeepLink(Bundle bundle) {
        // The link is read from the "DeepLink" extra. A null or empty value means nothing is
        // routed.
        String url = bundle.getString("DeepLink");
        // The cast requires the host to be a LandingScreenPhoneActivity. When called from
        // handlePushBundle, a ClassCastException is caught there and logged.
        LandingScreenPhoneActivity activity = (LandingScreenPhoneActivity) activityRef.get();
        if (url != null && !TextUtils.isEmpty(url)) {
            routeDeepLink(url.replace("action://", "").trim(), activity, true);
        }
    }

    public final void openMeSection(LandingScreenPhoneActivity activity, Fragment activeFragment, String label, boolean canSendAnalytics) {

        if (activeFragment != null && (!MeScreen.class.getSimpleName().equalsIgnoreCase(getFragmentName(activeFragment)) || label.equalsIgnoreCase("pregnancy/show/section/ToDo"))) {
            if(canSendAnalytics){
                AnalyticsHelpers.trackDeepLink(label);
            }
            activity.tabController.selectTab(2, false);
            activity.tabController.setCurrentTab(2);
        }
    }


    public final void openUrl(String url, Activity activity) {
        // The URL is opened by whatever activity handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }

    /**
     * Same guard pattern as the timeline section, checked against SizeGuideScreen. It stores
     * "deeplink_size" and moves to tab 1.
     */
    public final void openSizeSection(LandingScreenPhoneActivity activity, Fragment activeFragment, boolean canSendAnalytics) {
        if (activeFragment == null || !SizeGuideScreen.class.getSimpleName().equalsIgnoreCase(getFragmentName(activeFragment))) {
            if(canSendAnalytics) {
                AnalyticsHelpers.trackDeepLink("pregnancy/show/section/Size");
            }
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.REMOTE_PUSH_PREFERENCE, "deeplink_size");
            activity.tabController.selectTab(1, false);
            activity.tabController.setCurrentTab(1);
        }
    }

    public final void openToDoSection(LandingScreenPhoneActivity activity, Fragment activeFragment, boolean canSendAnalytics) {
        if ((activeFragment == null) || (!ToDOBaseScreen.class.getSimpleName().equalsIgnoreCase(getFragmentName(activeFragment)))) {
            activity.tabController.selectTab(2, false);
            PreferencesManager.INSTANCE.putString(StringPreferencesKey.REMOTE_PUSH_PREFERENCE, "deeplink_todo");
            openMeSection(activity,activeFragment,"pregnancy/show/section/ToDo",canSendAnalytics);
        }
    }

    /**
     * Runs on the host's ON_DESTROY. Afterwards activityRef is null rather than an empty
     * reference.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onParentDestroyed(){
        activityRef.clear();
        activityRef = null;
    }

    /**
     * When another tab is current, tracks the link and moves to tab 0. When tab 0 is already
     * current, it replaces the content with a new TodayScreen tagged "todayscreen", but only if a
     * fragment is given. The fallback callers pass null, so a failed link on tab 0 changes nothing
     * and tracks nothing.
     */
    public final void openTodayScreen(LandingScreenPhoneActivity activity,String link , boolean canSendAnalytics, @Nullable Fragment currentFragment){
        if ((activity.tabController.getCurrentTab() !=0)) {
            if(canSendAnalytics) {
                // The fallbacks send the sentinel "failed_to_open_deeplink". Here it becomes a
                // failed-deep-link event for the Today section instead of being tracked as a link.
                if("failed_to_open_deeplink".equalsIgnoreCase(link)){
                    AnalyticsHelpers.trackFailedDeepLink("pregnancy/show/section/Today");
                } else {
                    AnalyticsHelpers.trackDeepLink(link);
                }
            }
            activity.tabController.selectTab(0, false);
            activity.tabController.setCurrentTab(0);
        } else {
            if(currentFragment != null) {
                FragmentUtilsKt.replaceFragment(activity, new TodayScreen(), "todayscreen");
                activity.getSupportFragmentManager().J0(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }

    }




    /**
     * Delegates with a null fragment tag, which is the only difference from
     * startFragmentForActivity.
     */
    public final void startFragment(Fragment fragmentCrtd, Fragment fragment, int tabId, Bundle bundle, Context context) {
        startFragmentForActivity(fragmentCrtd, fragment, tabId, bundle, context, null);
    }

    /**
     * Does nothing unless the context is an AppCompatActivity. On the landing screen a non-null
     * fragment is added with the bundle, otherwise fragmentCrtd replaces the content and the
     * bundle is not passed along. On other activities fragmentCrtd is added with the bundle.
     */
    public final void startFragmentForActivity(Fragment fragmentCrtd, Fragment fragment, int tabId, Bundle bundle, Context context, String fragmentTag) {
        if (context instanceof AppCompatActivity) {
            FragmentActivity activity=(FragmentActivity)context;
            if (LandingScreenPhoneActivity.isLandingScreen(context)) {
                if (fragment != null) {
                    FragmentUtilsKt.addFragment(activity,fragment,bundle, fragmentTag);
                } else {
                    FragmentUtilsKt.replaceFragment(activity, fragmentCrtd, fragmentTag);
                }
            } else {
                FragmentUtilsKt.addFragment(activity,fragmentCrtd,bundle, fragmentTag);
            }
        }
    }

    /**
     * Wraps the header in a bundle under "Heading", the key the headed screens are given. For
     * example "shopping" becomes {Heading: "shopping"}.
     */
    public final void startHeadedFragment(String header, Fragment fragmentCrtd, Fragment fragment, int tabId, Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("Heading", header);
        startFragment(fragmentCrtd, fragment, tabId, bundle, context);
    }

    /**
     * A null activity is ignored. While the coming-soon flag is set, only a long toast is shown;
     * otherwise TimelineScreen is pushed with the "timeline" heading.
     */
    public final void openTimelineFragment(FragmentActivity activity) {
        if (activity != null) {
            if (PregnancyAppUtils.isTimelineComingSoon()) {
                Toast.makeText(activity, activity.getResources().getString(R.string.coming_soon),
                        Toast.LENGTH_LONG).show();
            } else {
                startHeadedFragment("timeline",
                        new TimelineScreen(), null, 1, activity);
            }
        }
    }


    /**
     * The error path still receives region data and runs the same share/export as success, so the
     * export goes ahead whether or not geolocation succeeds. It is skipped if the host activity is
     * gone.
     */
    @Override
    public void onGeoLocationError(@NotNull GeoLocationServiceError geoLocationServiceError, @NotNull UserTimeRegionData userTimeRegionData) {
        if (activityRef.get() != null) {
            PregnancyAppUtils.handleShareExport(activityRef.get(), true, dataManager, userTimeRegionData);
        }
    }

    /**
     * Result of the request made by the "show-share-export" case. It opens share/export on the
     * live host activity with the resolved region data.
     */
    @Override
    public void onGeoLocationSuccess(@NotNull UserTimeRegionData userTimeRegionData) {
        if (activityRef.get() != null) {
            PregnancyAppUtils.handleShareExport(activityRef.get(), true, dataManager, userTimeRegionData);
        }
    }
    /**
     * Works out the current pregnancy week from the stored due date and opens that week on the
     * landing activity, passing -1 as the second argument. An empty label, as the video and
     * 3D-model cases pass, means nothing is tracked. The context must be a
     * LandingScreenPhoneActivity for the cast to succeed.
     */
    public final void openWeekScreen(Context context, String label, boolean canSendAnalytics) {
        String pregnancyDueDate = PregnancyAppUtils.getDueDate();
        int pregnancyWeekNumber = DateTimeUtils.getPregnancyWeek(pregnancyDueDate);

        if (!TextUtils.isEmpty(label) && canSendAnalytics) {
            AnalyticsHelpers.trackDeepLink(label);
        }

        LandingScreenPhoneActivity ptcActivity = (LandingScreenPhoneActivity) context;
        ptcActivity.openWeek(pregnancyWeekNumber, -1);
    }

    public final void openCardDeepLink(LandingScreenPhoneActivity activity,String link,String cardTypeName,String label, boolean canSendAnalytics) {
        link = link.replace("action://pregnancy/show/content/Card?CmsId=", "");

        // An empty id falls back to the Today screen, which records a failure when analytics are
        // on.
        if (!TextUtils.isEmpty(link)) {
            if (canSendAnalytics) {
                AnalyticsHelpers.trackDeepLink(label);
            }
            ICard card = CMSRepositoryManager.Companion.getInstance().getCardById(link, cardTypeName);
            StartGuideScreenHelperKt.startGuideScreen(activity, BannerContentViewModel.CREATOR.fromCard(card, PregnancyAppDelegate.getAppContext()));
        } else {
            openTodayScreen(activity,"failed_to_open_deeplink", canSendAnalytics,null);
        }
    }

    public final void openGlobalCard(LandingScreenPhoneActivity activity,String link, boolean canSendAnalytics) {
        String cmsId = link.replace("pregnancy/show/content/GlobalCard?CmsId=", "");
        String cardType = CMSRepositoryManager.Companion.getInstance().getCardName(cmsId);
        if (!TextUtils.isEmpty(cmsId) && !TextUtils.isEmpty(cardType)) {
            if (canSendAnalytics) {
                AnalyticsHelpers.trackDeepLink(link);
            }
            ICard card = CMSRepositoryManager.Companion.getInstance().getCardByGlobalId(cmsId, cardType);
            StartGuideScreenHelperKt.startGuideScreen(activity, BannerContentViewModel.CREATOR.fromCard(card, PregnancyAppDelegate.getAppContext()));
        } else {
            openTodayScreen(activity,"failed_to_open_deeplink", canSendAnalytics,null);
        }
    }

    /**
     * In-app entry point. It routes with analytics turned off.
     */
    public void handleDeepLink(String link, FragmentActivity activity) {

        routeDeepLink(link,activity,false);
    }

    /**
     * The host from activityRef is used for the tab-section helpers, while the activity argument
     * is used for fragment pushes, activity starts and guide categories. The method returns
     * quietly if the host is no longer available.
     */
    public void routeDeepLink(String link, FragmentActivity activity, boolean canSendAnalytics) {
        LandingScreenPhoneActivity context = (LandingScreenPhoneActivity)this.activityRef.get();

        if(context == null) {
            return;
        }

        // activeFragment feeds the section helpers, which skip switching when the target screen is
        // already shown.
        Fragment activeFragment = context.getSupportFragmentManager().Y(R.id.realtabcontent);
        String globalCardLink = "";

        // Global card links carry their id, so they are routed by their common prefix
        boolean isGlobalCardLink = isGlobalCardLink(link);
        // Global card links carry a variable id, so the original text is saved and the switch key
        // is replaced with the bare prefix. That lets the single GlobalCard case match any id. The
        // label is taken after this step.
        if(isGlobalCardLink){
            globalCardLink=link;
            link = "pregnancy/show/content/GlobalCard?CmsId=";
        }
        String label = link;
        String tabName = "";

        // Matching is exact and case-sensitive on the whole string. Anything unmatched reaches the
        // default, which falls back to Today with failure tracking.
        switch (link) {
            case "show-breech-birth" :
                // Each guide case opens a CMS guide by its HTML file name. A missing guide is
                // silently skipped inside showCmsGuide.
                showCmsGuide("Me_labour_breech_births.html",activity);
                break;

            case "show-birth-companion" :
                showCmsGuide("Me_labour_birth_companion.html",activity);
                break;
            case "show-signs-of-labour" :
                showCmsGuide("Me_labour_signs_of_labour.html",activity);
                break;
            case "show-home-birth" :
                showCmsGuide("Me_labour_home_birth.html",activity);
                break;
            case "show-how-much-to-eat":
                showCmsGuide("Me_Food_how_much_to_eat.html",activity);
                break;
            case "show-medical-zika":
                showCmsGuide("Me_Medical_Zika.html",activity);
                break;
            case "show-medical-medication":
                showCmsGuide("Me_medical_Medication.html",activity);
                break;
            case "show-food-vitamins":
                showCmsGuide("Me_Food_vitamins_&_minerals.html",activity);
                break;
            case "show-weight-gain":
                showCmsGuide("Me_Food_weight_gain.html",activity);
                break;
            case "show-when-to-call-doctor" :
                showCmsGuide("Me_Medical_When_to_call_a_doctor.html",activity);
                break;
            case "show-induced-labour" :
                showCmsGuide("Me_Medical_Induced_labour.html",activity);
                break;
            case "show-medical-pain-relief" :
                showCmsGuide("Me_Medical_Pain_relief.html",activity);
                break;
            case "show-prepare-labour" :
                showCmsGuide("Me_labour_preparing_for_labour.html",activity);
                break;
            case "show-stages-labour" :
                showCmsGuide("Me_labour_stages_of_labour.html",activity);
                break;
            case "show-labour-positions" :
                showCmsGuide("Me_labour_positions_for_labour.html",activity);
                break;
            case "show-pelvic-floor" :
                showCmsGuide("Me_Exercise_Pelvic_floor.html",activity);
                break;
            case "show-exercise-general" :
                showCmsGuide("Me_Exercise_General_tips.html",activity);
                break;
            case "show-enjoyable" :
                showCmsGuide("Me_Exercise_Enjoyable_exercises.html",activity);
                break;
            case "show-what-not-to-eat" :
                showCmsGuide("Me_Food_What_not_to_eat.html",activity);
                break;
            case "show-what-to-eat" :
                showCmsGuide("Me_Food_What_to_eat.html",activity);
                break;

            case "show-shopping" :
                // The third argument to startHeadedFragment is a tab id. It is carried into
                // startFragment, while the landing-screen check decides whether the fragment is
                // added or replaces the content.
                startHeadedFragment("shopping", new ShoppingCategoryScreen(), null, 3, activity);
                break;
            case "show-mybelly" :
                startHeadedFragment("my_belly", new MyBellyImageContainer(), null, 2, activity);
                break;

            // Fallthrough: both the video and 3D-model links open the current week. The empty
            // label means no analytics for them.
            case "show-video" :
            case "show-3D-model" :
                openWeekScreen(activity, "", canSendAnalytics);
                break;
            case "show-3D-scans":
                // The scan type is given as fragment arguments and in the bundle handed to
                // startFragment, since on the landing screen the replace path does not pass the
                // bundle.
                Bundle bundle1 = new Bundle();
                bundle1.putString("TYPE", "3D_SCAN");
                Fragment fragmentCrtd1 = new WeeklyImagesContainerScreen();
                fragmentCrtd1.setArguments(bundle1);
                bundle1.putString("Heading", "weekly_images_screen");
                startFragment(fragmentCrtd1, null, 1, bundle1, activity);
                break;
            case "show-birth-plan" :
                startHeadedFragment("birth_plan", new BirthPlanListScreen(), null, 2, activity);
                break;
            case "show-hospital-bag" :
                startHeadedFragment("hospital_bag", new HospitalBagScreen(), null, 3, activity);
                break;
            case "show-contractions" :
                startHeadedFragment("Contractions", new ContractionsScreen(), null, 3, activity);
                break;
            case "show-share-export" :
                // Asynchronous. The result arrives in onGeoLocationSuccess or onGeoLocationError,
                // and the request is tied to this activity's lifecycle.
                GeoLocationWrapper.Companion.requestUserTimeRegion(this, activity.getLifecycle());
                break;

            case "show-privacy-notice" :
                Bundle bundle = new Bundle();
                // Here "Heading" holds a string resource id as an int, unlike the string headings
                // used by startHeadedFragment.
                bundle.putInt("Heading", R.string.co_reg_sign_up_privacy_notice);
                bundle.putString("Url", activity.getString(R.string.privacy_link));
                bundle.putString("AnalyticsScreen", "Privacy Policy");

                Intent intent = new Intent(activity, WebScreenActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                break;

            case "show-exercise-guide" :
                StartGuideScreenHelperKt.startGuideCategory("Exercise",activity);
                break;
            case "show-BabyNamesGeniusAppStore":
                // External links open through a plain view intent via openUrl.
                openUrl("https://ad.apps.fm/llyp_ykQMZsSv8zZyitxR65px440Px0vtrw1ww5B54x4fECQQ90VSVsRnYiyqgya2bikPr5ftMgMzFOKfjLVh-leUlc7AOL4QpCxNs29v4TZSA3Lo2U61dW0R1ANhAoP", activity);
                break;
            case "show-BabyPlusAppStore":
                openUrl("https://ad.apps.fm/b-whhEJOHreDcRcuBPpqza5px440Px0vtrw1ww5B54xfkUpybCqeQ0rOk6rafZwDBk1XSMgTlKnT_CI0GxOFu2sZb-3NkVNY8BZtcC4Iq1E", activity);
                break;
            case "show-PregnancyPlusAppStore":
                // Despite the variable name, this is the app's own package name, used to build the
                // store listing URL for this app.
                String deviceBrand = PregnancyAppDelegate.getInstance().getPackageName();
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + deviceBrand));
                activity.startActivity(intent1);
                break;
            // Each guide-category case only records the category name. The navigation happens
            // after the switch.
            case "show-guide-category-Loss":
                tabName = "Loss";
                break;
            case "show-guide-category-Labour":
                tabName = "Labour";
                break;
            case "show-guide-category-Breastfeeding":
                tabName = "Breastfeeding";
                break;
            case "show-guide-category-Medical":
                tabName = "Medical";
                break;
            case "show-guide-category-Food":
                tabName = "Food";
                break;
            case "show-guide-category-LGBT":
                tabName = "LGBT";
                break;
            case "show-guide-category-Single-Mum":
                tabName = "Single-Mum";
                break;
            case "show-guide-category-COVID-19":
                tabName = "COVID-19";
                break;
            case "show-guide-category-Twins":
                tabName = "Twins";
                break;
            case "show-guide-category-Caesarean":
                tabName = "Caesarean";
                break;
            case "show-guide-category-Dad":
                tabName = "Dad";
                break;
            case "show-guide-category-Exercise":
                tabName = "Exercise";
                break;
            case "show-guide-category-Topic1":
                tabName = "Topic1";
                break;
            case "show-guide-category-Topic2":
                tabName = "Topic2";
                break;
            case "show-guide-category-Topic3":
                tabName = "Topic3";
                break;
            case "show-guide-category-StayingSafe":
                tabName = "StayingSafe";
                break;
            case "show-guide-category-Topic4":
                tabName = "Topic4";
                break;
            case "show-guide-category-Topic5":
                tabName = "Topic5";
                break;
            case "show-me-appointment" :
                startHeadedFragment("Appointments", new AppointmentScreen(), null, 2, activity);
                break;
            case "show-myweight" :
                // With no weight entries the add-weight form opens; otherwise the weight list
                // opens. An IllegalStateException from the list path is logged and the link does
                // nothing more.
                if(!PregnancyAppUtils.hasWeightEntries(activity)) {
                    Fragment detailFragment = new AddMyWeightScreenFragment();
                    startHeadedFragment("My Weight", detailFragment, null, 2, activity);
                } else {
                    try{
                        Fragment detailFragment = new MyWeightScreen();
                        startHeadedFragment("My Weight", detailFragment, null, 2, activity);
                    }catch (IllegalStateException e){
                        Logger.error(HandleDeepLinks.class.getSimpleName(), e.getMessage());
                    }
                }
                break;
            case "show-todo":
                startHeadedFragment("To Do", new ToDOBaseScreen(), null, 2, activity);
                break;
            case "show-baby-weekly" :
                // Uses startFragmentForActivity so the weekly screen gets the "weekly_screen" tag,
                // which startFragment would leave null.
                Fragment weeklyScreen = WeeklyArticlesContainerFragment.Companion.newInstance(-1, 7);
                startFragmentForActivity( weeklyScreen , null, 1 ,null, activity, "weekly_screen");
                break;
            case "show-baby-timeline" :
                openTimelineFragment(activity);
                break;
            case "show-food":
                StartGuideScreenHelperKt.startGuideCategory("Food",activity);
                break;
            case "show-baby-images" :
                Fragment detailFragment = new WeeklyImagesContainerScreen();
                Bundle bundle2 = new Bundle();
                bundle2.putString("TYPE", "2D_SCAN");
                detailFragment.setArguments(bundle2);
                startHeadedFragment("weekly_images_screen", detailFragment, null, 1,activity);
                break;
            case "show-kickcounter":
                startHeadedFragment("Kick Counter", new KickCounterScreen(), null, 3, activity);
                break;
            case "show-baby-names":
                startHeadedFragment("baby_names", new BabyNameBaseScreen(), null,  1, activity);
                break;
            case "show-due-date":
                CommonUtilsKt.openDueDate(activity, 1);
                break;
            case "show-labour-all":
                StartGuideScreenHelperKt.startGuideCategory("Labour",activity);
                break;
            // The section cases go through the host activity and the active fragment, so a
            // repeated link for the screen already shown is ignored.
            case "pregnancy/show/section/Size":
                openSizeSection(context,activeFragment,canSendAnalytics);
                break;
            case "pregnancy/show/section/Today":
                openTodayScreen(context,label,canSendAnalytics,activeFragment);
                break;
            case "pregnancy/show/section/ToDo":
                openToDoSection(context,activeFragment,canSendAnalytics);
                break;
            case "pregnancy/show/section/Timeline":
                openTimelineSection(context,activeFragment,canSendAnalytics);
                break;
            case "pregnancy/show/content/Card?CmsId=ZfXwYv4SZgmVPOe7ms8DAnsGvYwPcAqUYGcI-mZOKUwf4o7n44Diym":
                openCardDeepLink(context,"action://pregnancy/show/content/Card?CmsId=ZfXwYv4SZgmVPOe7ms8DAnsGvYwPcAqUYGcI-mZOKUwf4o7n44Diym", "Guide", label, canSendAnalytics);
                break;
            case "pregnancy/show/content/Card?CmsId=z3ueUxlemcpBNuIzykuQ0PQoJu_HU77-8hLP":
                openCardDeepLink(context,"action://pregnancy/show/content/Card?CmsId=z3ueUxlemcpBNuIzykuQ0PQoJu_HU77-8hLP", "Guide", label, canSendAnalytics);
                break;
            case "pregnancy/show/content/Card?CmsId=_f04UpLaDMiCvVxpUiodCW79BOs_lg9kqBENPl6KLkSriaaPHudswWt2f":
                openCardDeepLink(context,"action://pregnancy/show/content/Card?CmsId=_f04UpLaDMiCvVxpUiodCW79BOs_lg9kqBENPl6KLkSriaaPHudswWt2f", "Daily", label, canSendAnalytics);
                break;
            case "pregnancy/show/content/Card?CmsId=jO5I-9dSLHQUNORMoQHjli3tvGTpuJG":
                openCardDeepLink(context,"action://pregnancy/show/content/Card?CmsId=jO5I-9dSLHQUNORMoQHjli3tvGTpuJG", "Daily", label, canSendAnalytics);
                break;
            case "pregnancy/show/content/Card?CmsId=h_4aN.kQRp5Orr.i2gmOOa-NQ7sThj":
                openCardDeepLink(context,"action://pregnancy/show/content/Card?CmsId=h_4aN.kQRp5Orr.i2gmOOa-NQ7sThj", "Blog", label, canSendAnalytics);
                break;
            case "pregnancy/show/section/3dFetus":
                openWeekScreen(context,"pregnancy/show/section/3dFetus", canSendAnalytics);
                break;
            case "pregnancy/show/section/Images?2dScan":
                openImagesSection(context,activeFragment,canSendAnalytics);
                break;
            case "pregnancy/show/section/Me":
                openMeSection(context,activeFragment,"pregnancy/show/section/Me",canSendAnalytics);
                break;
            // The saved original link is passed on so openGlobalCard can pull out the real id.
            case "pregnancy/show/content/GlobalCard?CmsId=":
                openGlobalCard(context,globalCardLink, canSendAnalytics);
                break;
            // The fallback passes a null fragment, so it only has an effect when a tab other than
            // Today is current.
            default:
                openTodayScreen(context,"failed_to_open_deeplink", canSendAnalytics,null);
        }


        // tabName is set only by the guide-category cases. For example "show-guide-category-Food"
        // gives "Food". The landing activity first moves to tab 2, and then the category opens on
        // any activity.
        if (!TextUtils.isEmpty(tabName)) {
            if (activity instanceof LandingScreenPhoneActivity) {
                ((LandingScreenPhoneActivity)activity).switchToTab(2, false);

            }
            StartGuideScreenHelperKt.startGuideCategory(tabName,activity);
        }
    }

    /**
     * Entry point for push bundles. A null bundle is ignored. Routing runs before the push-opened
     * event, so an exception while routing is logged and the push-opened event is not recorded. A
     * missing "Push ID" is tracked as an empty string.
     */
    public void handlePushBundle(Bundle bundle) {

        if(bundle == null) {
            return;
        }

        try {
            handleBundleDeepLink(bundle);
            String pushID = bundle.getString("Push ID","");
            AnalyticsHelpers.trackPushOpened(pushID);
        } catch (Exception e) {
            CommonUtilsKt.logException(e);
        }
    }

}
