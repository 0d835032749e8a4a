/*
 * Shows a screen where the user edits an invitation message and shares it, with a link, through a
 * plain-text send intent, logging analytics along the way. onCreate inflates the binding, then
 * wires the touch and click handlers that every other method reads through the tellAFriendBinding
 * field. Tapping the message or its edit icon scrolls the message block into view and shows the
 * cursor. The share button builds the intent and hands it to SharingWrapper, and a result with
 * request code 222 records the shared event.
 */
package com.hp.pregnancy.lite.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.TellAFriendSettingBinding;
import com.hp.pregnancy.util.SharingWrapper;

public class TellAFriendActivity extends PregnancyActivity implements View.OnClickListener {
    public TellAFriendSettingBinding tellAFriendBinding;
    /**
     * Walks up from targetView, adding each view's left and top to offset until it reaches view,
     * giving targetView's position in view's coordinates. Example: a layout at top 300 inside a
     * container at top 0 directly under the scroll view gives 300 + 0 = 300. targetView must sit
     * below view, or the walk runs past the root.
     */
    public final void accumulateOffset(ViewGroup view, ViewParent parentView, View targetView, Point offset) {
        ViewGroup parent = (ViewGroup) parentView;
        int left = targetView.getLeft();
        int top = targetView.getTop();

        offset.x += left;
        offset.y += top;

        // Stop once the parent is the reference view, so that view's own position is not added.
        if (parent.equals(view))
            return;

        accumulateOffset(view, parent.getParent(), parent, offset);
    }

    public final void setupTouchListener() {
        tellAFriendBinding.messageEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Asks the parent not to intercept touches, so dragging scrolls the edit text
                // itself rather than the outer scroll view.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                int action = event.getAction();
                switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        // Lets the parent intercept touches again once the finger lifts.
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                // Returning false leaves normal edit-text handling, such as focus and cursor
                // placement, in place.
                return false;
            }
        });
    }

    /**
     * Automatically scrolls the scrollview till view
     */
    public final void scrollToView(ScrollView scrollView, View view) {
        Point childOffset = new Point();
        accumulateOffset(scrollView, view.getParent(), view, childOffset);
        // Scrolls vertically only; the x offset is computed but not used.
        scrollView.smoothScrollTo(0, childOffset.y);
    }

    public void shareApp(Context context, final TellAFriendSettingBinding settingBinding) {
        try {
            String text = settingBinding.messageEditText.getText().toString();
            String invitationLink = "https://invite.example/app";
            // The link goes on its own line after the user's text.
            text += ("\n" + invitationLink);
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, text);

            AnalyticsHelpers.AnalyticParameters analyticParameters = getSharingAnalyticsParameters();

            new SharingWrapper((Activity) context).share(sharingIntent, analyticParameters);

        } catch (Exception e) {
            Logger.error(TellAFriendActivity.class.getSimpleName(), e.getMessage());

        }
    }

    public final AnalyticsHelpers.AnalyticParameters getSharingAnalyticsParameters() {
        return AnalyticsHelpers.createParameters("Sharing", "Shared", "Type", "App");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 222) {
            // Tracks the same parameters that were passed to SharingWrapper.
            AnalyticsHelpers.trackEvent(getSharingAnalyticsParameters());
        }
    }

    @Override
    public void onBackPressed() {
        DPAnalytics.getInstance().logEvent("Sharing", "Dismissed", "Type", "App");
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back_tell_friend:
                // Logs the same dismissal event as a system back press.
                DPAnalytics.getInstance().logEvent("Sharing", "Dismissed", "Type", "App");
                finish();
                break;
            case R.id.editTextTellAFriendMessage:
            case R.id.img_edit_message_friend:
                scrollToView(tellAFriendBinding.scrollView, tellAFriendBinding.messageLayout);
                tellAFriendBinding.messageEditText.setCursorVisible(true);
                // Swaps the edit icon for a check icon while editing.
                tellAFriendBinding.editMessageImage.setImageResource(R.drawable.edit_check);
                break;
            case R.id.btn_share_journey:
                shareApp(this, tellAFriendBinding);
                break;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set generic View Content
        tellAFriendBinding = DataBindingUtil.setContentView(this, R.layout.tell_a_friend_setting);
        setupTouchListener();
        DPAnalytics.getInstance().logScreen("Sharing", "Tell A Friend");
        tellAFriendBinding.setClickListener(this);
        // The cursor stays hidden until the user taps to edit.
        tellAFriendBinding.messageEditText.setCursorVisible(false);
    }


}
