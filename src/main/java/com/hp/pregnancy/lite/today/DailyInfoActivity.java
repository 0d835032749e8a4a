/*
 * Shows either a daily-info fragment or a single full-screen tip article, chosen by the
 * "isDailyInfo" intent extra. In daily mode onCreate places a DailyScreenContainer in the frame
 * layout and hides the article views. In article mode setupTipView reads a serialized
 * BlogCommonData extra, binds it and loads a header image, and that image's arrival starts the
 * postponed shared-element enter transition. Tapping the tip layout shares the article through
 * SharingWrapper, and a later result with request code 222 logs the share parameters that
 * getAnalyticsParameters builds. The activity registers itself in onCreate and unregisters in
 * onDestroy.
 */
package com.hp.pregnancy.lite.today;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.faradaj.blurbehind.BlurBehind;
import com.hp.dpanalytics.DPAnalytics;
import com.hp.pregnancy.analytics.AnalyticsHelpers;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.baby.daily.DailyScreenContainer;
import com.hp.pregnancy.lite.core.Logger;
import com.hp.pregnancy.lite.databinding.TodayFullscreenArticleBinding;
import com.hp.pregnancy.room_database.entity.BlogCommonData;
import com.hp.pregnancy.util.CommonUtilsKt;
import com.hp.pregnancy.util.FragmentUtilsKt;
import com.hp.pregnancy.util.SharingWrapper;

import org.jetbrains.annotations.NotNull;

/**
 * Activity to display full screen of Today Articles
 */
public class DailyInfoActivity extends PregnancyActivity {

    /**
     * Layout binding, assigned in onCreate before any other method touches views.
     */
    public TodayFullscreenArticleBinding binding;
    /**
     * Article shown in article mode; only setupTipView fills it, from the "blog_common_data"
     * extra, so shareArticle and getAnalyticsParameters rely on setupTipView having run first.
     */
    public BlogCommonData blogData;
    /**
     * True only when the intent carries "isDailyInfo" set to true; otherwise the article layout is
     * used.
     */
    public boolean dailyInfoMode = false;

    @Override
    public void onDestroy() {

        // Undoes the registerActivity call made in onCreate, before the superclass tears the
        // activity down.
        CommonUtilsKt.unregisterActivity(this);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On tablets the dialog theme and blurred backdrop are applied before setContentView, so
        // the inflated layout picks up the theme.
        if (LandingScreenPhoneActivity.isTablet(this)) {
            setTheme(R.style.New_Dialog_AppBaseTheme);
            BlurBehind.getInstance().setBackground(this);
        }
        CommonUtilsKt.registerActivity(this);

        binding = DataBindingUtil.setContentView(this, R.layout.today_fullscreen_article);
        // Missing extras and a false flag both leave dailyInfoMode at its default of false.
        if (getIntent().getExtras() != null && getIntent().getBooleanExtra("isDailyInfo", false)) {
            dailyInfoMode = getIntent().getBooleanExtra("isDailyInfo", false);
        }

        if (dailyInfoMode) {
            if (getIntent().getExtras() != null) {
                String transitionViewName = getIntent().getExtras().getString("transition_view_name");
                // View transition names exist only from Lollipop, hence the API check; the name
                // lets the shared-element animation match the calling screen's view.
                if (transitionViewName != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.getRoot().setTransitionName(transitionViewName);
                }
            }
            binding.dailyInfoFrame.setVisibility(View.VISIBLE);
            // The day number defaults to 0 when the extra is absent; the other arguments are
            // passed to the fragment as fixed values.
            int currentDay = getIntent().getIntExtra("dayNo", 0);
            DailyScreenContainer dailyScreen = DailyScreenContainer.Companion.newInstance(currentDay, 6, 294,
                    false);
            FragmentUtilsKt.loadFragment(getSupportFragmentManager(), dailyScreen,
                    R.id.daily_info_frame_layout, null, "daily_screen", false, false, true);

            binding.articleLayout.setVisibility(View.GONE);
            binding.closeButton.setVisibility(View.GONE);
            binding.tipLayout.setVisibility(View.GONE);
            // No image has to load in this mode, so the postponed enter transition is released at
            // once.
            supportStartPostponedEnterTransition();

        } else {
            binding.dailyInfoFrame.setVisibility(View.GONE);
            binding.closeButton.setVisibility(View.VISIBLE);
            // The activity itself is the listener; onClick maps this button to back navigation.
            binding.closeButton.setOnClickListener(this);
            binding.articleLayout.setVisibility(View.VISIBLE);
            setupTipView();
        }
    }

