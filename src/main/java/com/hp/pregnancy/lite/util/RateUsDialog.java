/*
 * Shows a full-screen rate prompt that greets the user by first name. On confirmation it counts
 * the acceptance and asks InAppReviewHelper for the review flow. show() builds the Dialog and its
 * binding and routes both clicks and dismissal back into this object, so every close goes through
 * onDialogDismissed, which logs a dismissal event and notifies the caller's listener. A Lifecycle
 * observing this object clears the held references on ON_DESTROY.
 */
package com.hp.pregnancy.lite.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.constants.IntPreferencesKey;
import com.hp.pregnancy.constants.PregnancyAppConstants;
import com.hp.pregnancy.constants.StringPreferencesKey;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.RateUsHereLayoutBinding;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.InAppReviewHelper;
import com.hp.pregnancy.util.PreferencesManager;
import com.multiplatform.pplusanalyticslib.AnalyticsAction;
import com.multiplatform.pplusanalyticslib.AnalyticsCategory;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.multiplatform.pplusanalyticslib.PPAnalyticsEventKmm;
import com.parse.ParseObject;
import com.parse.ParseUser;

public class RateUsDialog implements PregnancyAppConstants, View.OnClickListener, LifecycleObserver {
    /**
     * May be null and is checked before use. It receives the dialog field, not the interface
     * passed to the dismiss callback.
     */
    public final DialogInterface.OnDismissListener dismissListener;
    public Activity activity;
    public Dialog dialog;
    public String userFirstName;
    public String parseUserFirstName;
    public RateUsHereLayoutBinding binding;

    public RateUsDialog(Activity activity, DialogInterface.OnDismissListener dismissListener) {
        this.activity = activity;
        this.dismissListener = dismissListener;
    }

    /**
     * @desc To bind the user name to UI
     */
    private void bindUserName() {
        ParseObject parseUser = ParseUser.getCurrentUser();
        // For the default login type, the name comes from stored preferences with an empty
        // default, so text5 is always set on this path. On the other path, text5 is set only when
        // a current Parse user exists.
        if (CommonUtilsKt.isDefaultLoginType()) {
            userFirstName = PreferencesManager.INSTANCE.
                    getStringWithDefault(StringPreferencesKey.FIRST_NAME, "");
            binding.text5.setText(PregnancyAppDelegate.getInstance().getResources().
                    getString(R.string.label_rate_user_name, userFirstName));
        } else {
            if (parseUser != null) {
                parseUserFirstName = parseUser.getString("firstName");
                binding.text5.setText(PregnancyAppDelegate.getInstance().getResources().
                        getString(R.string.label_rate_user_name, parseUserFirstName));
            }
        }
    }

    /**
     * is method called when user Confirm to Rate
     */
    public final void onRateConfirmed() {
        new PPAnalyticsEventKmm("325")
            .setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.CLICKED)
            .setScreenName(AnalyticsScreen.RATE_US)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.RATE, -1)
            .getEventId();
        // Read-modify-write of the acceptance count: an absent key reads as 0, so the first
        // confirmation stores 1 and the second stores 2.
        PreferencesManager.INSTANCE.putInt(IntPreferencesKey.RATE_US_POP_UP_WEEK_COUNT, PreferencesManager.INSTANCE.getIntWithDefault(IntPreferencesKey.RATE_US_POP_UP_WEEK_COUNT, 0) + 1);
        // The review request goes out before dismiss(). Dismissing then runs onDialogDismissed, so
        // a confirmation logs both the rate click and the dismissal event and also notifies
        // dismissListener.
        requestInAppReview();
        dialog.dismiss();
    }

    public final void onDialogDismissed(DialogInterface dialogInterface) {
        new PPAnalyticsEventKmm("122")
            .setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.DISMISSED)
            .setScreenName(AnalyticsScreen.RATE_US)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.RATE, -1)
            .getEventId();
        dialog.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public final void requestInAppReview() {
        new PPAnalyticsEventKmm("576")
            .setCategory(AnalyticsCategory.POPUP)
            .setAction(AnalyticsAction.REQUESTED)
            .setParameter(AnalyticsParam.TYPE, AnalyticsValue.NATIVE_APP_RATING, -1)
            .getEventId();
        InAppReviewHelper.INSTANCE.requestInAppReview(activity);
    }

    public void show() {
        try {
            new PPAnalyticsEventKmm("326")
                .setScreen(AnalyticsScreen.RATE_US)
                .setCategory(AnalyticsCategory.POPUP)
                .setParameter(AnalyticsParam.TYPE, AnalyticsValue.RATE, -1)
                .getEventId();
            // Every show() makes a new Dialog and binding and replaces the previous ones in the
            // fields, so the handlers always act on the most recent dialog.
            dialog = new Dialog(activity, R.style.AppBaseTheme);
            binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.rate_us_here_layout, null, false);
            bindUserName();
            binding.setClickListener(this);
            dialog.setContentView(binding.getRoot());
            dialog.setOnDismissListener(dialogInterface -> onDialogDismissed(dialogInterface));
            dialog.show();
        } catch (Exception ex) {
            Logger.debug(RateUsDialog.class.getSimpleName(), ex.getMessage());
        }
    }

    /**
     * @param view will manage the onclick functionality
     */
    @Override
    public void onClick(View view) {
        // Only btn_rate_us counts as a confirmation. Any other view wired to this listener just
        // closes the dialog without touching the counter.
        if (view.getId() == R.id.btn_rate_us) {
            onRateConfirmed();
        } else {
            dialog.dismiss();
        }
    }


    /**
     * This method is used to clear all the var at the time of destroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyListener() {
        // Runs through RateUsDialog_LifecycleAdapter on ON_DESTROY. After this, activity and
        // dialog are null, so onClick and onRateConfirmed rely on show() having run and destroy
        // not having happened yet.
        activity = null;
        dialog = null;
        userFirstName = null;
        parseUserFirstName = null;
        binding = null;
    }
}
