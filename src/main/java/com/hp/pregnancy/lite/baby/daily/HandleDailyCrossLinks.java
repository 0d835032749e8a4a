/*
 * Turns a cross-link tapped in the daily text into an action: opening an app screen as a fragment,
 * opening a URL, or running a utility such as data export. Click spans hold an instance and call
 * openCrossLink and openHealthLinkFor with a day index. Screen opens go through
 * openScreenWithHeading, which builds the argument Bundle and picks a container by device and
 * Context type. The shared Context is cleared by onDestroyListener at ON_DESTROY, so no action may
 * run after that.
 */
package com.hp.pregnancy.lite.baby.daily;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.lite.HospitalBag.HospitalBagScreen;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.baby.images.WeeklyImagesContainerScreen;
import com.hp.pregnancy.lite.baby.size.SizeGuideScreen;
import com.hp.pregnancy.lite.baby.timeline.TimelineScreen;
import com.hp.pregnancy.lite.baby.weekly.WeeklyArticlesContainerFragment;
import com.hp.pregnancy.lite.me.appointment.AppointmentScreen;
import com.hp.pregnancy.lite.me.birthplan.BirthPlanListScreen;
import com.hp.pregnancy.lite.me.guide.GuidesContainerFragment;
import com.hp.pregnancy.lite.me.mybelly.MyBellyImageContainer;
import com.hp.pregnancy.lite.me.myweight.MyWeightScreen;
import com.hp.pregnancy.lite.me.todo.ToDOBaseScreen;
import com.hp.pregnancy.lite.more.babynames.BabyNameBaseScreen;
import com.hp.pregnancy.lite.more.contraction.ContractionsScreen;
import com.hp.pregnancy.lite.more.kickcounter.KickCounterScreen;
import com.hp.pregnancy.lite.more.shopping.ShoppingCategoryScreen;
import com.hp.pregnancy.lite.today.DailyInfoActivity;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.FragmentUtilsKt;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.ShareExportData;

/**
 * <p>
 * Helper class for all the Cross links for each respective day
 */
public class HandleDailyCrossLinks implements PregnancyAppConstants, LifecycleObserver {

    /**
     * Host for every cast, intent and fragment transaction below. It is set in the constructor and
     * set to null on ON_DESTROY.
     */
    public Context context;

    public HandleDailyCrossLinks(Context context, Fragment fragment) {
        this.context = context;
    }

    /**
     * Static accessor that lets HandleDailyCrossLinks$1 reach the Context for its rate-us dialog.
     */
    public static Context getContext(HandleDailyCrossLinks links) {
        return links.context;
    }

    public static void openHealthLink(HandleDailyCrossLinks links, int day, int type) {
        links.openHealthLinkFor(day, type);
    }

    /**
     * This will add the fragment in landing activity
     */
    public void showFragmentInLanding(Fragment fragment) {
        // Requires context to be a LandingScreenPhoneActivity. Any other Context type makes this
        // cast throw ClassCastException.
        FragmentUtilsKt.addFragment((LandingScreenPhoneActivity) context, fragment);
    }

