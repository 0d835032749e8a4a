/*
 * Shows one day's blog article in a full-screen activity where the reader can rate it, jump to
 * other days, follow links inside the text and see ads. onCreate builds the screen through
 * initializeScreen, which reads the day, opens the data store, restores the saved rating and
 * starts the ad requests; onResume then loads the article text and header image each time the
 * screen returns. The like and dislike check boxes save or delete a feedback record keyed by the
 * day number. Slider taps and in-article links start this same activity with a "dayNo" extra, and
 * onNewIntent reruns initialization. Page ads arrive through an observed LiveData and are shown by
 * content type, a separate quick-tip ad is requested per day until a preference flag is set, and
 * ad clicks come back through the DfpCallback methods.
 */
package com.hp.pregnancy.lite.baby.daily;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.faradaj.blurbehind.BlurBehind;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.hp.pregnancy.base.PregnancyActivity;
import com.hp.pregnancy.base.PregnancyAppDelegate;
import com.hp.pregnancy.lite.LandingScreenPhoneActivity;
import com.hp.pregnancy.lite.R;
import com.hp.pregnancy.lite.profile.WebViewScreen;
import com.hp.pregnancy.util.PregnancyAppUtils;
import com.hp.pregnancy.util.daryl.DFPDetailActivity;
import com.hp.pregnancy.util.daryl.DFPVideoActivity;
import com.hp.pregnancy.util.daryl.DFPWrapper;
import com.nostra13.universalimageloader.core.assist.FailReason;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import unnamed.BlurCallback;
import unnamed.HeartAnimator;
import unnamed.DailyBlogAdapter;
import unnamed.AdAnalytics;
import unnamed.AnalyticsTracker;
import unnamed.ArticleStats;
import unnamed.DataStore;
import unnamed.DayClickListener;
import unnamed.ArticleKeys;
import unnamed.DailyBlogPostBinding;
import unnamed.DailyArticle;
import unnamed.ArticleFeedback;
import unnamed.WeekCalculator;
import unnamed.UserPreferences;
import unnamed.CarouselAdListener;
import unnamed.DfpCallback;
import unnamed.DfpAdContent;
import unnamed.CarouselAd;
import unnamed.ImageAd;
import unnamed.CoverAd;
import unnamed.QuickTipsAd;
import unnamed.DfpAdLoader;
import unnamed.ImageLoadListener;
import unnamed.ViewBinder;
import unnamed.LiveDataObserver;
import unnamed.AdLoaderProvider;
import unnamed.AdRequestConfig;
import unnamed.ImageRequests;

/**
 * Activity showing the blog post of a single pregnancy day, with like/dislike
 * feedback, a day slider and DFP adverts.
 */