    /**
     * Loads a drawable resource into view with Glide; view must be an ImageView, because the ready
     * callback casts it. On failure the activity finishes instead of showing an empty header. On
     * success the postponed enter transition starts, so the animation runs only once the image is
     * present.
     */
    public void loadImageIntoView(final View view, int imageRe) {

        Glide.with(this)
                .load(imageRe)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        finish();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NotNull Drawable drawable, Transition<? super Drawable> transition) {
                        ((ImageView) view).setImageDrawable(drawable);
                        DailyInfoActivity.this.supportStartPostponedEnterTransition();
                    }
                });
    }

    /**
     * Reads the article and transition name from the extras, binds them and configures the header
     * for the article type. Both supported types, "other_tips" and "activity_tips", log a "Today
     * Tip" event, show the tip layout, hide the footer, tint the close button black and choose
     * their own header image and icon. Any other type finishes the activity, yet the header icon
     * and click listener below are still set on the way out.
     */
    public final void setupTipView() {
        int headerIcon = R.drawable.ic_blue_news;

        String transitionViewName = null;
        Bundle intentData = getIntent().getExtras();
        if (intentData != null) {
            blogData = (BlogCommonData) intentData.getSerializable("blog_common_data");
            transitionViewName = intentData.getString("transition_view_name");

        }
        binding.setBlogData(blogData);
        binding.setActivity(this);
        if (transitionViewName != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.getRoot().setTransitionName(transitionViewName);
        }


        // Hidden first, so it becomes visible only for a recognised tip type.
        binding.tipLayout.setVisibility(View.GONE);
        switch (blogData.getType()) {

            case "other_tips":
                DPAnalytics.getInstance().logEventWithParams("Articles", "Today Tip", "ID", "" + blogData.getId(),
                        "Category", blogData.getAnalyticsType());
                binding.tipLayout.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.closeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.close_btn));
                binding.closeButton.setColorFilter(Color.BLACK);
                loadImageIntoView(binding.headerLayout.headerImage, R.drawable.tips_all);
                headerIcon = R.drawable.tips_star;
                break;

            case "activity_tips":
                DPAnalytics.getInstance().logEventWithParams("Articles", "Today Tip", "ID", "" + blogData.getId(),
                        "Category", blogData.getAnalyticsType());
                binding.tipLayout.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.GONE);
                loadImageIntoView(binding.headerLayout.headerImage, R.drawable.diduknow);
                binding.closeButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.close_btn));
                binding.closeButton.setColorFilter(Color.BLACK);
                headerIcon = R.drawable.ic_tips_did_you_know;
                break;

            default:
                finish();
                break;

        }
        binding.setHeaderIcon(headerIcon);
        // Tapping the tip body starts sharing.
        binding.tipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DailyInfoActivity.this.shareArticle();
            }
        });
    }


    /**
     * Builds an HTML body of the localized header, a line break, the bold title and the
     * description, then hands it to SharingWrapper with the title as subject. Any exception is
     * logged and the screen stays open.
     */
    public void shareArticle() {
        try {
            String mailHeaderText = getString(R.string.quick_tips_mail_header, getString(R.string.philips_or_hnp));
            String subject = (blogData.getTitle());
            String content = (blogData.getDescription());
            SharingWrapper sharingWrapper = new SharingWrapper(this);
            sharingWrapper.shareContent(mailHeaderText + "<br/><b>" + subject + " </b>" + content, blogData.getTitle(), true, getAnalyticsParameters());
        } catch (Exception e) {
            Logger.error(DailyInfoActivity.class.getSimpleName(), e.getMessage());
        }
    }

    /**
     * Share event parameters: category "Articles", action "Shared", Type "Today Tip", plus the
     * article's ID and analytics category; onActivityResult sends the same set.
     */
    public final AnalyticsHelpers.AnalyticParameters getAnalyticsParameters() {
        AnalyticsHelpers.AnalyticParameters parameters = AnalyticsHelpers.createParameters("Articles", "Shared", "Type", "Today Tip");
        parameters.add("ID", "" + blogData.getId());
        parameters.add("Category", blogData.getAnalyticsType());
        return parameters;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 222 send the share analytics event; every other result is
        // left to the superclass alone.
        if (requestCode == 222) {
            AnalyticsHelpers.AnalyticParameters param = getAnalyticsParameters();
            AnalyticsHelpers.sendEvent(param);
        }
    }

    @Override
    public void onClick(View view) {
        // Only a click on the iv_back view or the close button navigates back; every other view is ignored.
        if (view.getId() == R.id.iv_back || view == binding.closeButton) {
            onBackPressed();
        }
    }

}