    public void openUrl(String url) {
        // The URL goes out as an ACTION_VIEW intent started from context, so the system picks the
        // app that handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Switches the landing activity to tab i and always passes 4 as the second argument. The
     * context must be a LandingScreenPhoneActivity.
     */
    public void showLandingTab(int i) {
        ((LandingScreenPhoneActivity)context).navigateToTab(i, 4);
    }

    public void showSizeGuide(int day) {
        Fragment fragment = new SizeGuideScreen();
        Bundle bundle = new Bundle();
        // Converts a day count to a zero-based week. Day 20 gives 20 / 7 = 2, minus 1, so week 1.
        // Days 0 to 6 give -1.
        bundle.putInt("WEEK_NO", (day / 7) - 1);
        fragment.setArguments(bundle);
        showFragmentWithBundle(fragment, bundle, 1);
    }

    public final void showFragmentWithBundle(Fragment fragment, Bundle bundle, @LandingScreenPhoneActivity.tabType int screenType) {
        FragmentUtilsKt.addFragmentWithArguments((LandingScreenPhoneActivity) context, fragment, bundle);
    }

    public void openScreen(@NonNull String heading, Fragment fragment, Fragment parent, @LandingScreenPhoneActivity.tabType int type) {
        openScreenWithHeading(null, heading, fragment, parent, type);
    }

    public void openScreenWithHeading(String headingText, @NonNull String heading, Fragment fragment, Fragment parent, @LandingScreenPhoneActivity.tabType int type) {
        Bundle arguments = new Bundle();
        // Heading holds the display text, which is null when reached through openScreen.
        // screen_tag holds the key, and Url appends that key to the base URL: key my_belly becomes
        // the base URL followed by my_belly.
        arguments.putString("Heading", headingText);
        arguments.putString("screen_tag", heading);
        arguments.putString("Url", PregnancyAppUtils.getBaseUrl(context) + heading);
        // On a tablet, a parent attached to an activity is added there with the arguments.
        // Otherwise fragment is added to the landing activity without them. openCrossLink always
        // passes a null parent, so its tablet path takes the second branch.
        if (LandingScreenPhoneActivity.isTablet(context)) {
            //add to container (current or passed one).
            if (parent != null && parent.getActivity() != null) {
                FragmentUtilsKt.addFragmentWithArguments(parent.getActivity(), parent, arguments);
            } else {
                FragmentUtilsKt.addFragment((LandingScreenPhoneActivity) context, fragment);
            }
        } else {
            //add to same activity.
            if (context instanceof LandingScreenPhoneActivity) {
                // On a phone the host type decides. The landing activity and DailyInfoActivity
                // each add fragment with the arguments, and any other Context opens nothing.
                FragmentUtilsKt.addFragmentWithArguments((LandingScreenPhoneActivity) context, fragment, arguments);
            } else if (context instanceof DailyInfoActivity) {
                FragmentUtilsKt.addFragmentWithArguments((DailyInfoActivity) context, fragment, arguments);
            }

        }

    }

    /**
     * Maps a day index to its cross-link action. Several days share one destination, and an index
     * not listed does nothing. Screens opened through openScreen here always get a null parent.
     */
    public void openCrossLink(int id) {
        switch (id) {
            case 9:
            case 15:
            case 46:
            case 74:
            case 109:
            case 128:
                openScreen("My Weight", new MyWeightScreen(), null, 2);
                break;

            case 31:
            case 69:
            case 117:
            case 142:
            case 180:
                openScreen("Appointments", new AppointmentScreen(), null, 2);
                break;

            case 39:
            case 72:
            case 94:
            case 155:
            case 175:
                openScreen("weekly_screen", WeeklyArticlesContainerFragment.Companion.newInstance(-1, 7), null, 1);
                break;

            case 32:
            case 54:
            case 103:
            case 159:
            case 202:
                openScreen("To Do", new ToDOBaseScreen(), null, 2);
                break;

            case 75:
                showFragmentInLanding(GuidesContainerFragment.Companion.newInstance(null,null));

                break;

            case 78:
            case 127:
            case 164:
                // The 2D scan days set TYPE to 2D_SCAN on the fragment's own arguments before
                // openScreen adds it.
                Fragment fragment = new WeeklyImagesContainerScreen();
                Bundle bundle = new Bundle();
                bundle.putString("TYPE", "2D_SCAN");
                fragment.setArguments(bundle);
                openScreen("weekly_images_screen", fragment, null, 1);
                break;

            case 79:
                openScreen("timeline", new TimelineScreen(), null, 1);
                break;

            case 92:
            case 183:
                openScreen("hospital_bag", new HospitalBagScreen(), null, 0);
                break;

            case 93:
            case 100:
            case 153:
            case 209:
                openScreen("my_belly", new MyBellyImageContainer(), null, 2);
                break;

            case 97:
            case 248:
            case 264:
                openScreen("birth_plan", new BirthPlanListScreen(), null, 2);
                break;

            case 120:
                openScreen("baby_names", new BabyNameBaseScreen(), null, 1);
                break;

            case 136:
            case 174:
            case 196:
            case 289:
                openScreen("Kick Counter", new KickCounterScreen(), null, 3);
                break;

            case 143:
            case 214:
                openUrl("https://ad.apps.fm/llyp_ykQMZsSv8zZyitxR65px440Px0vtrw1ww5B54x4fECQQ90VSVsRnYiyqgya2bikPr5ftMgMzFOKfjLVh-leUlc7AOL4QpCxNs29v4TZSA3Lo2U61dW0R1ANhAoP");
                break;

            case 157:
                // Day 157 launches the cross-link screen with value 1 through the shared utility,
                // and day 158 uses PregnancyAppUtils instead. Neither goes through openScreen.
                CommonUtilsKt.launchCrossLinkScreen(context, 1);

                break;

            case 158:
                PregnancyAppUtils.launchFromCrossLink(context);

                break;

            case 163:
                showFragmentInLanding(GuidesContainerFragment.Companion.newInstance(null,null));
                break;

            case 166:
                showFragmentInLanding(GuidesContainerFragment.Companion.newInstance(null,null));
                break;

            // These days, including 228 listed last, open the same fixed URL that
            // HandleDailyCrossLinks$1 opens for the baby apps description.
            case 170:
            case 193:
            case 229:
            case 235:
            case 241:
            case 254:
            case 257:
            case 262:
            case 267:
            case 273:
            case 284:
            case 228:
                openUrl("https://ad.apps.fm/b-whhEJOHreDcRcuBPpqza5px440Px0vtrw1ww5B54xfkUpybCqeQ0rOk6rafZwDBk1XSMgTlKnT_CI0GxOFu2sZb-3NkVNY8BZtcC4Iq1E");
                break;

            case 182:
                openUrl("https://ad.apps.fm/llyp_ykQMZsSv8zZyitxR65px440Px0vtrw1ww5B54x4fECQQ90VSVsRnYiyqgya2bikPr5ftMgMzFOKfjLVh-leUlc7AOL4QpCxNs29v4TZSA3Lo2U61dW0R1ANhAoP");
                break;

            case 203:
            case 215:
            case 227:
            case 259:
                openScreen("shopping", new ShoppingCategoryScreen(), null, 3);
                break;

            case 237:
            case 240:
                openScreen("hospital_bag", new HospitalBagScreen(), null, 3);
                break;

            case 251:
            case 265:
                openScreen("Contractions", new ContractionsScreen(), null, 3);
                break;
            case 266:
                // Day 266 runs a data export from context instead of opening a screen.
                new ShareExportData(context).export();
                break;
        }
    }

    /**
     * Only days 101 and 76 map to a health URL. Every other day leaves str empty, and the trim
     * check below then starts nothing.
     */
    public final void openHealthLinkFor(int day, int type) {
        String str = "";
        switch (day) {


            case 101:
                str = "https://www.niddk.nih.gov/health-information/digestive-diseases/acid-reflux-ger-gerd-infants/definition-facts";
                break;
            case 76:
                // For day 76, type 0 selects the first link and any other type selects the second.
                str = type == 0 ? "https://www.ncbi.nlm.nih.gov/pubmed/17150070" : "http://news.bbc.co.uk/1/hi/health/3604275.stm";
                break;

            default:
                break;
        }
        if (str.trim().length() > 0) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
        }
    }

