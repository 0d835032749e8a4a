/*
 * Shows a full-screen rate-us dialog that greets the user by first name, and logs analytics for
 * it. show() builds the dialog and binding. The survey button goes through submitRating, which
 * bumps a counter, opens either the store listing or an in-app review, and dismisses. The back
 * image only dismisses. Every dismissal runs the same listener, which logs and forwards to an
 * optional caller listener. ON_DESTROY clears the held references.
 */
package com.hp.pregnancy.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.databinding.RateUsHereLayoutBinding;
import com.hp.pregnancy.model.User;
import com.parse.ParseObject;
import com.parse.ParseUser;

public class RateUsDialog implements PregnancyAppConstants, View.OnClickListener, LifecycleObserver {

    public Context context;
    public Dialog dialog;
    public RateUsHereLayoutBinding binding;
    public String source;
    public String localFirstName, parseFirstName;
    /**
     * Only the second constructor sets this. The first constructor leaves it false and sets
     * dismissListener instead.
     */
    public boolean useInAppReview = false;
    public DialogInterface.OnDismissListener dismissListener;

    public RateUsDialog(Context context, String source, DialogInterface.OnDismissListener dismissListener) {
        this.context = context;
        this.source = source;
        this.dismissListener = dismissListener;
    }

    public RateUsDialog(Context context, String source, boolean useInAppReview) {
        this.context = context;
        this.source = source;
        this.useInAppReview = useInAppReview;
    }

    /**
     * Any throwable while building or showing the dialog is swallowed, so on failure no dialog
     * appears and the caller is not told.
     */
    public void show() {
        try {
            trackAnalytics();
            dialog = new Dialog(context, com.hp.cmsuilib.R.style.AppBaseTheme);
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.rate_us_here_layout, null, false);
            loadUserName();
            binding.setClickListener(this);
            dialog.setContentView(binding.getRoot());
            dialog.setOnDismissListener(dialog1 -> {
                // A survey click runs trackAnalytics three times: once in show(), once in
                // submitRating, and once here when the dismiss follows.
                trackAnalytics();
                DPAnalytics.getInstance().logEvent("Popup", "Dismissed", "Type", "Rate");
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            });
            dialog.show();
        } catch (Throwable e) {

        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btn_survey_got:

                submitRating();

                break;
            case R.id.img_back_button:

                dialog.dismiss();
                break;
        }

    }

    public final void submitRating() {

        trackAnalytics();
        DPAnalytics.getInstance().logEvent("Popup", "Clicked", "Type", "Rate");
        // Reads, increments and writes the week count. An unset value defaults to 0, so the first
        // submit stores 1.
        PreferencesManager.INSTANCE.putInt(IntPreferencesKey.RATE_US_POP_UP_WEEK_COUNT,
                PreferencesManager.INSTANCE.getInt(IntPreferencesKey.RATE_US_POP_UP_WEEK_COUNT, 0) + 1);

        // true opens the store listing, and false requests the in-app review flow.
        if (useInAppReview)
            openPlayStore();
        else
            requestInAppReview();
        dialog.dismiss();

    }

    /**
     * A local user's name comes from preferences and defaults to empty text. Otherwise the Parse
     * user's firstName is used, and with no current user the text is left as inflated.
     */
    public final void loadUserName() {

        User user = new User();
        ParseObject currentUser = ParseUser.getCurrentUser();

        if (CommonUtilsKt.isLocalUser()) {
            localFirstName = PreferencesManager.INSTANCE.getString(StringPreferencesKey.FIRST_NAME, "");
            binding.txtRateUserName.setText(PregnancyAppDelegate.getInstance().getResources().getString(R.string.label_rate_user_name, localFirstName));
        } else {

            if (currentUser != null) {
                parseFirstName = currentUser.getString("firstName");
                binding.txtRateUserName.setText(PregnancyAppDelegate.getInstance().getResources().getString(R.string.label_rate_user_name, parseFirstName));
            }
        }
    }

    public final void openPlayStore() {
        String appPackageName = PregnancyAppDelegate.getInstance().getPackageName();
        try {
            // The market: scheme opens the store app. When no activity handles that scheme, the
            // same listing is opened as a web URL.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Clears references on the owner's ON_DESTROY. After that, requestInAppReview does nothing
     * because context is null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyListener() {
        context = null;
        dialog = null;
        localFirstName = null;
        parseFirstName = null;
        binding = null;
    }

    public final void trackAnalytics() {
        // The source is matched ignoring case, and any value other than Profile or Popup logs
        // nothing here.
        if ("Profile".equalsIgnoreCase(source)) {
            DPAnalytics.getInstance().logAction("Profile", "Rate Us");
        } else if ("Popup".equalsIgnoreCase(source)) {
            DPAnalytics.getInstance().logActionWithProperty("Popup", "Rate Us", "Type", "Rate");
        }

    }

    public final void requestInAppReview() {
        if(context != null && context instanceof Activity) {
            InAppReviewHelper.INSTANCE.launchReview((Activity) context);
        }
    }
}
