/*
 * Base binding for the re-login screen. It holds eight view references, set once by the
 * constructor, and an activity variable that subclasses assign through setActivity. The views are
 * the primary button, message and footer texts, back and verify images, action text, scroll
 * container and content frame.
 */
package com.hp.pregnancy.lite.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hp.pregnancy.customviews.new_50.RobotoRegularTextView;
import com.hp.pregnancy.lite.onboarding.ReLoginActivity;

public abstract class ActivityReloginScreenBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final RobotoRegularTextView messageText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView verifyImage;
    @NonNull
    public final RobotoRegularTextView footerText;
    /**
     * Starts null. The subclass's click handling reads it only when a click arrives and skips the
     * call while it is still null.
     */
    @Nullable
    public ReLoginActivity activity;
    public ActivityReloginScreenBinding(Object _bindingComponent,
                                        View _root,
                                        int _localFieldCount,
                                        Button primaryButton,
                                        RobotoRegularTextView messageText,
                                        ImageView backImage,
                                        FrameLayout contentFrame,
                                        ScrollView scrollContainer,
                                        TextView actionText,
                                        ImageView verifyImage,
                                        RobotoRegularTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.messageText = messageText;
        this.backImage = backImage;
        this.contentFrame = contentFrame;
        this.scrollContainer = scrollContainer;
        this.actionText = actionText;
        this.verifyImage = verifyImage;
        this.footerText = footerText;
    }

    /**
     * The subclass implementation stores the activity, sets a dirty bit, notifies observers and
     * requests a rebind.
     */
    public abstract void setActivity(@Nullable ReLoginActivity activity);
}