    /**
     * Span for general cross-links. index and variant feed the two calls in onClick, and links
     * must be set before a click or onClick throws NullPointerException.
     */
    public class MyClickableSpan extends ClickableSpan {

        public int index;
        public int variant;
        public HandleDailyCrossLinks links;

        public MyClickableSpan() {
        }

        @Override
        public void onClick(View tv) {
            // Both calls run on every click, but their day sets never overlap. Days 76 and 101
            // appear only in openHealthLinkFor, so at most one action fires.
            links.openCrossLink(index);
            links.openHealthLinkFor(index, variant);
        }
    }

    /**
     * Span that opens the shopping category screen and draws its text in blue.
     */
    public class MyClickableDFPSpan extends ClickableSpan {

        public HandleDailyCrossLinks links;

        public MyClickableDFPSpan() {
        }

        @Override
        public void onClick(View tv) {
            links.openScreen("shopping", new ShoppingCategoryScreen(), null, 2);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the default link style first, so the colour set next overrides only
            // the colour.
            super.updateDrawState(ds);
            ds.setColor(Color.BLUE);
        }
    }

    /**
     * Invoked through HandleDailyCrossLinks_LifecycleAdapter when the observed owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyListener() {
        // Drops the Context so this helper no longer holds the host after destruction. Any later
        // cross-link call has no context to use.
        context = null;
    }
}