public class DailyBlogPost extends PregnancyActivity implements DayClickListener, View.OnClickListener,
        ViewTreeObserver.OnScrollChangedListener, CompoundButton.OnCheckedChangeListener, DfpCallback {
    private final String className = DailyBlogPost.class.getName();
    /**
     * Article currently displayed; loadArticle fetches it again on every onResume, so it always
     * matches the latest dayNo.
     */
    private DailyArticle dayArticle;
    /**
     * Day currently shown; it selects the article, keys the saved feedback, derives the ad unit id
     * and forms the quick-tip preference key.
     */
    private int dayNo;
    private DataStore articleManager;
    /**
     * Rating stored for this day when the screen was initialized, used only to set the initial
     * state of the check boxes; null means no rating was saved.
     */
    private ArticleFeedback savedFeedback;
    /**
     * Feedback object that is refilled with dayNo and a rating before each save or delete;
     * initializeScreen replaces it with a fresh instance.
     */
    private ArticleFeedback pendingFeedback;
    private String transitionName;
    long startTimeMillis = 0;
    /**
     * Milliseconds between the last initializeScreen call and the most recent onResume.
     */
    long resumeDurationMillis = 0;
    private DailyBlogPostBinding binding;
    /**
     * Stays null until the quick-tip ad loads; onClick checks this before using it.
     */
    private QuickTipsAd quickTipsAd;
    /**
     * Makes onScrollChanged mark the quick tip at most once per activity instance;
     * initializeScreen does not reset it.
     */
    private boolean quickTipsTracked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The enter transition is held back until the layout and transition name are in place,
        // then released below once the screen is built.
        supportPostponeEnterTransition();
        // In dialog mode, the theme and blurred background are applied before initializeScreen
        // inflates the content, because a theme set after setContentView would not apply to the
        // inflated views.
        if (LandingScreenPhoneActivity.isDialogMode(this)) {
            this.setTheme(R.style.New_Dialog_AppBaseTheme);
            BlurBehind.getInstance().setBackground(this);
        }
        initializeScreen();
        // This is the second ad request; initializeScreen already sent one with callSuper true but
        // no observer. This call sends callSuper false and attaches the LiveData observer that
        // binds the page ad.
        loadAds(false, true);
        supportStartPostponedEnterTransition();
        // Registered only after initializeScreen has created the binding, because the listener
        // reads binding.scrollView.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(this);
    }

    private void initializeScreen() {
        // Starting point for resumeDurationMillis; it is reset whenever the screen is initialized
        // again from onNewIntent.
        startTimeMillis = System.currentTimeMillis();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflates the layout and replaces the binding, so a call from onNewIntent discards the
        // views set up earlier.
        binding = (DailyBlogPostBinding) ViewBinder.setContentView(this, R.layout.fragment_daily_blog_postt, null);

        articleManager = DataStore.getInstance(this);
        // With extras present but no "dayNo" key, the day also stays 0; only an intent without any
        // extras falls back to the day computed from today's date.
        dayNo = 0;
        if (getIntent().getExtras() != null) {
            dayNo = getIntent().getIntExtra("dayNo", 0);
            if (getIntent().getExtras().getString("transition_view_name") != null) {
                transitionName = getIntent().getExtras().getString("transition_view_name");
            }
        } else {
            dayNo = WeekCalculator.getDayNumber(PregnancyAppUtils.getCurrentDate() + "");
        }

        // The store must be opened before getFeedback reads from it.
        articleManager.open();
        savedFeedback = articleManager.getFeedback(dayNo);
        pendingFeedback = new ArticleFeedback();
        setupViews();
        if (transitionName != null) {
            // Puts the caller's transition name on the root view so the postponed shared-element
            // transition can match it.
            binding.getRoot().setTransitionName(transitionName);
        }
        loadAds(true, false);
        loadQuickTipsAd();
    }


    private void setupViews() {
        binding.cbLikeArticle.setOnCheckedChangeListener(this);
        binding.cbDislikeArticle.setOnCheckedChangeListener(this);
        binding.setClickListener(this);
        binding.tvCopyright.setText(getString(R.string.copyrightText, String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
        binding.rvDays.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The layout manager is set just above, before the adapter, so the horizontal slider is
        // laid out correctly from its first pass.
        setupRecyclerView();
        if (savedFeedback != null) {
            // A saved rating of 1 shows a liked article; any other saved rating shows the dislike
            // state. These setChecked calls do not write feedback, because onCheckedChanged
            // ignores buttons that are not pressed.
            if (savedFeedback.getRating() == 1) {
                binding.cbLikeArticle.setBackgroundResource(R.drawable.like_heart_pink);
                binding.cbLikeArticle.setChecked(true);
                binding.cbDislikeArticle.setChecked(false);
            } else {
                binding.cbDislikeArticle.setBackgroundResource(R.drawable.dislike_heart_pink);
                binding.cbLikeArticle.setChecked(false);
                binding.cbDislikeArticle.setChecked(true);
            }
        }

        // The slider position is the day minus 21, so day 100 scrolls to position 79; day 294 is
        // the one case that uses an offset of 22 and scrolls to position 272.
        binding.rvDays.scrollToPosition(dayNo - 21);
        if (dayNo == 294)
            binding.rvDays.scrollToPosition(dayNo - 22);
        // Reading statistics are collected against the scroll view and stopped again in onPause.
        ArticleStats.startTracking(this, "Blog", "Day Number", "" + dayNo, binding.scrollView, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The article is loaded here and not in onCreate, so a day changed by onNewIntent is shown
        // when the activity comes back to the front.
        loadArticle();
        resumeDurationMillis = System.currentTimeMillis() - startTimeMillis;
    }

    @Override
    public void onPause() {
        super.onPause();
        ArticleStats.stopTracking(this);
    }

    /**
     * Loads the article of the current day and its header image.
     */
    private void loadArticle() {
        // The title is parsed as HTML directly, while the body goes through setFormattedText for
        // list, bold and link handling.
        dayArticle = PregnancyAppDelegate.getInstance().getDatabase().getDailyBlogDao().getArticle(dayNo);
        binding.tvTitle.setText(Html.fromHtml(dayArticle.getTitle()));
        setFormattedText(binding.tvBody, dayArticle.getBody());
        // The header image path is the drawable_path resource followed by the day's image file
        // name.
        PregnancyAppUtils.loadImageWithListener(binding.header.ivHeader, getString(
                R.string.drawable_path) + PregnancyAppUtils.getDayImageName(dayNo),
                false,
                new ImageLoadListener() {
                    @Override
                    public void onLoadingComplete(String arg0,
                                                  View arg1,
                                                  Bitmap arg2) {
                        // A null bitmap leaves the blurred background unchanged. Otherwise the
                        // capture is posted to the image view's queue, so it runs after the loaded
                        // bitmap has been set on the view and the blur uses the drawn header.
                        if (arg2 != null) {
                            binding.header.ivHeader.post(new Runnable() {
                                @Override
                                public void run() {
                                    PregnancyAppUtils.setBlurredBackground(PregnancyAppUtils.getViewBitmap(DailyBlogPost.this, binding.header.ivHeader), binding.headerBackground);

                                }
                            });
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String arg0, View arg1) {
                    }

                    @Override
                    public void onLoadingStarted(String arg0, View arg1) {
                    }

                    @Override
                    public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
                    }
                });
        binding.header.setIcon(R.drawable.ic_pink_news);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back_button:
                onBackPressed();
                break;
            // The quick-tip button forwards a click on the ad's first asset name, marks the tip as
            // shown under the same per-day key that loadQuickTipsAd checks, and logs the click. It
            // does nothing before the ad has loaded.
            case R.id.got_it_btn:
                if (quickTipsAd != null) {
                    quickTipsAd.getNativeAd().performClick(quickTipsAd.getNativeAd().getAvailableAssetNames().get(0));
                    PregnancyAppUtils.markQuickTipShown(binding.quickTips.getRoot(), "IS_BLOG_DFP_QUICK_TIPS_DIALOG_DISPLAYED" + dayNo);
                    PregnancyAppUtils.trackQuickTipClick(quickTipsAd.getAdName(), quickTipsAd.getContent());
                }
                break;
        }
    }

    private void setupRecyclerView() {
        List<DailyArticle> dailyArticleList;
        // Loads every article for the day slider.
        dailyArticleList = PregnancyAppDelegate.getInstance().getDatabase().getDailyBlogDao().getArticles();
        // Swaps the entries at indices 126 and 164, so the adapter sees those two articles in each
        // other's places; the list must hold at least 165 entries, or Collections.swap throws
        // IndexOutOfBoundsException.
        Collections.swap(dailyArticleList, 126, 164);
        // The cast requires the DAO to return an ArrayList; any other List type throws
        // ClassCastException.
        DailyBlogAdapter adapter = new DailyBlogAdapter(this, (ArrayList<DailyArticle>) dailyArticleList, this);
        binding.rvDays.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only changes made by a user press are handled. This matters because the
        // setChecked(false) calls below clear the other box and fire this listener again; with
        // isPressed false that call returns at once and does not delete the rating that was just
        // saved.
        if (!(buttonView.isPressed())) {
            return;
        } else if (buttonView.getId() == R.id.cb_like_article) {
            // Checking like saves rating 1 for this day and clears dislike, so only one rating
            // exists at a time; only the like path plays the heart animation and sound.
            if (isChecked) {
                binding.cbLikeArticle.setBackgroundResource(R.drawable.like_heart_pink);
                binding.cbDislikeArticle.setBackgroundResource(R.drawable.dislike_grey_heart);
                pendingFeedback.setDayNo(dayNo);
                pendingFeedback.setRating(1);
                articleManager.saveFeedback(pendingFeedback);
                binding.cbDislikeArticle.setChecked(false);
                AnalyticsTracker.logEvent("Blog", "Like Page", "Day Number", dayNo + "");
                HeartAnimator.animate(buttonView, R.drawable.like_heart_pink, this);
                HeartAnimator.playSound(this, R.raw.marker07);
            } else {
                // Unchecking like deletes this day's feedback record; the rating field of the
                // reused object is not reset, because deletion is keyed by the day.
                binding.cbLikeArticle.setBackgroundResource(R.drawable.gray_heart);
                pendingFeedback.setDayNo(dayNo);
                articleManager.deleteFeedback(pendingFeedback);
                AnalyticsTracker.logEvent("Blog", "Clear Like Page", "Day Number", dayNo + "");
            }
        } else if (buttonView.getId() == R.id.cb_dislike_article) {
            // Checking dislike saves rating 0, matching the check in setupViews where any rating
            // other than 1 restores the dislike state.
            if (isChecked) {
                binding.cbDislikeArticle.setBackgroundResource(R.drawable.dislike_heart_pink);
                binding.cbLikeArticle.setBackgroundResource(R.drawable.gray_heart);
                pendingFeedback.setDayNo(dayNo);
                pendingFeedback.setRating(0);
                articleManager.saveFeedback(pendingFeedback);
                binding.cbLikeArticle.setChecked(false);
                AnalyticsTracker.logEvent("Blog", "Dislike Page", "Day Number", dayNo + "");
            } else {
                // Unchecking dislike deletes the day's record, just as clearing a like does.
                AnalyticsTracker.logEvent("Blog", "Clear Dislike Page", "Day Number", dayNo + "");
                binding.cbDislikeArticle.setBackgroundResource(R.drawable.dislike_grey_heart);
                pendingFeedback.setDayNo(dayNo);
                articleManager.deleteFeedback(pendingFeedback);
            }
        }
    }

    /**
     * Called when a day in the slider is tapped; opens the post of that day
     * unless it is already shown.
     */
    @Override
    public void onDayClicked(final int dayNo) {
        final Bundle arguments = new Bundle();
        // The slider value is offset by 22 to give the day number, so value 10 opens day 32;
        // tapping the day already shown does nothing. The parameter hides the field, so the field
        // is read through this.dayNo.
        if (this.dayNo != (dayNo + 22)) {
            arguments.putInt("dayNo", (dayNo + 22));
            final Intent intent = new Intent(this, DailyBlogPost.class);
            intent.putExtras(arguments);
            // In dialog mode, the landing screen is blurred first and the new post starts only
            // when the blur callback fires.
            if (LandingScreenPhoneActivity.isDialogMode(this)) {
                BlurBehind.getInstance().execute(LandingScreenPhoneActivity.instance, new BlurCallback() {
                    @Override
                    public void onBlurComplete() {
                        startActivity(intent);
                    }
                });
            } else {
                startActivity(intent);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before initializeScreen, because it reads the day and transition
        // name through getIntent; onResume then loads the new day's article.
        setIntent(intent);
        initializeScreen();
    }

    /**
     * Opens another day's post for links found in the article text; unlike onDayClicked, it takes
     * the day as is, with no offset, and checks dialog mode with the application context.
     */
    private void openDay(int day) {
        final Intent intent = new Intent(this, DailyBlogPost.class);
        intent.putExtra("dayNo", day);
        intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        if (LandingScreenPhoneActivity.isDialogMode(getApplicationContext())) {
            BlurBehind.getInstance().execute(LandingScreenPhoneActivity.instance, new BlurCallback() {
                @Override
                public void onBlurComplete() {
                    startActivity(intent);
                }
            });
        } else {
            startActivity(intent);
        }
    }

    /**
     * Replaces one URLSpan with a ClickableSpan that covers the same range and flags. If the
     * link's URL matches an article, that day is opened in this app; otherwise the URL is opened
     * externally.
     */
    private void makeSpanClickable(final SpannableStringBuilder stringBuilder, final URLSpan urlSpan) {

        int start = stringBuilder.getSpanStart(urlSpan);
        int end = stringBuilder.getSpanEnd(urlSpan);
        int flags = stringBuilder.getSpanFlags(urlSpan);
        ClickableSpan mClickableSpan = new ClickableSpan() {

            public void onClick(View view) {

                int day = PregnancyAppDelegate.getInstance().getDatabase().getDailyBlogDao().getDayForUrl(urlSpan.getURL());
                // getDayForUrl results of 0 or less are treated as links outside the app.
                if (day > 0) {
                    Bundle arguments = new Bundle();
                    arguments.putInt("dayNo", day);
                    openDay(day);
                } else {
                    openUrl(urlSpan.getURL());
                }
            }
        };
        stringBuilder.setSpan(mClickableSpan, start, end, flags);
        // The original URLSpan is removed, so only the new ClickableSpan reacts when
        // LinkMovementMethod handles a tap on that text.
        stringBuilder.removeSpan(urlSpan);
    }

    /**
     * Turns article HTML into styled text: it numbers the first ordered list, draws strong text in
     * black, turns list items into bullet paragraphs, parses the HTML, trims trailing newlines and
     * makes links clickable.
     */
    private void setFormattedText(TextView textView, String weekText) {

        try {
            // Only the first ordered list is rewritten; olvalue runs from its opening tag up to,
            // but not including, the first "</ol>".
            if (weekText.contains("<ol>") && weekText.contains("</ol>")) {
                int start = weekText.indexOf("<ol>");
                int end = weekText.indexOf("</ol>");
                String olvalue = weekText.substring(start, end);

                int i = 0;
                int counter = 0;
                int startIndex = 0;
                String formattedString = "";
                String ll;
                // Each "<li>" found closes the previous paragraph and opens a numbered one. For
                // "<ol><li>A</li><li>B</li>", the result is "<ol></p><p>1. A</li></p><p>2.
                // B</li></p>", and the later "</li>" replacement turns the leftover closers into
                // paragraph ends.
                while (i != -1) {
                    i = olvalue.indexOf("<li>", i);
                    if (i != -1) {
                        counter = counter + 1;

                        if (counter == 0) {
                            ll = olvalue.substring(startIndex, i);
                            ll = ll + "<p>" + counter + ".";
                            formattedString = formattedString + ll + " ";
                        } else {
                            ll = olvalue.substring(startIndex, i);
                            ll = ll + "</p><p>" + counter + ".";
                            formattedString = formattedString + ll + " ";
                        }
                        // Moving past the tag is what lets the next indexOf find the following
                        // item; without it the loop would find the same "<li>" forever.
                        i = i + "<li>".length();
                        startIndex = i;
                    }
                }
                formattedString = formattedString + olvalue.substring(startIndex, olvalue.length()) + "</p>";
                // Every occurrence of the original list text is replaced with the numbered
                // version.
                weekText = weekText.replace(olvalue, formattedString);
            }

            // Strong text is wrapped in a black font tag inside the strong element, so it renders
            // black as well as bold.
            if (weekText.contains("<strong>")) {
                final String STRONG_TAG = "<strong>";
                String tag = STRONG_TAG + "<font color = \"#000000\">";
                weekText = weekText.replace(STRONG_TAG, tag);
            }

            if (weekText.contains("</strong>")) {
                final String STRONG_TAG_END = "</strong>";
                String tagEnd = "</font>" + STRONG_TAG_END;
                weekText = weekText.replace(STRONG_TAG_END, tagEnd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any "<li>" still left, such as items in unordered lists, becomes a paragraph that starts
        // with a filled circle entity.
        String html = weekText.replace("</li>", "</p>");
        html = html.replace("<li>", "<p> &#9679; ");

        // Trailing newlines left by the parsed paragraphs are trimmed below.
        Spanned spanned;
        // API 24 and later use the flag-based fromHtml overload; older versions use the
        // single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(html);
        }
        // The cast relies on Html.fromHtml returning a SpannableStringBuilder. The copy is a
        // mutable builder, so link spans can be swapped in place.
        final SpannableStringBuilder linkString = new SpannableStringBuilder(trimTrailingNewlines((SpannableStringBuilder) spanned));
        // scan through all the URLSpans in the string and replace them with ClickableSpans
        URLSpan[] urls = linkString.getSpans(0, spanned.length(), URLSpan.class);
        // getSpans returns an array, so spans can be replaced inside the loop without affecting
        // the iteration.
        for (URLSpan span : urls) {
            makeSpanClickable(linkString, span);
        }
        textView.setText(linkString);
        // A movement method is needed for the ClickableSpans to receive taps.
        PregnancyAppUtils.setMovementMethod(textView, LinkMovementMethod.getInstance());
    }

    private void openUrl(String url) {
        // Any URL that does not map to an article is passed to whichever app handles ACTION_VIEW.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    /**
     * Counts trailing newline characters on a string copy, then deletes that many characters from
     * the end of the builder, so spans earlier in the text are kept. For "Hi\n\n", two characters
     * are removed, leaving "Hi"; with no trailing newline, delete removes nothing.
     */
    private SpannableStringBuilder trimTrailingNewlines(SpannableStringBuilder sb) {
        String text = sb.toString();
        int trimCount = 0;
        while (text.length() > 0 && text.endsWith("\n")) {
            text = text.substring(0, text.length() - "\n".length());
            trimCount++;
        }
        return sb.delete(sb.length() - trimCount, sb.length());
    }

    /**
     * Requests the page ad for the current day. The three template ids line up by index with the
     * three class names, so the native template maps to CoverAd, the video template to ImageAd and
     * the carousel template to CarouselAd; changing one array without the other breaks that
     * mapping.
     */
    private void loadAds(boolean callSuper, final boolean isObserve) {
        // Both ad containers are hidden before the ad-free check, so ad-free users never see an ad
        // view.
        binding.bannerAd.getRoot().setVisibility(View.GONE);
        binding.nativeAd.getRoot().setVisibility(View.GONE);
        if (PregnancyAppUtils.isAdFree())
            return;
        // The ad unit id comes from the day number; the observer below compares it against each
        // delivered ad.
        final String articleKey = ArticleKeys.getAdUnitId(String.valueOf(dayNo));
        String[] templateIds = new String[]{
                getResources().getString(R.string.native_custom_template_id),
                getResources().getString(R.string.video_mpu_template_id),
                getResources().getString(R.string.carousel_ad_template_id)};
        String[] classType = new String[]{CoverAd.class.getName(), ImageAd.class.getName(), CarouselAd.class.getName()};
        // This activity is passed as the DfpCallback, so clicks on page ads reach onAdClicked
        // further down.
        LiveData<DfpAdContent> mLiveData = AdLoaderProvider
                .of(this)
                .get(DfpAdLoader.class)
                .loadAds(getLifecycle(), getApplicationContext(), classType, articleKey, templateIds, this, callSuper, "Blog");

        // Only callers that ask to observe attach the observer; onCreate does, initializeScreen
        // does not.
        if (isObserve) {
            mLiveData.observe(DailyBlogPost.this, new LiveDataObserver<DfpAdContent>() {
                @Override
                public void onChanged(DfpAdContent dfpAdContent) {
                    // Each delivery hides all three containers first, so at most one ad type is
                    // visible afterwards.
                    binding.bannerAd.getRoot().setVisibility(View.GONE);
                    binding.nativeAd.getRoot().setVisibility(View.GONE);
                    binding.carousel.getRoot().setVisibility(View.GONE);
                    // Null content, or content for a different ad unit, leaves every ad view
                    // hidden. Otherwise an impression is recorded before the view for that content
                    // type is bound.
                    if (dfpAdContent != null
                            && TextUtils.equals(dfpAdContent.getAdUnitId(),
                            articleKey)) {
                        dfpAdContent.getNativeAd().recordImpression();
                        if (dfpAdContent instanceof CoverAd) {
                            bindCoverAd((CoverAd) dfpAdContent);
                        } else if (dfpAdContent instanceof ImageAd) {
                            bindImageAd((ImageAd) dfpAdContent);
                        } else if (dfpAdContent instanceof CarouselAd) {
                            bindCarouselAd((CarouselAd) dfpAdContent);
                        }
                    }

                }
            });
        }
    }

    /**
     * Shows a cover ad in the native ad container; the image loads only when the ad has one, and
     * the ad-info label is hidden.
     */
    private void bindCoverAd(final CoverAd coverAd) {
        if (coverAd != null) {
            binding.nativeAd.getRoot().setVisibility(View.VISIBLE);
            if (coverAd.getImage() != null) {
                PregnancyAppUtils.loadImage(binding.nativeAd.ivAd, coverAd.getImage().toString(), true);
            }
            binding.nativeAd.ivAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the image is reported to the ad as a click on its "CoverImage"
                    // asset.
                    coverAd.getNativeAd().performClick("CoverImage");
                }
            });
            binding.nativeAd.adInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same container as the cover ad, but expects the ad to have an image, reports taps
     * as an "Image" asset click and leaves the ad-info view as it is.
     */
    private void bindImageAd(final ImageAd imageAd) {
        if (imageAd != null) {
            binding.nativeAd.getRoot().setVisibility(View.VISIBLE);
            PregnancyAppUtils.loadImage(binding.nativeAd.ivAd, imageAd.getImage().toString(), true);
            binding.nativeAd.ivAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imageAd.getNativeAd().performClick("Image");
                }
            });
        }
    }

    /**
     * Hands the carousel ad to its own view; on a click, the listener stores the ad as the current
     * carousel ad before passing to the default click handling.
     */
    public void bindCarouselAd(CarouselAd carouselAd) {
        if (carouselAd != null) {
            binding.carousel.getRoot().setVisibility(View.VISIBLE);
            binding.carousel.setAd(carouselAd);
            binding.carousel.setListener(new CarouselAdListener() {

                @Override
                public void onAdShown(DfpAdContent dfpAdContent) {
                    super.onAdShown(dfpAdContent);
                }

                @Override
                public void onAdClicked(View view, DfpAdContent dfpAdContent) {
                    CarouselAd.setCurrent((CarouselAd) dfpAdContent);
                    super.onAdClicked(view, dfpAdContent);
                }
            });
        }
    }

    /**
     * The quick-tip request is skipped once this day's preference flag is true; onClick and
     * onScrollChanged set that flag through markQuickTipShown under the same key.
     */
    private void loadQuickTipsAd() {
        if (!UserPreferences.getInstance(getApplicationContext()).getBoolean("IS_BLOG_DFP_QUICK_TIPS_DIALOG_DISPLAYED" + dayNo,
                false)) {
            String[] templateIds = new String[]{
                    getResources().getString(R.string.quick_tip_ad_template_id)};
            String articleKey = ArticleKeys.getAdUnitId(String.valueOf(dayNo));
            String[] classType = new String[]{QuickTipsAd.class.getName()};

            // The failure and click callbacks are left empty, because a click on the tip is
            // handled by the got-it button in onClick.
            PregnancyAppUtils.loadDfpAd(new DfpCallback() {
                @Override
                public void onAdFailed(int errorCode, String templateId, String customTemplateId) {
                }

                @Override
                public void onAdClicked(DfpAdContent content, NativeCustomTemplateAd nativeCustomTemplateAd, String templateId, String customTemplateId, String path) {

                }

                @Override
                public void onAdLoaded(final DfpAdContent content, NativeCustomTemplateAd nativeCustomTemplateAd, String templateId, String customTemplateId) {
                    // Only content with a native ad is shown; the cast assumes the loader returned
                    // a QuickTipsAd for the single class requested. The loading placeholder is
                    // swapped for the tip, and the button text, content and image are filled from
                    // the ad.
                    if (content != null && content.getNativeAd() != null) {
                        content.getNativeAd().recordImpression();
                        quickTipsAd = (QuickTipsAd) content;
                        binding.quickTips.getRoot().setVisibility(View.VISIBLE);
                        binding.quickTips.loadingView.setVisibility(View.GONE);
                        binding.quickTips.tipView.setVisibility(View.VISIBLE);
                        // Routing the button to this activity sends its clicks into the got_it_btn
                        // case of onClick.
                        binding.quickTips.gotItBtn.setOnClickListener(DailyBlogPost.this);
                        binding.quickTips.gotItBtn.setText(quickTipsAd.getButtonText());
                        AdRequestConfig requestConfig = PregnancyAppDelegate.getInstance().getAdRequestConfig();
                        binding.quickTips.tipView.setRequestConfig(requestConfig);
                        binding.quickTips.tipView.setContent(quickTipsAd.getContent());
                        ImageRequests.with(getApplicationContext()).load(quickTipsAd.getImage().getUri()).into(binding.quickTips.ivTip);
                    }
                }
            }, classType, articleKey, templateIds, "Weekly");
        }
    }

    /**
     * Receives clicks on page ads and chooses where to go from the content type; null content is
     * ignored.
     */
    @Override
    public void onAdClicked(final DfpAdContent dfpAdContent, NativeCustomTemplateAd nativeCustomTemplateAd, String templateId, String customTemplateId, String path) {
        if (dfpAdContent != null) {
            if (dfpAdContent instanceof CoverAd) {
                // The ad is stored as the current cover ad and read back, so the screens opened
                // next can find the same instance.
                CoverAd.setCurrent((CoverAd) dfpAdContent);
                final CoverAd coverAd = CoverAd.getCurrent();
                AdAnalytics.logEvent("Blog", "Clicked Advert", coverAd.getNativeAd());
                // A cover ad not marked as a detail ad, with a non-empty URL, opens in the in-app
                // web view; its title is used unless it is null, empty or the literal text "null",
                // in which case a default title resource is used.
                if (!coverAd.getIsDetail().equalsIgnoreCase("true") && coverAd.getUrl() != null && coverAd.getUrl().length() > 0) {
                    DFPWrapper.resetAdStreak();
                    Intent dfpIntent = new Intent(this, WebViewScreen.class);
                    dfpIntent.putExtra("url", coverAd.getUrl());
                    dfpIntent.putExtra("title", (coverAd.getTitle() != null && coverAd.getTitle().length() > 0 && !coverAd.getTitle().equals("null"))
                            ? coverAd.getTitle()
                            : getString(R.string.native_image_banner_title));
                    startActivity(dfpIntent);
                } else {
                    // Other cover ads open the detail screen with type "DAILY"; in dialog mode the
                    // start waits for the blur and is skipped if this activity is already
                    // finishing.
                    final Intent dfpIntent = new Intent(this, DFPDetailActivity.class);
                    dfpIntent.putExtra("TYPE", "DAILY");
                    if (LandingScreenPhoneActivity.isDialogMode(this)) {
                        BlurBehind.getInstance().execute(LandingScreenPhoneActivity.instance, new BlurCallback() {
                            @Override
                            public void onBlurComplete() {
                                if (!isFinishing())
                                    startActivity(dfpIntent);
                            }
                        });
                    } else {
                        startActivity(dfpIntent);
                    }
                }
            } else if (dfpAdContent instanceof ImageAd) {
                ImageAd.setCurrent((ImageAd) dfpAdContent);
                final ImageAd imageAd = ImageAd.getCurrent();
                AdAnalytics.logEvent("Blog", "Clicked Advert", imageAd.getNativeAd());
                // Image ads open the video screen with the video link, template id and ad unit id,
                // using request code 25.
                DFPWrapper.resetAdStreak();
                Intent videoIntent = new Intent(this, DFPVideoActivity.class);
                videoIntent.putExtra("YTLink", imageAd.getVideoLink());
                videoIntent.putExtra("TEMPLATEID", imageAd.getTemplateId());
                videoIntent.putExtra("ADUNITID", imageAd.getAdUnitId());
                startActivityForResult(videoIntent, 25);
            } else if (dfpAdContent instanceof CarouselAd) {
                CarouselAd.setCurrent((CarouselAd) dfpAdContent);
                // Carousel ads are stored as current and shown in a dialog titled with the weekly
                // title string.
                PregnancyAppUtils.showCarouselDialog(dfpAdContent, getString(R.string.weeklyTitle), getSupportFragmentManager());
            }
        }
    }


    @Override
    public void onScrollChanged() {

        // Conditions are checked in order, so the preference is read on every scroll event. The
        // first scroll away from the top, while this day's flag is still false, marks the quick
        // tip as shown once.
        if ((!UserPreferences.getInstance(getApplicationContext()).getBoolean("IS_BLOG_DFP_QUICK_TIPS_DIALOG_DISPLAYED" + dayNo, false)) && (binding.scrollView.getScrollY() > 0) && (!quickTipsTracked)) {
            this.quickTipsTracked = true;
            PregnancyAppUtils.markQuickTipShown(binding.quickTips.getRoot(), "IS_BLOG_DFP_QUICK_TIPS_DIALOG_DISPLAYED" + dayNo);
        } else {
            return;
        }
    }

    @Override
    public void onAdFailed(int errorCode, String templateId, String customTemplateId) {

    }

    @Override
    public void onAdLoaded(DfpAdContent dfpAdContent, NativeCustomTemplateAd nativeCustomTemplateAd, String templateId, String customTemplateId) {

    }
}
