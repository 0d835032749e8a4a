/*
 * Static helpers that set up the views passed to them. They set linkified sign-in, privacy and
 * primary-link texts through LinkifyUtils, set margins, padding and sizes scaled through
 * BindingsKt, toggle a to-do check icon that records analytics and saves the item, load images
 * with Glide and set layout transition durations. The helpers share no state; each acts only on
 * its arguments.
 */
package com.hp.pregnancy.util;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.hp.bindings.BindingsKt;
import com.hp.cmsuilib.R;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.model.ToDo;
import com.hp.pregnancy.util.export.MyTodoExportData;
import com.multiplatform.pplusanalyticslib.AnalyticsParam;
import com.multiplatform.pplusanalyticslib.AnalyticsScreen;
import com.multiplatform.pplusanalyticslib.AnalyticsValue;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CommonBindingUtils {

    /**
     * The movement method makes the link spans clickable, and removeUnderline runs after the text
     * is set.
     */
    public static void bindLinkifiedText(final TextView textView, String text, boolean isSignIn) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        setLinkifiedText(textView, text, isSignIn);
        LinkifyUtils.INSTANCE.removeUnderline(textView);
    }

    public static void bindPrimaryLink(final TextView textView, final String text) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A null text leaves the view's current text in place, because linkifyText does nothing
        // for null.
        linkifyText(textView, R.color.new_colorPrimary, text);
        LinkifyUtils.INSTANCE.removeUnderline(textView);
    }

    /**
     * Linkable privacy method
     *
     * @param textView TextView instance
     * @param text     the text to linkify
     */
    public static void bindPrivacyLink(final TextView textView, final String text) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        setPrivacyLinkText(textView, R.color.new_colorPrimary, text);
        LinkifyUtils.INSTANCE.removeUnderline(textView);
    }

    public static void bindTodoClick(final View view, final ToDo data) {
        // Each click flips the priority between 0 and 1. The icon is chosen from the old value: 0
        // shows the blue check and becomes 1, while 1 shows the gray check and becomes 0.
        view.setOnClickListener(v -> {
            Context context = view.getContext();

            ImageView todoCheckIcon = (ImageView) view;
            todoCheckIcon.setImageDrawable(CommonUtilsKt.getDrawableCompat(context, data.getPriority() == 0 ? com.hp.pregnancy.lite.R.drawable.square_blue_check : com.hp.pregnancy.lite.R.drawable.square_gray_check));
            data.setPriority(data.getPriority() == 0 ? 1 : 0);
            //Analytics
            if (data.getPriority() == 1) { //Todo item is Checked
                // Category 999 is reported under MANUAL_TO_DO with a fixed value, and any other
                // category is reported under CMS_ID with the item's description.
                if (data.getCategory() == 999) {
                    AnalyticsHelpers.INSTANCE.trackToDoResult(AnalyticsParam.MANUAL_TO_DO, AnalyticsValue.MANUAL_TO_DO.getRawValue(), data.getSortOrder(), AnalyticsValue.SUCCEEDED);
                } else {
                    AnalyticsHelpers.INSTANCE.trackToDoResult(AnalyticsParam.CMS_ID, data.getDescription(), data.getSortOrder(), AnalyticsValue.SUCCEEDED);
                }
            } else {
                //Todo item is unChecked
                if (data.getCategory() == 999) {
                    AnalyticsHelpers.INSTANCE.trackToDoResult(AnalyticsParam.MANUAL_TO_DO, AnalyticsValue.MANUAL_TO_DO.getRawValue(), data.getSortOrder(), AnalyticsValue.CANCELLED);
                } else {
                    AnalyticsHelpers.INSTANCE.trackToDoResult(AnalyticsParam.CMS_ID, data.getDescription(), data.getSortOrder(), AnalyticsValue.CANCELLED);
                }
            }
            // The view's context must be an AppCompatActivity for this cast; the updated item is
            // saved on every click.
            new MyTodoExportData.MyTodoExportDataFactory().create((AppCompatActivity) view.getContext())
                    .getTodoRepository()
                    .addTodo(data);
        });
    }

    public static void loadImage(final View view, final Uri imageURi) {
        try {
            // Any failure, including a view that is not an ImageView, clears the Glide and
            // Universal Image Loader memory caches and leaves the image as it was.
            ImageView imageView = (ImageView) view;
            Glide.with(view).load(imageURi).into(imageView);
        } catch (Exception e) {
            Glide.get(view.getContext()).clearMemory();
            ImageLoader.getInstance().clearMemoryCache();
        }
    }

    public static void setBottomMargin(final View view, int bottomMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The view must have MarginLayoutParams. Top and bottom margins are scaled with
        // scaleWidth, while left and right margins use scaleHeight, and the two combined setters
        // keep the same choice.
        layoutParams.bottomMargin = BindingsKt.scaleWidth(view.getContext(), bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    public static void setLeftMargin(final View view, int leftMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = BindingsKt.scaleHeight(view.getContext(), leftMargin);
        view.setLayoutParams(layoutParams);
    }

    public static void setRightMargin(final View view, int rightMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.rightMargin = BindingsKt.scaleHeight(view.getContext(), rightMargin);
        view.setLayoutParams(layoutParams);
    }

    public static void setTopMargin(final View view, int topMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.topMargin = BindingsKt.scaleWidth(view.getContext(), topMargin);
        view.setLayoutParams(layoutParams);
    }


    /**
     * Scaled top and bottom margins, the same scaling as setTopMargin and setBottomMargin.
     */
    public static void setScaledVerticalMargin(final View view, int margin) {
        setTopMargin(view, margin);
        setBottomMargin(view, margin);
    }

    /**
     * Scaled left and right margins, the same scaling as setLeftMargin and setRightMargin.
     */
    public static void setScaledHorizontalMargin(final View view, int margin) {
        setLeftMargin(view, margin);
        setRightMargin(view, margin);
    }

    /**
     * The same scaled padding on all four sides.
     */
    public static void setPadding(final View view, int padding) {
        // One scaleHeight value is applied to all four sides.
        int scaled = BindingsKt.scaleHeight(view.getContext(), padding);
        view.setPadding(scaled, scaled, scaled, scaled);
    }

    public static void setPaddingRight(final View view, int pxRight) {
        // The right padding is taken as raw pixels, unlike setPadding, which scales its value.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), pxRight, view.getPaddingBottom());
    }

    public static void linkifyText(final TextView textView, int color, final String text) {
        if (text != null) {
            LinkifyUtils.INSTANCE.setupPrivacyAndTermsClickableTextView(textView, text, color);
        }
    }

    /**
     * Sets the linkified sign-in or sign-up text.
     *
     * @param textView TextView instance.
     * @param text     the text to be displayed in the view.
     * @param isSignIn whether the sign-in variant is linkified.
     */
    public static void setLinkifiedText(final TextView textView, final String text, final boolean isSignIn) {
        if (text != null) {
            // The context is cast to Activity, so the view must sit in an activity context; a null
            // text leaves the view unchanged.
            textView.setText(LinkifyUtils.INSTANCE.linkifySignInOrSignUp((Activity) textView.getContext(), text, isSignIn, R.color.new_colorPrimary), TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Linkable privacy method
     *
     * @param textView TextView instance
     * @param text     the text to linkify
     */
    public static void setPrivacyLinkText(final TextView textView, int color, final String text) {
        if (text != null) {
            // The privacy word and link come from resources, and the link is tagged with the
            // privacy policy analytics screen name.
            textView.setText(LinkifyUtils.INSTANCE.linkifyWebScreen((Activity) textView.getContext(),
                    text, com.hp.pregnancy.lite.R.string.privacy, com.hp.pregnancy.lite.R.string.privacy_link, color, AnalyticsScreen.PRIVACY_POLICY.getRawValue()), TextView.BufferType.SPANNABLE);
        }
    }

    public static void setHeight(final View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Height and width are both scaled with scaleHeight.
        layoutParams.height = BindingsKt.scaleHeight(view.getContext(), height);
        view.setLayoutParams(layoutParams);
    }

    public static void setWidth(final View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = BindingsKt.scaleHeight(view.getContext(), width);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Animates the card's layout changes (views shown, hidden or resized) over the given time.
     */
    public static void setAnimationDuration(final ViewGroup view, int duration) {
        LayoutTransition transition = view.getLayoutTransition();
        // An existing transition is kept with its other settings, and only its duration changes;
        // setDuration applies to every change type.
        if (transition == null) {
            transition = new LayoutTransition();
            view.setLayoutTransition(transition);
        }
        transition.setDuration(duration);
    }
}
